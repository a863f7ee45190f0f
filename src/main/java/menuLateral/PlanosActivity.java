/*
 * Offers three kinds of map as buttons, and each one opens ImagenesFullscreenActivity with two
 * drawable ids and two captions. The static getters build new arrays on every call and need no
 * activity instance; the caption getters need only a Context to look up strings. An ad banner is
 * requested only with connectivity and hidden again if it fails to load.
 */
package menuLateral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cga.madridturismo.R;
import com.google.android.gms.ads.AdListener;

import home.BaseActivity;

import imagenes.ImagenesFullscreenActivity;

import utils.Utils;

public class PlanosActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.PlanosTheme);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.planos);
		
		setToolbar(true, R.color.planos_primary, true);
		
		setViews();
		
		if (Utils.hasInternet(this)) {
			Utils.setMarginAdview(findViewById(R.id.planos_container), this);
			setAdView(getListener());
		}
		else{
			hideAdView();
		}
	}

	private AdListener getListener() {
		return new AdListener() {
			@Override
			public void onAdLoaded(){
			}

			@Override
			public void onAdFailedToLoad(int errorCode){
				// A failed ad load takes the banner out of the layout.
				adView.setVisibility(View.GONE);
			}

			@Override
			public void onAdOpened(){
			}

			@Override
			public void onAdLeftApplication(){
			}

			@Override
			public void onAdClosed(){
			}
		};
	}

	private void setViews(){
		findViewById(R.id.planos_btn_metro).setOnClickListener(view -> {
			// Inside the lambda, this is the activity, used as the Context for looking up
			// captions.
			showImagenesFullscreen(getMetroImagenes(), getMetroTextos(this));
		});
		
		findViewById(R.id.planos_btn_turistico).setOnClickListener(view -> {
			showImagenesFullscreen(getTuristicoImagenes(), getTuristicoTextos(this));
		});
		
		findViewById(R.id.planos_btn_cercanias).setOnClickListener(view -> {
			showImagenesFullscreen(getCercaniasImagenes(), getCercaniasTextos(this));
		});
	}

	private void showImagenesFullscreen(int[] imagenes, String[] textos){
		// Images and captions travel as two separate extras, so each getter pair has to keep the
		// same length and order.
		Intent intent = new Intent(this, ImagenesFullscreenActivity.class);
		intent.putExtra("imagenes_drawables", imagenes);
		intent.putExtra("textos", textos);
		startActivity(intent);
	}

	/**
	 * Each caption getter returns two strings, listed in the same order as the two drawables from
	 * its matching image getter.
	 */
	public static String[] getMetroTextos(Context context){
		return new String[]{context.getString(R.string.plano_metro_esquematico), context.getString(R.string.plano_metro_cartografico)};
	}

	public static int[] getMetroImagenes(){
		return new int[]{R.drawable.plano_metro1, R.drawable.plano_metro2};
	}

	public static String[] getCercaniasTextos(Context context){
		return new String[]{context.getString(R.string.plano_cercanias_esquematico), context.getString(R.string.plano_cercanias_cartografico)};
	}

	public static int[] getCercaniasImagenes(){
		return new int[]{R.drawable.plano_cercanias1, R.drawable.plano_cercanias2};
	}

	public static String[] getTuristicoTextos(Context context){
		return new String[]{context.getString(R.string.plano_turistico1), context.getString(R.string.plano_turistico2)};
	}

	public static int[] getTuristicoImagenes(){
		return new int[]{R.drawable.plano_turistico1, R.drawable.plano_turistico2};
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Utils.closeActivity(this);
	}
}
