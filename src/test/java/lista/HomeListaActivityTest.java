/*
 * Robolectric tests of the monument list screen, opened the way a user does it: the home screen's
 * button, then the intent that button starts. abrirLista, fila, dialogo and prefs are package or
 * public helpers that other tests share. abrirLista records every list it opens so that
 * cerrarListas can unregister them from the process-wide EventBus and drop sticky events after
 * each test. Dialog tests tick rows, press a button, and then check both the int stored in
 * "pref_settings" and the RecyclerView's layout or order. Seen states live in "pref_garvino" under
 * "<codigo>_visto".
 */
package lista;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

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
import events.UpdateLista;
import garvino.Monumento;
import home.HomeActivity;
import utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class HomeListaActivityTest {

    /**
     * Every list opened through abrirLista in the run; it is emptied by cerrarListas.
     */
    private static final List<HomeListaActivity> abiertas = new ArrayList<>();

    /** EventBus outlives each test: the lists a test left started leave it, with the sticky events. */
    @After
    public void cerrar() {
        cerrarListas();
    }

    public static void cerrarListas() {
        for (HomeListaActivity lista : abiertas)
            if (EventBus.getDefault().isRegistered(lista)) EventBus.getDefault().unregister(lista);
        abiertas.clear();
        // A sticky event left by one test would otherwise be delivered to the next list that
        // registers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The list as the app opens it: the home screen's "Monumentos" button, then the started intent. */
    public static ActivityController<HomeListaActivity> abrirLista() {
        // Stores the "don't show again" answer for the rating prompt, so opening home brings up no
        // rating dialog.
        prefs("pref_settings").edit().putInt(Constants.OPTION_SHOW_DIALOG_RATE, Constants.OPTION_RATE_NOT_SHOW_AGAIN).commit();
        // Location permissions are granted before home opens, so no permission request stands
        // between the button click and the list intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_btn_lista).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The controller is returned rather than just the activity, so tests can pause, stop and
        // restart the same list.
        ActivityController<HomeListaActivity> controller = Robolectric.buildActivity(HomeListaActivity.class, intent).setup();
        // Recorded as soon as it is built, so cerrarListas can unregister it even if the test
        // fails later on.
        abiertas.add(controller.get());
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The row of the monument codigo, scrolled into view. */
    public static View fila(HomeListaActivity lista, String codigo) {
        // setGarvino's order is taken as the adapter's order: the index found here is used as the
        // adapter position.
        List<Monumento> orden = lista.setGarvino();
        int pos = 0;
        while (!orden.get(pos).codigo.equals(codigo)) pos++;
        RecyclerView recycler = lista.findViewById(R.id.main_lista_recyclerview);
        // RecyclerView binds only rows in view; the scroll plus the looper idle lays the row out,
        // so findViewHolderForAdapterPosition does not return null.
        recycler.scrollToPosition(pos);
        ShadowLooper.idleMainLooper();
        return recycler.findViewHolderForAdapterPosition(pos).itemView;
    }

    static SharedPreferences prefs(String nombre) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(nombre, Context.MODE_PRIVATE);
    }

    /** Opens the dialog of the menu entry, ticks one row in each of its lists and presses a button. */
    static void dialogo(HomeListaActivity lista, int menu, int[] listas, int[] filas, int boton) {
        // The click goes through the activity's menu handling, which shows the dialog that
        // getLatestDialog then picks up.
        shadowOf(lista).clickMenuItem(menu);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Idles so the dialog's ListViews are laid out and getChildAt returns real rows.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < listas.length; i++) {
            ListView listView = dialog.findViewById(listas[i]);
            // Passes the row index as both position and id, as a user tap on that row would.
            listView.performItemClick(listView.getChildAt(filas[i]), filas[i], filas[i]);
        }
        // Idles after the button so that work the activity posts in response, such as a relayout,
        // runs before the asserts.
        dialog.getButton(boton).performClick();
        ShadowLooper.idleMainLooper();
    }

    static RecyclerView recycler(HomeListaActivity lista) {
        return lista.findViewById(R.id.main_lista_recyclerview);
    }

    @Test
    public void homeButtonListsAll62ByRatingAndARowOpensTheDetailOnce() {
        HomeListaActivity lista = abrirLista().get();
        assertEquals("Monumentos", lista.getTitle().toString());
        // 62 is the whole catalogue, so the list starts unfiltered.
        assertEquals(62, recycler(lista).getAdapter().getItemCount());
        List<Monumento> orden = lista.setGarvino();
        // With no order stored, rows go by rating, each one less than or equal to the one before
        // it.
        for (int i = 1; i < orden.size(); i++)
            assertTrue(orden.get(i - 1).valoracion >= orden.get(i).valoracion);

        View fila = fila(lista, "palacioReal");
        assertEquals("Palacio Real", ((TextView) fila.findViewById(R.id.home_row_txt_nombre)).getText().toString());
        assertEquals("Edificio", ((TextView) fila.findViewById(R.id.home_row_txt_tipo)).getText().toString());
        fila.findViewById(R.id.home_row_bg).performClick();
        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(DetalleActivity.class.getName(), intent.getComponent().getClassName());
        Monumento m = Parcels.unwrap(intent.getParcelableExtra("monumento"));
        assertEquals("palacioReal", m.codigo);
        // a second tap before coming back opens nothing; after onResume it does
        fila.findViewById(R.id.home_row_bg).performClick();
        assertNull(shadowOf(lista).getNextStartedActivity());
        // Calling onResume directly, without the controller, is enough to make rows open the
        // detail again.
        lista.onResume();
        fila.findViewById(R.id.home_row_bg).performClick();
        assertEquals(DetalleActivity.class.getName(), shadowOf(lista).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewDialogChoosesListGridOrCardsAndKeepsIt() {
        HomeListaActivity lista = abrirLista().get();
        int[] vista = {R.id.popup_vista_listview};
        // The negative button drops the choice: nothing is stored (the default -1 comes back) and
        // the layout stays linear.
        dialogo(lista, R.id.menu_vista, vista, new int[]{1}, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(-1, prefs("pref_settings").getInt("setting_vista", -1));
        assertFalse(recycler(lista).getLayoutManager() instanceof GridLayoutManager);

        // Accepting row 1 stores 1 and switches to a two-column grid.
        dialogo(lista, R.id.menu_vista, vista, new int[]{1}, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, prefs("pref_settings").getInt("setting_vista", -1));
        assertEquals(2, ((GridLayoutManager) recycler(lista).getLayoutManager()).getSpanCount());
        // the grid sets its own column margins: the left column has the wider outer edge
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) fila(lista, lista.setGarvino().get(0).codigo).getLayoutParams();
        assertTrue(params.leftMargin > params.rightMargin);

        // Row 2 is the card style: the small image is hidden and img2 is shown instead.
        dialogo(lista, R.id.menu_vista, vista, new int[]{2}, AlertDialog.BUTTON_POSITIVE);
        View tarjeta = fila(lista, "palacioReal");
        assertEquals(View.GONE, tarjeta.findViewById(R.id.home_row_img).getVisibility());
        assertEquals(View.VISIBLE, tarjeta.findViewById(R.id.home_row_img2).getVisibility());

        // A new list reads setting_vista when it opens; it starts in cards (not the grid) with the
        // small image hidden, which shows the choice was kept.
        HomeListaActivity otra = abrirLista().get();
        assertFalse(recycler(otra).getLayoutManager() instanceof GridLayoutManager);
        assertEquals(View.GONE, fila(otra, "palacioReal").findViewById(R.id.home_row_img).getVisibility());
    }

    @Test
    public void sortDialogOrdersEachFieldBothWays() {
        // Gives the "visto" field distinct values to sort on: zoo 2, teleferico 1. The closing
        // assertion relies on these.
        prefs("pref_garvino").edit().putInt("zoo_visto", 2).putInt("teleferico_visto", 1).commit();
        HomeListaActivity lista = abrirLista().get();
        // Each function extracts the key that row campo of the dialog should sort by; a raw
        // Comparable lets keys of different types sit in one list.
        List<Function<Monumento, Comparable>> campos = new ArrayList<>();
        // Names and districts are compared in lower case, so case does not affect the check.
        campos.add(m -> m.nombre.toLowerCase());
        campos.add(m -> m.distrito.toLowerCase());
        campos.add(m -> m.tipo);
        campos.add(m -> m.valoracion);
        campos.add(m -> m.visto);
        int[] listas = {R.id.popup_order_listview_ordenar, R.id.popup_order_listview_orden};
        for (int campo = 0; campo < campos.size(); campo++) {
            for (int sentido = 0; sentido < 2; sentido++) {
                // Row campo of the first list picks the field and row sentido of the second picks
                // the direction (0 ascending, 1 descending); then the dialog is accepted.
                dialogo(lista, R.id.menu_order_by, listas, new int[]{campo, sentido}, AlertDialog.BUTTON_POSITIVE);
                assertEquals(campo, prefs("pref_settings").getInt("setting_order_by", -1));
                assertEquals(sentido, prefs("pref_settings").getInt("setting_order_by2", -1));
                List<Monumento> orden = lista.setGarvino();
                for (int i = 1; i < orden.size(); i++) {
                    int cmp = campos.get(campo).apply(orden.get(i - 1)).compareTo(campos.get(campo).apply(orden.get(i)));
                    // The comparisons are not strict, so ties pass in either order, for example
                    // two monuments with the same valoracion.
                    assertTrue("campo " + campo + " sentido " + sentido + " fila " + i, sentido == 0 ? cmp <= 0 : cmp >= 0);
                }
                // Checks that the top drawn row matches setGarvino's first item, which ties the
                // stored order to what the screen shows.
                TextView primera = fila(lista, orden.get(0).codigo).findViewById(R.id.home_row_txt_nombre);
                assertEquals(orden.get(0).nombre, primera.getText().toString());
            }
        }
        // The last pass is campo 4, sentido 1 (seen, descending), so the zoo with 2 comes ahead of
        // the teleferico with 1.
        assertEquals("Zoo Aquarium de Madrid", lista.setGarvino().get(0).nombre);
    }

    @Test
    public void cancellingTheSortDialogKeepsTheSavedOrder() {
        HomeListaActivity lista = abrirLista().get();
        int[] listas = {R.id.popup_order_listview_ordenar, R.id.popup_order_listview_orden};
        // Name ascending is ticked and then cancelled.
        dialogo(lista, R.id.menu_order_by, listas, new int[]{0, 0}, AlertDialog.BUTTON_NEGATIVE);
        // the list a search reloads is still by rating, highest first
        List<Monumento> orden = lista.setGarvino();
        for (int i = 1; i < orden.size(); i++)
            assertTrue(orden.get(i - 1).valoracion >= orden.get(i).valoracion);
        shadowOf(lista).clickMenuItem(R.id.menu_order_by);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // On reopening, the dialog ticks the stored order, row 3 (rating) and row 1 (descending),
        // which matches the order checked above.
        assertEquals(3, ((ListView) dialog.findViewById(R.id.popup_order_listview_ordenar)).getCheckedItemPosition());
        assertEquals(1, ((ListView) dialog.findViewById(R.id.popup_order_listview_orden)).getCheckedItemPosition());
    }

    @Test
    public void searchIgnoresAccentsCaseAndTokenOrder() {
        HomeListaActivity lista = abrirLista().get();
        Toolbar toolbar = lista.findViewById(R.id.toolbar);
        MenuItem buscar = toolbar.getMenu().findItem(R.id.menu_buscar_lista);
        buscar.expandActionView();
        SearchView searchView = (SearchView) buscar.getActionView();
        // The queries vary case, drop accents and swap word order. Each must leave exactly one
        // row, and "xyz" none.
        String[] consultas = {"CHAMBERI estación", "jeronimo san", "alcalá", "xyz"};
        String[] primero = {"Estación de Chamberí", "Iglesia de San Jerónimo el Real", "Puerta de Alcalá", null};
        for (int i = 0; i < consultas.length; i++) {
            // submit = false: the list filters while the text changes, with no submit needed.
            searchView.setQuery(consultas[i], false);
            ShadowLooper.idleMainLooper();
            RecyclerView recycler = recycler(lista);
            // The query is the assertion message, so a failure names it.
            assertEquals(consultas[i], primero[i] == null ? 0 : 1, recycler.getAdapter().getItemCount());
            if (primero[i] != null)
                assertEquals(primero[i], ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView
                        .findViewById(R.id.home_row_txt_nombre)).getText().toString());
        }
        buscar.collapseActionView();
        ShadowLooper.idleMainLooper();
        // Collapsing the search brings back all 62 rows.
        assertEquals(62, recycler(lista).getAdapter().getItemCount());
    }

    @Test
    public void seenIconCyclesByWhetherTheMonumentCanBeEntered() {
        HomeListaActivity lista = abrirLista().get();
        // palacioReal can be entered: 0 → 1 → 2 → 0; puertaAlcala cannot: 0 → 2 → 0
        String[] codigos = {"palacioReal", "puertaAlcala"};
        // The value expected in prefs after each click. Three clicks take palacioReal back to 0
        // and two do the same for puertaAlcala, so both start the next part at 0.
        int[][] estados = {{1, 2, 0}, {2, 0}};
        String[][] toasts = {{"Palacio Real – visto por fuera", "Palacio Real – visto completo", "Palacio Real – no visto"},
                {"Puerta de Alcalá – visto completo", "Puerta de Alcalá – no visto"}};
        for (int c = 0; c < codigos.length; c++) {
            for (int i = 0; i < estados[c].length; i++) {
                fila(lista, codigos[c]).findViewById(R.id.listview_row_fab).performClick();
                assertEquals(estados[c][i], prefs("pref_garvino").getInt(codigos[c] + "_visto", -1));
                // The toast uses a custom view, so its text is read from that view's R.id.message.
                TextView mensaje = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
                assertEquals(toasts[c][i], mensaje.getText().toString());
            }
        }
        // with messages turned off the state still changes, without a toast
        prefs("pref_settings").edit().putBoolean("setting_mensajes", false).commit();
        // Clears earlier toasts, so a null afterwards proves no toast was shown.
        ShadowToast.reset();
        fila(lista, "palacioReal").findViewById(R.id.listview_row_fab).performClick();
        // palacioReal was left at 0, so one click stores 1.
        assertEquals(1, prefs("pref_garvino").getInt("palacioReal_visto", -1));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void comingBackAfterAChangeInTheDetailRefreshesTheRow() {
        ActivityController<HomeListaActivity> controller = abrirLista();
        HomeListaActivity lista = controller.get();
        fila(lista, "palacioReal").findViewById(R.id.home_row_bg).performClick();
        Intent intent = shadowOf(lista).getNextStartedActivity();
        // The list is paused and stopped as it would be while the detail covers it.
        controller.pause().stop();
        // The detail is built from the list's own intent and writes to the same "pref_garvino".
        DetalleActivity detalle = Robolectric.buildActivity(DetalleActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The detail's seen button takes palacioReal from 0 to 1.
        detalle.findViewById(R.id.listview_row_fab).performClick();
        assertEquals(1, prefs("pref_garvino").getInt("palacioReal_visto", -1));

        // Back to the list: restart, resume and visible, the order a returning activity goes
        // through.
        controller.restart().resume().visible();
        // Advances the looper one second, so delayed work from the return runs too.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The test requires that no sticky UpdateLista is left once the list is back.
        assertNull(EventBus.getDefault().getStickyEvent(UpdateLista.class));
        View fila = fila(lista, "palacioReal");
        // The row now shows state 1: the "not seen" check is hidden and the "seen outside" check
        // is shown.
        assertEquals(View.GONE, fila.findViewById(R.id.listview_row_fab_check_no).getVisibility());
        assertEquals(View.VISIBLE, fila.findViewById(R.id.listview_row_fab_check_fuera).getVisibility());
    }
}
