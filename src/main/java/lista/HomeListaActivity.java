/*
 * Shows the saved garvino as a sorted list, grid or card list, with search by name and dialogs to
 * change the sort order and the view type. setData loads the three settings and the sorted list,
 * then updateRecycler builds a new HomeListaAdapter for the current view type, and the dialogs and
 * the search reuse those same two steps. A sort or view choice lives in the pos* fields first and
 * reaches "pref_settings" only on Accept. While the screen is started it also takes a sticky
 * UpdateLista event, refreshes the viewed state and redraws the rows.
 */
package lista;

import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import events.UpdateLista;

import home.BaseActivity;

import java.util.Collections;
import java.util.List;

import garvino.Monumento;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Constants;
import utils.Preferences;
import utils.Utils;

/**
 * Screen listing garvino with a saved sort order and a saved view type (list, grid or cards).
 * The three pos* fields mirror "pref_settings" and are also changed by the dialog rows before they
 * are saved.
 */
public class HomeListaActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private HomeListaAdapter adapter;
    /**
     * The current sorted list. After a search it is the adapter's own filtered list, returned by
     * filter.
     */
    private List<Monumento> garvinoLista;
    private SharedPreferences prefSettings;
    /**
     * Sort field. It is -1 when never saved, and ordenarListView then sorts by valoracion.
     */
    private int posPrefsOrder;
    /**
     * Sort direction: 0 uses the A_Z comparators and 1 the Z_A ones. -1 or any other value sorts
     * by valoracion descending.
     */
    private int posPrefsOrder2;
    /**
     * View type. Any value other than SETTING_VISTA_LISTA or SETTING_VISTA_CARD gives a two-column
     * grid.
     */
    private int posPrefsVista;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_lista);
        setToolbar(true, R.color.colorPrimary, true);
        setAdView();
        // setData must run before setRecycler, because updateRecycler builds the adapter from
        // garvinoLista and posPrefsVista.
        setData();
        setRecycler();
    }

    private void setData() {
        prefSettings = getSharedPreferences("pref_settings", Context.MODE_PRIVATE);
        posPrefsOrder = prefSettings.getInt("setting_order_by", -1);
        posPrefsOrder2 = prefSettings.getInt("setting_order_by2", -1);
        // When nothing is saved, one row per line (SETTING_VISTA_LISTA) is the default.
        posPrefsVista = prefSettings.getInt("setting_vista", Constants.SETTING_VISTA_LISTA);
        setGarvino();
    }

    private void setRecycler() {
        recyclerView = findViewById(R.id.main_lista_recyclerview);
        Utils.setMarginAdview(recyclerView, this);
        recyclerView.setHasFixedSize(true);
        updateRecycler();
    }

    private void updateRecycler() {
        // The adapter fixes its row layout when it is built, so a view change needs both a new
        // layout manager and a new adapter. Example: with SETTING_VISTA_GRID the first test passes
        // and rows go two per line, while LISTA and CARD both stack one per line.
        if (posPrefsVista != Constants.SETTING_VISTA_LISTA && posPrefsVista != Constants.SETTING_VISTA_CARD)recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        else recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeListaAdapter(this, garvinoLista, posPrefsOrder, posPrefsVista);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_lista, menu);
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) menu.findItem(R.id.menu_buscar_lista).getActionView();
        // Without the SearchManager no query listener is attached, so typing filters nothing.
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint(getString(R.string.buscar_por_nombre));
            // Returning false lets SearchView run its default close handling.
            searchView.setOnCloseListener(() -> false);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    // setGarvino runs first as the argument, so the full list is reloaded and
                    // sorted. filter then refills the adapter's list with only the matches,
                    // keeping that order.
                    garvinoLista = adapter.filter(newText, setGarvino());
                    // filter does not notify the adapter, so this updateData call is what redraws
                    // the rows.
                    adapter.updateData(garvinoLista, posPrefsOrder);
                    return false;
                }
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
            });
        }

        menu.findItem(R.id.menu_buscar_lista).setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true lets the search item expand.
                return true;
            }
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Re-reads the settings and reloads the full sorted list into garvinoLista once
                // the search view closes.
                setData();
                // Setting the same adapter again makes RecyclerView drop its current views and
                // bind the rows anew.
                recyclerView.setAdapter(adapter);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.menu_order_by:
                showPopupOrderBy();
                return true;
            case R.id.menu_vista:
                showPopupVista();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reloads from prefGarvino and sorts in place. It stores the result in garvinoLista and
     * also returns it, so the search listener can pass it straight to the adapter.
     */
    public List<Monumento> setGarvino() {
        garvinoLista = Utils.setDatosGarvino(prefGarvino);
        ordenarListView();
        return garvinoLista;
    }

    private void ordenarListView() {
        // Example: with nothing saved both fields are -1, so the outer default runs and sorts by
        // valoracion descending. The order dialog preselects the same choice (ORDER_VALORACION
        // with row 1).
        switch (posPrefsOrder2) {
            case 0:
                switch (posPrefsOrder) {
                    case Constants.ORDER_NOMBRE: Collections.sort(garvinoLista, new Monumento.ComparatorNombreA_Z()); break;
                    case Constants.ORDER_DISTRITO: Collections.sort(garvinoLista, new Monumento.ComparatorDistritoA_Z()); break;
                    case Constants.ORDER_TIPO: Collections.sort(garvinoLista, new Monumento.ComparatorTipoA_Z()); break;
                    case Constants.ORDER_VALORACION: Collections.sort(garvinoLista, new Monumento.ComparatorValoracionA_Z()); break;
                    case Constants.ORDER_VISTOS: Collections.sort(garvinoLista, new Monumento.ComparatorVistosA_Z()); break;
                    default: Collections.sort(garvinoLista, new Monumento.ComparatorValoracionA_Z());
                } break;
            case 1:
                switch (posPrefsOrder) {
                    case Constants.ORDER_NOMBRE: Collections.sort(garvinoLista, new Monumento.ComparatorNombreZ_A()); break;
                    case Constants.ORDER_DISTRITO: Collections.sort(garvinoLista, new Monumento.ComparatorDistritoZ_A()); break;
                    case Constants.ORDER_TIPO: Collections.sort(garvinoLista, new Monumento.ComparatorTipoZ_A()); break;
                    case Constants.ORDER_VALORACION: Collections.sort(garvinoLista, new Monumento.ComparatorValoracionZ_A());break;
                    case Constants.ORDER_VISTOS: Collections.sort(garvinoLista, new Monumento.ComparatorVistosZ_A()); break;
                    default: Collections.sort(garvinoLista, new Monumento.ComparatorValoracionZ_A());
                } break;
            default:
                Collections.sort(garvinoLista, new Monumento.ComparatorValoracionZ_A());
        }
    }

    /**
     * Row taps only change the in-memory fields. Only Accept saves them to "pref_settings" and
     * re-sorts and rebuilds the list; closing the dialog any other way puts the saved values back.
     */
    private void showPopupOrderBy() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        View rowView = getLayoutInflater().inflate(R.layout.popup_order_by, null);
        builder.setView(rowView);
        builder.setTitle(getString(R.string.ordenar_por2));
        setListviewOrder(rowView);
        setListviewOrder2(rowView);
        builder.setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
            // Both values are saved before setGarvino, and the dismiss listener then reads these
            // saved values back.
            Preferences.setSettingInt(prefSettings, "setting_order_by", posPrefsOrder);
            Preferences.setSettingInt(prefSettings, "setting_order_by2", posPrefsOrder2);
            // setGarvino reloads and sorts with the new fields before updateRecycler hands the
            // list to a fresh adapter.
            setGarvino();
            updateRecycler();
        });
        builder.setNegativeButton(getString(R.string.cancelar), (dialog, which) -> {
            // cancelado
        });
        // Runs after Accept too, when the values read back are the ones just saved.
        builder.setOnDismissListener(dialog -> {
            posPrefsOrder = prefSettings.getInt("setting_order_by", -1);
            posPrefsOrder2 = prefSettings.getInt("setting_order_by2", -1);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void setListviewOrder(View rowView) {
        String[] itemValues = {
                getString(R.string.nombre),
                getString(R.string.distrito_zona),
                getString(R.string.tipo),
                getString(R.string.valoracion),
                getString(R.string.vistos),
        };
        ListView listview = rowView.findViewById(R.id.popup_order_listview_ordenar);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_check_single_row, android.R.id.text1, itemValues);
        listview.setAdapter(adapter);
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // This is re-read on each opening, so a choice left unsaved by an earlier dialog is not
        // preselected.
        posPrefsOrder = prefSettings.getInt("setting_order_by", -1);
        // The ListView row index and the ORDER_* value are one number, both here and in the click
        // listener, so the row order must match the values of those constants.
        if(posPrefsOrder != -1) listview.setItemChecked(posPrefsOrder, true);
        else { posPrefsOrder = Constants.ORDER_VALORACION; listview.setItemChecked(posPrefsOrder, true); }
        listview.setOnItemClickListener((parent, view, i, id) -> {
            // Only the field changes. Nothing is saved or sorted until Accept.
            if (posPrefsOrder != i) posPrefsOrder = i;
        });
    }

    private void setListviewOrder2(View rowView) {
        String[] itemValues = {
                getString(R.string.ascendente),
                getString(R.string.descendente),
        };
        ListView listview2 = rowView.findViewById(R.id.popup_order_listview_orden);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.list_check_single_row, android.R.id.text1, itemValues);
        listview2.setAdapter(adapter2);
        listview2.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Unlike the first list, this field is not re-read here, because the last dialog's dismiss
        // listener already reset it to the saved value. A value of -1 preselects row 1,
        // descending.
        if(posPrefsOrder2 != -1) listview2.setItemChecked(posPrefsOrder2, true);
        else { posPrefsOrder2 = 1; listview2.setItemChecked(posPrefsOrder2, true); }
        listview2.setOnItemClickListener((parent, view, i, id) -> {
            if (posPrefsOrder2 != i) posPrefsOrder2 = i;
        });
    }

    private void showPopupVista() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        View rowView = getLayoutInflater().inflate(R.layout.popup_vista, null);
        builder.setView(rowView);
        builder.setTitle(getString(R.string.vista));
        setListviewVista(rowView);
        builder.setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
            // updateRecycler then swaps both the layout manager and the adapter to the saved view
            // type, reusing the current sorted list.
            Preferences.setSettingInt(prefSettings, "setting_vista", posPrefsVista);
            updateRecycler();
        });
        builder.setNegativeButton(getString(R.string.cancelar), (dialog, which) -> {
            // cancelado
        });
        // As in the order dialog, a view type not accepted does not stay for the next rebuild.
        builder.setOnDismissListener(dialog -> posPrefsVista = prefSettings.getInt("setting_vista", Constants.SETTING_VISTA_LISTA));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void setListviewVista(View rowView) {
        String[] itemValues = {
                getString(R.string.lista),
                getString(R.string.grid),
                getString(R.string.tarjetas),
        };
        ListView listview = rowView.findViewById(R.id.popup_vista_listview);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_check_single_row, android.R.id.text1, itemValues);
        listview.setAdapter(adapter);
        listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        posPrefsVista = prefSettings.getInt("setting_vista", Constants.SETTING_VISTA_LISTA);
        // As with the sort order, the saved setting doubles as the row index, so the lista, grid
        // and tarjetas rows must follow the SETTING_VISTA_* values.
        listview.setItemChecked(posPrefsVista, true);
        listview.setOnItemClickListener((parent, view, i, id) -> {
            if (posPrefsVista != i) posPrefsVista = i;
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // This is paired with register in onStart, so events are handled only while the screen is
        // started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A sticky UpdateLista posted while the screen was stopped is delivered right after this
        // call. The adapter already exists because onCreate ran first.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLista event) {
        // Passes the current list and prefGarvino to Utils.setVistos and gives the result to the
        // adapter.
        garvinoLista = Utils.setVistos(garvinoLista, prefGarvino);
        adapter.updateData(garvinoLista, posPrefsOrder);
        // Removing the sticky event stops it from being delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(UpdateLista.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter blocks row taps after opening a detail screen, and returning here allows
        // taps again.
        adapter.setCanStart(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Utils.closeActivity(this);
    }
}
