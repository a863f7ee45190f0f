/*
 * Shows the Madrid Card places on the map screen provided by BaseMapaFragment, and fills that
 * screen's info panel when a marker is tapped. onCreate sets the preference keys and accent colour
 * that the base class reads, and onCreateView binds the extra views. Markers are placed only when
 * a CargarMarkersMapa event arrives, and that handler also makes this fragment the marker click
 * listener. The place list and the marker-to-index map are the shared state: onMarkerClick looks
 * up the tapped marker's index in mHashMap and reads the place at that index. A second tap on the
 * marker already shown hides the panel instead of filling it again.
 */
package selbeTo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * Map screen for the Madrid Card places. It puts one marker on the map for each CodSelbeTo
 * value, and a tap on a marker fills the info panel inherited from BaseMapaFragment with that
 * place's data.
 */
public class SelbeToMapaFragment extends BaseMapaFragment implements GoogleMap.OnMarkerClickListener {

    /**
     * Second type row of the info panel, used for the discount label; the inherited
     * imgTipo/txtTipo row shows the preferred label.
     */
    private TextView txtTipo2;
    private ImageView imgTipo2;

    /**
     * Replaced by a new list on every marker load and read by index in onMarkerClick.
     */
    private List<SelbeToLugar> selbeToMapa;
    /**
     * Maps each marker to the index of its place in selbeToMapa. The map and the list are
     * rebuilt together on every marker load, so the stored indices always match the current list.
     */
    private HashMap<Marker,Integer> mHashMap = new HashMap<>();

    /**
     * The keys below are fields of BaseMapaFragment, so they are set here, before the view is
     * created, to give this map its own stored settings for map type, latitude, longitude and
     * zoom.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true);

        prefKeyMapa = "setting_mapa_madrid_card";
        prefKeyTipoMapa = "setting_tipo_mapa_madrid_card";
        prefKeyMapaLat = "setting_lat_mapa_madrid_card";
        prefKeyMapaLon = "setting_long_mapa_madrid_card";
        prefKeyMapaZoom = "setting_zoom_mapa_madrid_card";

        // Kept in the inherited field so that onMarkerClick and its click lambdas can build
        // strings and intents from it.
        activity = getActivity();
        // Holds a colour resource id, not a resolved colour value.
        colorAccent = R.color.madrid_card_accent;
    }

    /**
     * The base class inflates the layout, and setMapa then looks up views in it, so the call order
     * here matters.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setMapa(view);
        // Fills selbeToMapa so the list is never null before the first marker load.
        // cargarMarkersSelbeTo builds it again anyway.
        setDatosSelbeToMapa();

        return view;
    }

    /**
     * super.setMapa runs first, before the inherited rating and check views are hidden, because
     * this map does not use them; it then binds the second type row.
     */
    @Override
    public void setMapa(View view) {
        super.setMapa(view);

        imgValoracion.setVisibility(View.GONE);
        txtValoracion.setVisibility(View.GONE);
        bgFabCheck.setVisibility(View.GONE);
        txtTipo2 = view.findViewById(R.id.home_row_txt_tipo2);
        imgTipo2 = view.findViewById(R.id.home_row_tipo_img2);

        // Tints the inherited icons with this section's accent colour.
        setIconsColor(R.color.madrid_card_accent);
    }

    /**
     * Builds one place per CodSelbeTo value, in enum order. The position of a place in this
     * list is the value stored for its marker in mHashMap.
     */
    private void setDatosSelbeToMapa() {
        selbeToMapa = new ArrayList<>();

        for (Constants.CodSelbeTo codSelbeTo : Constants.CodSelbeTo.values()) {
            // Each place starts from the data that SelbeToInsertar returns for its code.
            SelbeToLugar lugar = SelbeToInsertar.devolverInfoMonumentoInicial(codSelbeTo);
            selbeToMapa.add(lugar);
        }
    }

    /**
     * Rebuilds the place list and adds one marker per place. mHashMap is cleared first, so a
     * marker from an earlier load no longer resolves to an index; this method does not remove
     * markers from the map.
     */
    private void cargarMarkersSelbeTo() {
        mHashMap.clear();
        setDatosSelbeToMapa();

        // Starts at 0 so that each stored value is a valid index into selbeToMapa.
        int posList = 0;
        MarkerOptions markerOptions;
        Marker marker;
        for (SelbeToLugar lugar : selbeToMapa) {
            markerOptions = new MarkerOptions()
                    .position(new LatLng(lugar.getLatitud(), lugar.getLongitud()))
                    .title(lugar.getNombre())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_madrid_card));
            // The Marker returned by the map is the key that onMarkerClick later receives.
            marker = map.addMarker(markerOptions);

            // posList follows the list order, so the n-th marker added maps to
            // selbeToMapa.get(n).
            mHashMap.put(marker, posList++);
        }
    }

    /**
     * Fills the info panel for the tapped place. The marker titled mi_posicion has no place behind
     * it, so the method returns false for it at once. Because the panel views are reused from tap
     * to tap, every optional row sets its visibility in both branches, so nothing from the
     * previously shown place stays on screen.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!marker.getTitle().equals(activity.getString(R.string.mi_posicion))) {
            // posMarker holds the index of the place on screen, which tells a new place apart from
            // a repeat tap. Example: tapping place 3 sets posMarker to 3 and fills the panel;
            // tapping place 3 again takes the else branch and hides it.
            if (posMarker != mHashMap.get(marker)) {
                posMarker = mHashMap.get(marker);

                final SelbeToLugar lugar = selbeToMapa.get(posMarker);

                // Makes the panel background white and not clickable, so a tap on the panel itself
                // does nothing.
                mapaInfoBg.setClickable(false);
                mapaInfoBg.setBackgroundColor(getResources().getColor(android.R.color.white));
                mapaInfoImg.setImageResource(R.drawable.ic_card);
                mapaInfoTxtNombre.setText(lugar.getNombre());
                mapaInfoTxtDistrito.setText(lugar.getDistrito());

                // The preferred label uses the first type row and the discount label uses the
                // second, and each row is hidden when its flag is false.
                if(lugar.isPreferente()){
                    imgTipo.setVisibility(View.VISIBLE);
                    txtTipo.setVisibility(View.VISIBLE);
                    imgTipo.setImageResource(R.drawable.img_mc_pref);
                    txtTipo.setText(getString(R.string.preferente));
                }else {
                    imgTipo.setVisibility(View.GONE);
                    txtTipo.setVisibility(View.GONE);
                }

                if(lugar.isDescuento()){
                    imgTipo2.setVisibility(View.VISIBLE);
                    txtTipo2.setVisibility(View.VISIBLE);
                    imgTipo2.setImageResource(R.drawable.img_mc_disc);
                    txtTipo2.setText(getString(R.string.incluye_descuento));
                }else {
                    imgTipo2.setVisibility(View.GONE);
                    txtTipo2.setVisibility(View.GONE);
                }

                mapaInfo.setVisibility(View.VISIBLE);
                mapaInfo.startAnimation(animAppear);

                fabRuta.setClickable(true);
                // The lambda captures this tap's lugar, so the route button opens a route to the
                // place shown most recently.
                fabRuta.setOnClickListener(view -> Utils.cargarRuta(activity, lugar.getLatitud(), lugar.getLongitud(), lugar.getNombre()));

                // The metro string holds one or two stations separated by '|', and each station is
                // a name followed by one to three numbers separated by ';'. Example: "A;1;2;3"
                // gives metros length 1 and parada0 length 4, so all three images of the first row
                // are set and shown. Counts other than 1 or 2 match no case.
                String[] metros = lugar.getMetro().split("\\|");

                switch (metros.length) {
                    case 1:
                        // With a single station, the second station row is hidden.
                        mapaInfoBgMetro2.setVisibility(View.GONE);

                        // Element 0 is the station name, and each later element is parsed with
                        // Integer.parseInt, so a part that is not a number throws
                        // NumberFormatException. The first image is set in every case and its
                        // visibility is never changed here; only images 2 and 3 are toggled. A
                        // name with no numbers (length 1) matches no case.
                        String[] parada0 = metros[0].split(";");

                        mapaInfoTxtMetro1.setText(parada0[0]);

                        switch (parada0.length) {
                            case 2:
                                mapaInfoImgMetro1_2.setVisibility(View.GONE);
                                mapaInfoImgMetro1_3.setVisibility(View.GONE);

                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(parada0[1])));
                                break;
                            case 3:
                                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro1_3.setVisibility(View.GONE);

                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(parada0[1])));
                                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(parada0[2])));
                                break;
                            case 4:
                                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro1_3.setVisibility(View.VISIBLE);

                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(parada0[1])));
                                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(parada0[2])));
                                mapaInfoImgMetro1_3.setImageResource(Utils.setImageMetro(Integer.parseInt(parada0[3])));
                                break;
                        }
                        break;
                    case 2:
                        // With two stations, the second row is shown, and each station is parsed
                        // the same way as in the single-station case.
                        mapaInfoBgMetro2.setVisibility(View.VISIBLE);
                        String[] parada1 = metros[0].split(";");
                        mapaInfoTxtMetro1.setText(parada1[0]);

                        switch (parada1.length) {
                            case 2:
                                mapaInfoImgMetro1_2.setVisibility(View.GONE);
                                mapaInfoImgMetro1_3.setVisibility(View.GONE);

                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(parada1[1])));
                                break;
                            case 3:
                                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro1_3.setVisibility(View.GONE);

                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(parada1[1])));
                                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(parada1[2])));
                                break;
                            case 4:
                                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro1_3.setVisibility(View.VISIBLE);

                                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(parada1[1])));
                                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(parada1[2])));
                                mapaInfoImgMetro1_3.setImageResource(Utils.setImageMetro(Integer.parseInt(parada1[3])));
                                break;
                        }

                        // The second station fills the second row's name and its three images.
                        String[] parada2 = metros[1].split(";");
                        mapaInfoTxtMetro2.setText(parada2[0]);

                        switch (parada2.length) {
                            case 2:
                                mapaInfoImgMetro2_2.setVisibility(View.GONE);
                                mapaInfoImgMetro2_3.setVisibility(View.GONE);

                                mapaInfoImgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(parada2[1])));
                                break;
                            case 3:
                                mapaInfoImgMetro2_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro2_3.setVisibility(View.GONE);

                                mapaInfoImgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(parada2[1])));
                                mapaInfoImgMetro2_2.setImageResource(Utils.setImageMetro(Integer.parseInt(parada2[2])));
                                break;
                            case 4:
                                mapaInfoImgMetro2_2.setVisibility(View.VISIBLE);
                                mapaInfoImgMetro2_3.setVisibility(View.VISIBLE);

                                mapaInfoImgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(parada2[1])));
                                mapaInfoImgMetro2_2.setImageResource(Utils.setImageMetro(Integer.parseInt(parada2[2])));
                                mapaInfoImgMetro2_3.setImageResource(Utils.setImageMetro(Integer.parseInt(parada2[3])));
                                break;
                        }
                        break;
                }

                // Both station rows open the same full-screen viewer with the general metro plans,
                // not a view for one station. The listener is set again on every tap, replacing
                // the earlier one.
                mapaInfoBgMetro1.setClickable(true);
                mapaInfoBgMetro1.setBackgroundResource(R.drawable.bg_button_white);
                mapaInfoBgMetro1.setOnClickListener(v -> {
                    Intent subIntent = new Intent(activity, ImagenesFullscreenActivity.class);
                    subIntent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
                    subIntent.putExtra("textos", PlanosActivity.getMetroTextos(activity));
                    startActivity(subIntent);
                });

                // The listener is set even when the row is GONE, and a GONE view receives no taps.
                mapaInfoBgMetro2.setClickable(true);
                mapaInfoBgMetro2.setBackgroundResource(R.drawable.bg_button_white);
                mapaInfoBgMetro2.setOnClickListener(v -> {
                    Intent subIntent = new Intent(activity, ImagenesFullscreenActivity.class);
                    subIntent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
                    subIntent.putExtra("textos", PlanosActivity.getMetroTextos(activity));
                    startActivity(subIntent);
                });

                // An empty cercanias string hides the whole row. Otherwise, element 0 fills the
                // first text and each later entry fills one label, coloured by
                // Utils.setColorCercanias. cercanias[1] is read before the switch, so a non-empty
                // value must contain at least one ';'. Example: "X;C1;C2" gives length 3, so label
                // 1 shows C1, label 2 shows C2, and labels 3 to 7 are hidden.
                if (!lugar.getCercanias().equals("")) {
                    String[] cercanias = lugar.getCercanias().split(";");
                    mapaInfoTxtCercanias.setText(cercanias[0]);
                    mapaInfoTxtCercanias1.setText(cercanias[1]);
                    mapaInfoTxtCercanias1.setTextColor(Utils.setColorCercanias(activity,cercanias[1]));

                    // Each case shows labels 2 up to length minus 1 and hides the rest, while
                    // label 1 keeps its default visibility. Lengths above 8 match no case.
                    switch (cercanias.length) {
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
                            mapaInfoTxtCercanias2.setText(cercanias[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity,cercanias[2]));
                            mapaInfoTxtCercanias3.setVisibility(View.GONE);
                            mapaInfoTxtCercanias4.setVisibility(View.GONE);
                            mapaInfoTxtCercanias5.setVisibility(View.GONE);
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 4:
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias2.setText(cercanias[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity,cercanias[2]));
                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias3.setText(cercanias[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity,cercanias[3]));
                            mapaInfoTxtCercanias4.setVisibility(View.GONE);
                            mapaInfoTxtCercanias5.setVisibility(View.GONE);
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 5:
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias2.setText(cercanias[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity,cercanias[2]));
                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias3.setText(cercanias[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity,cercanias[3]));
                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias4.setText(cercanias[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity,cercanias[4]));
                            mapaInfoTxtCercanias5.setVisibility(View.GONE);
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 6:
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias2.setText(cercanias[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity,cercanias[2]));
                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias3.setText(cercanias[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity,cercanias[3]));
                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias4.setText(cercanias[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity,cercanias[4]));
                            mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias5.setText(cercanias[5]);
                            mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(activity,cercanias[5]));
                            mapaInfoTxtCercanias6.setVisibility(View.GONE);
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 7:
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias2.setText(cercanias[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity,cercanias[2]));
                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias3.setText(cercanias[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity,cercanias[3]));
                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias4.setText(cercanias[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity,cercanias[4]));
                            mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias5.setText(cercanias[5]);
                            mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(activity,cercanias[5]));
                            mapaInfoTxtCercanias6.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias6.setText(cercanias[6]);
                            mapaInfoTxtCercanias6.setTextColor(Utils.setColorCercanias(activity,cercanias[6]));
                            mapaInfoTxtCercanias7.setVisibility(View.GONE);
                            break;
                        case 8:
                            mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias2.setText(cercanias[2]);
                            mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity,cercanias[2]));
                            mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias3.setText(cercanias[3]);
                            mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(activity,cercanias[3]));
                            mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias4.setText(cercanias[4]);
                            mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(activity,cercanias[4]));
                            mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias5.setText(cercanias[5]);
                            mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(activity,cercanias[5]));
                            mapaInfoTxtCercanias6.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias6.setText(cercanias[6]);
                            mapaInfoTxtCercanias6.setTextColor(Utils.setColorCercanias(activity,cercanias[6]));
                            mapaInfoTxtCercanias7.setVisibility(View.VISIBLE);
                            mapaInfoTxtCercanias7.setText(cercanias[7]);
                            mapaInfoTxtCercanias7.setTextColor(Utils.setColorCercanias(activity,cercanias[7]));
                            break;
                    }

                    // Made visible again because the else branch may have hidden it for an earlier
                    // place.
                    mapaInfoBgCercanias.setVisibility(View.VISIBLE);
                    mapaInfoBgCercanias.setBackgroundResource(R.drawable.bg_button_white);
                    mapaInfoBgCercanias.setClickable(true);
                    mapaInfoBgCercanias.setOnClickListener(v -> {
                        Intent subIntent = new Intent(activity, ImagenesFullscreenActivity.class);
                        subIntent.putExtra("imagenes_drawables", PlanosActivity.getCercaniasImagenes());
                        subIntent.putExtra("textos", PlanosActivity.getCercaniasTextos(activity));
                        startActivity(subIntent);
                    });
                } else {
                    mapaInfoBgCercanias.setVisibility(View.GONE);
                }
                // Returning false lets the map go on to its default marker handling after the
                // panel has been filled.
                return false;
            } else {
                // Returning true after hiding the panel consumes the tap, so the map skips its
                // default handling.
                ocultarMapaInfo(false);
                return true;
            }
        } else return false;
    }

    /**
     * Runs on the main thread, where map calls must happen. The click listener is set only after
     * the markers and mHashMap have been built, so every mapped marker can resolve its index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CargarMarkersMapa mapa) {
        cargarMarkersSelbeTo();
        map.setOnMarkerClickListener(this);
    }
}
