package menuLateral;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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
    public void eachButtonOpensItsTwoPlansWithTheirTitles() {
        PlanosActivity planos = Pantallas.planos();

        int[] botones = {R.id.planos_btn_metro, R.id.planos_btn_turistico, R.id.planos_btn_cercanias};
        int[][] imagenes = {{R.drawable.plano_metro1, R.drawable.plano_metro2},
                {R.drawable.plano_turistico1, R.drawable.plano_turistico2},
                {R.drawable.plano_cercanias1, R.drawable.plano_cercanias2}};
        String[][] titulos = {{"Plano esquemático del Metro", "Plano cartográfico del Metro"},
                {"Plano turístico del centro", "Plano turístico de Madrid"},
                {"Plano esquemático de Cercanías", "Plano cartográfico de Cercanías"}};
        for (int i = 0; i < botones.length; i++) {
            planos.findViewById(botones[i]).performClick();
            ImagenesFullscreenActivity galeria = Pantallas.siguiente(planos, ImagenesFullscreenActivity.class);
            ViewPager pager = galeria.findViewById(R.id.viewpager);
            TextView texto = galeria.findViewById(R.id.fullscreen_txt);
            assertEquals(2, pager.getAdapter().getCount());
            for (int page = 0; page < 2; page++) {
                pager.setCurrentItem(page);
                assertEquals(titulos[i][page], texto.getText().toString());
                assertEquals(imagenes[i][page], Pantallas.recursoDe(Pantallas.pagina(galeria, page)));
            }
        }
    }
}
