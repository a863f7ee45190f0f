/*
 * Robolectric test that the tourist-plan button on PlanosActivity starts
 * ImagenesFullscreenActivity with a two-page ViewPager whose pages show plano_turistico1 and
 * plano_turistico2 in that order.
 */
package menuLateral;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.cga.madridturismo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import imagenes.ImagenesFullscreenActivity;
import imagenes.Pantallas;

@RunWith(RobolectricTestRunner.class)
public class PlanosActivityTest {

    @Test
    public void theTouristButtonOpensItsTwoPlans() {
        PlanosActivity planos = Pantallas.planos();
        planos.findViewById(R.id.planos_btn_turistico).performClick();
        ImagenesFullscreenActivity galeria = Pantallas.siguiente(planos, ImagenesFullscreenActivity.class);
        ViewPager pager = galeria.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        int[] imagenes = {R.drawable.plano_turistico1, R.drawable.plano_turistico2};
        for (int page = 0; page < 2; page++) {
            // Each page is made current before Pantallas.pagina looks it up, and
            // Pantallas.recursoDe returns the drawable id that page shows.
            pager.setCurrentItem(page);
            assertEquals(imagenes[page], Pantallas.recursoDe(Pantallas.pagina(galeria, page)));
        }
    }
}
