/*
 * Exercises the single-image fullscreen viewer opened from a coat of arms. It covers zoom by
 * double tap and pinch, scrolling once zoomed, and sharing. It also checks how single taps toggle
 * the toolbar and caption through the activity's animHide animation and hideToolbar flag. Screens
 * are chained with Pantallas helpers, each built from the intent the previous screen started.
 */
package imagenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import drateVio.DrateVioActivity;
import home.HomeActivity;
import views.TouchImageView;

@RunWith(RobolectricTestRunner.class)
public class ImagenFullscreenActivityTest {

    /** Home, "Bandera y escudo", then a tap on the first coat of arms. */
    private static ImagenFullscreenActivity abrirEscudo() {
        HomeActivity home = Pantallas.home();
        home.findViewById(R.id.home_btn_bandera).performClick();
        DrateVioActivity escudos = Pantallas.siguiente(home, DrateVioActivity.class);
        RecyclerView recycler = escudos.findViewById(R.id.bandera_recycler);
        // The first laid-out row is the first coat of arms.
        recycler.getChildAt(0).findViewById(R.id.img_escudo).performClick();
        return Pantallas.siguiente(escudos, ImagenFullscreenActivity.class);
    }

    /** Two fingers about the image's centre, moved from 240 px apart to 2400 px apart. */
    private static void pellizca(View view) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] dedos = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            dedos[i] = new MotionEvent.PointerProperties();
            dedos[i].id = i;
            dedos[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        // The first finger lands at x = 140, which is where pointer 0 sits at the first
        // separation: 160 − 40 / 2.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 140, 235, 0));
        float[] separaciones = {40, 240, 2400};
        for (int s = 0; s < separaciones.length; s++) {
            MotionEvent.PointerCoords[] puntos = new MotionEvent.PointerCoords[2];
            for (int i = 0; i < 2; i++) {
                puntos[i] = new MotionEvent.PointerCoords();
                // Both fingers sit symmetrically about x = 160. At separation 40 they are at 140
                // and 180, and at 2400 they are at −1040 and 1360.
                puntos[i].x = 160 + (i == 0 ? -1 : 1) * separaciones[s] / 2;
                puntos[i].y = 235;
            }
            // On the first step the second finger goes down as pointer index 1; the later steps
            // move both fingers.
            int action = s == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            // Event times are 20, 40 and 60 ms after the first touch, so each event comes after
            // the one before it.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * (s + 1), action, 2, dedos, puntos,
                    0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void coatOfArmsZoomsUpToSixTimesAndShares() throws Exception {
        ImagenFullscreenActivity imagen = abrirEscudo();
        TouchImageView img = imagen.findViewById(R.id.fullscreen_img);
        // Scale at fit, before any gesture; later expectations are multiples of it.
        float ajustada = Pantallas.escala(img);
        // At fit the image cannot scroll right, and once zoomed it can.
        assertFalse(img.canScrollHorizontally(1));

        Pantallas.tocaDosVeces(img);
        // A double tap from fit zooms to three times the fit scale.
        assertEquals(3 * ajustada, Pantallas.escala(img), 0.01f);
        assertTrue(img.canScrollHorizontally(1));
        pellizca(img);
        // The pinch widens the gap tenfold, which would take 3× to 30×. The expected value is 6×
        // the fit scale, so the zoom stops at six times fit.
        assertEquals(6 * ajustada, Pantallas.escala(img), 0.01f);
        Pantallas.tocaDosVeces(img);
        // A double tap while zoomed goes back to the fit scale.
        assertEquals(ajustada, Pantallas.escala(img), 0.01f);

        Pantallas.comparteLaImagen(imagen);
    }

    @Test
    public void singleTapTogglesToolbarAndCaptionButDoubleTapDoesNot() {
        ImagenFullscreenActivity imagen = abrirEscudo();
        TouchImageView img = imagen.findViewById(R.id.fullscreen_img);
        View toolbar = imagen.findViewById(R.id.toolbar);
        View texto = imagen.findViewById(R.id.fullscreen_txt);

        Pantallas.tocaDosVeces(img);
        // A double tap starts no animation on the toolbar, so the bars keep their state.
        assertNull(toolbar.getAnimation());
        // The fade-out has run its course and holds: the bars stay hidden.
        Pantallas.tocaUnaVez(img);
        assertSame(imagen.animHide, toolbar.getAnimation());
        assertSame(imagen.animHide, texto.getAnimation());
        assertTrue(imagen.animHide.hasEnded());
        // The fade-in replaces the held fade-out.
        Pantallas.tocaUnaVez(img);
        // The second single tap clears hideToolbar and gives both views an animation other than
        // animHide.
        assertFalse(imagen.hideToolbar);
        assertNotSame(imagen.animHide, toolbar.getAnimation());
        assertNotSame(imagen.animHide, texto.getAnimation());
    }
}
