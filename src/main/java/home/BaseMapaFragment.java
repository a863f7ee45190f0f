/*
 * Base map screen that inflates a map layout, waits for the Google map asynchronously, restores
 * camera and map type from preferences, and saves camera moves while the saving setting is on.
 * Once the map arrives, it sets the camera, posts CargarMarkersMapa so subscribers add their
 * markers, and then draws a marker at the device position. Map taps toggle the type buttons and
 * position FAB, or hide the info panel when it is showing. The fragment is registered on EventBus
 * between onStart and onStop, where it hears back-press hide requests and a sticky event that
 * rereads the saving setting.
 */
package home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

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
import events.OcultarMapaBackPressed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Preferences;
import utils.Utils;

/**
 * One onLocationChanged method serves both LocationListener and
 * LocationSource.OnLocationChangedListener.
 */
public class BaseMapaFragment extends Fragment implements OnMapReadyCallback, LocationListener, LocationSource.OnLocationChangedListener {
	protected SharedPreferences prefSettings;
	protected Activity activity;
	/**
	 * These are keys into pref_settings for the map type, the saving flag, zoom, latitude and
	 * longitude. They are read from onCreateView on, so they need values by then.
	 */
	protected String prefKeyTipoMapa, prefKeyMapa, prefKeyMapaZoom, prefKeyMapaLat, prefKeyMapaLon;
	/**
	 * This is a color resource id, resolved with getResources().getColor when styling the type
	 * buttons.
	 */
	protected int colorAccent;

	public LinearLayout bgBotonesMapa;
	public Button btnNormal, btnSatelite;
	public Animation animFadeIn, animFadeOut, animAppear, animDisappear, animScaleIn;
	/**
	 * Last known device position, set by onLocationChanged and by the position FAB.
	 */
	public LatLng latLngPos;
	/**
	 * Null until onMapReady. The button handlers and loadMarkerPosicion check for it.
	 */
	public GoogleMap map;
	public FloatingActionButton fabPos, fabRuta;
	public Marker markerPos;
	public View mapaInfo;
	public TextView mapaInfoTxtNombre, mapaInfoTxtDistrito, mapaInfoTxtMetro1, mapaInfoTxtMetro2, mapaInfoTxtCercanias,
			mapaInfoTxtCercanias1, mapaInfoTxtCercanias2, mapaInfoTxtCercanias3, mapaInfoTxtCercanias4,
			mapaInfoTxtCercanias5, mapaInfoTxtCercanias6, mapaInfoTxtCercanias7, txtValoracion, txtTipo;
	public ImageView mapaInfoImg, imgValoracion, imgTipo,
			mapaInfoImgMetro1, mapaInfoImgMetro1_1, mapaInfoImgMetro1_2, mapaInfoImgMetro1_3,
			mapaInfoImgMetro2, mapaInfoImgMetro2_1, mapaInfoImgMetro2_2, mapaInfoImgMetro2_3,
			mapaInfoImgCercanias, imgVistoCheckNo;
	public LinearLayout mapaInfoBgCercanias, mapaInfoBgMetro1, mapaInfoBgMetro2;
	public RelativeLayout mapaInfoBg, bgFabCheck;
	protected LottieAnimationView imgVisto, imgVistoCheckCompleto, imgVistoCheckFuera;
	/**
	 * Both device fixes (onLocationChanged) and camera moves (the camera listener) write these, so
	 * they hold whichever came last.
	 */
	public double latitud, longitud;
	public float zoom;
	/**
	 * True while the buttons and FAB are faded out, meaning the next empty-map tap fades them back
	 * in.
	 */
	public boolean appear = false;
	/**
	 * -1 while no marker is selected (at the start and whenever the info panel is hidden).
	 */
	public int posMarker = -1;
	/**
	 * Decides whether the camera is restored from and saved to preferences. It is read in
	 * onCreateView and reread on LoadInitalMapPosition.
	 */
	private boolean guardarMapa;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activity = getActivity();
		// This uses the same file name as BaseActivity's prefSettings, so both share one settings
		// store.
		prefSettings = activity.getSharedPreferences("pref_settings", Context.MODE_PRIVATE);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.base_mapa, container, false);

		// onMapReady, and with it loadMapa, relies on the views found by setMapa and the
		// animations built by setViews.
		SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
		if (mapFragment != null) mapFragment.getMapAsync(this);

		guardarMapa = prefSettings.getBoolean(prefKeyMapa, true);
		setMapa(view);
		setViews();

		return view;
	}

	public void setViews() {
		animAppear = AnimationUtils.loadAnimation(activity, R.anim.move_to_up);
		animDisappear = AnimationUtils.loadAnimation(activity, R.anim.move_to_down);

		animFadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
		// The fade only changes what is drawn, so the listener applies the end state: the FAB is
		// shown and clickable, and the type buttons are visible.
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

		animFadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
		// After fading out, the FAB is hidden and made unclickable and the buttons become GONE, so
		// they take no taps while invisible.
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

		animScaleIn = AnimationUtils.loadAnimation(activity, R.anim.scale_in);
	}

	public void setMapa(View v) {
		//Botones satelite y mapa
		bgBotonesMapa = v.findViewById(R.id.map_bg_botones);
		btnNormal = v.findViewById(R.id.map_btn_normal);
		btnSatelite = v.findViewById(R.id.map_btn_satelite);

		// Any stored type other than satellite styles the normal button as selected, which matches
		// loadInitialMapPosition's default branch.
		if (prefSettings.getInt(prefKeyTipoMapa, GoogleMap.MAP_TYPE_NORMAL) !=  GoogleMap.MAP_TYPE_SATELLITE)
			setBotonMapaNormal(btnNormal, btnSatelite);
		else
			setBotonMapaSatelite(btnNormal, btnSatelite);

		// The selected button is made unclickable, so only the other one responds; the type read
		// back from map is stored. A tap before the map has arrived changes nothing.
		btnNormal.setOnClickListener(view -> {
			if (map == null) return;
			setBotonMapaNormal(btnNormal, btnSatelite);
			map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			Preferences.setSettingInt(prefSettings, prefKeyTipoMapa, map.getMapType());
		});

		btnSatelite.setOnClickListener(view -> {
			if (map == null) return;
			setBotonMapaSatelite(btnNormal, btnSatelite);
			map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
			Preferences.setSettingInt(prefSettings, prefKeyTipoMapa, map.getMapType());
		});

		//FAB posicion
		fabPos = v.findViewById(R.id.mapa_fab_position);
		fabPos.setOnClickListener(view -> {
			// Passes true, unlike the calls from onResume and loadMapa; a null result, or a map that
			// has not arrived yet, leaves the camera where it is.
			Location location = cargarCurrentLocation(true);
			if (location != null && map != null) {
				latLngPos = new LatLng(location.getLatitude(), location.getLongitude());
				// The camera zooms to level 17 centered on the fresh fix.
				CameraUpdate zoomPos = CameraUpdateFactory.newLatLngZoom(latLngPos, 17.0F);
				map.animateCamera(zoomPos);
			}
		});

		//Mapa info
		mapaInfo = v.findViewById(R.id.mapa_info);
		Utils.setMarginAdview(mapaInfo, activity);
		mapaInfo.setVisibility(View.GONE);

		mapaInfoTxtNombre = v.findViewById(R.id.home_row_txt_nombre);
		mapaInfoTxtDistrito = v.findViewById(R.id.home_row_txt_distrito);
		mapaInfoImg = v.findViewById(R.id.home_row_img);
		imgValoracion = v.findViewById(R.id.home_row_img_valoracion);
		txtValoracion = v.findViewById(R.id.home_row_txt_valoracion);

		mapaInfoBgMetro1 = v.findViewById(R.id.mapa_info_bg_metro1);
		mapaInfoImgMetro1 = v.findViewById(R.id.mapa_info_img_metro1);
		mapaInfoImgMetro1.setVisibility(View.VISIBLE);
		// Tinted with R.color.colorAccent until setIconsColor retints it.
		mapaInfoImgMetro1.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY));
		mapaInfoTxtMetro1 = v.findViewById(R.id.mapa_info_txt_metro1);
		mapaInfoImgMetro1_1 = v.findViewById(R.id.mapa_info_img_metro1_1);
		mapaInfoImgMetro1_2 	= v.findViewById(R.id.mapa_info_img_metro1_2);
		mapaInfoImgMetro1_3 	= v.findViewById(R.id.mapa_info_img_metro1_3);

		mapaInfoBgMetro2 = v.findViewById(R.id.mapa_info_bg_metro2);
		mapaInfoImgMetro2 = v.findViewById(R.id.mapa_info_img_metro2);
		// INVISIBLE keeps the second line's icon space, while the first line's icon is shown.
		mapaInfoImgMetro2.setVisibility(View.INVISIBLE);
		mapaInfoTxtMetro2 = v.findViewById(R.id.mapa_info_txt_metro2);
		mapaInfoImgMetro2_1 = v.findViewById(R.id.mapa_info_img_metro2_1);
		mapaInfoImgMetro2_2 = v.findViewById(R.id.mapa_info_img_metro2_2);
		mapaInfoImgMetro2_3 = v.findViewById(R.id.mapa_info_img_metro2_3);

		mapaInfoBgCercanias = v.findViewById(R.id.mapa_info_bg_cercanias);
		mapaInfoImgCercanias = v.findViewById(R.id.mapa_info_img_cercanias);
		mapaInfoImgCercanias.setVisibility(View.VISIBLE);
		mapaInfoImgCercanias.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY));
		mapaInfoTxtCercanias = v.findViewById(R.id.mapa_info_txt_cercanias);
		mapaInfoTxtCercanias1 = v.findViewById(R.id.mapa_info_txt_cercanias_1);
		mapaInfoTxtCercanias2 = v.findViewById(R.id.mapa_info_txt_cercanias_2);
		mapaInfoTxtCercanias3 = v.findViewById(R.id.mapa_info_txt_cercanias_3);
		mapaInfoTxtCercanias4 = v.findViewById(R.id.mapa_info_txt_cercanias_4);
		mapaInfoTxtCercanias5 = v.findViewById(R.id.mapa_info_txt_cercanias_5);
		mapaInfoTxtCercanias6 = v.findViewById(R.id.mapa_info_txt_cercanias_6);
		mapaInfoTxtCercanias7 = v.findViewById(R.id.mapa_info_txt_cercanias_7);

		mapaInfoBg = v.findViewById(R.id.mapa_info_bg);
		fabRuta = v.findViewById(R.id.mapa_info_fab_ruta);
		bgFabCheck = v.findViewById(R.id.fab_check);
		imgVisto = v.findViewById(R.id.listview_row_fab);
		imgVistoCheckFuera = v.findViewById(R.id.listview_row_fab_check_fuera);
		imgVistoCheckCompleto = v.findViewById(R.id.listview_row_fab_check_completo);
		imgVistoCheckNo = v.findViewById(R.id.listview_row_fab_check_no);
		imgTipo = v.findViewById(R.id.home_row_tipo_img);
		txtTipo = v.findViewById(R.id.home_row_txt_tipo);
	}

	/**
	 * The selected button gets an accent fill, white text and no clicks. The other gets a white
	 * background, accent text and clicks. setBotonMapaSatelite mirrors this.
	 */
	public void setBotonMapaNormal(Button normal, Button satelite) {
		normal.setClickable(false);
		normal.setBackgroundColor(getResources().getColor(colorAccent));
		normal.setTextColor(activity.getResources().getColor(android.R.color.white));
		satelite.setClickable(true);
		satelite.setBackgroundResource(R.drawable.bg_button_white);
		satelite.setTextColor(activity.getResources().getColor(colorAccent));
	}


	private void setBotonMapaSatelite(Button normal, Button satelite) {
		satelite.setClickable(false);
		satelite.setBackgroundColor(getResources().getColor(colorAccent));
		satelite.setTextColor(activity.getResources().getColor(android.R.color.white));
		normal.setClickable(true);
		normal.setBackgroundResource(R.drawable.bg_button_white);
		normal.setTextColor(activity.getResources().getColor(colorAccent));
	}

	/**
	 * Returns null when Utils.isLocationEnabled fails, fine-location permission is missing, or
	 * Utils.location returns null or throws. Otherwise the fix is also passed to onLocationChanged
	 * so the position marker is redrawn. mostrarDialog goes straight to Utils.isLocationEnabled.
	 */
	public Location cargarCurrentLocation(boolean mostrarDialog) {
		Location location = null;
		if (Utils.isLocationEnabled(activity, mostrarDialog) &&
				ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			try {
				if ((location = Utils.location(this, activity)) == null) return location;
			} catch (Exception ignored) {
				return location;
			}
			onLocationChanged(location);
		}
		return location;
	}

	@Override
	public void onLocationChanged(Location location) {
		latitud = location.getLatitude();
		longitud = location.getLongitude();
		latLngPos = new LatLng(latitud, longitud);

		// The old marker is removed first so that only one position marker is on the map after
		// each fix.
		if (markerPos != null) markerPos.remove();

		loadMarkerPosicion();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	private void loadMarkerPosicion() {
		// This skips when there is no position or no map yet. The cargarCurrentLocation call in
		// loadMapa adds the marker once the map exists.
		if (latLngPos == null || activity == null || map == null) return;

		markerPos = map.addMarker(new MarkerOptions().position(latLngPos)
				.title(activity.getString(R.string.mi_posicion))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_posicion)));
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;
		// Order: camera first, then the event asking subscribers to add their markers (which clear
		// the map), then the position marker (needs map).
		loadMapa();
	}

	private void loadMapa() {
		loadInitialMapPosition();

		EventBus.getDefault().post(new CargarMarkersMapa());

		// After the markers, which clear the map first.
		cargarCurrentLocation(false);

		// While the panel is hidden, each tap alternates fade-out and fade-in of the buttons and
		// FAB. While it shows, a tap hides it without posting MapaOcultado.
		map.setOnMapClickListener(latLng -> {
			if (mapaInfo.getVisibility() == View.GONE) {
				if (appear) {
					bgBotonesMapa.startAnimation(animFadeIn);
					fabPos.startAnimation(animFadeIn);
					appear = false;
				} else {
					bgBotonesMapa.startAnimation(animFadeOut);
					fabPos.startAnimation(animFadeOut);
					appear = true;
				}
			} else {
				ocultarMapaInfo(false);
			}
		});
	}

	private void loadInitialMapPosition() {
		// Latitude and longitude are stored as strings by the camera listener and parsed back
		// here. The defaults equal the fixed point and zoom 11 used when saving is off.
		if (guardarMapa) {
			LatLng latLng = new LatLng(
					Double.parseDouble(prefSettings.getString(prefKeyMapaLat, "40.440395")),
					Double.parseDouble(prefSettings.getString(prefKeyMapaLon, "-3.690251")));
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,
					prefSettings.getFloat(prefKeyMapaZoom, 11.0F)));
		} else {
			LatLng latLng = new LatLng(40.440395, -3.690251);
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.0F));
		}

		// The my-location layer is enabled only with fine permission. Its built-in button is
		// turned off because fabPos centers on the position instead.
		if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			map.setMyLocationEnabled(true);
			map.getUiSettings().setMyLocationButtonEnabled(false);
		}

		map.getUiSettings().setZoomControlsEnabled(false);
		map.getUiSettings().setMapToolbarEnabled(false);

		// While guardarMapa is true, each camera change writes zoom and target. For example, "" +
		// 40.440395 stores "40.440395", which parseDouble reads back.
		map.setOnCameraChangeListener(cameraPosition -> {
			if (guardarMapa) {
				zoom = map.getCameraPosition().zoom;
				latitud = map.getCameraPosition().target.latitude;
				longitud = map.getCameraPosition().target.longitude;

				Preferences.setSettingFloat(prefSettings, prefKeyMapaZoom, zoom);
				Preferences.setSettingString(prefSettings, prefKeyMapaLat, "" + latitud);
				Preferences.setSettingString(prefSettings, prefKeyMapaLon, "" + longitud);
			}
		});

		// Only normal and satellite are applied. Any other stored type falls to normal.
		switch (prefSettings.getInt(prefKeyTipoMapa, GoogleMap.MAP_TYPE_NORMAL)) {
			case GoogleMap.MAP_TYPE_NORMAL:
				map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				break;
			case GoogleMap.MAP_TYPE_SATELLITE:
				map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
				break;
			default:
				map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		}
	}

	/**
	 * avisar only decides whether MapaOcultado is posted; the panel is hidden whenever it is
	 * showing.
	 */
	protected void ocultarMapaInfo(boolean avisar) {
		// oculto is true when the panel is not showing, including when mapaInfo is null; that
		// value is what MapaOcultado carries.
		boolean oculto = !(mapaInfo != null && mapaInfo.getVisibility() == View.VISIBLE);
		// Clicks are turned off on the panel's parts so they take no taps once hidden, and
		// posMarker is reset.
		if (!oculto) {
			posMarker = -1;

			fabRuta.setClickable(false);
			imgVisto.setClickable(false);
			mapaInfo.startAnimation(animDisappear);
			mapaInfo.setVisibility(View.GONE);
			mapaInfoBg.setClickable(false);
			mapaInfoBgMetro1.setClickable(false);
			mapaInfoBgMetro2.setClickable(false);
			mapaInfoBgCercanias.setClickable(false);
		}

		if (avisar) EventBus.getDefault().post(new MapaOcultado(oculto));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(OcultarMapaBackPressed event) {
		ocultarMapaInfo(true);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(LoadInitalMapPosition event) {
		guardarMapa = prefSettings.getBoolean(prefKeyMapa, true);
		EventBus.getDefault().removeStickyEvent(LoadInitalMapPosition.class);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Pairs with the register call in onStart.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the position marker on each resume without passing true to the location check.
		cargarCurrentLocation(false);
	}

	/**
	 * colorId is a color resource id. The FAB icon is mutated before tinting, so other users of
	 * ic_position keep their color. Both info icons are retinted, replacing the accent tint set in
	 * setMapa, so this needs setMapa to have run.
	 */
	protected void setIconsColor(int colorId) {
		Drawable buttonDrawable = getResources().getDrawable(R.drawable.ic_position).mutate();
		buttonDrawable.setColorFilter(ContextCompat.getColor(activity, colorId), PorterDuff.Mode.SRC_ATOP);
		fabPos.setImageDrawable(buttonDrawable);

		mapaInfoImgCercanias.setColorFilter(new PorterDuffColorFilter(getResources().getColor(colorId), PorterDuff.Mode.MULTIPLY));
		mapaInfoImgMetro1.setColorFilter(new PorterDuffColorFilter(getResources().getColor(colorId), PorterDuff.Mode.MULTIPLY));
	}
}
