/*
 * Hosts a Google map screen that keeps the camera position and map type in private shared
 * preferences, draws a marker at the device's position, and shows or hides a bottom info panel and
 * the map buttons with animations. onCreate inflates the layout, asks for the map asynchronously,
 * reads the preferences and binds the views. setMapa must run before setViews, because setViews
 * uses fabPos, imgValoracion and bgBotonesMapa. Work on the map waits for onMapReady, which places
 * the camera, posts CargarMarkersMapa so subscribers can draw their markers, and then adds the
 * position marker. The activity listens on the default EventBus only between onStart and onStop.
 */
package mapa;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.cga.madridturismo.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import events.CargarMarkersMapa;
import events.LoadInitalMapPosition;
import events.MapaOcultado;

import home.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Preferences;
import utils.Utils;

/**
 * Base activity meant to be extended: most views and state are public or protected so subclasses
 * can fill the info panel, and the annotation turns off the lint check for activities missing from
 * the manifest.
 */
@SuppressLint("Registered")
public class BaseMapaActivity extends BaseActivity implements
        OnMapReadyCallback,
        LocationListener,
        LocationSource.OnLocationChangedListener {
    // Google Maps
    public GoogleMap map;
    // SharedPrefrences
    protected SharedPreferences prefSettings;
    /**
     * Preference key names, assigned in onCreate, so they are null before it runs.
     */
    protected String prefKeyMapa;
    protected String prefKeyMapaLat;
    protected String prefKeyMapaLon;
    protected String prefKeyMapaZoom;
    protected String prefKeyTipoMapa;
    // Gestión GPS
    public float zoom;
    /**
     * latitud and longitud are written both by onLocationChanged (device fix) and by the camera
     * change listener (camera target), so they hold whichever of the two happened last.
     */
    public double longitud;
    public double latitud;
    /**
     * Index of the selected marker; ocultarMapaInfo sets it back to -1 whenever it closes the info
     * panel.
     */
    public int posMarker = -1;
    /**
     * Last device position; set by onLocationChanged and by the position button, and used by
     * loadMarkerPosicion to place markerPos.
     */
    public LatLng latLngPos;
    /**
     * onLocationChanged removes this marker before adding a new one, so at most one position
     * marker stays on the map.
     */
    public Marker markerPos;
    /**
     * When true the camera is restored from and saved to preferences; read in onCreate and read
     * again when a LoadInitalMapPosition sticky event arrives.
     */
    private boolean guardarMapa;
    // Botón de posición
    public FloatingActionButton fabPos;
    // Botones tipo mapa
    public Button btnNormal;
    public Button btnSatelite;
    // Animación de aparecer-desaparecer elementos
    public Animation animAppear;
    /**
     * animDisappear slides the info panel out in ocultarMapaInfo; the two fade animations drive
     * bgBotonesMapa and fabPos from the map click listener.
     */
    public Animation animDisappear;
    public Animation animFadeIn;
    public Animation animFadeOut;
    public Animation animScaleIn;
    // Sí están apareciendos o no
    public boolean appear = false;
    // Layout bg botones
    public LinearLayout bgBotonesMapa;
    // Info mapa (al clicar sobre marker)
    public TextView mapaInfoTxtNombre;
    public TextView mapaInfoTxtDistrito;
    public TextView mapaInfoTxtMetro1;
    public TextView mapaInfoTxtMetro2;
    public TextView mapaInfoTxtCercanias;
    public TextView mapaInfoTxtCercanias1;
    public TextView mapaInfoTxtCercanias2;
    public TextView mapaInfoTxtCercanias3;
    public TextView mapaInfoTxtCercanias4;
    public TextView mapaInfoTxtCercanias5;
    public TextView mapaInfoTxtCercanias6;
    public TextView mapaInfoTxtCercanias7;
    public ImageView mapaInfoImg;
    public ImageView mapaInfoImgMetro1;
    public ImageView mapaInfoImgMetro1_1;
    public ImageView mapaInfoImgMetro1_2;
    public ImageView mapaInfoImgMetro1_3;
    public ImageView mapaInfoImgMetro2;
    public ImageView mapaInfoImgMetro2_1;
    public ImageView mapaInfoImgMetro2_2;
    public ImageView mapaInfoImgMetro2_3;
    public ImageView mapaInfoImgCercanias;
    public ImageView imgValoracion;
    public TextView txtValoracion;
    public LinearLayout mapaInfoBgMetro1;
    public LinearLayout mapaInfoBgMetro2;
    public LinearLayout mapaInfoBgCercanias;
    public ImageView imgTipo;
    public TextView txtTipo;
    // Bg fab marcar visitado + lottie
    public FloatingActionButton fabRuta;
    public RelativeLayout bgFabCheck;
    protected LottieAnimationView imgVisto;
    protected LottieAnimationView imgVistoCheckFuera;
    protected LottieAnimationView imgVistoCheckCompleto;
    public ImageView imgVistoCheckNo;
    // Info mapa
    public View mapaInfo;
    /**
     * Info panel root and its background; ocultarMapaInfo turns off clicks on the background and
     * on the metro and cercanias rows when the panel closes.
     */
    public RelativeLayout mapaInfoBg;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById in this class, and it must hold the map
        // fragment for the null check below to pass.
        setContentView(R.layout.home_mapa);
        // Mapa
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // When the fragment is found, onMapReady runs later on the main thread; until then map
        // stays null and every use of it waits.
        if (mapFragment != null)
            mapFragment.getMapAsync(this);

        // Prefs keys
        prefKeyMapa = "setting_mapa";
        prefKeyTipoMapa = "setting_tipo_mapa";
        prefKeyMapaLat = "setting_lat_mapa";
        prefKeyMapaLon = "setting_long_mapa";
        prefKeyMapaZoom = "setting_zoom_mapa";
        // Prefs
        prefSettings = getSharedPreferences("pref_settings", MODE_PRIVATE);
        // Recoger valores
        guardarMapa = prefSettings.getBoolean(prefKeyMapa, true);
        // Botones e info del mapa
        setMapa();
        // Views
        setViews();
    }


    /**
     * Expects setMapa to have run first, since it tints fabPos and shows imgValoracion, and its
     * fade listeners use fabPos and bgBotonesMapa.
     */
    public void setViews() {
        // Mapa container
        Utils.setMarginAdview(findViewById(R.id.mapa_container), this);
        // Cambiar color icono
        Drawable icoPos = getResources().getDrawable(R.drawable.ic_position).mutate();
        // The mutate() call above gives this drawable its own state, so the accent tint does not
        // recolor other places that use ic_position.
        icoPos.setColorFilter(ContextCompat.getColor(this, R.color.mapa_accent), PorterDuff.Mode.SRC_ATOP);
        fabPos.setImageDrawable(icoPos);
        imgValoracion.setVisibility(View.VISIBLE);

        // Animación
        // Bottom to up | Bot down
        animAppear = AnimationUtils.loadAnimation(this, R.anim.move_to_up);
        animDisappear = AnimationUtils.loadAnimation(this, R.anim.move_to_down);

        // FadeIn
        animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // The final state is applied when the fade-in ends: the buttons and fabPos become visible
        // and clickable. The fade-out listener below does the reverse, hiding fabPos, turning off
        // its clicks and setting the buttons to GONE.
        animFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fabPos.show();
                fabPos.setClickable(true);
                bgBotonesMapa.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // FadeOut
        animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fabPos.hide();
                fabPos.setClickable(false);
                bgBotonesMapa.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Scale_in
        animScaleIn = AnimationUtils.loadAnimation(this, R.anim.scale_in);
    }


    /**
     * Binds the map buttons, the position button and the info panel views, and marks the saved map
     * type on the buttons before the map exists; loadInitialMapPosition applies the same saved
     * value to the map later.
     */
    public void setMapa() {
        // Layout botones
        bgBotonesMapa = findViewById(R.id.map_bg_botones);
        // Botón normal
        btnNormal = findViewById(R.id.map_btn_normal);
        // Botón satelite
        btnSatelite = findViewById(R.id.map_btn_satelite);
        // Establecer botón seleccionado según guardado en preferencias (coger referencia a los botones)
        // Si es normal
        switch (prefSettings.getInt(prefKeyTipoMapa, 1)) {
            // Saved values come from map.getMapType(), and the Maps SDK defines MAP_TYPE_NORMAL as
            // 1 and MAP_TYPE_SATELLITE as 2, so these cases match what the click listeners store;
            // any other value falls back to the normal button.
            case 1:
                setBotonMapaNormal(btnNormal, btnSatelite);
                break;
            case 2:
                setBotonMapaSatelite(btnNormal, btnSatelite);
                break;
            default:
                setBotonMapaNormal(btnNormal, btnSatelite);
                break;
        }

        // A tap before onMapReady has set map changes nothing.
        btnNormal.setOnClickListener(v -> {
            if (map == null) return;
            setBotonMapaNormal(btnNormal, btnSatelite);
            // Cambiar tipo de mapa
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // Guardar en preferencias
            Preferences.setSettingInt(prefSettings, prefKeyTipoMapa, map.getMapType());
        });
        btnSatelite.setOnClickListener(v -> {
            if (map == null) return;
            setBotonMapaSatelite(btnNormal, btnSatelite);
            // Cambiar tipo de mapa
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            // Guardar en preferencias
            Preferences.setSettingInt(prefSettings, prefKeyTipoMapa, map.getMapType());
        });
        // Fab posición
        fabPos = findViewById(R.id.mapa_fab_position);
        fabPos.setOnClickListener(v -> {
            // Passing true lets Utils.isLocationEnabled show its dialog when location is off. With
            // no fix, or before onMapReady, the camera stays where it is.
            Location locationGps = cargarCurrentLocation(true);
            // cargarCurrentLocation has already redrawn the position marker through
            // onLocationChanged, so this branch only moves the camera.
            if (locationGps != null && map != null) {
                // Actualizar LatLng
                latLngPos = new LatLng(locationGps.getLatitude(), locationGps.getLongitude());
                // Move
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngPos, 17f);
                // Animates to a close zoom of 17, unlike the instant moveCamera at zoom 11 used
                // when the map is first shown.
                map.animateCamera(cameraUpdate);
            }
        });
        // Mapa info
        mapaInfo = findViewById(R.id.mapa_info);
        // Margen inferior para adview
        Utils.setMarginAdview(mapaInfo, this);

        // The panel starts hidden; the map click listener in loadMapa reads GONE as "no panel
        // open" and toggles the buttons instead of closing anything.
        mapaInfo.setVisibility(View.GONE);
        mapaInfoTxtNombre = findViewById(R.id.home_row_txt_nombre);
        mapaInfoTxtDistrito = findViewById(R.id.home_row_txt_distrito);
        mapaInfoImg = findViewById(R.id.home_row_img);
        // Valoracion
        imgValoracion = findViewById(R.id.home_row_img_valoracion);
        // Valoración
        txtValoracion = findViewById(R.id.home_row_txt_valoracion);
        // -- Metro 1
        mapaInfoBgMetro1 = findViewById(R.id.mapa_info_bg_metro1);
        mapaInfoImgMetro1 = findViewById(R.id.mapa_info_img_metro1);
        mapaInfoImgMetro1.setVisibility(View.VISIBLE);
        // MULTIPLY blends the accent color into the icon; the cercanias icon below gets the same
        // tint.
        mapaInfoImgMetro1.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.mapa_accent), PorterDuff.Mode.MULTIPLY));
        mapaInfoTxtMetro1 = findViewById(R.id.mapa_info_txt_metro1);
        mapaInfoImgMetro1_1 = findViewById(R.id.mapa_info_img_metro1_1);
        mapaInfoImgMetro1_2 = findViewById(R.id.mapa_info_img_metro1_2);
        mapaInfoImgMetro1_3 = findViewById(R.id.mapa_info_img_metro1_3);
        // -- Metro 2
        mapaInfoBgMetro2 = findViewById(R.id.mapa_info_bg_metro2);
        mapaInfoImgMetro2 = findViewById(R.id.mapa_info_img_metro2);
        // The second metro icon starts INVISIBLE rather than GONE, so it still keeps its space in
        // the row.
        mapaInfoImgMetro2.setVisibility(View.INVISIBLE);
        mapaInfoTxtMetro2 = findViewById(R.id.mapa_info_txt_metro2);
        mapaInfoImgMetro2_1 = findViewById(R.id.mapa_info_img_metro2_1);
        mapaInfoImgMetro2_2 = findViewById(R.id.mapa_info_img_metro2_2);
        mapaInfoImgMetro2_3 = findViewById(R.id.mapa_info_img_metro2_3);
        // --- Cercanias
        mapaInfoBgCercanias = findViewById(R.id.mapa_info_bg_cercanias);
        mapaInfoImgCercanias = findViewById(R.id.mapa_info_img_cercanias);
        mapaInfoImgCercanias.setVisibility(View.VISIBLE);
        mapaInfoImgCercanias.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.mapa_accent), PorterDuff.Mode.MULTIPLY));
        mapaInfoTxtCercanias = findViewById(R.id.mapa_info_txt_cercanias);
        mapaInfoTxtCercanias1 = findViewById(R.id.mapa_info_txt_cercanias_1);
        mapaInfoTxtCercanias2 = findViewById(R.id.mapa_info_txt_cercanias_2);
        mapaInfoTxtCercanias3 = findViewById(R.id.mapa_info_txt_cercanias_3);
        mapaInfoTxtCercanias4 = findViewById(R.id.mapa_info_txt_cercanias_4);
        mapaInfoTxtCercanias5 = findViewById(R.id.mapa_info_txt_cercanias_5);
        mapaInfoTxtCercanias6 = findViewById(R.id.mapa_info_txt_cercanias_6);
        mapaInfoTxtCercanias7 = findViewById(R.id.mapa_info_txt_cercanias_7);
        // Mapa info bg
        mapaInfoBg = findViewById(R.id.mapa_info_bg);
        // Fab visitado
        fabRuta = findViewById(R.id.mapa_info_fab_ruta);
        bgFabCheck = findViewById(R.id.fab_check);
        imgVisto = findViewById(R.id.listview_row_fab);
        imgVistoCheckFuera = findViewById(R.id.listview_row_fab_check_fuera);
        imgVistoCheckCompleto = findViewById(R.id.listview_row_fab_check_completo);
        imgVistoCheckNo = findViewById(R.id.listview_row_fab_check_no);
        // Img tipo, txt tipo
        imgTipo = findViewById(R.id.home_row_tipo_img);
        txtTipo = findViewById(R.id.home_row_txt_tipo);
    }


    // Dejar el botón normal como principal y los demás como secundarios
    public void setBotonMapaNormal(Button btnNormal, Button btnSatelite) {
        // Shows the normal button as the active one, with the accent background and white text,
        // and gives the satellite button the white background and accent text;
        // setBotonMapaSatelite below is its mirror image.
        btnNormal.setClickable(false);
        btnNormal.setBackgroundColor(getResources().getColor(R.color.mapa_accent));
        btnNormal.setTextColor(getResources().getColor(android.R.color.white));

        btnSatelite.setClickable(true);
        btnSatelite.setBackgroundResource(R.drawable.bg_button_white);
        btnSatelite.setTextColor(getResources().getColor(R.color.mapa_accent));
    }


    // Dejar el botón satélite como principal y los demás como secundarios
    private void setBotonMapaSatelite(Button btnNormal, Button btnSatelite) {
        btnSatelite.setClickable(false);
        btnSatelite.setBackgroundColor(getResources().getColor(R.color.mapa_accent));
        btnSatelite.setTextColor(getResources().getColor(android.R.color.white));

        btnNormal.setClickable(true);
        btnNormal.setBackgroundResource(R.drawable.bg_button_white);
        btnNormal.setTextColor(getResources().getColor(R.color.mapa_accent));
    }


    /*
    ** Localización
    * */
    public Location cargarCurrentLocation(boolean mostrarDialog) {
        // Returns the device location, or null when location is off, fine-location permission is
        // missing, the lookup finds nothing or it throws.
        Location locationGps = null;

        if (Utils.isLocationEnabled(this, mostrarDialog)) {
            // Without ACCESS_FINE_LOCATION nothing is looked up and null comes back with the
            // marker left unchanged.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // This activity is passed twice, once as the context and once as the
                    // LocationListener.
                    locationGps = Utils.location(this, this);
                    if (locationGps == null)
                        return locationGps;
                } catch (Exception e) {
                    // A failing lookup is handled like a missing fix: null comes back and the
                    // position marker stays as it was.
                    return locationGps;
                }
                // Si es != null y tengo permiso
                onLocationChanged(locationGps);
            }
        }

        // Non-null only after onLocationChanged has just refreshed latLngPos and the marker.
        return locationGps;
    }


    @Override
    public void onLocationChanged(Location location) {
        // Recoger latitud y longitud
        latitud = location.getLatitude();
        // Assumes a non-null location; the call in cargarCurrentLocation comes only after its null
        // check.
        longitud = location.getLongitude();
        latLngPos = new LatLng(latitud, longitud);
        // Eliminar marker si llega aquí y ya está definido
        if (markerPos != null)
            markerPos.remove();
        // Cargar marker
        loadMarkerPosicion();
    }


    private void loadMarkerPosicion() {
        // Before onMapReady no marker is added, though latLngPos is still updated; the calls from
        // loadMapa and onResume draw it once the map exists.
        if (latLngPos != null) {
            if (map != null) {
                markerPos = map.addMarker(new MarkerOptions()
                        .position(latLngPos)
                        .title(getString(R.string.mi_posicion))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_posicion)));
            }
        }
    }


    /**
     * Required by LocationListener and left empty; only position updates are used here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }


    /*
    ** Mapa
    * */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // map stays null until this callback has run; the type and position buttons check for it,
        // and every other use of map in this class comes after it.
        map = googleMap;
        loadMapa();
    }



    /**
     * Order matters here. The camera is placed first, then CargarMarkersMapa is posted, so
     * subscribers clear the now-ready map and add their markers; the position marker is drawn
     * after them.
     */
    private void loadMapa() {
        // Recoger posición inicial mapa
        loadInitialMapPosition();
        // Cargar markers
        EventBus.getDefault().post(new CargarMarkersMapa());
        // Marcador current position
        cargarCurrentLocation(false);

        // Listener para lo mismo cuando se clica sobre un mapa info sin hacer nada
        // Además, con anim bg botones
        map.setOnMapClickListener(latLng -> {
            // When the panel is hidden, a tap on the map toggles the buttons. For example, appear
            // starts false, so the first tap fades them out and sets appear to true, and the
            // second tap fades them back in. When the panel is open, the tap only closes it, with
            // no MapaOcultado event.
            if (mapaInfo.getVisibility() == View.GONE) {
                // Comprobar si aparece o no
                if (appear) {
                    // Debe aparecer
                    bgBotonesMapa.startAnimation(animFadeIn);
                    // The same animation is started on both views, so the buttons and fabPos fade
                    // with the same timing.
                    fabPos.startAnimation(animFadeIn);
                    // Invertir bool de appear
                    appear = false;
                } else {
                    // Debe hacerse disappear
                    bgBotonesMapa.startAnimation(animFadeOut);
                    fabPos.startAnimation(animFadeOut);
                    // Invertir bool de appear
                    appear = true;
                }
            } else {
                // click listener (ocultar mapaInfo)
                // Animar
                ocultarMapaInfo(false);
            }

        });

    }


    /**
     * Needs a non-null map, so it is only reached through loadMapa after onMapReady.
     */
    private void loadInitialMapPosition() {
        // Coger SharedPreference
        // Mover camera
        // En caso contrario, coger valores por defecto (centro mapa, etc)
        if (guardarMapa) {
            // Coordinates are saved as strings by the camera listener using "" + double. For
            // example, 40.5 is saved as "40.5" and parsed back to 40.5 here. With nothing saved
            // yet, the defaults are the same point and zoom 11 as the else branch.
            LatLng posicion = new LatLng(Double.parseDouble(prefSettings.getString(prefKeyMapaLat, "40.440395")), Double.parseDouble(prefSettings.getString(prefKeyMapaLon, "-3.690251")));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(posicion, prefSettings.getFloat(prefKeyMapaZoom, 11f)));
        } else {
            // When saving is off, any saved values are ignored and the camera always starts at
            // this fixed point.
            LatLng posicion = new LatLng(40.440395, -3.690251);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(posicion, 11f));
        }

        // Location
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // setMyLocationEnabled throws a SecurityException without location permission, hence
            // the check; the built-in button is turned off because fabPos does that job.
            map.setMyLocationEnabled(true);
            map.getUiSettings().setMyLocationButtonEnabled(false);
        }

        // Zoom
        map.getUiSettings().setZoomControlsEnabled(false);

        // MapToolbar
        map.getUiSettings().setMapToolbarEnabled(false);

        // Change Listener: setOnCameraChangeListener
        map.setOnCameraChangeListener(cameraPosition -> {
            // Guardar en prefs
            if (guardarMapa) {
                // Saves only while guardarMapa is true, so turning the setting off leaves the last
                // saved position in preferences untouched.
                zoom = map.getCameraPosition().zoom;
                latitud = map.getCameraPosition().target.latitude;
                longitud = map.getCameraPosition().target.longitude;
                // Guardar valores
                Preferences.setSettingFloat(prefSettings, prefKeyMapaZoom, zoom);
                Preferences.setSettingString(prefSettings, prefKeyMapaLat, "" + latitud);
                Preferences.setSettingString(prefSettings, prefKeyMapaLon, "" + longitud);
            }
        });

        // Tipo de mapa
        switch (prefSettings.getInt(prefKeyTipoMapa, 1)) {
            // Same mapping as the button setup in setMapa; saved types other than 1 or 2 show the
            // normal map.
            case 1:
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            case 2:
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            default:
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
        }
    }


    /**
     * Closes the info panel if it is showing. ocultoSinMovimiento stays true when the panel was
     * already hidden, so a MapaOcultado subscriber can tell an animated close (false) from a call
     * that changed nothing (true).
     */
    protected void ocultarMapaInfo(boolean noteListView) {
        boolean ocultoSinMovimiento = true;

        if (mapaInfo != null && mapaInfo.getVisibility() == View.VISIBLE) {
            posMarker = -1;
            // Desactivar clicks
            fabRuta.setClickable(false);
            // Clicks on the route button and the visited control are turned off together with the
            // panel, so a hidden panel takes no taps.
            imgVisto.setClickable(false);
            // Animar
            mapaInfo.startAnimation(animDisappear);
            // GONE is set right after the slide-out starts, so the map click listener sees the
            // panel as closed at once, even while the animation still plays.
            mapaInfo.setVisibility(View.GONE);

            // Desactivar clicks
            mapaInfoBg.setClickable(false);
            mapaInfoBgMetro1.setClickable(false);
            mapaInfoBgMetro2.setClickable(false);
            mapaInfoBgCercanias.setClickable(false);

            ocultoSinMovimiento = false;
        }

        // The map click passes false, so only callers that pass true post MapaOcultado.
        if (noteListView)
            // Desde mapa (avisar para que oculte posible listview del mapa)
            EventBus.getDefault().post(new MapaOcultado(ocultoSinMovimiento));
    }


    /**
     * LoadInitialMapPosition
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final LoadInitalMapPosition event) {
        // Because the subscription is sticky, an event posted while this activity was unregistered
        // is delivered on the next register in onStart. Removing it afterwards stops it from being
        // delivered again. The new guardarMapa only affects later camera saves; the current camera
        // is not moved.
        guardarMapa = prefSettings.getBoolean(prefKeyMapa, true);
        EventBus.getDefault().removeStickyEvent(LoadInitalMapPosition.class);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Pairs with register in onStart; EventBus throws if the same subscriber is registered
        // twice, so the two calls must stay balanced.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }


    @Override
    public void onResume() {
        // Refreshes latLngPos and the position marker each time the activity comes back to the
        // foreground, without showing the location dialog.
        super.onResume();
        // Valores current location
        cargarCurrentLocation(false);
    }
}
