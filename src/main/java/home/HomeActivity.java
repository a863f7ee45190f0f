/*
 * Home screen. onCreate wires the layout, toolbar, drawer toggle and navigation listener, then
 * binds each section button to its activity. Only on a fresh start, not after a restore, does it
 * ask for location permission and possibly show the rating dialog. Buttons and menu items all open
 * screens through abrir, which calls Utils.openActivity, and Back first closes an open drawer
 * before leaving.
 */
package home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cga.madridturismo.R;
import com.google.android.material.navigation.NavigationView;

import bus.BusActivity;
import drateVio.DrateVioActivity;
import lista.HomeListaActivity;
import mapa.HomeMapaActivity;
import menuLateral.AjustesActivity;
import menuLateral.EstadisticasActivity;
import menuLateral.PlanosActivity;
import menuLateral.PoliticaActivity;
import menuLateral.TutorialActivity;
import menuLateral.ValorarDialogFragment;
import oficinas.OficinasActivity;
import selbeTo.SelbeToActivity;
import tiempo.TiempoActivity;
import utils.Constants;
import utils.Utils;

/**
 * The app's start: one button per section and the side menu (menuLateral). Asks for the location
 * permissions that the maps need and shows the rating dialog until it is answered for good.
 */
public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

	/**
	 * Kept as a field because the menu handler and onBackPressed both need it after onCreate.
	 */
	private DrawerLayout drawerLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		setToolbar(false, R.color.colorPrimary, true);

		setAdView();

		drawerLayout = findViewById(R.id.drawer_layout);
		// The toggle links the toolbar's menu button to the drawer; syncState right after sets the
		// icon to match the drawer's current state.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
				R.string.abrir_menu, R.string.cerrar_menu);
		drawerLayout.addDrawerListener(toggle);
		toggle.syncState();
		NavigationView navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);

		setSecciones();

		// savedInstanceState is null only on a fresh creation, so rotating the screen neither asks
		// for permission nor shows the dialog again.
		if (savedInstanceState == null) {
			pedirPermisoLocalizacion();
			mostrarValorar();
		}
	}

	private void setSecciones() {
		abrirAlPulsar(R.id.home_btn_lista, HomeListaActivity.class);
		abrirAlPulsar(R.id.home_btn_mapa, HomeMapaActivity.class);
		abrirAlPulsar(R.id.home_btn_bus, BusActivity.class);
		abrirAlPulsar(R.id.home_btn_oficinas, OficinasActivity.class);
		abrirAlPulsar(R.id.home_btn_madrid_card, SelbeToActivity.class);
		abrirAlPulsar(R.id.home_btn_tiempo, TiempoActivity.class);
		abrirAlPulsar(R.id.home_btn_bandera, DrateVioActivity.class);
	}

	/**
	 * The listener captures pantalla, so each button opens its own class every time it is pressed.
	 */
	private void abrirAlPulsar(int idBoton, Class<? extends Activity> pantalla) {
		findViewById(idBoton).setOnClickListener(view -> abrir(pantalla));
	}

	private void abrir(Class<? extends Activity> pantalla) {
		Utils.openActivity(this, new Intent(this, pantalla));
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		// The drawer is closed before any screen opens, so it is not left open on return.
		drawerLayout.closeDrawer(GravityCompat.START);
		switch (item.getItemId()) {
			case R.id.menu_planos:
				abrir(PlanosActivity.class);
				break;
			case R.id.menu_estadisticas:
				abrir(EstadisticasActivity.class);
				break;
			case R.id.menu_ajustes:
				abrir(AjustesActivity.class);
				break;
			case R.id.menu_tutorial:
				abrir(TutorialActivity.class);
				break;
			case R.id.menu_politica:
				abrir(PoliticaActivity.class);
				break;
			// Unlike mostrarValorar, the menu shows the dialog whatever answer is stored.
			case R.id.menu_valorar:
				new ValorarDialogFragment().show(getSupportFragmentManager(), "valorar");
				break;
		}
		// Returning true marks the item as handled; an id with no case does nothing but still
		// closes the drawer.
		return true;
	}

	private void pedirPermisoLocalizacion() {
		// Missing either permission requests both in one call; when both are already granted, no
		// request is made.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				|| ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION}, Constants.PERMISSIONS_CODE_LOCATION);
		}
	}

	/**
	 * ValorarDialogFragment stores the answer: the dialog comes back while it was never shown or
	 * put off for later, and never after going to the store or "never again".
	 */
	private void mostrarValorar() {
		// With nothing stored, the default counts as not shown, so the first launch shows the
		// dialog.
		int opcion = prefSettings.getInt(Constants.OPTION_SHOW_DIALOG_RATE, Constants.OPTION_RATE_NOT_SHOWN);
		if (opcion == Constants.OPTION_RATE_NOT_SHOWN || opcion == Constants.OPTION_RATE_SHOW_LATER)
			new ValorarDialogFragment().show(getSupportFragmentManager(), "valorar");
	}

	@Override
	public void onBackPressed() {
		// Back only closes an open drawer; a second Back goes to the default behavior.
		if (drawerLayout.isDrawerOpen(GravityCompat.START))
			drawerLayout.closeDrawer(GravityCompat.START);
		else
			super.onBackPressed();
	}
}
