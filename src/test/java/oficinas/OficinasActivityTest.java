/*
 * Robolectric tests of the tourist offices section. Each test starts from the activity that
 * Secciones.abrir returns for the offices home button and ends with Secciones.cerrar. The map
 * tests tap markers and check the info panel. The list tests switch to the second tab and expand a
 * header through desplegar, which idles the main looper so RecyclerView layout and adapter changes
 * have landed before views are looked up. The tests then check the detail row's texts and the
 * intents from its web, route and call buttons. The last test saves state again from an activity
 * restored but never started.
 */
package oficinas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;
import com.google.android.gms.maps.model.Marker;

import home.Secciones;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OficinasActivityTest {

    private FragmentActivity activity;

    @Before
    public void abrir() throws Exception {
        activity = Secciones.abrir(R.id.home_btn_oficinas);
    }

    @After
    public void cerrar() {
        Secciones.cerrar();
    }

    @Test
    public void mapaMuestraLasOficinasYSuPanel() {
        assertEquals("Oficinas de turismo", activity.getTitle().toString());
        // The tab titles in order, as Secciones.pestanias joins them; index 1 is the list tab used
        // by lista().
        assertEquals("Mapa|Lista", Secciones.pestanias(activity));
        OficinasMapaFragment mapa = Secciones.fragmento(activity, OficinasMapaFragment.class);
        List<Marker> markers = Secciones.markers(mapa);
        // Ten markers carry the office icon, the same count as the collapsed list rows in the list
        // test.
        assertEquals(10, Secciones.conIcono(markers, R.drawable.ic_marker_oficina));

        // The first office opens the panel on the first tap, the second tap hides it.
        mapa.onMarkerClick(markers.get(0));
        assertEquals(View.VISIBLE, mapa.mapaInfo.getVisibility());
        assertEquals("Aeropuerto Adolfo Suárez Madrid-Barajas (T2)", mapa.mapaInfoTxtNombre.getText().toString());
        assertEquals("Aeropuerto / Feria de Madrid", mapa.mapaInfoTxtDistrito.getText().toString());
        assertEquals("Aeropuerto T1-T2-T3", mapa.mapaInfoTxtMetro1.getText().toString());
        // The office at marker 0 is expected to show a single metro station, so the second metro
        // background is hidden.
        assertEquals(View.GONE, mapa.mapaInfoBgMetro2.getVisibility());
        mapa.onMarkerClick(markers.get(0));
        assertEquals(View.GONE, mapa.mapaInfo.getVisibility());
    }

    private RecyclerView lista() {
        Secciones.pestania(activity, 1);
        // The fragment's view exists only after its tab has been selected on the line before.
        return Secciones.fragmento(activity, OficinasListaFragment.class).getView().findViewById(R.id.recyclerview);
    }

    /** Taps the header at the position and returns the row that then follows it. */
    private View desplegar(RecyclerView lista, int posicion) {
        ((LinearLayoutManager) lista.getLayoutManager()).scrollToPositionWithOffset(posicion, 0);
        // Without this idle the scroll is not laid out yet, and findViewHolderForAdapterPosition
        // can return null for a position that is off screen.
        ShadowLooper.idleMainLooper();
        lista.findViewHolderForAdapterPosition(posicion).itemView.performClick();
        // A second idle lets the inserted detail row be bound and laid out before it is looked up
        // at posicion + 1.
        ShadowLooper.idleMainLooper();
        return lista.findViewHolderForAdapterPosition(posicion + 1).itemView;
    }

    private static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    @Test
    public void listaDespliegaUnaFilaConLosDatosDeLaOficina() {
        RecyclerView lista = lista();
        // Ten rows, all collapsed headers, before anything is expanded.
        assertEquals(10, lista.getAdapter().getItemCount());
        View cabecera = lista.findViewHolderForAdapterPosition(0).itemView;

        View fila = desplegar(lista, 0);
        // 10 headers plus the one detail row inserted under header 0 gives 11.
        assertEquals(11, lista.getAdapter().getItemCount());
        // The header arrow turns to 180 degrees while expanded and back to 0 when collapsed, as
        // checked at the end.
        assertEquals(180f, cabecera.findViewById(R.id.expandable_parent_img).getRotation(), 0f);
        assertEquals(ContextCompat.getColor(activity, R.color.oficinas_primary),
                ((TextView) cabecera.findViewById(R.id.expandable_parent_txt)).getCurrentTextColor());
        assertEquals("Avenida Hispanidad, s/n (Entre salas 5 y 6) (AEROPUERTO / FERIA DE MADRID)",
                texto(fila, R.id.oficinas_row_txt_dir));
        assertEquals("Lunes - Domingo:\n8:00 a 21:30", texto(fila, R.id.oficinas_row_txt_hor));
        assertEquals("Aeropuerto T4", texto(fila, R.id.mapa_info_txt_cercanias));
        assertEquals("C-1", texto(fila, R.id.mapa_info_txt_cercanias_1));
        // Only the C-1 line is set, so the second cercanías label stays hidden.
        assertEquals(View.GONE, fila.findViewById(R.id.mapa_info_txt_cercanias_2).getVisibility());

        fila.findViewById(R.id.oficinas_row_bg_web).performClick();
        assertEquals("https://www.esmadrid.com/informacion-turistica/punto-info-turistica-aeropuerto-t2",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Maps is marked as installed before the route tap, whose started activity must then carry
        // the office's coordinates as the destination.
        Secciones.instalarGoogleMaps();
        fila.findViewById(R.id.oficinas_row_bg_dir).performClick();
        // The trailing "&" pins the longitude exactly: a longer value such as -3.5694412 would not
        // match.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("destination=40.469378,-3.569441&"));

        // The header is looked up again rather than reused, since position 0 may have been rebound
        // after the adapter changed.
        cabecera = lista.findViewHolderForAdapterPosition(0).itemView;
        cabecera.performClick();
        ShadowLooper.idleMainLooper();
        // Collapsing removes the detail row, taking the count from 11 back to 10.
        assertEquals(10, lista.getAdapter().getItemCount());
        assertEquals(0f, cabecera.findViewById(R.id.expandable_parent_img).getRotation(), 0f);
    }

    @Test
    public void llamarPidePermisoYEligeEntreLosTelefonos() {
        RecyclerView lista = lista();
        // Position 9 is the last of the ten offices, and it is expected to list two phones.
        View sate = desplegar(lista, 9);
        ShadowActivity shadow = shadowOf(activity);
        sate.findViewById(R.id.oficinas_row_bg_tel).performClick();
        // Without CALL_PHONE granted, the first tap only requests the permission with code 125.
        // The loop that follows drains any activities already started, so the next one read is the
        // call.
        assertEquals(125, shadow.getLastRequestedPermission().requestCode);
        while (shadow.getNextStartedActivity() != null) ;

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        sate.findViewById(R.id.oficinas_row_bg_tel).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView telefonos = dialog.findViewById(R.id.popup_llamar_listview);
        assertEquals(2, telefonos.getCount());
        // Position 1 selects the second phone, and the positive button confirms it; the expected
        // number is the second entry.
        telefonos.performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the main looper must
        // run before the call intent exists.
        ShadowLooper.idleMainLooper();
        Intent llamada = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, llamada.getAction());
        assertEquals("tel:91 548 80 08", llamada.getDataString());
    }

    @Test
    public void oficinaSinTelefonoApagaSoloEsaFila() {
        RecyclerView lista = lista();
        View tel = desplegar(lista, 2).findViewById(R.id.oficinas_row_bg_tel);
        // The office at index 2 has no phone: its call button is dimmed to 0.3, gets a plain
        // colour background instead of a ripple and is not clickable.
        assertEquals(0.3f, tel.getAlpha(), 0.001f);
        assertTrue(tel.getBackground() instanceof ColorDrawable);
        assertEquals(false, tel.isClickable());
        tel.performClick();
        // The tap does nothing: no number dialog and no permission request.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // The next office shown in that reused row has a phone: the row is lit again.
        lista.findViewHolderForAdapterPosition(2).itemView.performClick();
        tel = desplegar(lista, 0).findViewById(R.id.oficinas_row_bg_tel);
        // Both the alpha and the background must be reset when a phone exists; resetting only one
        // of them fails here.
        assertEquals(1f, tel.getAlpha(), 0.001f);
        assertTrue(tel.getBackground() instanceof RippleDrawable);
    }

    @Test
    public void guardarOtraVezLaPantallaRestauradaAntesDeVerseNoLaCierra() {
        // The intent that opened the section is reused, so both new activities receive the same
        // extras.
        Intent intent = activity.getIntent();
        Bundle estado = new Bundle();
        // setup() runs the full lifecycle through resume before the state is saved.
        ActivityController<OficinasActivity> primera = Robolectric.buildActivity(OficinasActivity.class, intent).setup();
        primera.saveInstanceState(estado);
        primera.pause().stop().destroy();
        // Brought back from that state, its tabs have no views yet when the state is saved again.
        ActivityController<OficinasActivity> restaurada = Robolectric.buildActivity(OficinasActivity.class, intent).create(estado);
        assertNull(Secciones.fragmento(restaurada.get(), OficinasListaFragment.class).getView());
        // The test passes when this second save returns without throwing while the list fragment
        // has no view.
        restaurada.saveInstanceState(new Bundle());
        restaurada.destroy();
    }
}
