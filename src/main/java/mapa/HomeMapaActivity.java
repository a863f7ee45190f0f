/*
 * Shows monuments as markers on a map, lets the user narrow them by a name search or by a saved
 * filter on district, type, rating or seen state, and fills an info panel when a marker is tapped.
 * Data flows from setDatosGarvinoMapa into garvinoMapa. One of the cargarMarkers* loaders then
 * draws the markers and records in mHashMap each marker's index into that list, and onMarkerClick
 * reads that index back to find the monument. Filter choices pass through two dialogs and are
 * stored in prefSettings under one setting_filter_by_* key, which cargarMarkersIniciales reads
 * back in a fixed priority.
 */
package mapa;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.SimpleColorFilter;
import com.cga.madridturismo.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import detalle.DetalleActivity;

import events.CargarMarkersMapa;
import events.MapaOcultado;
import events.UpdateMapa;

import imagenes.ImagenesFullscreenActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lista.HomeListaAdapter;

import menuLateral.PlanosActivity;

import garvino.Monumento;
import garvino.GarvinoInsertar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import utils.Constants;
import utils.Preferences;
import utils.Utils;

/**
 * Map screen that draws one marker per monument and, on a marker click, fills the info panel. Each
 * marker is tied through mHashMap to a position in garvinoMapa, so the two must always be
 * rebuilt together.
 */
public class HomeMapaActivity extends BaseMapaActivity implements GoogleMap.OnMarkerClickListener {

    /**
     * Log tag used when a thumbnail asset cannot be opened in onMarkerClick.
     */
    private static final String TAG = HomeMapaActivity.class.getSimpleName();
    /**
     * Scratch slot: each setIcon* call stores the marker it just added here, and the loader that
     * called it reads it on the next line to key mHashMap. Any new loader must call a setIcon*
     * method before each put, or the previous marker would be keyed a second time.
     */
    private Marker marker;
    /**
     * Monuments the stored marker indexes point into. setDatosGarvinoMapa replaces it with a new
     * full list, and filter() reduces it in place during a search. An index in mHashMap is only
     * valid for the list that was current when its marker was drawn.
     */
    private List<Monumento> garvinoMapa;
    /**
     * Pending dialog choices. posPrefsFilter is the row picked in the first filter dialog (0 all,
     * 1 district, 2 type, 3 rating, 4 seen). posPrefsIconos is the icon style (0 type, 1 rating, 2
     * seen, -1 when never saved). Row clicks change them at once, but they are written to
     * prefSettings only when the dialog is accepted.
     */
    private int posPrefsFilter, posPrefsIconos;
    /**
     * Semicolon-terminated selection from the second filter dialog, such as "1;3;". It is built on
     * accept and read back from prefSettings when the dialog opens.
     */
    private String posPrefsFilter2;
    /**
     * Maps each drawn marker to its position in garvinoMapa, not to its position among the
     * drawn markers. onMarkerClick relies on this to find the monument. It is cleared whenever
     * markers are reloaded, because map.clear() makes the old Marker keys useless.
     */
    private HashMap<Marker, Integer> mHashMap = new HashMap<>();
    /**
     * Kept as a field because the accept lambda and the filtrarMapa*2 methods read its row count
     * and checked rows after setListviewFilter2 has returned. It refers to the list of the most
     * recently opened second dialog.
     */
    private ListView listviewFilterBy2;
    /**
     * Tints handed to Utils.setImageCheck and Utils.setIconCheck for the seen-state icons in the
     * info panel. They are built once in setData.
     */
    private SimpleColorFilter  filterPrimary, filterAccent, filterGreyDark;

    /**
     * The theme is set before super.onCreate so it applies to the views created from then on.
     * setData runs before any marker can be clicked, because onMarkerClick passes the tints it
     * creates. No markers are drawn here; drawing is left to the event handlers near the end of
     * the class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Theme
        setTheme(R.style.MapaTheme);
        // Start Activity
        super.onCreate(savedInstanceState);

        // Toolbar
        setToolbar(true, R.color.mapa_primary, true);

        // Ads
        setAdView();

        // Data
        setData();

        // Views
        setViews();

        // Datos Garvino
        setDatosGarvinoMapa();
    }

    /**
     * Resolves the three colours into filter objects once, so each marker click reuses them
     * instead of building new ones.
     */
    private void setData() {
        // Colores
        filterPrimary = new SimpleColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        filterAccent = new SimpleColorFilter(ContextCompat.getColor(this, R.color.colorAccent));
        filterGreyDark = new SimpleColorFilter(ContextCompat.getColor(this, R.color.grey_dark));
    }

    /**
     * Wires the search action. A submitted query filters garvinoMapa and redraws only the matches,
     * and collapsing the search view restores the full list and the saved filter through
     * actualizar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_mapa, menu);

        // The SearchView is configured only when the search service is available. Without it no
        // query listener is attached, so submitting a search does not change the map.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchViewAndroidActionBar = (SearchView) menu.findItem(R.id.menu_buscar_mapa).getActionView();

        if (null != searchManager) {
            searchViewAndroidActionBar.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchViewAndroidActionBar.setQueryHint(getString(R.string.buscar_por_nombre));
            // Returning false lets the SearchView carry out its usual close handling.
            searchViewAndroidActionBar.setOnCloseListener(() -> false);
            searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String newText) {
                    // Filtra y muestra el listado resultado
                    filter(newText, setGarvinoMapa());
                    // filter() has already replaced garvinoMapa with the matches, and this call
                    // draws only those. Searching runs on submit only, because onQueryTextChange
                    // does nothing.
                    cargarMarkersBuscar();

                    // Returning false lets the SearchView also perform its default action after
                    // the markers have been redrawn.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typing alone leaves the map untouched.
                    return false;
                }
            });
        }

        // OnActionExpandListener
        menu.findItem(R.id.menu_buscar_mapa).setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing leaves search mode. The search-reduced garvinoMapa is replaced by the
                // full list, and markers are drawn again with the saved filter and icon style.
                actualizar();
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true allows the item to expand; false would keep the search view
                // closed.
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Full refresh, used after the search view collapses and after the icon style changes. The
     * list is rebuilt first so marker indexes refer to the full list. cargarMarkersIniciales
     * clears the map, so the current location has to be drawn after it.
     */
    private void actualizar() {
        // Marca los garvino como vistos si contrastan con sharedpref
        setDatosGarvinoMapa();

        // Carga los markers
        cargarMarkersIniciales();

        // Carga CurrentLocation
        cargarCurrentLocation(false);
    }

    /**
     * Both handled items open a dialog and consume the click. Any other item goes to the base
     * class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Filter by
            case R.id.menu_filter_mapa:
                showPopupFilterBy();
                return true;
            case R.id.menu_iconos_mostrar:
                showPopupIconos();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Refills garvinoMapa in place with the monuments whose accent-stripped, lower-cased name
     * matches the accent-stripped, lower-cased query. An empty query keeps every monument.
     */
    public void filter(String newText, List<Monumento> list) {
        String mText;
        String nombreMonumento;

        // Copia de la lista original
        List<Monumento> listaOriginal = new ArrayList<>(list);

        // The raw query stays in newText for the empty check below. mText receives the normalised
        // form that is used for matching.
        mText = newText;

        // Reemplazar acentos
        mText =  Utils.reemplazarCaracteres(this, mText);

        // list is normally garvinoMapa itself, because setGarvinoMapa returns that field.
        // Clearing it without the copy taken above would empty the source before it is read, and
        // the search would always return nothing.
        garvinoMapa.clear();

        // Sin texto de busqueda se muestran todos
        if (newText.length() == 0) {
            // An empty query restores the full copy, so submitting an empty search draws every
            // monument again.
            garvinoMapa.addAll(listaOriginal);
        } else {
            for (Monumento itemList : listaOriginal) {
                // Reemplazar acentos
                nombreMonumento = Utils.reemplazarCaracteres(this, itemList.nombre);

                // Both the name and the query are normalised and lower-cased with the device
                // locale before Utils.compararCadenas decides whether they match. The order of
                // garvinoMapa is kept; non-matching monuments are simply left out.
                if (Utils.compararCadenas(nombreMonumento.toLowerCase(Locale.getDefault()), mText.toLowerCase(Locale.getDefault())))
                    garvinoMapa.add(itemList);
            }
        }

        Log.e("", "");
    }

    /**
     * Chooses how to redraw from the saved filter keys in a fixed order: district, then type, then
     * rating, then seen, and every monument when none is set. The filter dialogs delete the other
     * keys when they save one, so normally at most one key is present. The icon style is reread
     * first because every loader switches on posPrefsIconos.
     */
    private void cargarMarkersIniciales() {
        // Borra marcadores
        map.clear();

        // Vista
        posPrefsIconos = prefSettings.getInt("setting_iconos", -1);

        // -- Filtra --

        if (!prefSettings.getString("setting_filter_by_dist", "").equals("")) {
            // A stored value such as "Sol;Retiro;" splits into two names. The trailing separator
            // adds no empty entry, because String.split drops trailing empty strings.
            cargarMarkersDistritos(prefSettings.getString("setting_filter_by_dist", "").split(";"));
        } else if (!prefSettings.getString("setting_filter_by_tipo", "").equals("")) {
            cargarMarkersTipos(prefSettings.getString("setting_filter_by_tipo", "").split(";"));
        } else if (!prefSettings.getString("setting_filter_by_valo", "").equals("")) {
            cargarMarkersValoraciones(prefSettings.getString("setting_filter_by_valo", "").split(";"));
        } else if (!prefSettings.getString("setting_filter_by_vist", "").equals("")) {
            cargarMarkersVistos(prefSettings.getString("setting_filter_by_vist", "").split(";"));
        } else {
            cargarMarkersGarvino();
        }
    }

    /**
     * Rebuilds garvinoMapa from scratch before drawing. This also undoes any search result left
     * in the list, so the full set is drawn and the stored indexes refer to the rebuilt list. It
     * does not call map.clear() itself.
     */
    private void cargarMarkersGarvino() {
        // Keys of the old markers are dropped before drawing. The callers have already cleared the
        // map.
        mHashMap.clear();

        // Recarga los datos para que los vistos esten actualizados con SharedPreferences
        setDatosGarvinoMapa();

        // Every monument gets a marker here, so counting each one makes the stored value equal to
        // its position in garvinoMapa.
        int index = 0;
        // 0 draws type icons, 1 rating icons and 2 seen icons. Any other value, such as -1 when no
        // style was ever saved, also draws seen icons.
        switch (posPrefsIconos) {
            case 0:
                for (final Monumento monumento : garvinoMapa) {
                    setIconTipo(monumento);
                    mHashMap.put(marker, index++); // Uso para la info
                }
                break;
            case 1:
                for (final Monumento monumento : garvinoMapa) {
                    setIconValoracion(monumento);
                    mHashMap.put(marker, index++); // Uso para la info
                }
                break;
            case 2:
                for (final Monumento monumento : garvinoMapa) {
                    setIconVisto(monumento);
                    mHashMap.put(marker, index++); // Uso para la info
                }
                break;
            default:
                for (final Monumento monumento : garvinoMapa) {
                    // Garvino Vistos
                    setIconVisto(monumento);
                    mHashMap.put(marker, index++); // Uso para la info
                }
                break;
        }
    }

    /**
     * Draws only the monuments whose distrito equals one of the given names exactly, as text. The
     * inner break stops at the first match, so a name listed twice still gives one marker. The
     * method works on garvinoMapa as it stands and does not clear the map; its callers do that
     * first.
     */
    private void cargarMarkersDistritos(String... distritos) {
        mHashMap.clear();
        int index = 0;

        switch (posPrefsIconos) {
            case 0:
                for (final Monumento monumento : garvinoMapa) {
                    for (String distrito : distritos) {
                        if (monumento.distrito.equals(distrito)) {
                            setIconTipo(monumento);
                            // index is not increased here. It is increased once per monument
                            // below, whether or not the monument matched. This keeps the stored
                            // value equal to the monument's position in garvinoMapa: with [A in
                            // X, B in Y, C in X] and filter X, A is stored as 0 and C as 2, so
                            // garvinoMapa.get(2) still returns C.
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
            case 1:
                for (final Monumento monumento : garvinoMapa) {
                    for (String distrito : distritos) {
                        if (monumento.distrito.equals(distrito)) {
                            setIconValoracion(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
            case 2:
                for (final Monumento monumento : garvinoMapa) {
                    for (String distrito : distritos) {
                        if (monumento.distrito.equals(distrito)) {
                            setIconVisto(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
            default:
                for (final Monumento monumento : garvinoMapa) {
                    for (String distrito : distritos) {
                        if (monumento.distrito.equals(distrito)) {
                            // Garvino Vistos
                            setIconVisto(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
        }
    }

    /**
     * Each entry is parsed with Integer.parseInt and compared with monumento.tipo, so every entry
     * must be numeric. The type dialog saves row indexes: checking its third row saves "2", which
     * draws the monuments whose tipo is 2.
     */
    private void cargarMarkersTipos(String... tipos) {
        mHashMap.clear();
        int index = 0;

        switch (posPrefsIconos) {
            case 0:
                for (final Monumento monumento : garvinoMapa) {
                    for (String tipo : tipos) {
                        if (monumento.tipo == Integer.parseInt(tipo)) {
                            setIconTipo(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index ++;
                }
                break;
            case 1:
                for (final Monumento monumento : garvinoMapa) {
                    for (String tipo : tipos) {
                        if (monumento.tipo == Integer.parseInt(tipo)) {
                            setIconValoracion(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
            case 2:
                for (final Monumento monumento : garvinoMapa) {
                    for (String tipo : tipos) {
                        if (monumento.tipo == Integer.parseInt(tipo)) {
                            setIconVisto(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
            default:
                for (final Monumento monumento : garvinoMapa) {
                    for (String tipo : tipos) {
                        if (monumento.tipo == Integer.parseInt(tipo)) {
                            // Garvino Vistos
                            setIconVisto(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
        }
    }

    /**
     * Entries come from the rating dialog, which saves the row index plus one. Checking its first
     * and third rows saves "1;3;", which draws the monuments whose valoracion is 1 or 3.
     */
    private void cargarMarkersValoraciones(String... valoraciones) {
        mHashMap.clear();
        int index = 0;

        switch (posPrefsIconos) {
            case 0:
                for (final Monumento monumento : garvinoMapa) {
                    for (String valoracion : valoraciones) {
                        if (monumento.valoracion == Integer.parseInt(valoracion)) {
                            setIconTipo(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
            case 1:
                for (final Monumento monumento : garvinoMapa) {
                    for (String valoracion : valoraciones) {
                        if (monumento.valoracion == Integer.parseInt(valoracion)) {
                            setIconValoracion(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
            case 2:
                for (final Monumento monumento : garvinoMapa) {
                    for (String valoracion : valoraciones) {
                        if (monumento.valoracion == Integer.parseInt(valoracion)) {
                            setIconVisto(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
            default:
                for (final Monumento monumento : garvinoMapa) {
                    for (String valoracion : valoraciones) {
                        if (monumento.valoracion == Integer.parseInt(valoracion)) {
                            // Garvino Vistos
                            setIconVisto(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
        }
    }

    /**
     * The visto flags are reapplied from prefGarvino before matching, so a monument marked or
     * unmarked as seen since the last load is filtered by its current state. Entries are compared
     * as text against visto, so they must be the same digits as the row indexes of
     * filtrarMapaVistos.
     */
    private void cargarMarkersVistos(String... vistos) {
        mHashMap.clear();
        int index = 0;

        // Marca los garvino como vistos si contrastan con sharedpref
        garvinoMapa = Utils.setVistos(garvinoMapa, prefGarvino);

        switch (posPrefsIconos) {
            case 0:
                for (final Monumento monumento : garvinoMapa) {
                    for (String visto : vistos) {
                        if (monumento.visto.equals(visto)) {
                            setIconTipo(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
            case 1:
                for (final Monumento monumento : garvinoMapa) {
                    for (String visto : vistos) {
                        if (monumento.visto.equals(visto)) {
                            setIconValoracion(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
            case 2:
                for (final Monumento monumento : garvinoMapa) {
                    for (String visto : vistos) {
                        if (monumento.visto.equals(visto)) {
                            setIconVisto(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
            default:
                for (final Monumento monumento : garvinoMapa) {
                    for (String visto : vistos) {
                        if (monumento.visto.equals(visto)) {
                            // Garvino Vistos
                            setIconVisto(monumento);
                            mHashMap.put(marker, index); // Uso para la info
                            break;
                        }
                    }
                    index++;
                }
                break;
        }
    }

    /**
     * Draws whatever filter() left in garvinoMapa without rebuilding it. The stored indexes
     * therefore point into the search result, and a click while the result is shown reads from
     * that same reduced list.
     */
    private void cargarMarkersBuscar() {
        // Borra marcadores
        map.clear();
        // The old keys are removed together with the cleared markers, and indexes restart at zero
        // for the search result.
        mHashMap.clear();

        // Every remaining match gets a marker, so index counts positions in the reduced list. With
        // three matches, the markers are stored as 0, 1 and 2.
        int index = 0;
        switch (posPrefsIconos) {
            case 0:
                for (final Monumento monumento : garvinoMapa) {
                    setIconTipo(monumento);
                    mHashMap.put(marker, index++); // Uso para la info
                }
                break;
            case 1:
                for (final Monumento monumento : garvinoMapa) {
                    setIconValoracion(monumento);
                    mHashMap.put(marker, index++); // Uso para la info
                }
                break;
            case 2:
                for (final Monumento monumento : garvinoMapa) {
                    setIconVisto(monumento);
                    mHashMap.put(marker, index++); // Uso para la info
                }
                break;
            default:
                for (final Monumento monumento : garvinoMapa) {
                    // Garvino Vistos
                    setIconVisto(monumento);
                    mHashMap.put(marker, index++); // Uso para la info
                }
                break;
        }
    }

    /**
     * Adds one marker at the monument's coordinates, titled with its name and using the icon Utils
     * picks for its tipo. The new marker is left in the marker field for the caller.
     */
    private void setIconTipo(Monumento monumento) {
        int marker_icon = Utils.getMarkerIconTipo(monumento.tipo);
        marker = map.addMarker(new MarkerOptions().position(new LatLng(monumento.latitud, monumento.longitud)).title(monumento.nombre).icon(BitmapDescriptorFactory.fromResource(marker_icon)));
    }

    /**
     * Works like setIconTipo, except the icon is chosen from the rating.
     */
    private void setIconValoracion(Monumento monumento) {
        int marker_icon = Utils.getMarkerIconValoracion(monumento.valoracion);
        marker = map.addMarker(new MarkerOptions().position(new LatLng(monumento.latitud, monumento.longitud)).title(monumento.nombre).icon(BitmapDescriptorFactory.fromResource(marker_icon)));
    }

    /**
     * visto is held as text and parsed as an integer here, so it must contain digits.
     */
    private void setIconVisto(Monumento monumento) {
        int marker_icon = Utils.getMarkerIconVistos(Integer.parseInt(monumento.visto));
        marker = map.addMarker(new MarkerOptions().position(new LatLng(monumento.latitud, monumento.longitud)).title(monumento.nombre).icon(BitmapDescriptorFactory.fromResource(marker_icon)));
    }

    /**
     * Rebuilds the full list before returning it. Each search therefore starts from all monuments,
     * not from the previous search's matches.
     */
    private List<Monumento> setGarvinoMapa() {
        // Actualizar datos de garvino
        setDatosGarvinoMapa();
        // Returns the field itself, not a copy; filter() relies on copying it before it clears it.
        return garvinoMapa;
    }

    /**
     * The list order follows Constants.CodGarvino.values(). Marker indexes refer to this order
     * until the next rebuild.
     */
    private void setDatosGarvinoMapa() {
        // A new list object is created each time, so a reference taken earlier keeps pointing at
        // the old list and its old content.
        garvinoMapa = new ArrayList<>();

        // One monument is built by GarvinoInsertar for each code, in the enum's order.
        for (Constants.CodGarvino aCodes : Constants.CodGarvino.values()) {
            garvinoMapa.add(GarvinoInsertar.devolverInfoMonumentoInicial(aCodes));
        }

        // Garvino vistos
        garvinoMapa = Utils.setVistos(garvinoMapa, prefGarvino);
    }

    /**
     * Fills and shows the info panel for a monument marker. posMarker, inherited together with the
     * panel views, remembers which index is open. A click on another marker repopulates every part
     * of the panel and its listeners, while a click on the open one hides the panel. The
     * own-position marker is recognised by its title and skipped.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Excluir marker mi_posicion
        if (!marker.getTitle().equals(getString(R.string.mi_posicion))) {
            // Impedir que se lance el evento cuando esta abierto el info
            if (posMarker != mHashMap.get(marker)) {
                // Setear posicion mHashMap (en posicion marker clicado)
                posMarker = mHashMap.get(marker);

                // Monumento
                Monumento monumento = garvinoMapa.get(posMarker);

                // -- Info -- //
                // Setear Thumbnail
                try {
                    // Thumbnails are bundled assets named after the monument's codigo, in the form
                    // thumbs_s/<codigo>.jpg. getAssets().open throws IOException when the file is
                    // absent.
                    Bitmap bmp = BitmapFactory.decodeStream(getAssets()
                            .open("thumbs_s/" + monumento.codigo +
                                    ".jpg"));
                    mapaInfoImg.setImageBitmap(bmp);

                } catch (IOException e) {
                    Log.e(TAG, "error", e);
                    // A missing thumbnail falls back to the generic placeholder, so the previous
                    // monument's image is not left in place.
                    mapaInfoImg.setImageResource(R.drawable.img_thumb_s);
                }
                // Nombre
                mapaInfoTxtNombre.setText(monumento.nombre);
                // Distrito
                mapaInfoTxtDistrito.setText(monumento.distrito);
                // Tipo img
                txtTipo.setText(Utils.getImgTipoNombre(this, monumento.tipo));
                imgTipo.setImageResource(Utils.getImgTipo(monumento.tipo));
                imgTipo.setImageResource(Utils.getImgTipo(monumento.tipo));
                // mutate() gives this drawable its own state. Without it, tinting it for one type
                // would also change other views loaded from the same resource.
                Drawable circle = getResources().getDrawable(R.drawable.circle_tipo).mutate();
                circle.setColorFilter(ContextCompat.getColor(this, Utils.setImgTipoColor(monumento.tipo)), PorterDuff.Mode.SRC_ATOP);
                imgTipo.setBackground(circle);
                // Valoracion
                HomeListaAdapter.setImagenesValoracion(monumento.valoracion, imgValoracion, txtValoracion);

                // Mostrar info
                mapaInfo.setVisibility(View.VISIBLE);
                // The panel is made visible before the appear animation starts, so the animation
                // has a visible view to run on.
                mapaInfo.startAnimation(animAppear);

                // Monumento.OnClick
                mapaInfoBg.setClickable(true);
                // Listeners are replaced for every newly shown monument and capture that monument,
                // so the panel always acts on the one currently displayed.
                mapaInfoBg.setOnClickListener(v -> {
                    Intent intent = new Intent(this, DetalleActivity.class);
                    intent.putExtra("monumento", Parcels.wrap(monumento));
                    Utils.openActivity(this, intent);
                    // Hides the panel after launching the detail screen, passing false rather than
                    // the flag that onBackPressed uses.
                    ocultarMapaInfo(false);
                });
                // Fab ruta
                fabRuta.setClickable(true);
                // The route request uses the monument's coordinates and its name.
                fabRuta.setOnClickListener(v -> Utils.cargarRuta(this, monumento.latitud, monumento.longitud, monumento.nombre));
                // Si se marca o se desmarca de visto el estado del check
                Utils.setImageCheck(monumento.codigo, prefGarvino, imgVisto, imgVistoCheckCompleto, imgVistoCheckFuera, imgVistoCheckNo, filterPrimary, filterAccent, filterGreyDark, this);
                // After the seen state changes, all markers are reloaded so the marker icon and
                // any seen filter reflect the new state; the reload clears the map, so the own
                // position is drawn again after it.
                imgVisto.setOnClickListener(v -> {
                    // Si se marca o se desmarca de visto
                    Utils.setIconCheck(imgVisto, imgVistoCheckFuera, imgVistoCheckCompleto, imgVistoCheckNo, filterAccent, filterPrimary, filterGreyDark, monumento, prefGarvino, this);
                    // Recarga iconos visto
                    cargarMarkersIniciales();
                    cargarCurrentLocation(false);
                });

                // Metro: estaciones separadas por "|", cada una "nombre;linea;linea..."
                String[] metros = monumento.metro.split("\\|");
                // Only one or two stations are handled. For example, "A;1|B;2;3" splits into two
                // stations: the first row shows one line icon and the second row shows two. Any
                // other count leaves both rows as the previous monument left them. An empty metro
                // string gives one station with an empty name, and no icons are changed.
                switch (metros.length) {
                    case 2:
                        // Visible background metro 2
                        mapaInfoBgMetro2.setVisibility(View.VISIBLE);

                        // Metro 1
                        String[] metro1_data = metros[0].split(";");
                        // Metro1 - Line
                        mapaInfoTxtMetro1.setText(metro1_data[0]);
                        // Metro1 - Data
                        switch (metro1_data.length) {
                            // Two fields, a name and one line code, show only the first icon. Each
                            // line code must parse as an integer for Utils.setImageMetro.
                            case 2:
                                mapaInfoImgMetro1_2.setVisibility(View.GONE);
                                mapaInfoImgMetro1_3.setVisibility(View.GONE);

                                // Metro1 - Icon1
                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data[1])));
                                break;
                            case 3:
                                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro1_3.setVisibility(View.GONE);

                                // Metro1 - Icon1
                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data[1])));
                                // Metro1 - Icon2
                                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data[2])));
                                break;
                            // Four fields show all three icons. Five or more fields match no case,
                            // and the icons keep their previous state.
                            case 4:
                                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro1_3.setVisibility(View.VISIBLE);

                                // Metro1 - Icon1
                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data[1])));
                                // Metro1 - Icon2
                                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data[2])));
                                // Metro1 - Icon3
                                mapaInfoImgMetro1_3.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data[3])));
                                break;
                        }

                        // Metro 2
                        String[] metro2_data = metros[1].split(";");
                        // Metro2 - Line
                        mapaInfoTxtMetro2.setText(metro2_data[0]);
                        // Metro2 - Data
                        switch (metro2_data.length) {
                            case 2:
                                mapaInfoImgMetro2_2.setVisibility(View.GONE);
                                mapaInfoImgMetro2_3.setVisibility(View.GONE);

                                // Metro2 - Icon1
                                mapaInfoImgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_data[1])));
                                break;
                            case 3:
                                mapaInfoImgMetro2_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro2_3.setVisibility(View.GONE);

                                // Metro2 - Icon1
                                mapaInfoImgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_data[1])));
                                // Metro2 - Icon2
                                mapaInfoImgMetro2_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_data[2])));
                                break;
                            case 4:
                                mapaInfoImgMetro2_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro2_3.setVisibility(View.VISIBLE);

                                // Metro2 - Icon1
                                mapaInfoImgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_data[1])));
                                // Metro2 - Icon2
                                mapaInfoImgMetro2_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_data[2])));
                                // Metro2 - Icon3
                                mapaInfoImgMetro2_3.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_data[3])));
                                break;
                        }
                        break;
                    // A single station hides the second row, so data from a previous two-station
                    // monument is not left visible.
                    case 1:
                        // Gone background metro 2
                        mapaInfoBgMetro2.setVisibility(View.GONE);

                        // Metro 1
                        String[] metro1_data2 = metros[0].split(";");
                        // Metro1 - Line
                        mapaInfoTxtMetro1.setText(metro1_data2[0]);
                        // Metro1 - Data
                        switch (metro1_data2.length) {
                            case 2:
                                mapaInfoImgMetro1_2.setVisibility(View.GONE);
                                mapaInfoImgMetro1_3.setVisibility(View.GONE);

                                // Metro1 - Icon1
                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data2[1])));
                                break;
                            case 3:
                                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro1_3.setVisibility(View.GONE);

                                // Metro1 - Icon1
                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data2[1])));
                                // Metro1 - Icon2
                                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data2[2])));
                                break;
                            case 4:
                                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro1_3.setVisibility(View.VISIBLE);

                                // Metro1 - Icon1
                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data2[1])));
                                // Metro1 - Icon2
                                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data2[2])));
                                // Metro1 - Icon3
                                mapaInfoImgMetro1_3.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_data2[3])));
                                break;
                        }
                        break;
                }

                // Metro.OnClick
                mapaInfoBgMetro1.setClickable(true);
                // The background and click state are set on every opening, so both station rows
                // act as buttons.
                mapaInfoBgMetro1.setBackgroundResource(R.drawable.bg_button_white);
                mapaInfoBgMetro1.setOnClickListener(v -> {
                    Intent intent = new Intent(this, ImagenesFullscreenActivity.class);
                    // Both station rows open the same gallery of metro plans; which station was
                    // tapped is not passed on.
                    intent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
                    intent.putExtra("textos", PlanosActivity.getMetroTextos(this));
                    startActivity(intent);
                });

                mapaInfoBgMetro2.setClickable(true);
                mapaInfoBgMetro2.setBackgroundResource(R.drawable.bg_button_white);
                mapaInfoBgMetro2.setOnClickListener(v -> {
                    Intent intent = new Intent(this, ImagenesFullscreenActivity.class);
                    intent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
                    intent.putExtra("textos", PlanosActivity.getMetroTextos(this));
                    startActivity(intent);
                });

                // Cercanias
                String cerc = monumento.cercanias;
                // An empty cercanias string hides the whole commuter row. Otherwise the format is
                // a name followed by at least one line, separated by ";", because the first line
                // at index 1 is read without any check.
                if (!cerc.equals("")) {
                    String[] cercanias_data = cerc.split(";");

                    // Cercanias txt
                    mapaInfoTxtCercanias.setText(cercanias_data[0]);

                    // Cercanias lineas
                    mapaInfoTxtCercanias1.setText(cercanias_data[1]);
                    // The line text itself selects its colour through Utils.setColorCercanias.
                    mapaInfoTxtCercanias1.setTextColor(Utils.setColorCercanias(this, cercanias_data[1]));

                    // Fields after the name and first line fill the extra labels in order, and the
                    // rest are hidden. For "X;C1;C2;C3" the length is 4: C2 goes in the second
                    // label, C3 in the third, and labels four to seven are hidden.
                    switch (cercanias_data.length) {
                        case 2:
                            // Rest
                            mapaInfoTxtCercanias2.setVisibility(View.GONE);
                            mapaInfoTxtCercanias3.setVisibility(View.GONE);
                            mapaInfoTxtCercanias4.setVisibility(View.GONE);
                            mapaInfoTxtCercanias5.setVisibility(View.GONE);
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 3:
                            // Show next
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            // Linea 1
                            mapaInfoTxtCercanias2.setText(cercanias_data[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(this, cercanias_data[2]));
                            // Rest
                            mapaInfoTxtCercanias3.setVisibility(View.GONE);
                            mapaInfoTxtCercanias4.setVisibility(View.GONE);
                            mapaInfoTxtCercanias5.setVisibility(View.GONE);
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 4:
                            // Show next
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            // Linea 1
                            mapaInfoTxtCercanias2.setText(cercanias_data[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(this, cercanias_data[2]));

                            // Show next
                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            // Linea 2
                            mapaInfoTxtCercanias3.setText(cercanias_data[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(this, cercanias_data[3]));

                            // Rest
                            mapaInfoTxtCercanias4.setVisibility(View.GONE);
                            mapaInfoTxtCercanias5.setVisibility(View.GONE);
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 5:
                            // Show next
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            // Linea 1
                            mapaInfoTxtCercanias2.setText(cercanias_data[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(this, cercanias_data[2]));

                            // Show next
                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            // Linea 2
                            mapaInfoTxtCercanias3.setText(cercanias_data[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(this, cercanias_data[3]));

                            // Show next
                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            // Linea 3
                            mapaInfoTxtCercanias4.setText(cercanias_data[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(this, cercanias_data[4]));

                            // Rest
                            mapaInfoTxtCercanias5.setVisibility(View.GONE);
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 6:
                            // Show next
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            // Linea 1
                            mapaInfoTxtCercanias2.setText(cercanias_data[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(this, cercanias_data[2]));

                            // Show next
                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            // Linea 2
                            mapaInfoTxtCercanias3.setText(cercanias_data[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(this, cercanias_data[3]));

                            // Show next
                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            // Linea 3
                            mapaInfoTxtCercanias4.setText(cercanias_data[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(this, cercanias_data[4]));

                            // Show next
                            mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                            // Linea 4
                            mapaInfoTxtCercanias5.setText(cercanias_data[5]);
                            mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(this, cercanias_data[5]));

                            // Rest
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 7:
                            // Show next
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            // Linea 1
                            mapaInfoTxtCercanias2.setText(cercanias_data[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(this, cercanias_data[2]));

                            // Show next
                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            // Linea 2
                            mapaInfoTxtCercanias3.setText(cercanias_data[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(this, cercanias_data[3]));

                            // Show next
                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            // Linea 3
                            mapaInfoTxtCercanias4.setText(cercanias_data[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(this, cercanias_data[4]));

                            // Show next
                            mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                            // Linea 4
                            mapaInfoTxtCercanias5.setText(cercanias_data[5]);
                            mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(this, cercanias_data[5]));

                            // Show next
                            mapaInfoTxtCercanias6.setVisibility(View.VISIBLE);
                            // Linea 5
                            mapaInfoTxtCercanias6.setText(cercanias_data[6]);
                            mapaInfoTxtCercanias6.setTextColor(Utils.setColorCercanias(this, cercanias_data[6]));

                            // Rest
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 8:
                            // Show next
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            // Linea 1
                            mapaInfoTxtCercanias2.setText(cercanias_data[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(this, cercanias_data[2]));

                            // Show next
                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            // Linea 2
                            mapaInfoTxtCercanias3.setText(cercanias_data[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(this, cercanias_data[3]));

                            // Show next
                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            // Linea 3
                            mapaInfoTxtCercanias4.setText(cercanias_data[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(this, cercanias_data[4]));

                            // Show next
                            mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                            // Linea 4
                            mapaInfoTxtCercanias5.setText(cercanias_data[5]);
                            mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(this, cercanias_data[5]));

                            // Show next
                            mapaInfoTxtCercanias6.setVisibility(View.VISIBLE);
                            // Linea 5
                            mapaInfoTxtCercanias6.setText(cercanias_data[6]);
                            mapaInfoTxtCercanias6.setTextColor(Utils.setColorCercanias(this, cercanias_data[6]));

                            // Show next
                            mapaInfoTxtCercanias7.setVisibility(View.VISIBLE);
                            // Linea 6
                            mapaInfoTxtCercanias7.setText(cercanias_data[7]);
                            mapaInfoTxtCercanias7.setTextColor(Utils.setColorCercanias(this, cercanias_data[7]));
                            break;
                        // More than eight fields match no case, so labels two to seven keep the
                        // previous monument's state.
                        default:
                            break;
                    }
                    // Visible background cercanias
                    mapaInfoBgCercanias.setVisibility(View.VISIBLE);
                    mapaInfoBgCercanias.setClickable(true);
                    mapaInfoBgCercanias.setBackgroundResource(R.drawable.bg_button_white);
                    // Opens the gallery of commuter-rail plans.
                    mapaInfoBgCercanias.setOnClickListener(v -> {
                        Intent intent = new Intent(this, ImagenesFullscreenActivity.class);
                        intent.putExtra("imagenes_drawables", PlanosActivity.getCercaniasImagenes());
                        intent.putExtra("textos", PlanosActivity.getCercaniasTextos(this));
                        startActivity(intent);
                    });
                } else {
                    // Gone background cercanias
                    mapaInfoBgCercanias.setVisibility(View.GONE);
                }

                // Leaving the click unconsumed lets the map also centre on the marker and open its
                // title window.
                return false;
            }

            // Reached when the open marker is clicked again. The panel is hidden and the click is
            // consumed.
            ocultarMapaInfo(false);
            return true;
        }
        // The own-position marker also falls through to the map's default handling.
        return false;
    }

    // ------------------------- //
    // --     Filter by         //
    // ------------------------- //

    private void showPopupFilterBy() {
        // First filter dialog. The picked row is held in posPrefsFilter while the dialog is open.
        // On accept it is saved as setting_filter_by, and filtrarListView either applies the "all"
        // choice directly or opens the second dialog. Cancel leaves the map as it is.
        AlertDialog.Builder alerta = new AlertDialog.Builder(HomeMapaActivity.this, R.style.MyAlertDialogStyle);
        // Inflate layout
        View dialogLayout = getLayoutInflater().inflate(R.layout.popup_filter_by, null);
        alerta.setView(dialogLayout);
        alerta.setTitle(getString(R.string.filtrar_por2));

        // Listviews
        setListviewFilter(dialogLayout);

        alerta.setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
            Preferences.setSettingInt(prefSettings, "setting_filter_by", posPrefsFilter);
            filtrarListView();
        });

        // Boton cancel
        alerta.setNegativeButton(getString(R.string.cancelar), (dialog, which) -> {
        });

        AlertDialog dialog = alerta.create();
        dialog.show();
    }

    /**
     * Row order must match filtrarListView: 0 all, 1 district, 2 type, 3 rating, 4 seen. When no
     * choice has been saved (-1), the first row, all, is checked.
     */
    private void setListviewFilter(View layout) {
        // Listview
        String[] opcionesFilter = new String[] { getString(R.string.todos),
                getString(R.string.distrito_zona),
                getString(R.string.tipo),
                getString(R.string.valoracion),
                getString(R.string.vistos)
        };

        ListView listviewFilterBy = layout.findViewById(R.id.popup_filter_listview_ordenar);
        ArrayAdapter<String> adapterFilterBy = new ArrayAdapter<>(this, R.layout.list_check_single_row, android.R.id.text1, opcionesFilter);
        listviewFilterBy.setAdapter(adapterFilterBy);
        listviewFilterBy.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        posPrefsFilter = prefSettings.getInt("setting_filter_by", -1);
        if (posPrefsFilter != -1) {
            listviewFilterBy.setItemChecked(posPrefsFilter, true);
        } else {
            // Set default check
            posPrefsFilter = 0;
            listviewFilterBy.setItemChecked(posPrefsFilter, true);
        }
        // Only the field changes here; nothing is saved until the positive button is pressed.
        listviewFilterBy.setOnItemClickListener((parent, view, position, id) -> {
            // Si se selecciona una opcion diferente a la seleccionada
            if (posPrefsFilter != position) {
                posPrefsFilter = position;
            }
        });
    }

    // ------------------------- //
    // --    Filter by 2        //
    // ------------------------- //

    private void showPopupFilterBy2(String[] array, String setting, int opcion) {
        // Second filter dialog, shared by the four filter kinds. array supplies the rows and
        // setting the preference key they are saved under. opcion decides how a checked row is
        // encoded: 0 by its text, 1 and 3 by row index, and 2 by row index plus one. The neutral
        // button goes back to the first dialog.
        AlertDialog.Builder alerta = new AlertDialog.Builder(HomeMapaActivity.this, R.style.MyAlertDialogStyle);
        // Inflate layout
        View dialogLayout = getLayoutInflater().inflate(R.layout.popup_filter_by2, null);
        alerta.setView(dialogLayout);
        alerta.setTitle(getString(R.string.seleccione));

        // Listviews
        setListviewFilter2(dialogLayout, array, setting);

        // A one-element array so that the accept lambda can set it. Each dialog gets its own
        // array.
        boolean[] hayCheck = {false};

        alerta.setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
            // Checked rows are read from the list view when the dialog is accepted, so rows
            // checked by the header toggle or restored from preferences are included.
            SparseBooleanArray checked = listviewFilterBy2.getCheckedItemPositions(); // items chequeados
            // Rebuilt from empty, so rows unchecked during this session are dropped.
            posPrefsFilter2 = "";
            for (int i=0; i<listviewFilterBy2.getCount(); i++) {
                if (checked.get(i)) {
                    hayCheck[0] = true;
                    switch (opcion) {
                        case 0:
                            // Districts are saved by name, for example "Sol;Retiro;".
                            posPrefsFilter2 = String.format("%s%s;", posPrefsFilter2, listviewFilterBy2.getItemAtPosition(i).toString());
                            break;
                        case 1:
                        case 3:
                            // Types and seen states are saved by row index: checking rows 0 and 2
                            // gives "0;2;".
                            posPrefsFilter2 = String.format(Locale.getDefault(), "%s%d;", posPrefsFilter2, i);
                            break;
                        case 2:
                            // Ratings are saved as row index plus one, so rows 0 and 2 give
                            // "1;3;", matching the valoracion values 1 and 3.
                            posPrefsFilter2 = String.format(Locale.getDefault(), "%s%d;", posPrefsFilter2, i+1);
                            break;
                    }
                }
            }
            if (hayCheck[0]) {
                // The selection is saved before drawing, so a later cargarMarkersIniciales
                // reproduces this filter.
                Preferences.setSettingString(prefSettings, setting, posPrefsFilter2);

                // Filtra el mapa
                switch (opcion) {
                    case 0:
                        filtrarMapaDistrito2(posPrefsFilter2);
                        // The other filter keys are removed so the priority chain in
                        // cargarMarkersIniciales finds only this one. The same holds in each case
                        // below.
                        Preferences.deleteKey(prefSettings, "setting_filter_by_todos");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_tipo");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_valo");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_vist");
                        break;
                    case 1:
                        filtrarMapaTipo2(posPrefsFilter2);
                        Preferences.deleteKey(prefSettings, "setting_filter_by_todos");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_dist");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_valo");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_vist");
                        break;
                    case 2:
                        filtrarMapaValoracion2(posPrefsFilter2);
                        Preferences.deleteKey(prefSettings, "setting_filter_by_todos");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_dist");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_tipo");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_vist");
                        break;
                    case 3:
                        filtrarMapaVistos2(posPrefsFilter2);
                        Preferences.deleteKey(prefSettings, "setting_filter_by_todos");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_dist");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_tipo");
                        Preferences.deleteKey(prefSettings, "setting_filter_by_valo");
                        break;
                }
            } else {
                // With nothing checked, nothing is saved and the map stays as it was, although the
                // dialog still closes.
                Utils.toast(this, getString(R.string.seleccione_una_opcion), 0);
            }
        });
        // Boton cancel
        alerta.setNegativeButton(getString(R.string.cancelar), (dialog, which) -> {
        });
        // Boton neutral
        alerta.setNeutralButton(getString(R.string.volver), (dialog, which) -> showPopupFilterBy());

        AlertDialog dialog = alerta.create();
        dialog.show();
    }

    /**
     * Fills the second dialog's list in multiple-choice mode, wires the bold check-all header, and
     * checks the rows saved under setting. setting_filter_all is a single key shared by all four
     * filter kinds, so the header's state carries over from one kind to another.
     */
    private void setListviewFilter2(View layout, String[] array, String setting) {
        // Listview
        listviewFilterBy2 = layout.findViewById(R.id.popup_filter2_listview_ordenar);
        // The header is a CheckedTextView in the dialog layout itself, found by the platform text1
        // id; it is not a row of the list.
        CheckedTextView textCheckAll = layout.findViewById(android.R.id.text1);
        textCheckAll.setTypeface(null, Typeface.BOLD);
        // Set checked all from checkbox prefs
        textCheckAll.setChecked(prefSettings.getBoolean("setting_filter_all", false));

        // Listener CheckBox
        textCheckAll.setOnClickListener(v -> {
            ((CheckedTextView) v).toggle();

            // Every row follows the header's new state. Checking them all is what lets the
            // filtrarMapa*2 methods take their all-rows shortcut.
            for (int i=0; i<listviewFilterBy2.getCount(); i++) {
                listviewFilterBy2.setItemChecked(i, textCheckAll.isChecked());
            }

            Preferences.setSettingBoolean(prefSettings, "setting_filter_all", textCheckAll.isChecked());
        });

        // Built from the array passed in, so row positions match the indexes that
        // showPopupFilterBy2 encodes.
        ArrayAdapter<String> adapterFilterBy2 = new ArrayAdapter<>(this, R.layout.list_check_multiple_row, android.R.id.text1, array);
        listviewFilterBy2.setAdapter(adapterFilterBy2);
        listviewFilterBy2.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // Any row click unchecks the header, even a click that completes the selection.
        listviewFilterBy2.setOnItemClickListener((parent, view, position, id) -> {
            // Al seleccionar un item se desmarca "todos"
            textCheckAll.setChecked(false);
            Preferences.setSettingBoolean(prefSettings, "setting_filter_all", false);
        });

        // Marca los items guardados en preferencias
        posPrefsFilter2 = prefSettings.getString(setting, "");
        // Restores checks using the same encoding that showPopupFilterBy2 saves: names for
        // districts, index plus one for ratings, and the plain index otherwise. For the rating
        // key, "1;3;" checks rows 0 and 2.
        if (!posPrefsFilter2.equals("")) {
            boolean encontrado;
            String[] filter_by2_setting = posPrefsFilter2.split(";");
            for(int i=0; i<listviewFilterBy2.getCount(); i++) {
                encontrado = false;
                for (String s : filter_by2_setting) {
                    switch (setting) {
                        case "setting_filter_by_dist":
                            if (listviewFilterBy2.getItemAtPosition(i).toString().equals(s)) {
                                encontrado = true;
                                // This break leaves only the switch. The loop over saved entries
                                // continues, but nothing in it can reset encontrado.
                                break;
                            }
                            break;
                        case "setting_filter_by_valo":
                            if (i + 1 == Integer.parseInt(s)) {
                                encontrado = true;
                                break;
                            }
                            break;
                        default:
                            if (i == Integer.parseInt(s)) {
                                encontrado = true;
                                break;
                            }
                            break;
                    }
                }
                if (encontrado) {
                    listviewFilterBy2.setItemChecked(i, true);
                }
            }
        }
    }

    /**
     * Maps the first dialog's row to its handler. 0 and any unlisted value show all monuments.
     */
    private void filtrarListView() {
        switch (posPrefsFilter) {
            case 1:
                filtrarMapaDistrito();
                break;
            case 2:
                filtrarMapaTipo();
                break;
            case 3:
                filtrarMapaValoracion();
                break;
            case 4:
                filtrarMapaVistos();
                break;
            default:
                filtrarMapaTodos();
                break;
        }
    }

    private void filtrarMapaTodos() {
        // Borra los marcadores
        map.clear();
        // Carga CurrentLocation
        cargarCurrentLocation(false);
        // Marcadores iniciales
        cargarMarkersGarvino();

        // Shared Preferences
        Preferences.setSettingString(prefSettings, "setting_filter_by_todos", "ok");
        Preferences.deleteKey(prefSettings, "setting_filter_by_dist");
        Preferences.deleteKey(prefSettings, "setting_filter_by_tipo");
        Preferences.deleteKey(prefSettings, "setting_filter_by_valo");
        Preferences.deleteKey(prefSettings, "setting_filter_by_vist");
    }

    /**
     * Names are saved exactly as shown and compared with monumento.distrito, so they must match
     * the district texts in the monument data exactly.
     */
    private void filtrarMapaDistrito() {
        String[] arrayDistritos = new String[]{
                "Aeropuerto / Feria de Madrid",
                "Austrias",
                "Casa de Campo",
                "Castellana",
                "Chamartín",
                "Chamberí",
                "La Latina",
                "Lavapiés",
                "Madrid Río",
                "Paseo del Arte",
                "Princesa",
                "Retiro",
                "Salamanca",
                "Salesas",
                "San Blas-Canillejas",
                "Sol",
                "Vicálvaro"};

        showPopupFilterBy2(arrayDistritos, "setting_filter_by_dist", 0);
    }

    /**
     * The panel is hidden first, because map.clear() removes the marker it belongs to and mHashMap
     * is rebuilt. When every row was checked, for example all 17 districts giving 17 entries, the
     * plain full draw is used instead of matching each name. The count comes from
     * listviewFilterBy2, the list that produced the string.
     */
    private void filtrarMapaDistrito2(String posListDistritos) {
        ocultarMapaInfo(false);

        String[] filter_by2_setting = posListDistritos.split(";");
        // Borra los marcadores
        map.clear();
        // Carga CurrentLocation
        cargarCurrentLocation(false);
        // Si se muestran todos
        if (listviewFilterBy2.getCount()==filter_by2_setting.length) {
            // The full draw also rebuilds garvinoMapa with fresh seen states.
            cargarMarkersGarvino();

        } else {
            cargarMarkersDistritos(filter_by2_setting);
        }
    }

    private void filtrarMapaTipo() {
        // Twelve rows, saved as indexes 0 to 11 and compared with monumento.tipo.
        String[] arrayTipo = new String[]{
                getString(R.string.arco_puerta),
                getString(R.string.calle_plaza),
                getString(R.string.edificio),
                getString(R.string.egipcio),
                getString(R.string.estadio),
                getString(R.string.fuente_monumento),
                getString(R.string.jardin_parque),
                getString(R.string.museo),
                getString(R.string.ocio),
                getString(R.string.plaza_toros),
                getString(R.string.puente),
                getString(R.string.religioso)};

        showPopupFilterBy2(arrayTipo, "setting_filter_by_tipo", 1);
    }

    /**
     * Same flow as filtrarMapaDistrito2, using type indexes.
     */
    private void filtrarMapaTipo2(String posListTipo) {
        ocultarMapaInfo(false);

        String[] filter_by2_setting = posListTipo.split(";");
        // Borra los marcadores
        map.clear();
        // Carga CurrentLocation
        cargarCurrentLocation(false);
        // Si se muestran todos
        if (listviewFilterBy2.getCount()==filter_by2_setting.length) {
            cargarMarkersGarvino();

        } else {
            cargarMarkersTipos(filter_by2_setting);
        }
    }

    private void filtrarMapaValoracion() {
        // Ten rows, saved as the values 1 to 10.
        String[] arrayVal = new String[] { getString(R.string.estrellas_1),
            getString(R.string.estrellas_2),
            getString(R.string.estrellas_3),
            getString(R.string.estrellas_4),
            getString(R.string.estrellas_5),
            getString(R.string.estrellas_6),
            getString(R.string.estrellas_7),
            getString(R.string.estrellas_8),
            getString(R.string.estrellas_9),
            getString(R.string.estrellas_10)};

        showPopupFilterBy2(arrayVal, "setting_filter_by_valo", 2);
    }

    /**
     * Same flow as filtrarMapaDistrito2, using rating values.
     */
    private void filtrarMapaValoracion2(String posListValoracion) {
        ocultarMapaInfo(false);

        String[] filter_by2_setting = posListValoracion.split(";");
        // Borra los marcadores
        map.clear();
        // Carga CurrentLocation
        cargarCurrentLocation(false);
        // Si se muestran todos
        if (listviewFilterBy2.getCount()==filter_by2_setting.length) {
            cargarMarkersGarvino();

        } else {
            cargarMarkersValoraciones(filter_by2_setting);
        }
    }

    private void filtrarMapaVistos() {
        // Three rows, saved as 0, 1 and 2 and compared as text with monumento.visto, which holds
        // the same digits that setIconVisto parses.
        String[] arrayEstado = new String[] { getString(R.string.no_visto2),
                getString(R.string.visto_por_fuera2),
                getString(R.string.visto_completo2)};

        showPopupFilterBy2(arrayEstado, "setting_filter_by_vist", 3);
    }

    /**
     * Same flow as filtrarMapaDistrito2. cargarMarkersVistos reapplies the stored seen states
     * before matching.
     */
    private void filtrarMapaVistos2(String posListVistos) {
        ocultarMapaInfo(false);

        String[] filter_by2_setting = posListVistos.split(";");
        // Borra los marcadores
        map.clear();
        // Carga CurrentLocation
        cargarCurrentLocation(false);
        // Si se muestran todos
        if (listviewFilterBy2.getCount()==filter_by2_setting.length) {
            cargarMarkersGarvino();

        } else {
            cargarMarkersVistos(filter_by2_setting);
        }
    }

    // ------------------------- //
    // --        Eventos        //
    // ------------------------- //

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CargarMarkersMapa event) {
        // Carga marcadores
        cargarMarkersIniciales();

        // Listener click marker
        map.setOnMarkerClickListener(this);
    }

    /**
     * UpdateMapa is sticky, so it is delivered even if it was posted before this screen
     * registered, which can be before onMapReady: then the markers are left to onMapReady, which
     * draws them with the current seen states. It is removed after handling so it is not
     * delivered again on the next registration.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateMapa event) {
        // Carga marcadores
        if (map != null)
            cargarMarkersIniciales();

        // Removes a particular sticky event from the cache
        EventBus.getDefault().removeStickyEvent(UpdateMapa.class);
    }

    /**
     * Icon style dialog. On accept the style is saved as setting_iconos, and actualizar rebuilds
     * the list and redraws every marker with the saved filter.
     */
    private void showPopupIconos() {
        AlertDialog.Builder alerta = new AlertDialog.Builder(HomeMapaActivity.this, R.style.MyAlertDialogStyle);
        // Inflate layout
        View dialogLayout = getLayoutInflater().inflate(R.layout.popup_iconos, null);
        alerta.setView(dialogLayout);
        alerta.setTitle(String.format("%s:", getString(R.string.iconos_mostrar)));

        // Listviews
        setListviewIconos(dialogLayout);

        alerta.setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
            Preferences.setSettingInt(prefSettings, "setting_iconos", posPrefsIconos);
            actualizar();
        });

        // Boton cancel
        alerta.setNegativeButton(getString(R.string.cancelar), (dialog, which) -> {
        });

        AlertDialog dialog = alerta.create();
        dialog.show();
    }

    /**
     * Row order must match the loaders' switches: 0 type, 1 rating, 2 seen. With no saved style
     * the seen row is checked, which matches what the loaders draw for -1.
     */
    private void setListviewIconos(View layout) {
        // Listview
        String[] opcionesVistas = new String[] { getString(R.string.tipo),
                getString(R.string.valoracion),
                getString(R.string.vistos)
        };

        ListView listViewIconos = layout.findViewById(R.id.popup_iconos_listview);
        ArrayAdapter<String> adapterIconos = new ArrayAdapter<>(this, R.layout.list_check_single_row, android.R.id.text1, opcionesVistas);
        listViewIconos.setAdapter(adapterIconos);
        listViewIconos.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if(posPrefsIconos !=-1) {
            listViewIconos.setItemChecked(posPrefsIconos, true);
        } else {
            // Set default check
            posPrefsIconos = 2;
            listViewIconos.setItemChecked(posPrefsIconos, true);
        }
        // Only the field changes; the style is saved on accept.
        listViewIconos.setOnItemClickListener((parent, view, position, id) -> {
            // Si se selecciona una opcion diferente a la seleccionada
            if (posPrefsIconos != position) {
                posPrefsIconos = position;
            }
        });
    }

    /**
     * Back does not leave at once. ocultarMapaInfo(true) is asked to hide the panel, and the
     * screen closes only when a MapaOcultado event with oculto set reaches the handler below.
     */
    @Override
    public void onBackPressed() {
        ocultarMapaInfo(true);
    }

    /**
     * On an event with oculto set, runs the platform back handling and then Utils.closeActivity.
     * An event with oculto false leaves the screen open.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapaOcultado event) {
        // Cierra la activity una vez ocultada la info
        if (event.oculto) {
            super.onBackPressed();
            Utils.closeActivity(this);
        }
    }

}
