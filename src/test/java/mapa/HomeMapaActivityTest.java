/*
 * Robolectric tests of the monuments map screen, opened through the home screen's map button with
 * the intent it starts. The map is read through mapa.map, whose markers, camera and type the
 * assertions inspect, and through the info panel a marker tap fills. controller and mapa hold the
 * last screen opened, so soltar can take it off the process-wide EventBus before another abrir and
 * after each test. Settings and seen states are written straight into SharedPreferences, followed
 * by a sticky UpdateMapa, which redraws the markers the same way the detail screen's changes do.
 * Marker titles are compared with the catalogue built from Constants.CodGarvino, in that order.
 */
package mapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.cga.madridturismo.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import detalle.DetalleActivity;
import events.UpdateMapa;
import garvino.GarvinoInsertar;
import garvino.Monumento;
import home.HomeActivity;
import home.Secciones;
import imagenes.ImagenesFullscreenActivity;
import menuLateral.PlanosActivity;
import utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class HomeMapaActivityTest {

    /**
     * The camera target expected whenever no position is remembered; tests pair it with zoom 11.
     */
    private static final LatLng MADRID = new LatLng(40.440395, -3.690251);
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The controller of the last map opened, kept so tests can drive its lifecycle: pause, stop,
     * restart.
     */
    private ActivityController<HomeMapaActivity> controller;
    /**
     * The last map opened; null until the first abrir, which soltar checks for.
     */
    private HomeMapaActivity mapa;

    /** Opens the map the way the user does: the home screen's "Mapa" button. */
    private HomeMapaActivity abrir() {
        // Some tests call abrir twice; unregistering the previous map first keeps that older
        // screen from reacting to later UpdateMapa posts.
        soltar();
        // Stores the "don't show again" answer for the rating prompt, so opening home brings up no
        // rating dialog.
        prefs("pref_settings").edit().putInt(Constants.OPTION_SHOW_DIALOG_RATE, Constants.OPTION_RATE_NOT_SHOW_AGAIN).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_btn_mapa).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Below it lies the home screen's location permission request.
        while (shadowOf(home).getNextStartedActivity() != null) ;
        controller = Robolectric.buildActivity(HomeMapaActivity.class, intent).setup();
        // Idles so that the map and its markers, which are ready only after the screen is visible
        // (see the test below that builds the screen without visible()), exist before abrir
        // returns.
        ShadowLooper.idleMainLooper();
        return mapa = controller.get();
    }

    /** EventBus is one for the whole run: a screen left started must not get later events. */
    private void soltar() {
        if (mapa != null && EventBus.getDefault().isRegistered(mapa))
            EventBus.getDefault().unregister(mapa);
    }

    @After
    public void cerrar() {
        soltar();
        EventBus.getDefault().removeAllStickyEvents();
    }

    private SharedPreferences prefs(String nombre) {
        return app.getSharedPreferences(nombre, Context.MODE_PRIVATE);
    }

    /**
     * The whole catalogue in CodGarvino order; marker order is checked against it.
     */
    private static List<Monumento> monumentos() {
        List<Monumento> lista = new ArrayList<>();
        for (Constants.CodGarvino cod : Constants.CodGarvino.values())
            lista.add(monumento(cod));
        return lista;
    }

    private static Monumento monumento(Constants.CodGarvino cod) {
        return GarvinoInsertar.devolverInfoMonumentoInicial(cod);
    }

    /**
     * Names of the catalogue entries that pass the predicate, in catalogue order; nombres(m ->
     * true) is every name.
     */
    private static List<String> nombres(Predicate<Monumento> cumple) {
        List<String> nombres = new ArrayList<>();
        for (Monumento m : monumentos())
            if (cumple.test(m)) nombres.add(m.nombre);
        return nombres;
    }

    /**
     * Marker titles in getMarkers order, compared with nombres to check both which markers are
     * drawn and their order.
     */
    private List<String> titulos() {
        List<String> titulos = new ArrayList<>();
        for (Marker m : mapa.map.getMarkers()) titulos.add(m.getTitle());
        return titulos;
    }

    private Marker marker(String titulo) {
        for (Marker m : mapa.map.getMarkers())
            if (m.getTitle().equals(titulo)) return m;
        // Throws AssertionError, so a missing marker fails the test with its title in the message.
        throw new AssertionError("no marker " + titulo);
    }

    private int icono(String titulo) {
        // The drawable id the marker's icon was made from.
        return marker(titulo).getIcon().getResourceId();
    }

    private boolean tocar(String titulo) {
        // Calls the screen's marker listener directly. The tests expect false when a tap opens the
        // panel and true when it closes it; for GoogleMap, true means the listener consumed the
        // tap.
        return mapa.onMarkerClick(marker(titulo));
    }

    private boolean panelVisible() {
        return mapa.findViewById(R.id.mapa_info).getVisibility() == View.VISIBLE;
    }

    private String texto(int id) {
        return ((TextView) mapa.findViewById(id)).getText().toString();
    }

    private void tocarMapa() {
        // A click on the map fragment's view, which stands for a tap on an empty part of the map.
        mapa.getSupportFragmentManager().findFragmentById(R.id.map).getView().performClick();
    }

    /** The detail's seen button stores the state and posts the sticky UpdateMapa. */
    private void vistoEnDetalle(Monumento m, int visto) {
        // Does what the detail screen does: it stores the seen state and then posts a sticky
        // UpdateMapa. A registered map redraws at once, and one that registers later still finds
        // the event.
        prefs("pref_garvino").edit().putInt(m.codigo + "_visto", visto).commit();
        EventBus.getDefault().postSticky(new UpdateMapa());
    }

    private MenuItem menu(int id) {
        return ((Toolbar) mapa.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    private AlertDialog dialogo() {
        // Idles first, so a dialog shown from posted work exists before it is read.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private AlertDialog pulsar(AlertDialog dialogo, int boton) {
        dialogo.getButton(boton).performClick();
        // Returns the newest dialog after the click, which may be the next step of the filter
        // rather than the same dialog.
        return dialogo();
    }

    private static void elegir(AlertDialog dialogo, int lista, int... filas) {
        ListView lv = dialogo.findViewById(lista);
        // A null view with position and id equal to the row; each listed row is clicked in turn,
        // so several can be ticked.
        for (int fila : filas) lv.performItemClick(null, fila, fila);
    }

    @Test
    public void abreEnMadridConUnMarcadorPorMonumentoConSuIconoDeVisto() {
        Monumento arco = monumento(Constants.CodGarvino.ARCO_VICTORIA);
        // Arco is stored as 2 before the map opens, so it gets the "seen" icon while the untouched
        // Palacio Real gets "not seen".
        prefs("pref_garvino").edit().putInt(arco.codigo + "_visto", 2).commit();
        abrir();
        assertEquals(MADRID, mapa.map.getCameraPosition().target);
        assertEquals(11f, mapa.map.getCameraPosition().zoom, 0f);
        assertEquals(nombres(m -> true), titulos());
        assertEquals(R.drawable.ic_marker_visto_si, icono(arco.nombre));
        assertEquals(R.drawable.ic_marker_visto_no, icono("Palacio Real"));
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, mapa.map.getMapType());
    }

    @Test
    public void abreEnLaCamaraGuardadaYLaGuardaSoloSiSeRecuerda() {
        // The camera is saved as strings for latitude and longitude and as a float for zoom.
        prefs("pref_settings").edit().putString("setting_lat_mapa", "40.4153")
                .putString("setting_long_mapa", "-3.6845").putFloat("setting_zoom_mapa", 15f).commit();
        abrir();
        assertEquals(new LatLng(40.4153, -3.6845), mapa.map.getCameraPosition().target);
        assertEquals(15f, mapa.map.getCameraPosition().zoom, 0f);
        // Moving the camera makes the screen save it: after the idle, latitude reads "40.42" and
        // zoom 13.
        mapa.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.42, -3.7), 13f));
        ShadowLooper.idleMainLooper();
        assertEquals("40.42", prefs("pref_settings").getString("setting_lat_mapa", ""));
        assertEquals(13f, prefs("pref_settings").getFloat("setting_zoom_mapa", 0f), 0f);

        // With setting_mapa false the camera is not remembered: the map opens at MADRID and a
        // later move leaves the saved "40.42" untouched.
        prefs("pref_settings").edit().putBoolean("setting_mapa", false).commit();
        abrir();
        assertEquals(MADRID, mapa.map.getCameraPosition().target);
        mapa.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.5, -3.6), 12f));
        ShadowLooper.idleMainLooper();
        assertEquals("40.42", prefs("pref_settings").getString("setting_lat_mapa", ""));
    }

    @Test
    public void normalYSateliteCambianYGuardanElTipo() {
        abrir();
        mapa.findViewById(R.id.map_btn_satelite).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, mapa.map.getMapType());
        assertFalse(mapa.btnSatelite.isClickable());
        assertTrue(mapa.btnNormal.isClickable());

        abrir();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, mapa.map.getMapType());
        assertEquals(app.getColor(android.R.color.white), mapa.btnSatelite.getCurrentTextColor());
        mapa.findViewById(R.id.map_btn_normal).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, mapa.map.getMapType());
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, prefs("pref_settings").getInt("setting_tipo_mapa", 0));
    }

    @Test
    public void tiposYPosicionTocadosAntesDeQueLlegueElMapa() {
        Secciones.ubicacionEnSol();
        abrir();
        soltar();
        // The same screen again, up to the point where the map has not arrived yet.
        controller = Robolectric.buildActivity(HomeMapaActivity.class, mapa.getIntent()).create().start().postCreate(null).resume();
        mapa = controller.get();
        assertNull(mapa.map);
        // Satellite and position taps made before the map exists must not throw.
        mapa.findViewById(R.id.map_btn_satelite).performClick();
        mapa.findViewById(R.id.mapa_fab_position).performClick();
        controller.visible();
        ShadowLooper.idleMainLooper();
        // Once the map arrives it is still the normal type: the early satellite tap was not kept.
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, mapa.map.getMapType());
        mapa.findViewById(R.id.map_btn_satelite).performClick();
        // After the map arrives the same button switches to satellite.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, mapa.map.getMapType());
    }

    @Test
    public void botonPosicionCentraEnLaUbicacionDelDispositivo() {
        Secciones.ubicacionEnSol();
        abrir();
        // With a device location the map's own location layer is turned on.
        assertTrue(mapa.map.isMyLocationEnabled());
        // Drawn at the start, after the monuments' markers.
        assertTrue(titulos().contains(app.getString(R.string.mi_posicion)));

        mapa.findViewById(R.id.mapa_fab_position).performClick();
        // The position button centres on the device's location at zoom 17.
        assertEquals(new LatLng(40.4168, -3.7038), mapa.map.getCameraPosition().target);
        assertEquals(17f, mapa.map.getCameraPosition().zoom, 0f);
        // Pressing the button does not add a second "my position" marker; there is exactly one.
        assertEquals(1, titulos().stream().filter(app.getString(R.string.mi_posicion)::equals).count());
        // Its own marker opens no panel.
        assertFalse(tocar(app.getString(R.string.mi_posicion)));
        assertFalse(panelVisible());
    }

    @Test
    public void botonPosicionConLaUbicacionApagadaOfreceLosAjustes() {
        // Turns location off in the shadow LocationManager before the map opens.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        abrir();
        mapa.findViewById(R.id.mapa_fab_position).performClick();
        AlertDialog dialogo = dialogo();
        // While the dialog is showing, the camera stays at MADRID.
        assertEquals(MADRID, mapa.map.getCameraPosition().target);
        pulsar(dialogo, AlertDialog.BUTTON_POSITIVE);
        // The positive button opens the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(mapa).getNextStartedActivity().getAction());
    }

    @Test
    public void tocarUnMarcadorMuestraSuInformacion() {
        abrir();
        // The tap returns false and opens the panel.
        assertFalse(tocar("Casón del Buen Retiro"));
        assertTrue(panelVisible());
        assertEquals("Casón del Buen Retiro", texto(R.id.home_row_txt_nombre));
        assertEquals("Paseo del Arte", texto(R.id.home_row_txt_distrito));
        assertEquals(app.getString(R.string.edificio), texto(R.id.home_row_txt_tipo));
        // The rating is shown as the number followed by " ·".
        assertEquals("5 ·", texto(R.id.home_row_txt_valoracion));
        assertEquals("Retiro", texto(R.id.mapa_info_txt_metro1));
        assertEquals("Banco de España", texto(R.id.mapa_info_txt_metro2));
        // This monument has a second metro station and a Cercanías line, so both of those views
        // are shown.
        assertEquals(View.VISIBLE, mapa.mapaInfoBgMetro2.getVisibility());
        assertEquals("Atocha", texto(R.id.mapa_info_txt_cercanias));
        assertEquals("C-10", texto(R.id.mapa_info_txt_cercanias_7));
        assertEquals(View.VISIBLE, mapa.mapaInfoTxtCercanias7.getVisibility());

        // Arco de la Victoria: one station with two lines, no Cercanías.
        tocar("Arco de la Victoria");
        assertEquals("Moncloa", texto(R.id.mapa_info_txt_metro1));
        // One station with two lines: the second line icon is shown and the third is hidden.
        assertEquals(View.VISIBLE, mapa.mapaInfoImgMetro1_2.getVisibility());
        assertEquals(View.GONE, mapa.mapaInfoImgMetro1_3.getVisibility());
        assertEquals(View.GONE, mapa.mapaInfoBgMetro2.getVisibility());
        assertEquals(View.GONE, mapa.mapaInfoBgCercanias.getVisibility());
    }

    @Test
    public void elPanelSeAbreYSeCierraConLosToques() {
        abrir();
        // The first marker on the first tap.
        assertFalse(mapa.onMarkerClick(mapa.map.getMarkers().get(0)));
        assertTrue(panelVisible());
        // A second tap on the same marker returns true and closes the panel.
        assertTrue(mapa.onMarkerClick(mapa.map.getMarkers().get(0)));
        assertFalse(panelVisible());

        // Tapping another marker while the panel is open swaps its content to Teatro Real, and the
        // panel stays open.
        tocar("Palacio Real");
        tocar("Teatro Real");
        assertTrue(panelVisible());
        assertEquals("Teatro Real", texto(R.id.home_row_txt_nombre));
        // A tap on the map closes the panel, a second tap keeps it closed, and a marker tap opens
        // it again.
        tocarMapa();
        assertFalse(panelVisible());
        tocarMapa();
        assertFalse(panelVisible());
        assertFalse(tocar("Teatro Real"));
        assertTrue(panelVisible());
    }

    @Test
    public void elPanelAbreElDetalleLaRutaYLosPlanos() {
        abrir();
        tocar("Casón del Buen Retiro");
        // The metro row opens the fullscreen gallery with the metro images from PlanosActivity;
        // the Cercanías row opens it with the Cercanías images.
        mapa.mapaInfoBgMetro1.performClick();
        Intent planos = shadowOf(mapa).getNextStartedActivity();
        assertEquals(ImagenesFullscreenActivity.class.getName(), planos.getComponent().getClassName());
        assertTrue(Arrays.equals(PlanosActivity.getMetroImagenes(), planos.getIntArrayExtra("imagenes_drawables")));
        mapa.mapaInfoBgCercanias.performClick();
        planos = shadowOf(mapa).getNextStartedActivity();
        assertTrue(Arrays.equals(PlanosActivity.getCercaniasImagenes(), planos.getIntArrayExtra("imagenes_drawables")));

        // With the Maps app the walking route opens there.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        // Installs a package with that name in the shadow PackageManager, so the route can go to
        // it.
        shadowOf(app.getPackageManager()).installPackage(maps);
        mapa.fabRuta.performClick();
        Intent ruta = shadowOf(mapa).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", ruta.getComponent().getPackageName());
        // The route intent goes to that package, and its URI asks for walking.
        assertTrue(ruta.getDataString().contains("travelmode=walking"));

        // The panel's background opens the detail with the monument wrapped by Parceler and closes
        // the panel.
        mapa.mapaInfoBg.performClick();
        Intent detalle = shadowOf(mapa).getNextStartedActivity();
        assertEquals(DetalleActivity.class.getName(), detalle.getComponent().getClassName());
        Monumento m = Parcels.unwrap(detalle.getParcelableExtra("monumento"));
        assertEquals("Casón del Buen Retiro", m.nombre);
        assertFalse(panelVisible());
    }

    @Test
    public void elVistoDelPanelCiclaYRedibujaLosMarcadores() {
        Monumento basilica = monumento(Constants.CodGarvino.BASILICA_SAN_MIGUEL);
        Monumento arco = monumento(Constants.CodGarvino.ARCO_VICTORIA);
        abrir();
        tocar(basilica.nombre);
        // This monument can be entered, so three taps run through 1, 2, 0, with icons "outside",
        // "seen" and "not seen".
        int[] estados = {1, 2, 0};
        int[] iconos = {R.drawable.ic_marker_visto_fuera, R.drawable.ic_marker_visto_si, R.drawable.ic_marker_visto_no};
        for (int i = 0; i < estados.length; i++) {
            mapa.findViewById(R.id.listview_row_fab).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(estados[i], prefs("pref_garvino").getInt(basilica.codigo + "_visto", -1));
            assertEquals(iconos[i], icono(basilica.nombre));
        }
        // Redrawing after each change replaces the markers, so there is still one marker per
        // monument.
        assertEquals(monumentos().size(), mapa.map.getMarkers().size());
        // Not visitable inside: not seen goes straight to seen completely.
        tocar(arco.nombre);
        mapa.findViewById(R.id.listview_row_fab).performClick();
        assertEquals(2, prefs("pref_garvino").getInt(arco.codigo + "_visto", -1));
    }

    @Test
    public void atrasCierraPrimeroElPanelYLuegoLaPantalla() {
        abrir();
        tocar("Palacio Real");
        // The first back press only closes the panel; the second finishes the screen.
        mapa.onBackPressed();
        assertFalse(panelVisible());
        assertFalse(mapa.isFinishing());
        mapa.onBackPressed();
        assertTrue(mapa.isFinishing());
    }

    @Test
    public void buscaAlEnviarYRestauraAlCerrar() {
        abrir();
        MenuItem buscar = menu(R.id.menu_buscar_mapa);
        buscar.expandActionView();
        SearchView busqueda = (SearchView) buscar.getActionView();
        // Text alone does not filter the map, so every marker stays; only a submitted query
        // filters.
        busqueda.setQuery("alcala", false);
        assertEquals(monumentos().size(), titulos().size());
        busqueda.setQuery("alcala", true);
        assertEquals(Arrays.asList("Puerta de Alcalá"), titulos());

        // Every word, in any order, without accents or case.
        busqueda.setQuery("REAL palacio", true);
        assertEquals(Arrays.asList("Palacio Real"), titulos());
        busqueda.setQuery("san jeronimo", true);
        assertEquals(Arrays.asList("Iglesia de San Jerónimo el Real"), titulos());
        tocar("Iglesia de San Jerónimo el Real");
        assertEquals("Iglesia de San Jerónimo el Real", texto(R.id.home_row_txt_nombre));
        // Three words must all match, and no monument matches all of them, so no marker is left.
        busqueda.setQuery("museo prado sol", true);
        assertTrue(titulos().isEmpty());

        buscar.collapseActionView();
        // Collapsing the search restores every marker in catalogue order.
        assertEquals(nombres(m -> true), titulos());
    }

    @Test
    public void filtraEnDosPasosYRecuerdaLaEleccion() {
        abrir();
        mapa.onOptionsItemSelected(menu(R.id.menu_filter_mapa));
        AlertDialog primero = dialogo();
        ListView opciones = primero.findViewById(R.id.popup_filter_listview_ordenar);
        assertEquals(0, opciones.getCheckedItemPosition());
        elegir(primero, R.id.popup_filter_listview_ordenar, 1);
        AlertDialog segundo = pulsar(primero, AlertDialog.BUTTON_POSITIVE);
        ListView distritos = segundo.findViewById(R.id.popup_filter2_listview_ordenar);
        // Row 1 leads to a list of 17 districts.
        assertEquals(17, distritos.getCount());
        // Rows 11 and 15 are Retiro and Sol; they are saved as "Retiro;Sol;", each name followed
        // by ';'.
        elegir(segundo, R.id.popup_filter2_listview_ordenar, 11, 15);
        pulsar(segundo, AlertDialog.BUTTON_POSITIVE);
        assertEquals(nombres(m -> m.distrito.equals("Retiro") || m.distrito.equals("Sol")), titulos());
        assertEquals("Retiro;Sol;", prefs("pref_settings").getString("setting_filter_by_dist", ""));

        // Opened again, both steps show the saved choice; "Volver" goes back to the first.
        mapa.onOptionsItemSelected(menu(R.id.menu_filter_mapa));
        primero = dialogo();
        assertEquals(1, ((ListView) primero.findViewById(R.id.popup_filter_listview_ordenar)).getCheckedItemPosition());
        segundo = pulsar(primero, AlertDialog.BUTTON_POSITIVE);
        distritos = segundo.findViewById(R.id.popup_filter2_listview_ordenar);
        assertEquals(2, distritos.getCheckedItemCount());
        assertTrue(distritos.isItemChecked(11) && distritos.isItemChecked(15));
        // The neutral button ("Volver") returns to the first step.
        primero = pulsar(segundo, AlertDialog.BUTTON_NEUTRAL);
        assertTrue(primero.findViewById(R.id.popup_filter_listview_ordenar) != null);

        // "Todos" draws every monument and forgets the district filter.
        elegir(primero, R.id.popup_filter_listview_ordenar, 0);
        pulsar(primero, AlertDialog.BUTTON_POSITIVE);
        assertEquals(nombres(m -> true), titulos());
        assertEquals("", prefs("pref_settings").getString("setting_filter_by_dist", ""));
    }

    @Test
    public void filtroConTodasLasFilasONingunaMarcada() {
        abrir();
        mapa.onOptionsItemSelected(menu(R.id.menu_filter_mapa));
        AlertDialog primero = dialogo();
        // Row 2 leads to the list of types.
        elegir(primero, R.id.popup_filter_listview_ordenar, 2);
        AlertDialog segundo = pulsar(primero, AlertDialog.BUTTON_POSITIVE);
        // The test relies on a click on the second step's text1 view ticking every row here, and
        // on the same click unticking every row on the second pass, where the saved choice has
        // them all ticked.
        segundo.findViewById(android.R.id.text1).performClick();
        pulsar(segundo, AlertDialog.BUTTON_POSITIVE);
        // All types: each monument once, and each marker opens its monument.
        assertEquals(nombres(m -> true), titulos());
        // The first marker opens Arco de la Victoria, the first monument in the catalogue, which
        // shows markers are not repeated for each type.
        assertFalse(mapa.onMarkerClick(mapa.map.getMarkers().get(0)));
        assertEquals("Arco de la Victoria", texto(R.id.home_row_txt_nombre));

        mapa.onOptionsItemSelected(menu(R.id.menu_filter_mapa));
        segundo = pulsar(dialogo(), AlertDialog.BUTTON_POSITIVE);
        segundo.findViewById(android.R.id.text1).performClick();
        pulsar(segundo, AlertDialog.BUTTON_POSITIVE);
        // Accepting with no row ticked shows a toast asking for an option, and every marker stays
        // drawn.
        assertEquals(app.getString(R.string.seleccione_una_opcion),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());
        assertEquals(monumentos().size(), titulos().size());
    }

    @Test
    public void cadaFiltroGuardadoDibujaSusMonumentosConElEstiloDeIcono() {
        Monumento banco = monumento(Constants.CodGarvino.BANCO_ESPANA);
        abrir();
        SharedPreferences ajustes = prefs("pref_settings");
        // The filter is written straight into prefs, then UpdateMapa is posted. "Sol;Retiro;" is
        // stored in that order, yet the markers still come in catalogue order.
        ajustes.edit().putString("setting_filter_by_dist", "Sol;Retiro;").putInt("setting_iconos", 0).commit();
        EventBus.getDefault().postSticky(new UpdateMapa());
        assertEquals(nombres(m -> m.distrito.equals("Sol") || m.distrito.equals("Retiro")), titulos());
        // Icon style 0 draws an icon by type, so Banco de España gets the building icon.
        assertEquals(R.drawable.ic_marker_edificio, icono(banco.nombre));
        // Each marker stands for its own monument, not for its place among the drawn ones.
        List<Marker> markers = mapa.map.getMarkers();
        Marker ultimo = markers.get(markers.size() - 1);
        mapa.onMarkerClick(ultimo);
        assertEquals(ultimo.getTitle(), texto(R.id.home_row_txt_nombre));

        // District wins over type when both are stored.
        ajustes.edit().putString("setting_filter_by_tipo", "2;11;").putInt("setting_iconos", 1).commit();
        EventBus.getDefault().postSticky(new UpdateMapa());
        assertEquals(nombres(m -> m.distrito.equals("Sol") || m.distrito.equals("Retiro")), titulos());
        assertEquals(R.drawable.ic_marker_val_5, icono(banco.nombre));

        ajustes.edit().remove("setting_filter_by_dist").commit();
        EventBus.getDefault().postSticky(new UpdateMapa());
        // With the district filter removed, the type filter "2;11;" applies: tipo 2 or 11.
        assertEquals(nombres(m -> m.tipo == 2 || m.tipo == 11), titulos());

        ajustes.edit().remove("setting_filter_by_tipo").putString("setting_filter_by_valo", "9;10;")
                .putInt("setting_iconos", 2).commit();
        EventBus.getDefault().postSticky(new UpdateMapa());
        // The rating filter "9;10;" keeps the monuments rated 9 or more.
        assertEquals(nombres(m -> m.valoracion >= 9), titulos());
        // Icon style 2 draws by seen state; nothing is marked, so the first marker shows "not
        // seen".
        assertEquals(R.drawable.ic_marker_visto_no, mapa.map.getMarkers().get(0).getIcon().getResourceId());

        ajustes.edit().remove("setting_filter_by_valo").putString("setting_filter_by_vist", "1;2;").commit();
        // The seen filter "1;2;" keeps only monuments that have been seen; only Banco is set, to
        // 1, so it is the single marker and it carries the "outside" icon.
        vistoEnDetalle(banco, 1);
        assertEquals(Arrays.asList(banco.nombre), titulos());
        assertEquals(R.drawable.ic_marker_visto_fuera, icono(banco.nombre));
    }

    @Test
    public void elDialogoDeIconosCambiaElEstilo() {
        abrir();
        String[] nombres = {"Arco de la Victoria", "Banco de España"};
        // One row per style. Style 0 draws by type (arch, building), style 1 by rating (3, 5), and
        // style 2 by seen state (both not seen).
        int[][] iconos = {{R.drawable.ic_marker_arco, R.drawable.ic_marker_edificio},
                {R.drawable.ic_marker_val_3, R.drawable.ic_marker_val_5},
                {R.drawable.ic_marker_visto_no, R.drawable.ic_marker_visto_no}};
        for (int estilo : new int[]{0, 1, 2}) {
            mapa.onOptionsItemSelected(menu(R.id.menu_iconos_mostrar));
            AlertDialog dialogo = dialogo();
            elegir(dialogo, R.id.popup_iconos_listview, estilo);
            pulsar(dialogo, AlertDialog.BUTTON_POSITIVE);
            assertEquals(estilo, prefs("pref_settings").getInt("setting_iconos", -1));
            for (int i = 0; i < nombres.length; i++)
                assertEquals(nombres[i] + " " + estilo, iconos[estilo][i], icono(nombres[i]));
        }
    }

    @Test
    public void vueltaDelDetalleConOtroVistoRecibeYConsumeElAviso() {
        Monumento arco = monumento(Constants.CodGarvino.ARCO_VICTORIA);
        abrir();
        tocar(arco.nombre);
        mapa.mapaInfoBg.performClick();
        // The map is stopped while the detail is open, and the sticky event is posted during that
        // time.
        controller.pause().stop();
        vistoEnDetalle(arco, 2);
        controller.restart().resume();
        // On resume the map takes the sticky UpdateMapa and removes it.
        assertNull(EventBus.getDefault().getStickyEvent(UpdateMapa.class));
    }

    @Test
    public void abrirTrasCambiarUnVistoEnElDetalleDibujaYConsumeElAviso() {
        Monumento arco = monumento(Constants.CodGarvino.ARCO_VICTORIA);
        // The sticky event is posted before any map exists; the map that opens next draws Arco as
        // seen and consumes the event.
        vistoEnDetalle(arco, 2);
        abrir();
        assertEquals(monumentos().size(), titulos().size());
        assertEquals(R.drawable.ic_marker_visto_si, icono(arco.nombre));
        assertNull(EventBus.getDefault().getStickyEvent(UpdateMapa.class));
    }
}
