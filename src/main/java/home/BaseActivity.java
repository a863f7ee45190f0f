/*
 * Base activity that locks the screen to portrait, opens two private preference files, builds the
 * toolbar, keeps the screen-on flag in step with a setting, and drives a banner ad through the
 * activity lifecycle. Subclasses call setToolbar and setAdView or hideAdView after setting their
 * content view, because both look views up by id. adView stays null until one of those calls, so
 * the pause, resume and destroy hooks skip the banner until then.
 */
package home;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.cga.madridturismo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import utils.Utils;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
	protected Toolbar toolbar;
	protected SharedPreferences prefSettings, prefGarvino;
	protected AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		prefSettings = getSharedPreferences("pref_settings", MODE_PRIVATE);
		prefGarvino = getSharedPreferences("pref_garvino", MODE_PRIVATE);
	}

	/**
	 * colorFondo is a color resource id resolved through ContextCompat. With a drop shadow the
	 * toolbar gets elevation 15 on API 21 and later. Without one, the action bar elevation is set
	 * to 0. When setNavigationOnClickListener is true, the up arrow routes to onBackPressed.
	 */
	protected void setToolbar(boolean setNavigationOnClickListener, int colorFondo, boolean setDropShadow) {
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setBackgroundColor(ContextCompat.getColor(this, colorFondo));

		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			if (setDropShadow) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					toolbar.setElevation(15.0F);
			} else {
				actionBar.setElevation(0);
			}
			if (setNavigationOnClickListener) {
				actionBar.setDisplayHomeAsUpEnabled(true);
				toolbar.setNavigationOnClickListener(view -> onBackPressed());
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, so a change to the setting made on another screen applies on
		// return.
		setPrefApagarPantalla();
		// The banner paused in onPause goes on.
		if (adView != null) adView.resume();
	}

	protected void setPrefApagarPantalla() {
		// The default is true, so the screen stays on unless the setting is stored as false.
		if (prefSettings.getBoolean("setting_apagar_pantalla", true))
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	protected void hideAdView() {
		adView = findViewById(R.id.adview);
		if (adView != null) adView.setVisibility(View.GONE);
	}

	protected void setAdView() {
		setAdView(null);
	}

	protected void setAdView(AdListener adListener) {
		adView = findViewById(R.id.adview);
		// With no connection, no request is made and the banner is hidden.
		if (Utils.hasInternet(this)) {
			if (adListener != null) adView.setAdListener(adListener);
			else{
				// The default listener only hides the banner when loading fails. A caller's own
				// listener replaces it entirely.
				adView.setAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
						adView.setVisibility(View.GONE);
					}
				});
			}

			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID").build();
			adView.loadAd(adRequest);
		} else adView.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy() {
		// The banner is released before the activity tears down.
		if (adView != null) adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (adView != null) adView.pause();
		super.onPause();
	}
}
