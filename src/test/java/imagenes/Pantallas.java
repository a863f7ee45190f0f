/*
 * Builds app screens and user gestures for Robolectric tests. home() opens the home screen, and
 * planos() picks the side-menu entry on it; siguiente() then builds the next screen from the
 * intent the previous one really started, so extras reach it exactly as the app sent them. The
 * touch helpers send synthetic MotionEvents and advance the main looper's clock so delayed gesture
 * messages get their turn. escala and recursoDe read back what a TouchImageView ended up showing.
 * comparteLaImagen empties FileProvider's static cache before each share check.
 */
package imagenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.cga.madridturismo.R;
import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import home.HomeActivity;
import menuLateral.PlanosActivity;
import views.TouchImageView;

/** Test helpers: the screens as the app opens them, and the touches a user makes on them. */
public final class Pantallas {

    /**
     * Private constructor: the class only holds static helpers and is never instantiated.
     */
    private Pantallas() {}

    public static HomeActivity home() {
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // it is returned.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs work posted to the main looper during setup, so views the screen fills from posted
        // tasks are ready when the caller reads them.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Home, then "Planos" in the side menu. */
    public static PlanosActivity planos() {
        HomeActivity home = home();
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Calls the activity's navigation listener directly rather than opening the drawer; the
        // intent it starts is what siguiente reads next.
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.menu_planos));
        return siguiente(home, PlanosActivity.class);
    }

    /** The screen that `desde` started last, built from the intent it started. */
    public static <T extends Activity> T siguiente(Activity desde, Class<T> pantalla) {
        // getNextStartedActivity pops the oldest unread started intent, or returns null if there
        // is none, in which case the next line throws a NullPointerException rather than failing
        // the assertion.
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(pantalla.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent, so it receives exactly the extras the
        // previous screen put in.
        T activity = Robolectric.buildActivity(pantalla, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The page view at position of ImagenesFullscreenActivity's pager. */
    public static TouchImageView pagina(ImagenesFullscreenActivity galeria, int position) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its page
        // fragments. Only pages the pager has already created are found; for any other position
        // findFragmentByTag returns null and this call throws.
        return galeria.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView()
                .findViewById(R.id.fullscreen_img);
    }

    public static int recursoDe(TouchImageView img) {
        // Robolectric's shadow bitmap remembers the resource id it was decoded from, which tells
        // which drawable the view shows. A drawable that is not a BitmapDrawable throws
        // ClassCastException here.
        return shadowOf(((BitmapDrawable) img.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    /**
     * Share from the menu, an icon beside the title: a chooser for sending the image as a stream,
     * a content Uri that the receiving app is allowed to read.
     */
    public static Uri comparteLaImagen(Activity activity) throws ReflectiveOperationException {
        // FileProvider keeps the folders it read for the life of the process, while each test
        // gets new app folders: it reads this test's.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, hence setAccessible; it is static, hence get(null) on the next
        // line.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The share item must carry an icon, which is what lets it sit beside the title as the
        // javadoc describes.
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_share).getIcon());
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, and that is where type,
        // stream and flags are checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Without FLAG_GRANT_READ_URI_PERMISSION the receiving app could not open the content Uri
        // returned below.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return stream;
    }

    /** A finger down and up at the centre of view. */
    public static void toca(View view) {
        // Both events share down time t; the up event comes 50 ms later, well short of a long
        // press, so it counts as a tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 160, 200, 0));
    }

    /** A tap, confirmed single once the double-tap time has passed. */
    public static void tocaUnaVez(View view) {
        toca(view);
        // A gesture detector confirms a single tap only after the double-tap timeout passes with
        // no second down. Idling one second of looper time runs that delayed confirmation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void tocaDosVeces(View view) {
        toca(view);
        // SystemClock follows the looper clock under Robolectric, so the second toca stamps its
        // events 100 ms later, inside the double-tap window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        toca(view);
        // Lets every delayed message the double tap posted run before the test checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A quick drag from right to left (dx < 0) or left to right across view. */
    public static void arrastra(View view, int dx) {
        long t = SystemClock.uptimeMillis();
        // Starts near the edge opposite the drag, so the whole dx stays inside the view: for dx =
        // -200 the drag runs from 300 to 100.
        int x = dx < 0 ? 300 : 20;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
        // Five MOVE events 10 ms apart split dx evenly: with dx = -200, x goes 260, 220, 180, 140,
        // 100. Covering the whole distance in 60 ms makes the drag fast enough to read as a swipe.
        for (int i = 1; i <= 5; i++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 5f, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, 200, 0));
        // Runs work the drag posted, such as a pager settling on its new page.
        ShadowLooper.idleMainLooper();
    }

    /** Image scale of img's matrix (1 = the image's own pixels). */
    public static float escala(TouchImageView img) {
        // getValues fills the 3×3 matrix row by row; only the horizontal scale is read, as the
        // single zoom figure.
        float[] values = new float[9];
        img.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
