/*
 * Shows Madrid bus stops on the shared base map, with markers and polylines colored by route, a
 * route filter kept in preferences, and an info panel for the tapped stop. onCreate sets
 * bus-specific preference keys and a default filter covering all four route groups, and
 * onCreateView builds the stop list and the point lists of each route. When a CargarMarkersMapa
 * event arrives on the main thread, markers are loaded according to the saved filter and the
 * marker click listener is registered. Each marker is mapped to its index in busMapa so a tap can
 * find its Bus, and drawn polylines are kept in a list so the show-lines toggle can take them off.
 * Filter codes 0 to 3 group the six route values: 0 is route 0, 1 is routes 1 and 2, 2 is route 3,
 * and 3 is routes 4 and 5.
 */
package bus;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.cga.madridturismo.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import events.CargarMarkersMapa;

import home.BaseMapaFragment;

import imagenes.ImagenesFullscreenActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import menuLateral.PlanosActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Constants;
import utils.Preferences;
import utils.Utils;

public class BusMapaFragment extends BaseMapaFragment
    implements GoogleMap.OnMarkerClickListener {

  /**
   * Stops in Constants.CodBus declaration order; the position in this list is the value stored in
   * mHashMap and read back by onMarkerClick.
   */
  private List<Bus> busMapa;
  private ListView listviewFilterBy;
  /**
   * Checked filter codes, each followed by a semicolon, e.g. "0;2;" for the first and third
   * groups; split(";") drops the trailing empty piece, so "0;1;2;3;" gives four codes.
   */
  private String posPrefsFilter;
  private Marker marker;
  /**
   * Marker to busMapa index; cleared and refilled on each marker load so stale markers from a
   * cleared map are not looked up.
   */
  private HashMap<Marker, Integer> mHashMap = new HashMap<>();
  /**
   * Every polyline drawn by pintarLineasRutas, kept so showLines can remove them from the map.
   */
  private List<Polyline> polylines = new ArrayList<>();
  /**
   * Vertex lists for each route line; a point's order in the list is the order in which the
   * polyline joins it.
   */
  private ArrayList<LatLng> listRuta1;
  private ArrayList<LatLng> listRuta1A_1;
  private ArrayList<LatLng> listRuta1A_2;
  private ArrayList<LatLng> listRuta2;
  private ArrayList<LatLng> listRuta2A_1;
  private ArrayList<LatLng> listRuta2A_2;

  /** Fragment para el mapa de Buses */
  public BusMapaFragment() {}

  /**
   * Runs before onCreateView, so the preference keys and the filter default are ready before any
   * marker or line is drawn.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    // Inherited fields pointed at the bus-specific preference keys, so this map keeps its own
    // saved map settings.
    prefKeyMapa = "setting_mapa_bus";
    prefKeyTipoMapa = "setting_tipo_mapa_bus";
    prefKeyMapaLat = "setting_lat_mapa_bus";
    prefKeyMapaLon = "setting_long_mapa_bus";
    prefKeyMapaZoom = "setting_zoom_mapa_bus";
    // With no saved filter, all four codes are written back so later reads of the preference find
    // every group selected.
    posPrefsFilter = prefSettings.getString("setting_bus_filter_by", "");
    if (posPrefsFilter.isEmpty()) {
      posPrefsFilter = "0;1;2;3;";
      Preferences.setSettingString(prefSettings, "setting_bus_filter_by", posPrefsFilter);
    }
    // Cached activity used by the dialogs, the info panel and the listeners; the dialog methods do
    // nothing while it is null.
    activity = getActivity();
    colorAccent = R.color.bus_accent;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The parent call inflates the layout and binds the inherited views that setViews2 hides;
    // setDatosBusMapa must finish before the CargarMarkersMapa event loads markers from busMapa.
    View v = super.onCreateView(inflater, container, savedInstanceState);
    setViews2();
    setDatosBusMapa();
    return v;
  }

  /**
   * Hides the rating and type views of the shared info panel; onMarkerClick shows the type views
   * again only for connection stops.
   */
  private void setViews2() {
    // Ocultar las referencias al material y a la valoracion
    imgValoracion.setVisibility(View.GONE);
    txtValoracion.setVisibility(View.GONE);
    bgFabCheck.setVisibility(View.GONE);

    imgTipo.setVisibility(View.GONE);
    txtTipo.setVisibility(View.GONE);
    // Cambiar el color del boton
    setIconsColor(R.color.bus_accent);
  }

  /**
   * Builds busMapa and the six route point lists in one pass over Constants.CodBus, so marker
   * indexes and polyline vertex order both follow the enum order.
   */
  private void setDatosBusMapa() {
    listRuta1 = new ArrayList<>();
    busMapa = new ArrayList<>();

    listRuta1A_1 = new ArrayList<>();
    listRuta1A_2 = new ArrayList<>();
    listRuta2 = new ArrayList<>();
    listRuta2A_1 = new ArrayList<>();
    listRuta2A_2 = new ArrayList<>();
    // The alternative routes get a fixed first point before the loop and a fixed last point after
    // it; the first segment of route 1A ends at 40.424952, -3.716076, the same point where the
    // second segment starts, so the two lines join there.
    listRuta1A_1.add(new LatLng(40.424675, -3.711908));
    listRuta1A_2.add(new LatLng(40.424952, -3.716076));

    listRuta2A_1.add(new LatLng(40.446787, -3.690620));
    listRuta2A_2.add(new LatLng(40.432501, -3.686827));

    // A stop whose route is outside 0 to 5 is still added to busMapa, and so gets a marker, but
    // adds no point to any line.
    for (Constants.CodBus codBus : Constants.CodBus.values()) {
      Bus bus = BusInsertar.devolverInfoBusInicial(codBus);
      busMapa.add(bus);

      switch (bus.getRuta()) {
        case 0:
          listRuta1.add(new LatLng(bus.getLatitud(), bus.getLongitud()));
          break;
        case 1:
          listRuta1A_1.add(new LatLng(bus.getLatitud(), bus.getLongitud()));
          break;
        case 2:
          listRuta1A_2.add(new LatLng(bus.getLatitud(), bus.getLongitud()));
          break;
        case 3:
          listRuta2.add(new LatLng(bus.getLatitud(), bus.getLongitud()));
          break;
        case 4:
          listRuta2A_1.add(new LatLng(bus.getLatitud(), bus.getLongitud()));
          break;
        case 5:
          listRuta2A_2.add(new LatLng(bus.getLatitud(), bus.getLongitud()));
          break;
        default:
          break;
      }
    }
    // Appended after the loop so these points close the alternative lines after all their stops.
    listRuta1A_1.add(new LatLng(40.424952, -3.716076));
    listRuta1A_2.add(new LatLng(40.407649, -3.712171));

    listRuta2A_1.add(new LatLng(40.451947, -3.689017));
    listRuta2A_2.add(new LatLng(40.415093, -3.694626));
  }

  /**
   * Loads a marker for every stop regardless of filter, then draws all route lines; the counter i
   * matches the loop position in busMapa, so mHashMap resolves each marker to its Bus.
   */
  private void cargarMarkersBus() {
    mHashMap.clear();
    int i = 0;
    int drawable = 0;

    for (Bus bus : busMapa) {
      switch (bus.getRuta()) {
        case 0:
          drawable = R.drawable.ic_marker_bus_1;
          break;
        case 1:
        case 2:
          drawable = R.drawable.ic_marker_bus_1a;
          break;
        case 3:
          drawable = R.drawable.ic_marker_bus_2;
          break;
        case 4:
        case 5:
          drawable = R.drawable.ic_marker_bus_2a;
          break;
        default:
          break;
      }

      // addMarker returns the marker object that Google Maps later passes to onMarkerClick, so it
      // is the key stored in mHashMap.
      marker =
          map.addMarker(
              new MarkerOptions()
                  .position(new LatLng(bus.getLatitud(), bus.getLongitud()))
                  .title(bus.getNombre())
                  .icon(BitmapDescriptorFactory.fromResource(drawable)));
      mHashMap.put(marker, i);
      i++;
    }
    // Lines are drawn after the markers and depend on the show-lines preference.
    pintarTodasLineas();
  }

  private void pintarTodasLineas() {
    // Cambiar la visibilidad de las lineas
    boolean isShowLines = prefSettings.getBoolean("setting_show_lines_bus", true);
    // pintarLineasRutas reads the same preference again, so this check only saves the six calls
    // when lines are off.
    if (isShowLines) {
      // Pintar las lineas que corresponden
      pintarLineasRutas(listRuta1, R.color.bus_ruta_1);
      // Pintar ruta 1 alternativa
      pintarLineasRutas(listRuta1A_1, R.color.bus_ruta_1_dark);
      pintarLineasRutas(listRuta1A_2, R.color.bus_ruta_1_dark);
      // Pintar la ruta 2
      pintarLineasRutas(listRuta2, R.color.bus_ruta_2);
      // Pintar ruta 2 alternativa
      pintarLineasRutas(listRuta2A_1, R.color.bus_ruta_2_dark);
      pintarLineasRutas(listRuta2A_2, R.color.bus_ruta_2_dark);
    }
  }

  /**
   * Clears the map first so reloading after a new event does not stack markers and lines on top of
   * older ones.
   */
  private void cargarMarkersIniciales() {
    map.clear();
    // An empty filter or one with four codes loads everything; any other set, e.g. "0;2;" split
    // into ["0", "2"], loads only those groups.
    if (prefSettings.getString("setting_bus_filter_by", "").equals("")) {
      cargarMarkersBus();
    } else {
      String[] filters = prefSettings.getString("setting_bus_filter_by", "").split(";");
      if (filters.length == 4) {
        cargarMarkersBus();
      } else {
        cargarMarkersRutas(filters);
      }
    }
  }

  /**
   * Returning false lets Google Maps run its default marker handling; returning true consumes the
   * tap.
   */
  @Override
  public boolean onMarkerClick(final Marker marker) {
    // Mostrar u ocultar la informacion de la parada
    if (!marker.getTitle().equals(activity.getString(R.string.mi_posicion))) {
      // Evitar que se vuelva a ejecutar el mismo marcador
      if (posMarker != mHashMap.get(marker)) {
        posMarker = mHashMap.get(marker);
        // The index stored when the marker was created picks the Bus, which also works for
        // filtered loads because cargarMarkersRutas stores the original busMapa index.
        final Bus bus = busMapa.get(posMarker);

        switch (bus.getRuta()) {
          case 0:
            mapaInfoImg.setImageResource(R.drawable.ic_bus_1);
            break;
          case 1:
          case 2:
            mapaInfoImg.setImageResource(R.drawable.ic_bus_1a);
            break;
          case 3:
            mapaInfoImg.setImageResource(R.drawable.ic_bus_2);
            break;
          case 4:
          case 5:
            mapaInfoImg.setImageResource(R.drawable.ic_bus_2a);
            break;
          default:
            break;
        }
        mapaInfoTxtNombre.setText(bus.getNombre());
        mapaInfoTxtDistrito.setText(bus.getDistrito());
        mapaInfo.setVisibility(View.VISIBLE);
        mapaInfo.startAnimation(animAppear);
        mapaInfoBg.setClickable(false);
        // The panel views are reused across taps, so each branch below sets visibility explicitly
        // instead of relying on the previous state.
        mapaInfoBg.setBackgroundColor(getResources().getColor(android.R.color.white));

        // Ruta en google maps
        fabRuta.setClickable(true);
        // The lambda captures this stop, so the route button opens directions to the stop last
        // tapped.
        fabRuta.setOnClickListener(
            v -> Utils.cargarRuta(activity, bus.getLatitud(), bus.getLongitud(), bus.getNombre()));

        // Mostrar la conexion entre rutas (si corresponde)
        if (bus.isConexion()) {
          txtTipo.setVisibility(View.VISIBLE);
          txtTipo.setText(activity.getString(R.string.conexion_ruta_1y2));
          imgTipo.setVisibility(View.VISIBLE);
          imgTipo.setImageResource(R.drawable.img_bus_conexion);
          imgTipo.setPadding(0, 0, 0, 0);
        } else {
          txtTipo.setVisibility(View.GONE);
          imgTipo.setVisibility(View.GONE);
        }
        // Mostrar las lineas de metro (si corresponde)
        String[] lineasMetro = bus.getMetro().split("\\|");
        // With one group the second metro block is hidden; any group count other than 1 or 2
        // leaves the metro views as the previous tap set them.
        switch (lineasMetro.length) {
          // Con 1 linea cercana
          case 1:
            mapaInfoBgMetro2.setVisibility(View.GONE);
            String[] lineaUnica1 = lineasMetro[0].split(";");
            mapaInfoTxtMetro1.setText(lineaUnica1[0]);
            // Each group's length is the station name plus one to three line numbers; the numbers
            // go through Integer.parseInt and Utils.setImageMetro to pick the icon, and lengths
            // outside 2 to 4 leave the icons unchanged.
            switch (lineaUnica1.length) {
              case 2:
                mapaInfoImgMetro1_2.setVisibility(View.GONE);
                mapaInfoImgMetro1_3.setVisibility(View.GONE);
                mapaInfoImgMetro1_1.setImageResource(
                    Utils.setImageMetro(Integer.parseInt(lineaUnica1[1])));

                break;
              case 3:
                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                mapaInfoImgMetro1_3.setVisibility(View.GONE);
                mapaInfoImgMetro1_1.setImageResource(
                    Utils.setImageMetro(Integer.parseInt(lineaUnica1[1])));
                mapaInfoImgMetro1_2.setImageResource(
                    Utils.setImageMetro(Integer.parseInt(lineaUnica1[2])));
                break;
              case 4:
                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                mapaInfoImgMetro1_3.setVisibility(View.VISIBLE);
                mapaInfoImgMetro1_1.setImageResource(
                    Utils.setImageMetro(Integer.parseInt(lineaUnica1[1])));
                mapaInfoImgMetro1_2.setImageResource(
                    Utils.setImageMetro(Integer.parseInt(lineaUnica1[2])));
                mapaInfoImgMetro1_3.setImageResource(
                    Utils.setImageMetro(Integer.parseInt(lineaUnica1[3])));
                break;
              default:
                break;
            }
            break;
          // Con 2 lineas cercanas (1 + 1)
          case 2:
            // Linea cercana 1
            mapaInfoBgMetro2.setVisibility(View.VISIBLE);
            // Two nearby stations: both blocks are shown and filled with the same name-plus-lines
            // rule, each from its own group.
            String[] linea1 = lineasMetro[0].split(";");
            mapaInfoTxtMetro1.setText(linea1[0]);
            switch (linea1.length) {
              case 2:
                mapaInfoImgMetro1_2.setVisibility(View.GONE);
                mapaInfoImgMetro1_3.setVisibility(View.GONE);
                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(linea1[1])));
                break;
              case 3:
                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                mapaInfoImgMetro1_3.setVisibility(View.GONE);
                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(linea1[1])));
                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(linea1[2])));
                break;
              case 4:
                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                mapaInfoImgMetro1_3.setVisibility(View.VISIBLE);
                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(linea1[1])));
                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(linea1[2])));
                mapaInfoImgMetro1_3.setImageResource(Utils.setImageMetro(Integer.parseInt(linea1[3])));
                break;
              default:
                break;
            }
            // Linea cercana 2
            String[] linea2 = lineasMetro[1].split(";");
            mapaInfoTxtMetro2.setText(linea2[0]);
            switch (linea2.length) {
              case 2:
                mapaInfoImgMetro2_2.setVisibility(View.GONE);
                mapaInfoImgMetro2_3.setVisibility(View.GONE);
                mapaInfoImgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(linea2[1])));
                break;
              case 3:
                mapaInfoImgMetro2_2.setVisibility(View.VISIBLE);
                mapaInfoImgMetro2_3.setVisibility(View.GONE);
                mapaInfoImgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(linea2[1])));
                mapaInfoImgMetro2_2.setImageResource(Utils.setImageMetro(Integer.parseInt(linea2[2])));
                break;
              case 4:
                mapaInfoImgMetro2_2.setVisibility(View.VISIBLE);
                mapaInfoImgMetro2_3.setVisibility(View.VISIBLE);
                mapaInfoImgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(linea2[1])));
                mapaInfoImgMetro2_2.setImageResource(Utils.setImageMetro(Integer.parseInt(linea2[2])));
                mapaInfoImgMetro2_3.setImageResource(Utils.setImageMetro(Integer.parseInt(linea2[3])));
                break;
              default:
                break;
            }
            break;
          default:
            break;
        }
        // Both metro blocks open the fullscreen metro plans, taking images and captions from
        // PlanosActivity.
        mapaInfoBgMetro1.setClickable(true);
        mapaInfoBgMetro1.setBackgroundResource(R.drawable.bg_button_white);
        mapaInfoBgMetro1.setOnClickListener(
            v -> {
              Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
              intent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
              intent.putExtra("textos", PlanosActivity.getMetroTextos(activity));
              startActivity(intent);
            });
        mapaInfoBgMetro2.setClickable(true);
        mapaInfoBgMetro2.setBackgroundResource(R.drawable.bg_button_white);
        mapaInfoBgMetro2.setOnClickListener(
            v -> {
              Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
              intent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
              intent.putExtra("textos", PlanosActivity.getMetroTextos(activity));
              startActivity(intent);
            });
        // Mostrar las lineas de cercanias (si corresponde)
        if (!bus.getCercanias().equals("")) {
          String[] linea = bus.getCercanias().split(";");
          mapaInfoTxtCercanias.setText(linea[0]);
          mapaInfoTxtCercanias1.setText(linea[1]);
          mapaInfoTxtCercanias1.setTextColor(Utils.setColorCercanias(activity, linea[1]));
          // A field of length n shows n - 1 line labels, each colored by Utils.setColorCercanias;
          // e.g. "X;C1;C5" has length 3, so labels 1 and 2 show C1 and C5 and labels 3 to 7 are
          // hidden. Lengths above 8 leave labels 2 to 7 as they were.
          switch (linea.length) {
            case 8:
              mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias2.setText(linea[2]);
              mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, linea[2]));
              mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias3.setText(linea[3]);
              mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity, linea[3]));
              mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias4.setText(linea[4]);
              mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity, linea[4]));
              mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias5.setText(linea[5]);
              mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(activity, linea[5]));
              mapaInfoTxtCercanias6.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias6.setText(linea[6]);
              mapaInfoTxtCercanias6.setTextColor(Utils.setColorCercanias(activity, linea[6]));
              mapaInfoTxtCercanias7.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias7.setText(linea[7]);
              mapaInfoTxtCercanias7.setTextColor(Utils.setColorCercanias(activity, linea[7]));
              break;
            case 7:
              mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias2.setText(linea[2]);
              mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, linea[2]));
              mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias3.setText(linea[3]);
              mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity, linea[3]));
              mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias4.setText(linea[4]);
              mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity, linea[4]));
              mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias5.setText(linea[5]);
              mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(activity, linea[5]));
              mapaInfoTxtCercanias6.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias6.setText(linea[6]);
              mapaInfoTxtCercanias6.setTextColor(Utils.setColorCercanias(activity, linea[6]));
              mapaInfoTxtCercanias7.setVisibility(View.GONE);
              break;
            case 6:
              mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias2.setText(linea[2]);
              mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, linea[2]));
              mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias3.setText(linea[3]);
              mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity, linea[3]));
              mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias4.setText(linea[4]);
              mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity, linea[4]));
              mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias5.setText(linea[5]);
              mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(activity, linea[5]));
              mapaInfoTxtCercanias6.setVisibility(View.GONE);
              mapaInfoTxtCercanias7.setVisibility(View.GONE);
              break;
            case 5:
              mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias2.setText(linea[2]);
              mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, linea[2]));
              mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias3.setText(linea[3]);
              mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity, linea[3]));
              mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias4.setText(linea[4]);
              mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity, linea[4]));
              mapaInfoTxtCercanias5.setVisibility(View.GONE);
              mapaInfoTxtCercanias6.setVisibility(View.GONE);
              mapaInfoTxtCercanias7.setVisibility(View.GONE);
              break;
            case 4:
              mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias2.setText(linea[2]);
              mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, linea[2]));
              mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias3.setText(linea[3]);
              mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity, linea[3]));
              mapaInfoTxtCercanias4.setVisibility(View.GONE);
              mapaInfoTxtCercanias5.setVisibility(View.GONE);
              mapaInfoTxtCercanias6.setVisibility(View.GONE);
              mapaInfoTxtCercanias7.setVisibility(View.GONE);
              break;
            case 3:
              mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
              mapaInfoTxtCercanias2.setText(linea[2]);
              mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, linea[2]));
              mapaInfoTxtCercanias3.setVisibility(View.GONE);
              mapaInfoTxtCercanias4.setVisibility(View.GONE);
              mapaInfoTxtCercanias5.setVisibility(View.GONE);
              mapaInfoTxtCercanias6.setVisibility(View.GONE);
              mapaInfoTxtCercanias7.setVisibility(View.GONE);
              break;
            case 2:
              mapaInfoTxtCercanias2.setVisibility(View.GONE);
              mapaInfoTxtCercanias3.setVisibility(View.GONE);
              mapaInfoTxtCercanias4.setVisibility(View.GONE);
              mapaInfoTxtCercanias5.setVisibility(View.GONE);
              mapaInfoTxtCercanias6.setVisibility(View.GONE);
              mapaInfoTxtCercanias7.setVisibility(View.GONE);
              break;
            default:
              break;
          }
          mapaInfoBgCercanias.setVisibility(View.VISIBLE);
          mapaInfoBgCercanias.setClickable(true);
          mapaInfoBgCercanias.setBackgroundResource(R.drawable.bg_button_white);
          // Opens the fullscreen cercanias plans, as the metro blocks do for metro.
          mapaInfoBgCercanias.setOnClickListener(
              v -> {
                Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
                intent.putExtra("imagenes_drawables", PlanosActivity.getCercaniasImagenes());
                intent.putExtra("textos", PlanosActivity.getCercaniasTextos(activity));
                startActivity(intent);
              });
        } else {
          mapaInfoBgCercanias.setVisibility(View.GONE);
        }
        // False keeps the map's default marker behavior after the panel is filled.
        return false;
      } else {
        ocultarMapaInfo(false);
        return true;
      }
    }
    return false;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.bus_mapa, menu);
    // The checkbox starts from the same preference and default (true) that the line drawing reads,
    // so menu and map agree on first use.
    menu.findItem(R.id.menu_show_lines).setChecked(prefSettings.getBoolean("setting_show_lines_bus", true));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      // The filter dialog redraws the map only when at least one group is confirmed.
      case R.id.menu_filter_by:
        showPopupFilterBy();
        return true;

      case R.id.menu_show_lines:
        showLines(item);
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Shows a multi-choice dialog of the four route groups; on accept it rebuilds the filter string,
   * saves it and redraws the map.
   */
  private void showPopupFilterBy() {
    if (activity != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
      LayoutInflater inflater = activity.getLayoutInflater();
      View view = inflater.inflate(R.layout.popup_filter_by2, null);
      builder.setView(view);
      builder.setTitle(getString(R.string.seleccione));
      setListviewFilter(view);
      // A one-element array so the click lambda can set a flag declared outside it.
      final boolean[] isFilterBy = {false};
      // Accion del boton aceptar
      builder.setPositiveButton(
          getString(R.string.aceptar),
          (dialog, which) -> {
            SparseBooleanArray checked = listviewFilterBy.getCheckedItemPositions();

            // Rebuilt from scratch from the checked rows, so unchecked groups drop out of the
            // saved filter.
            posPrefsFilter = "";

            for (int i = 0; i < listviewFilterBy.getCount(); i++) {
              if (checked.get(i)) {
                isFilterBy[0] = true;
                // Appends each checked position with a semicolon; checking rows 0 and 2 gives
                // "0;2;".
                posPrefsFilter = String.format(Locale.getDefault(), "%s%d;", posPrefsFilter, i);
              }
            }
            // With nothing checked the preference and the map stay as they were and only a toast
            // is shown.
            if (isFilterBy[0]) {
              // Actualizar las preferencias
              Preferences.setSettingString(prefSettings, "setting_bus_filter_by", posPrefsFilter);
              // Filtrar el mapa
              filtrarMapaRutas(posPrefsFilter);
            } else {
              Utils.toast(activity, getString(R.string.seleccione_una_opcion), 0);
            }
          });
      // Accion del boton cancelar
      builder.setNegativeButton(
          getString(R.string.cancelar),
          (dialog, which) -> {
            // Nada que realizar
          });
      builder.create().show();
    }
  }

  /**
   * Fills the dialog list; the item order defines the filter codes 0 to 3, which must match the
   * group numbers used by cargarMarkersRutas and pintarLineas.
   */
  private void setListviewFilter(View view) {
    if (activity != null) {
      String[] items = {
        getString(R.string.ruta_1),
        getString(R.string.ruta_1_a),
        getString(R.string.ruta_2),
        getString(R.string.ruta_2_a)
      };
      listviewFilterBy = view.findViewById(R.id.popup_filter2_listview_ordenar);
      CheckedTextView title = view.findViewById(android.R.id.text1);
      // The bold header row acts as select-all, with its own saved state.
      title.setTypeface(null, Typeface.BOLD);
      title.setChecked(prefSettings.getBoolean("setting_bus_filter_all", true));
      title.setOnClickListener(
          v -> {
            ((CheckedTextView) v).toggle();
            // Cambiar el estado de todos
            for (int i = 0; i < listviewFilterBy.getCount(); i++) {
              // Every row follows the header's new state, checked or unchecked.
              listviewFilterBy.setItemChecked(i, title.isChecked());
            }
            Preferences.setSettingBoolean(
                prefSettings, "setting_bus_filter_all", title.isChecked());
          });
      // Crear el adapter con detalle especial, la activity, el layout, el
      // identificador y el array de items
      ArrayAdapter<String> adapter =
          new ArrayAdapter<>(activity, R.layout.list_check_multiple_row, android.R.id.text1, items);
      listviewFilterBy.setAdapter(adapter);
      listviewFilterBy.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
      listviewFilterBy.setOnItemClickListener(
          (parent, view1, position, id) -> {
            // Any row tap clears the select-all header and its saved flag, even if that tap
            // completes the full set.
            title.setChecked(false);
            Preferences.setSettingBoolean(prefSettings, "setting_bus_filter_all", false);
          });
      // Pre-checks the rows whose positions are in the saved filter, e.g. "0;2;" checks rows 0 and
      // 2.
      posPrefsFilter = prefSettings.getString("setting_bus_filter_by", "");
      if (!posPrefsFilter.isEmpty()) {
        String[] positions = posPrefsFilter.split(";");
        for (int i = 0; i < listviewFilterBy.getCount(); i++) {
          for (String position : positions) {
            if (i == Integer.parseInt(position)) {
              listviewFilterBy.setItemChecked(i, true);
              break;
            }
          }
        }
      }
    }
  }

  /**
   * Reloads the map for a new filter: hides the panel, clears the map, puts back the current
   * location and loads either all stops or only the chosen groups.
   */
  private void filtrarMapaRutas(String posFilter) {
    // Ocultar la informacion si la hubiera
    ocultarMapaInfo(false);
    String[] positions = posFilter.split(";");
    /*Eliminar todos los markers y recargar los que coincidan*/
    map.clear();
    // clear() removes every marker and polyline on the map, not only this class's.
    // cargarCurrentLocation and the stops are then loaded onto the empty map.
    cargarCurrentLocation(false);
    // Si estan todos los filtros entonces cargar todos los iconos
    if (listviewFilterBy.getCount() == positions.length || positions.length == 4) {
      cargarMarkersBus();
    } else {
      cargarMarkersRutas(positions);
    }
  }

  /**
   * For each stop, works out its group code from its route and adds a marker only if one of the
   * given codes equals it; e.g. with ["1"], a route 2 stop gets code 1 and a marker with the 1A
   * icon, while a route 3 stop gets code 2 and is skipped.
   */
  private void cargarMarkersRutas(String[] positions) {
    mHashMap.clear();
    int drawable = 0;

    // Group code as a string so it can be compared with the parsed filter position; a route
    // outside 0 to 5 counts as group 0.
    String color = "";
    for (int i = 0; i < busMapa.size(); i++) {
      for (String position : positions) {
        switch (busMapa.get(i).getRuta()) {
          case 0:
            drawable = R.drawable.ic_marker_bus_1;
            color = "0";
            break;
          case 1:
          case 2:
            drawable = R.drawable.ic_marker_bus_1a;
            color = "1";
            break;
          case 3:
            drawable = R.drawable.ic_marker_bus_2;
            color = "2";
            break;
          case 4:
          case 5:
            drawable = R.drawable.ic_marker_bus_2a;
            color = "3";
            break;
          default:
            color = "0";
            break;
        }
        // Si la posicion del filtro coincide con el color del icono
        if (Integer.parseInt(position) == Integer.parseInt(color)) {
          marker =
              map.addMarker(
                  new MarkerOptions()
                      .position(new LatLng(busMapa.get(i).getLatitud(), busMapa.get(i).getLongitud()))
                      .title(busMapa.get(i).getNombre())
                      .icon(BitmapDescriptorFactory.fromResource(drawable)));
          // The original busMapa index is stored, not a count of added markers, so onMarkerClick
          // reads the right Bus after filtering.
          mHashMap.put(marker, i);
          // Stops checking further codes once this stop has a marker, so a repeated code cannot
          // add it twice.
          break;
        }
      }
    }
    // Pintar las lineas de las rutas filtrados
    pintarLineas(positions);
  }

  /**
   * Draws one polyline through the points in list order, 7 pixels wide in the given color
   * resource, and records it in polylines; nothing is drawn while the show-lines preference is
   * off.
   */
  private void pintarLineasRutas(ArrayList<LatLng> listRuta, int ruta) {
    // Cambiar la visibilidad de las lineas
    boolean isShowLines = prefSettings.getBoolean("setting_show_lines_bus", true);
    if (isShowLines) {
      PolylineOptions polyOptions = new PolylineOptions();
      polyOptions.addAll(listRuta);
      polyOptions.width(7).color(getResources().getColor(ruta));
      polylines.add(map.addPolyline(polyOptions));
    }
  }

  /**
   * Flips the menu checkbox and the saved preference; turning lines off removes the recorded
   * polylines, turning them on redraws only the lines of the saved filter.
   */
  private void showLines(MenuItem item) {
    if (item.isChecked()) {
      // Si está marcado
      item.setChecked(false);
      Preferences.setSettingBoolean(prefSettings, "setting_show_lines_bus", false);
      // Ocultar las lineas
      for (int i = 0; i < polylines.size(); i++) {
        // Each index in the recorded list is passed to removeLines.
        removeLines(i);
      }
    } else {
      // Si no está marcado
      item.setChecked(true);
      Preferences.setSettingBoolean(prefSettings, "setting_show_lines_bus", true);
      // Pintar solo las lineas del filtro
      if (prefSettings.getString("setting_bus_filter_by", "").equals("")) {
        pintarTodasLineas();
      } else {
        String[] positionsLines = prefSettings.getString("setting_bus_filter_by", "").split(";");
        pintarLineas(positionsLines);
      }
    }
  }

  /**
   * Maps each filter code to its lines; codes 1 and 3 each draw two segments because those
   * alternative routes are stored as two point lists.
   */
  private void pintarLineas(String[] positionsLines) {
    for (String positionsLine : positionsLines) {
      switch (Integer.parseInt(positionsLine)) {
          // Ruta 1
        case 0:
          pintarLineasRutas(listRuta1, R.color.bus_ruta_1);
          break;
          // Ruta 1 alternativa
        case 1:
          pintarLineasRutas(listRuta1A_1, R.color.bus_ruta_1_dark);
          pintarLineasRutas(listRuta1A_2, R.color.bus_ruta_1_dark);
          break;
          // Ruta 2
        case 2:
          pintarLineasRutas(listRuta2, R.color.bus_ruta_2);
          break;
          // Ruta 2 alternativa
        case 3:
          pintarLineasRutas(listRuta2A_1, R.color.bus_ruta_2_dark);
          pintarLineasRutas(listRuta2A_2, R.color.bus_ruta_2_dark);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Polyline.remove takes the line off the map; the entry stays in the polylines list.
   */
  private void removeLines(int posicion) {
    polylines.get(posicion).remove();
    polylines.get(posicion).remove();
  }

  /**
   * Runs on the main thread, where Google Maps objects must be used; markers are loaded before the
   * click listener is set, so taps only ever see markers already in mHashMap.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(CargarMarkersMapa event) {
    // Cargar el resto de los iconos una vez cargado el mapa y posicion
    // actual
    cargarMarkersIniciales();
    // Y el evento onclick de los marcadores
    map.setOnMarkerClickListener(this);
  }
}
