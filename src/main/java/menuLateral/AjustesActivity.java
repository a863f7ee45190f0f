/*
 * Shows four on/off settings and a reset action. Each switch is loaded from prefSettings and every
 * change is written back to the same key. onCreate fixes the order: look up the views, fill the
 * switches from stored values, then attach the listeners. A setting can be flipped by tapping its
 * row or its switch, and a row tap fires the switch's change listener as well. The map setting
 * also controls the stored map zoom and coordinates, which are removed in some cases.
 */
package menuLateral;

import android.os.Bundle;
import android.text.Html;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.cga.madridturismo.R;

import events.LoadInitalMapPosition;

import home.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import utils.Preferences;
import utils.Utils;

public class AjustesActivity extends BaseActivity{
	
	/**
	 * Each row's click toggles the switch with the same suffix, while bgResetear opens the reset
	 * dialog instead.
	 */
	private RelativeLayout bgApagarPantalla, bgResetear, bgMapa, bgMensajes, bgImagenes;
	private SwitchCompat checkApagarPantalla, checkMapa, checkMensajes, checkImagenes;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajustes);
		
		setAdView();
		
		setToolbar(true, R.color.ajustes_primary, true);
		
		setViews();
		
		// setData has to run before setClicks: the switches are set while no change listener is
		// attached, so opening the screen neither rewrites preferences, calls
		// setPrefApagarPantalla nor posts the map event.
		setData();
		
		setClicks();
	}
	
	private void setViews(){
		bgApagarPantalla = findViewById(R.id.config_bg_apagar);
		checkApagarPantalla = findViewById(R.id.config_chk_apagar);
		
		bgResetear =  findViewById(R.id.config_bg_resetear);
		
		bgMapa = findViewById(R.id.config_bg_mapa);
		checkMapa = findViewById(R.id.config_chk_mapa);
		
		bgMensajes =  findViewById(R.id.config_bg_mensajes);
		checkMensajes = findViewById(R.id.config_chk_mensajes);
		
		bgImagenes =  findViewById(R.id.config_bg_imagenes);
		checkImagenes = findViewById(R.id.config_chk_imagenes);
	}
	
	/**
	 * A missing key reads as true for the first three switches and as false for imagenes_wifi, so
	 * those are the values shown when nothing is stored.
	 */
	private void setData(){
		
		if (!prefSettings.getBoolean("setting_apagar_pantalla", true))
			checkApagarPantalla.setChecked(false);
		else
			checkApagarPantalla.setChecked(true);
		
		if (!prefSettings.getBoolean("setting_mapa", true))
			checkMapa.setChecked(false);
		else
			checkMapa.setChecked(true);
		
		if (!prefSettings.getBoolean("setting_mensajes", true))
			checkMensajes.setChecked(false);
		else
			checkMensajes.setChecked(true);
		
		if (!prefSettings.getBoolean("imagenes_wifi", false))
			checkImagenes.setChecked(false);
		else
			checkImagenes.setChecked(true);
	}
	
	private void setClicks(){
		
		bgApagarPantalla.setOnClickListener(view -> {
			// setChecked with a changed value fires the listener below, so the key is stored there
			// and setPrefApagarPantalla runs; the row handler then stores the same value again.
			if (checkApagarPantalla.isChecked()) {
				checkApagarPantalla.setChecked(false);
			} else {
				checkApagarPantalla.setChecked(true);
			}
			Preferences.setSettingBoolean(prefSettings, "setting_apagar_pantalla", checkApagarPantalla.isChecked());
		});
		
		checkApagarPantalla.setOnCheckedChangeListener((buttonView, isChecked) -> {
			Preferences.setSettingBoolean(prefSettings, "setting_apagar_pantalla", isChecked);
			// Applies the new value right away through the inherited setPrefApagarPantalla.
			setPrefApagarPantalla();
		});
		
		bgResetear.setOnClickListener(view -> {
			showAlertResetear();
		});
		
		bgMapa.setOnClickListener(view -> {
			if (checkMapa.isChecked()) {
				checkMapa.setChecked(false);
			}
			else{
				checkMapa.setChecked(true);
			}
			Preferences.setSettingBoolean(prefSettings, "setting_mapa", checkMapa.isChecked());
			
			if (checkMapa.isChecked()){ //Debemos borrar la posicion anterior para volver a la inicial
				Preferences.deleteKey(prefSettings, "setting_zoom_mapa");
				Preferences.deleteKey(prefSettings, "setting_lat_mapa");
				Preferences.deleteKey(prefSettings, "setting_long_mapa");
			}
		});
		
		checkMapa.setOnCheckedChangeListener((buttonView, isChecked) -> {
			Preferences.setSettingBoolean(prefSettings, "setting_mapa", isChecked);
			// A sticky post stays on the default EventBus, so a subscriber registered later still
			// receives LoadInitalMapPosition.
			EventBus.getDefault().postSticky(new LoadInitalMapPosition());
		});
		
		bgMensajes.setOnClickListener(view -> {
			if (checkMensajes.isChecked()) {
				checkMensajes.setChecked(false);
			}
			else{
				checkMensajes.setChecked(true);
			}
			Preferences.setSettingBoolean(prefSettings, "setting_mensajes", checkMensajes.isChecked());
		});
		
		checkMensajes.setOnCheckedChangeListener((buttonView, isChecked) -> Preferences.setSettingBoolean(prefSettings, "setting_mensajes", isChecked));
		
		bgImagenes.setOnClickListener(view -> {
			if (checkImagenes.isChecked()) {
				checkImagenes.setChecked(false);
			}
			else{
				checkImagenes.setChecked(true);
			}
			Preferences.setSettingBoolean(prefSettings, "imagenes_wifi", checkImagenes.isChecked());
		});
		
		checkImagenes.setOnCheckedChangeListener((buttonView, isChecked) -> Preferences.setSettingBoolean(prefSettings, "imagenes_wifi", isChecked));
	}

	private void showAlertResetear() {
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
		mBuilder.setTitle(getString(R.string.resetear_vistos));
		// Html.fromHtml renders the markup held in the string resource.
		mBuilder.setMessage(Html.fromHtml(getString(R.string.borrar_lugares2)));
		mBuilder.setPositiveButton(R.string.borrar, (dialog, which) -> {
			// This clears prefGarvino. EstadisticasActivity reads "_visto" values from there
			// with a default of 0, so removed entries count as not seen.
			Preferences.deleteSettings(prefGarvino);
			dialog.dismiss();
		});
		mBuilder.setNegativeButton(R.string.cancelar, (dialog, which) -> dialog.dismiss());
		mBuilder.show();
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		
		// If the map switch is off when the screen is destroyed, the saved zoom and coordinates
		// are removed, the same keys a row tap clears when turning it on.
		if (!checkMapa.isChecked()){
			Preferences.deleteKey(prefSettings, "setting_zoom_mapa");
			Preferences.deleteKey(prefSettings, "setting_lat_mapa");
			Preferences.deleteKey(prefSettings, "setting_long_mapa");
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The default back handling runs first, then Utils.closeActivity is given this activity.
		Utils.closeActivity(this);
	}
}
