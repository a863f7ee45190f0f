/*
 * Robolectric tests of the Madrid Card section, opened through Secciones.abrir with that home
 * button and closed after each test. On the map tab, tapping a marker fills the info panel with
 * the place's badges and metro stations. On the information tab, the test reads the contact, hours
 * and transport texts and checks the web intent. It also checks the places list, whose order
 * matches the map markers: position 3 is the stadium on both.
 */
package selbeTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import garvino.GarvinoInsertar;
import garvino.Monumento;

import home.Secciones;

import imagenes.ImagenesFullscreenActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class SelbeToActivityTest {

    private FragmentActivity activity;

    @Before
    public void abrir() throws Exception {
        activity = Secciones.abrir(R.id.home_btn_madrid_card);
    }

    @After
    public void cerrar() {
        Secciones.cerrar();
    }

    private static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    @Test
    public void mapaMuestraLosLugaresConSusInsignias() {
        assertEquals("Madrid Card", activity.getTitle().toString());
        assertEquals("Mapa|Información", Secciones.pestanias(activity));
        SelbeToMapaFragment mapa = Secciones.fragmento(activity, SelbeToMapaFragment.class);
        List<Marker> markers = Secciones.markers(mapa);
        // 23 markers, the same count as the rows in the places list on the information tab.
        assertEquals(23, Secciones.conIcono(markers, R.drawable.ic_marker_madrid_card));
        View panel = mapa.mapaInfo;

        // Estadio Metropolitano: preferente, no discount, at the stadium the monument list places.
        Monumento estadio = GarvinoInsertar.devolverInfoMonumentoInicial(Constants.CodGarvino.ESTADIO_METROPOLITANO);
        // Marker 3 must sit at the coordinates GarvinoInsertar gives for that monument code.
        assertEquals(new LatLng(estadio.latitud, estadio.longitud), markers.get(3).getPosition());
        mapa.onMarkerClick(markers.get(3));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Acceso preferente", texto(panel, R.id.home_row_txt_tipo));
        // The discount label is hidden when a place only has preferred access; for Cibeles it is
        // the other way round.
        assertEquals(View.GONE, panel.findViewById(R.id.home_row_txt_tipo2).getVisibility());

        // Palacio de Cibeles: discount only, and one metro station.
        mapa.onMarkerClick(markers.get(2));
        assertEquals(View.GONE, panel.findViewById(R.id.home_row_txt_tipo).getVisibility());
        assertEquals("Incluye descuento", texto(panel, R.id.home_row_txt_tipo2));
        assertEquals("Banco de España", mapa.mapaInfoTxtMetro1.getText().toString());
        // With one metro station, the second metro background is hidden.
        assertEquals(View.GONE, mapa.mapaInfoBgMetro2.getVisibility());

        // A tap on the first metro background is expected to start ImagenesFullscreenActivity.
        mapa.mapaInfoBgMetro1.performClick();
        assertEquals(ImagenesFullscreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void informacionMuestraContactoTransporteYLugares() {
        Secciones.pestania(activity, 1);
        // The info fragment's view exists only after tab 1 has been selected.
        View info = Secciones.fragmento(activity, SelbeToInfoFragment.class).getView();
        assertEquals("C/ Ejemplo, 1 (SOL)", texto(info, R.id.oficinas_row_txt_dir));
        assertEquals("Lunes - Domingo:\n9:00 a 23:00.", texto(info, R.id.oficinas_row_txt_hor));
        assertEquals("Gran Vía", texto(info, R.id.mapa_info_txt_metro1));
        // The third metro line icon stays hidden.
        assertEquals(View.GONE, info.findViewById(R.id.mapa_info_img_metro1_3).getVisibility());
        assertEquals("Sol", texto(info, R.id.mapa_info_txt_cercanias));
        // Only the second cercanías label is checked, holding C-4.
        assertEquals("C-4", texto(info, R.id.mapa_info_txt_cercanias_2));

        info.findViewById(R.id.oficinas_row_bg_web).performClick();
        assertEquals("https://www.selbeto.example/actividades/madrid-card",
                shadowOf(activity).getNextStartedActivity().getDataString());

        RecyclerView lugares = info.findViewById(R.id.madrid_card_rec_lugares);
        // 23 rows, one per map marker, in the same order.
        assertEquals(23, lugares.getAdapter().getItemCount());
        View estadio = lugares.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Estadio Wanda Metropolitano", texto(estadio, R.id.madrid_card_txt_lugar));
        estadio.findViewById(R.id.madrid_card_img_preferente).performClick();
        assertEquals("Acceso preferente", Secciones.textoToast());
        // Without a discount the icon gets no click listener; Cibeles at position 2, which has
        // one, does.
        assertFalse(estadio.findViewById(R.id.madrid_card_img_discount).hasOnClickListeners());
        assertTrue(lugares.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.madrid_card_img_discount).hasOnClickListeners());
    }
}
