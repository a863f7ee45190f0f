/*
 * Shows every Oficina entry as a marker on the Google map inherited from BaseMapaFragment, and
 * fills the shared info panel when one is tapped. onCreate sets the preference keys and accent
 * colour. onCreateView hides the rating, type and check widgets this screen never uses, then
 * builds the office list. When a CargarMarkersMapa event arrives on the main thread, the list is
 * rebuilt, one marker per office is added with its list index stored in mHashMap, and this
 * fragment becomes the marker click listener. onMarkerClick turns that index back into an office
 * and parses its metro and cercanias strings into the panel.
 */
package oficinas;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cga.madridturismo.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import events.CargarMarkersMapa;

import home.BaseMapaFragment;

import imagenes.ImagenesFullscreenActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import menuLateral.PlanosActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Constants;
import utils.Utils;

public class OficinasMapaFragment extends BaseMapaFragment
        implements GoogleMap.OnMarkerClickListener {

    /**
     * Holds one Oficina per Constants.CodOficinas constant, in enum order. Indices stored in
     * mHashMap point into this list, so the list and the markers must come from the same build.
     */
    private List<Oficina> oficinasMapa;

    /**
     * Maps each marker added by cargarMarkersOficinas to its index in oficinasMapa.
     * onMarkerClick looks up the clicked marker here to find which office to show.
     */
    private HashMap<Marker, Integer> mHashMap = new HashMap<>();

    /**
     * Empty public no-argument constructor, which Android needs in order to recreate the fragment
     * after a configuration change or process death.
     */
    public OficinasMapaFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets this fragment add items to the host activity's options menu.
        setHasOptionsMenu(true);

        // These keys and the colour below are inherited fields. They are assigned in onCreate,
        // which runs before onCreateView, so they are already in place when the base class builds
        // its view.
        prefKeyMapa = "setting_mapa_oficinas";
        prefKeyTipoMapa = "setting_tipo_mapa_oficinas";
        prefKeyMapaLat = "setting_lat_mapa_oficinas";
        prefKeyMapaLon = "setting_long_mapa_oficinas";
        prefKeyMapaZoom = "setting_zoom_mapa_oficinas";

        // Cached here for later use: onMarkerClick reads string resources through it, and the
        // click lambdas pass it as the Context for intents and routes.
        activity = getActivity();

        colorAccent = R.color.oficinas_accent;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first; the widgets hidden below are base-class fields and are only touched after
        // this call returns.
        View mView = super.onCreateView(inflater, container, savedInstanceState);

        imgValoracion.setVisibility(View.GONE);
        txtValoracion.setVisibility(View.GONE);
        bgFabCheck.setVisibility(View.GONE);

        imgTipo.setVisibility(View.GONE);
        txtTipo.setVisibility(View.GONE);

        // Fills oficinasMapa so the list is not null before any marker event.
        // cargarMarkersOficinas rebuilds it again anyway.
        setDatosOficinasMapa();

        setIconsColor(R.color.oficinas_accent);

        return mView;
    }

    /**
     * Replaces the list with a new ArrayList instead of appending, so repeated calls never
     * duplicate entries. values() yields the constants in declaration order, so position i always
     * holds the i-th CodOficinas.
     */
    private void setDatosOficinasMapa() {
        //deben insertarse en el mismo orden que en el Constants.CodOficinas

        oficinasMapa = new ArrayList<>();

        for (Constants.CodOficinas codigoOficina : Constants.CodOficinas.values()) {
            Oficina oficinaMapa = OficinasInsertar.devolverInfoOficinaInicial(codigoOficina);

            oficinasMapa.add(oficinaMapa);
        }
    }

    /**
     * Adds one marker per office and records marker to list position. Because the counter and the
     * ArrayList iteration advance together, the third office in the list gets index 2, and
     * onMarkerClick later reads it back with oficinasMapa.get(2).
     */
    private void cargarMarkersOficinas() {
        int index;
        Marker mMarker;

        // Emptied first so lookups only find markers created by this call, whose indices match the
        // freshly rebuilt list.
        mHashMap.clear();

        // Rebuilt here, immediately before the loop, so the indices stored below refer to this
        // exact list.
        setDatosOficinasMapa();

        index = 0;

        for (Oficina oficinaMapa : oficinasMapa) {
            mMarker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(oficinaMapa.getLatitud(), oficinaMapa.getLongitud()))
                    .title(oficinaMapa.getNombre())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_oficina)));

            mHashMap.put(mMarker, index);

            index++;
        }
    }

    /**
     * Ignores the user-position marker, identified by its title matching the mi_posicion string,
     * and returns false so the map applies its default click handling. A tap on an office marker
     * fills the panel and returns false. A second tap on the office already shown hides the panel
     * and returns true, which consumes the click.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!marker.getTitle().equals(activity.getString(R.string.mi_posicion))) {
            // posMarker, inherited, holds the index of the office currently shown. If it equals
            // the clicked marker's index, the else branch treats the tap as a toggle and closes
            // the panel.
            if (posMarker != mHashMap.get(marker)) {
                posMarker = mHashMap.get(marker);

                Oficina oficinaMapa = oficinasMapa.get(posMarker);

                // The panel background is made unclickable for offices; only the route button and
                // the transit blocks below react to taps.
                mapaInfoBg.setClickable(false);

                mapaInfoBg.setBackgroundColor(getResources().getColor(android.R.color.white));

                mapaInfoImg.setImageResource(R.drawable.ic_oficina);

                mapaInfoTxtNombre.setText(oficinaMapa.getNombre());
                mapaInfoTxtDistrito.setText(oficinaMapa.getDistrito());

                mapaInfo.setVisibility(View.VISIBLE);
                mapaInfo.startAnimation(animAppear);

                fabRuta.setClickable(true);
                // The lambda captures this click's oficinaMapa, so the route always targets the
                // office that was tapped, even if posMarker changes later.
                fabRuta.setOnClickListener(v -> Utils.cargarRuta(activity, oficinaMapa.getLatitud(),
                        oficinaMapa.getLongitud(), ""));

                // getMetro() holds '|'-separated groups, and only the first group is shown. Within
                // that group, ';' separates a text followed by up to three integer codes, each
                // converted by Utils.setImageMetro into an icon. For example, "Name;1;2" splits
                // into three parts: the text "Name", icons for 1 and 2, and the third icon hidden.
                String[] metroLineas = oficinaMapa.getMetro().split("\\|");

                /*METRO 2 not used*/
                mapaInfoBgMetro2.setVisibility(View.GONE);

                String[] metroColores = metroLineas[0].split(";");

                /*METRO 1*/
                mapaInfoTxtMetro1.setText(metroColores[0]);

                // Only lengths 2 to 4 change the icons. Any other length leaves them as the
                // previous click set them. A code that is not an integer makes Integer.parseInt
                // throw NumberFormatException.
                switch (metroColores.length) {
                    case 2:
                        mapaInfoImgMetro1_2.setVisibility(View.GONE);
                        mapaInfoImgMetro1_3.setVisibility(View.GONE);

                        mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metroColores[1])));
                        break;
                    case 3:
                        mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                        mapaInfoImgMetro1_3.setVisibility(View.GONE);

                        mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metroColores[1])));
                        mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metroColores[2])));
                        break;
                    case 4:
                        mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                        mapaInfoImgMetro1_3.setVisibility(View.VISIBLE);

                        mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metroColores[1])));
                        mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metroColores[2])));
                        mapaInfoImgMetro1_3.setImageResource(Utils.setImageMetro(Integer.parseInt(metroColores[3])));
                        break;
                    default:
                        break;
                }

                // Tapping the metro block opens ImagenesFullscreenActivity with the image and text
                // arrays supplied by PlanosActivity.
                mapaInfoBgMetro1.setClickable(true);

                mapaInfoBgMetro1.setBackgroundResource(R.drawable.bg_button_white);

                mapaInfoBgMetro1.setOnClickListener(op -> {
                    Intent intentMetro = new Intent(activity, ImagenesFullscreenActivity.class);
                    intentMetro.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
                    intentMetro.putExtra("textos", PlanosActivity.getMetroTextos(activity));

                    startActivity(intentMetro);
                });

                // An empty cercanias string hides the whole block. Otherwise the ';'-separated
                // string must have at least two parts: part 0 is the heading, and parts 1 to 7 are
                // labels, each coloured by Utils.setColorCercanias. With only one part, reading
                // cerecaniasLineas[1] throws ArrayIndexOutOfBoundsException.
                if (!oficinaMapa.getCercanias().equals("")) {
                    String[] cerecaniasLineas = oficinaMapa.getCercanias().split(";");

                    mapaInfoTxtCercanias.setText(cerecaniasLineas[0]);
                    mapaInfoTxtCercanias1.setText(cerecaniasLineas[1]);
                    mapaInfoTxtCercanias1.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[1]));

                    // A length n shows label views 1 to n-1 and hides the rest up to 7. For
                    // example, "Name;x;y" has length 3, so views 1 and 2 show x and y, and views 3
                    // to 7 are hidden. Lengths above 8 hit the default case, which changes nothing
                    // beyond view 1.
                    switch (cerecaniasLineas.length) {
                        case 2:
                            mapaInfoTxtCercanias2.setVisibility(View.GONE);
                            mapaInfoTxtCercanias3.setVisibility(View.GONE);
                            mapaInfoTxtCercanias4.setVisibility(View.GONE);
                            mapaInfoTxtCercanias5.setVisibility(View.GONE);
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 3:
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias2.setText(cerecaniasLineas[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[2]));

                            mapaInfoTxtCercanias3.setVisibility(View.GONE);
                            mapaInfoTxtCercanias4.setVisibility(View.GONE);
                            mapaInfoTxtCercanias5.setVisibility(View.GONE);
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 4:
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias2.setText(cerecaniasLineas[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[2]));

                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias3.setText(cerecaniasLineas[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[3]));

                            mapaInfoTxtCercanias4.setVisibility(View.GONE);
                            mapaInfoTxtCercanias5.setVisibility(View.GONE);
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 5:
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias2.setText(cerecaniasLineas[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[2]));

                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias3.setText(cerecaniasLineas[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[3]));

                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias4.setText(cerecaniasLineas[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[4]));

                            mapaInfoTxtCercanias5.setVisibility(View.GONE);
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 6:
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias2.setText(cerecaniasLineas[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[2]));

                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias3.setText(cerecaniasLineas[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[3]));

                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias4.setText(cerecaniasLineas[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[4]));

                            mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias5.setText(cerecaniasLineas[5]);
                            mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[5]));

                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 7:
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias2.setText(cerecaniasLineas[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[2]));

                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias3.setText(cerecaniasLineas[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[3]));

                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias4.setText(cerecaniasLineas[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[4]));

                            mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias5.setText(cerecaniasLineas[5]);
                            mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[5]));

                            mapaInfoTxtCercanias6.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias6.setText(cerecaniasLineas[6]);
                            mapaInfoTxtCercanias6.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[6]));

                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 8:
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias2.setText(cerecaniasLineas[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[2]));

                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias3.setText(cerecaniasLineas[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[3]));

                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias4.setText(cerecaniasLineas[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[4]));

                            mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias5.setText(cerecaniasLineas[5]);
                            mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[5]));

                            mapaInfoTxtCercanias6.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias6.setText(cerecaniasLineas[6]);
                            mapaInfoTxtCercanias6.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[6]));

                            mapaInfoTxtCercanias7.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias7.setText(cerecaniasLineas[7]);
                            mapaInfoTxtCercanias7.setTextColor(Utils.setColorCercanias(activity, cerecaniasLineas[7]));
                            break;
                        default:
                            break;
                    }

                    // The block is shown again explicitly because an earlier office with an empty
                    // cercanias string may have hidden it.
                    mapaInfoBgCercanias.setVisibility(View.VISIBLE);

                    mapaInfoBgCercanias.setBackgroundResource(R.drawable.bg_button_white);

                    mapaInfoBgCercanias.setClickable(true);

                    // Tapping this block opens the same fullscreen viewer, this time with the
                    // cercanias images and texts from PlanosActivity.
                    mapaInfoBgCercanias.setOnClickListener(op -> {
                        Intent intentCercanias = new Intent(activity, ImagenesFullscreenActivity.class);
                        intentCercanias.putExtra("imagenes_drawables", PlanosActivity.getCercaniasImagenes());
                        intentCercanias.putExtra("textos", PlanosActivity.getCercaniasTextos(activity));

                        startActivity(intentCercanias);
                    });
                } else {
                    mapaInfoBgCercanias.setVisibility(View.GONE);
                }

                // Returning false lets the map run its default marker behaviour, which moves the
                // camera to the marker and shows its title window, on top of the panel update.
                return false;
            } else {
                // Hides the panel when the office already shown is tapped again. The method then
                // returns true, so the map does no default handling for this tap.
                ocultarMapaInfo(false);
            }

            return true;
        } else {
            return false;
        }

    }

    /**
     * EventBus delivers this event on the main thread, where map calls such as addMarker must run.
     * Markers are created only when the event arrives, not in onCreateView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CargarMarkersMapa esCargaMarkers) {
        cargarMarkersOficinas();

        // Registered after cargarMarkersOficinas, so every office marker already has an entry in
        // mHashMap when a click can reach onMarkerClick.
        map.setOnMarkerClickListener(this);
    }
}
