/*
 * Checks the coat-of-arms list reached from the home screen's flag button. It holds ten entries,
 * and tapping the image of a bound entry opens the fullscreen viewer with that entry's drawable
 * and the same caption.
 */
package drateVio;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import home.HomeActivity;
import imagenes.ImagenFullscreenActivity;
import imagenes.Pantallas;

@RunWith(RobolectricTestRunner.class)
public class DrateVioActivityTest {

    @Test
    public void homeButtonListsTenCoatsOfArmsEachOpeningItsOwnImage() {
        HomeActivity home = Pantallas.home();
        home.findViewById(R.id.home_btn_bandera).performClick();
        DrateVioActivity screen = Pantallas.siguiente(home, DrateVioActivity.class);

        RecyclerView recycler = screen.findViewById(R.id.bandera_recycler);
        DrateVioAdapter adapter = (DrateVioAdapter) recycler.getAdapter();
        assertEquals(10, adapter.getItemCount());
        // The holder is created with view type 0 and bound by hand, so the test reads a chosen
        // position directly instead of a laid-out row.
        DrateVioAdapter.ViewHolder holder = adapter.createViewHolder(recycler, 0);
        // Position 5 is the sixth entry, so its image is expected to be escudo6 and its caption
        // two date ranges on separate lines.
        adapter.bindViewHolder(holder, 5);
        assertEquals("1859-1873\n1874-1931", holder.text.getText().toString());
        holder.image.performClick();

        ImagenFullscreenActivity imagen = Pantallas.siguiente(screen, ImagenFullscreenActivity.class);
        assertEquals(R.drawable.escudo6, Pantallas.recursoDe(imagen.findViewById(R.id.fullscreen_img)));
        assertEquals("1859-1873\n1874-1931", ((TextView) imagen.findViewById(R.id.fullscreen_txt)).getText().toString());
    }
}
