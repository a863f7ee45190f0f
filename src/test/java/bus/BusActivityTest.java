/*
 * Robolectric tests for the tourist bus section, opened through the Secciones helpers. They cover
 * map markers and polylines per route, the stop panel's toggling and connection badge, and Back
 * handling. They also cover map buttons used before the map exists, the route filter dialog and
 * line toggle with their stored preferences, and the information tab's intents and toasts. Each
 * test starts from a screen opened in abrir and closed in cerrar, and map state is read straight
 * from the fragment's fields.
 */
package bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import home.Secciones;

import imagenes.ImagenFullscreenActivity;
import imagenes.ImagenesFullscreenActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BusActivityTest {

    /**
     * Both fields are replaced on every call to abrir, including the explicit reopen inside a
     * test.
     */
    private FragmentActivity activity;
    private BusMapaFragment mapa;

    @Before
    public void abrir() throws Exception {
        // The screen is opened by the home bus button's id, and its map fragment is then looked up
        // by class.
        activity = Secciones.abrir(R.id.home_btn_bus);
        mapa = Secciones.fragmento(activity, BusMapaFragment.class);
    }

    @After
    public void cerrar() {
        // Paired with Secciones.abrir so each test begins without the previous test's screen.
        Secciones.cerrar();
    }

    @Test
    public void mapaMuestraLasParadasDeLasDosRutasYSuPanel() {
        assertEquals("Bus turístico", activity.getTitle().toString());
        assertEquals("Mapa|Información", Secciones.pestanias(activity));
        List<Marker> markers = Secciones.markers(mapa);
        // 52 = 21 + 7 + 16 + 8, so every marker carries exactly one of the four route icons.
        assertEquals(52, markers.size());
        assertEquals(21, Secciones.conIcono(markers, R.drawable.ic_marker_bus_1));
        assertEquals(7, Secciones.conIcono(markers, R.drawable.ic_marker_bus_1a));
        assertEquals(16, Secciones.conIcono(markers, R.drawable.ic_marker_bus_2));
        assertEquals(8, Secciones.conIcono(markers, R.drawable.ic_marker_bus_2a));
        // With every route shown there are six polylines for the four marker groups.
        assertEquals(6, mapa.map.getPolylines().size());
        Button normal = activity.findViewById(R.id.map_btn_normal);
        assertEquals("Normal", normal.getText().toString());
        assertFalse(normal.isAllCaps()); // the monument map's MapaBotonTipo

        // The first stop opens the panel on the first tap; it connects both routes.
        mapa.onMarkerClick(markers.get(0));
        assertEquals(View.VISIBLE, mapa.mapaInfo.getVisibility());
        assertEquals("1. Museo del Prado", mapa.mapaInfoTxtNombre.getText().toString());
        assertEquals(View.VISIBLE, mapa.txtTipo.getVisibility());
        assertEquals("Conexión ruta 1 y 2", mapa.txtTipo.getText().toString());

        // The next stop does not connect: the badge goes.
        mapa.onMarkerClick(markers.get(2));
        // The name is compared with the marker's own title rather than a literal, so only the
        // pairing of panel and marker is checked.
        assertEquals(markers.get(2).getTitle(), mapa.mapaInfoTxtNombre.getText().toString());
        assertEquals(View.GONE, mapa.txtTipo.getVisibility());
        assertEquals(View.GONE, mapa.imgTipo.getVisibility());

        // The same stop again hides the panel.
        mapa.onMarkerClick(markers.get(2));
        // A second tap on the stop already shown toggles the panel off instead of refreshing it.
        assertEquals(View.GONE, mapa.mapaInfo.getVisibility());
    }

    @Test
    public void atrasOcultaElPanelAntesDeCerrarLaPantalla() {
        mapa.onMarkerClick(Secciones.markers(mapa).get(5));
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, mapa.mapaInfo.getVisibility());
        assertFalse(activity.isFinishing());

        // From the info tab Back closes the screen, open panel or not.
        mapa.onMarkerClick(Secciones.markers(mapa).get(5));
        // Tab 1 is the information tab. Away from the map, the same Back finishes the activity
        // even though the map's panel was left open.
        Secciones.pestania(activity, 1);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tiposYPosicionTocadosAntesDeQueLlegueElMapa() {
        Secciones.ubicacionEnSol();
        // A second instance is built with the same intent and driven step by step, so a lifecycle
        // callback can be registered before its views are laid out.
        ActivityController<BusActivity> otra = Robolectric.buildActivity(BusActivity.class, activity.getIntent())
                .create().start().postCreate(null).resume();
        // The map tab's view is built on the first layout; the map arrives after it.
        otra.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle estado) {
                // Only the map fragment is of interest; the callback also fires for the
                // information tab's fragment.
                if (!(f instanceof BusMapaFragment)) return;
                // The assertion pins the window under test: the buttons are clicked while map is
                // still null.
                assertNull(((BusMapaFragment) f).map);
                v.findViewById(R.id.map_btn_satelite).performClick();
                v.findViewById(R.id.mapa_fab_position).performClick();
            }
        }, false);
        otra.visible();
        ShadowLooper.idleMainLooper();
        BusMapaFragment tarde = Secciones.fragmento(otra.get(), BusMapaFragment.class);
        // The test expects the normal type once the map has arrived, so the early satellite tap
        // leaves no lasting change, while a tap made now switches the type.
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, tarde.map.getMapType());
        tarde.btnSatelite.performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, tarde.map.getMapType());
        // The second instance is taken through the rest of its lifecycle so it does not outlive
        // the test.
        otra.pause().stop().destroy();
    }

    /** Picks the toolbar's menu entry the way the screen passes it to the map fragment. */
    private MenuItem menu(int id) {
        // The item comes from the toolbar's own menu, so its checked state is the one the screen
        // toggles and reads.
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
        // FEATURE_OPTIONS_PANEL routes the item like a menu tap, through the activity's options
        // handling and on to its fragments.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        return item;
    }

    /**
     * Opens the filter dialog from the menu, unchecks every row, checks the given row indexes and
     * confirms. The looper is idled so the redraw lands before the assertions. Called with no
     * arguments, it confirms with nothing checked.
     */
    private void filtrar(int... rutas) {
        menu(R.id.menu_filter_by);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView lista = dialog.findViewById(R.id.popup_filter2_listview_ordenar);
        for (int i = 0; i < lista.getCount(); i++) lista.setItemChecked(i, false);
        for (int ruta : rutas) lista.setItemChecked(ruta, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void filtroPorRutaDibujaSoloEsasRutasYTodasSinRestos() {
        filtrar(2);
        // The stored filter is each chosen index followed by a semicolon, so index 2 alone is
        // stored as "2;".
        assertEquals("2;", activity.getSharedPreferences("pref_settings", Context.MODE_PRIVATE).getString("setting_bus_filter_by", ""));
        List<Marker> markers = Secciones.markers(mapa);
        // Index 2 alone leaves only its 16 markers and a single polyline.
        assertEquals(16, markers.size());
        assertEquals(16, Secciones.conIcono(markers, R.drawable.ic_marker_bus_2));
        assertEquals(1, mapa.map.getPolylines().size());

        filtrar(0, 1);
        // Indexes 0 and 1 give 21 + 7 = 28 markers and three polylines.
        assertEquals(28, Secciones.markers(mapa).size());
        assertEquals(3, mapa.map.getPolylines().size());

        // Back to every route: the map is redrawn from scratch and each marker opens its stop.
        filtrar(0, 1, 2, 3);
        markers = Secciones.markers(mapa);
        assertEquals(52, markers.size());
        assertEquals(6, mapa.map.getPolylines().size());
        // The last marker of the rebuilt map is tapped, checking that markers created after a
        // redraw still open their own stop.
        mapa.onMarkerClick(markers.get(51));
        assertEquals(markers.get(51).getTitle(), mapa.mapaInfoTxtNombre.getText().toString());

        // Nothing checked: a toast, and the map and the stored filter stay.
        filtrar();
        assertEquals("Seleccione al menos una opción", Secciones.textoToast());
        assertEquals(52, Secciones.markers(mapa).size());
        // The stored value still lists all four indexes from the previous confirmed filter.
        assertEquals("0;1;2;3;", activity.getSharedPreferences("pref_settings", Context.MODE_PRIVATE).getString("setting_bus_filter_by", ""));
    }

    @Test
    public void mostrarLineasQuitaYVuelveAPintarLasDelFiltro() throws Exception {
        // Indexes 0 and 3 draw three polylines before the lines are switched off.
        filtrar(0, 3);
        assertEquals(3, mapa.map.getPolylines().size());
        // menu returns the item after the tap, so isChecked reports the new state: lines off, and
        // none drawn.
        assertFalse(menu(R.id.menu_show_lines).isChecked());
        assertEquals(0, mapa.map.getPolylines().size());
        // The read defaults to true, so false can only come from a stored value.
        assertFalse(activity.getSharedPreferences("pref_settings", Context.MODE_PRIVATE).getBoolean("setting_show_lines_bus", true));

        // Reopened, the menu shows the stored choice and the first tap turns the lines on.
        Secciones.cerrar();
        // abrir is called directly so the activity and mapa fields point at the reopened screen.
        abrir();
        assertFalse(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_show_lines).isChecked());
        assertEquals(0, mapa.map.getPolylines().size());
        filtrar(2);
        // While lines are off, a new filter redraws the markers but adds no polylines.
        assertEquals(0, mapa.map.getPolylines().size());

        // Turning the lines back on draws only the current filter's routes: one polyline for index
        // 2.
        assertTrue(menu(R.id.menu_show_lines).isChecked());
        assertEquals(1, mapa.map.getPolylines().size());
    }

    @Test
    public void informacionAbreRutasPlanosContactosEIdiomas() {
        Secciones.pestania(activity, 1);
        // The information fragment's root view holds every row tapped below.
        View info = Secciones.fragmento(activity, BusInfoFragment.class).getView();

        info.findViewById(R.id.bus_txt_ruta2).performClick();
        // getNextStartedActivity removes the recorded intent, so each tap is checked against its
        // own intent.
        Intent ruta = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagenFullscreenActivity.class.getName(), ruta.getComponent().getClassName());
        assertEquals(R.drawable.img_bus_ruta2, ruta.getIntExtra("imagen", 0));
        assertEquals("Ruta 2: Madrid moderno", ruta.getStringExtra("texto"));

        info.findViewById(R.id.oficinas_row_bg_tra2).performClick();
        Intent planos = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagenesFullscreenActivity.class.getName(), planos.getComponent().getClassName());
        // The second plans row opens the multi-image viewer with two drawables.
        assertEquals(2, planos.getIntArrayExtra("imagenes_drawables").length);

        // Installed before the route row is tapped, so that tap is expected to start an activity.
        Secciones.instalarGoogleMaps();
        info.findViewById(R.id.oficinas_row_bg_dir).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("destination=40.378241,-3.630282"));
        info.findViewById(R.id.oficinas_row_bg_web).performClick();
        assertEquals("https://madrid.city-tour.com/es", shadowOf(activity).getNextStartedActivity().getDataString());
        info.findViewById(R.id.oficinas_row_bg_email).performClick();
        // The email row starts a chooser; the mail intent is carried in its EXTRA_INTENT.
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:customers-mad@city-tour.com", email.getDataString());
        // The hours row is hidden on this screen.
        assertEquals(View.GONE, info.findViewById(R.id.oficinas_row_bg_hor).getVisibility());

        RecyclerView banderas = info.findViewById(R.id.bus_rec_banderas);
        // There are 14 flag items. Tapping the second one shows its language name in a toast, and
        // the Wi-Fi icon shows its own toast.
        assertEquals(14, banderas.getAdapter().getItemCount());
        banderas.getChildAt(1).performClick();
        assertEquals("Inglés", Secciones.textoToast());
        info.findViewById(R.id.img_serv_wifi).performClick();
        assertEquals("Wi-Fi gratis a bordo", Secciones.textoToast());
        assertEquals("Sierra de Gudalupe", ((TextView) info.findViewById(R.id.mapa_info_txt_metro1)).getText().toString());
    }
}
