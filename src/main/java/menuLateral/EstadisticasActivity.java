/*
 * Counts how many monuments fall in each seen state and animates one progress ring per state,
 * sized as a percentage of all codes. A popup lists the names behind each ring. onCreate calls
 * setViews first so the rings and Lottie views exist, then setData, which fills the counts and
 * lists once and starts every animation. Tapping a group's background opens a dialog with its
 * names, only when the group is not empty. An ad is requested only with connectivity and hidden if
 * it fails.
 */
package menuLateral;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.cga.madridturismo.R;
import com.google.android.gms.ads.AdListener;

import home.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import garvino.Monumento;
import garvino.GarvinoInsertar;

import utils.Constants;
import utils.Utils;

import views.CircularProgressBar;

/**
 * Sorts every CodGarvino constant into three groups by its stored "_visto" value and draws one
 * ring per group.
 */
public class EstadisticasActivity extends BaseActivity {

	private CircularProgressBar circularProgressBar1, circularProgressBar2, circularProgressBar3;
	private int num1, num2, num3;
	private List<String> list1, list2, list3;
	private LottieAnimationView lottieBg1, lottieBg2, lottieBg3, lottieImg1, lottieImg2, lottieImg3;
	/**
	 * setDatosGarvino adds to num1..num3 without resetting them, so this flag keeps the counts
	 * from doubling.
	 */
	private boolean dataLoaded;
	
	private static final int TOTAL = Constants.CodGarvino.values().length;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme has to be applied before super.onCreate so the views inflated below use it.
		setTheme(R.style.EstadisticasTheme);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.estadisticas);

		setToolbar(true, R.color.estadisticas_primary, true);
		
		setViews();

		setData();

		if (Utils.hasInternet(this)) {
			Utils.setMarginAdview(findViewById(R.id.estadisticas_container), this);
			setAdView(getListener());
		}
		else{
			hideAdView();
		}
	}

	private AdListener getListener() {
		return new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// A failed ad load takes the banner out of the layout.
				adView.setVisibility(View.GONE);
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdClosed() {
			}
		};
	}

	private void initProgress(){
		// CircularProgressBar.DURATION is static and shared by every ring, so it is assigned right
		// before each ring starts; an empty group gets a duration of 0.
		if (num1 == 0){
			CircularProgressBar.DURATION = 0; //No animacion
			setCircularProgressBarVacio(circularProgressBar1);
		}
		else {
			CircularProgressBar.DURATION = calcularTiempo(num1);
			setCircularProgressBar(circularProgressBar1, calcularProgress(num1), num1);
		}

		if (num2 == 0){
			CircularProgressBar.DURATION = 0;
			setCircularProgressBarVacio(circularProgressBar2);
		}
		else {
			CircularProgressBar.DURATION = calcularTiempo(num2);
			setCircularProgressBar(circularProgressBar2, calcularProgress(num2), num2);
		}

		if (num3 == 0){
			CircularProgressBar.DURATION = 0;
			setCircularProgressBarVacio(circularProgressBar3);
		}
		else {
			CircularProgressBar.DURATION = calcularTiempo(num3);
			setCircularProgressBar(circularProgressBar3, calcularProgress(num3), num3);
		}
	}

	/**
	 * Sweeps from 0 to progress percent while the title shows the raw count, set as the animation
	 * starts; e.g. 7 monuments give the title "7" and a ring at calcularProgress(7).
	 */
	private void setCircularProgressBar(final CircularProgressBar circularProgressBar, int progress, int total) {
		circularProgressBar.animateProgressTo(0, progress, new CircularProgressBar.ProgressAnimationListener() {
			@Override
			public void onAnimationStart() {
				circularProgressBar.setTitle(String.format(Locale.getDefault(), "%d", total));
			}

			@Override
			public void onAnimationProgress(int progress) {
			}

			@Override
			public void onAnimationFinish() {
			}
		});
	}

	/**
	 * An empty group still goes through animateProgressTo, from 0 to 0, and its title becomes "0"
	 * only once that finishes.
	 */
	private void setCircularProgressBarVacio(final CircularProgressBar circularProgressBar) {
		circularProgressBar.animateProgressTo(0, 0, new CircularProgressBar.ProgressAnimationListener() {

			@Override
			public void onAnimationStart() {
			}

			@Override
			public void onAnimationProgress(int progress) {
			}

			@Override
			public void onAnimationFinish() {
				circularProgressBar.setTitle("0");
			}
		});
	}

	private void setViews() {

		// The lists are built later in setData, but taps can only arrive after onCreate returns,
		// so the lists exist by then.
		findViewById(R.id.estadisticas_bg1).setOnClickListener(view -> {
			if (list1.size() > 0)
				showPopup(getString(R.string.visto_completo4), list1);
		});
		findViewById(R.id.estadisticas_bg2).setOnClickListener(view -> {
			if (list2.size() > 0)
				showPopup(getString(R.string.visto_por_fuera4), list2);
		});
		findViewById(R.id.estadisticas_bg3).setOnClickListener(view -> {
			if (list3.size() > 0)
				showPopup(getString(R.string.no_visto4), list3);
		});

		circularProgressBar1 = findViewById(R.id.estadisticas_circulo_1);
		circularProgressBar2 = findViewById(R.id.estadisticas_circulo_2);
		circularProgressBar3 = findViewById(R.id.estadisticas_circulo_3);
		
		lottieBg1 = findViewById(R.id.estadisticas_img_bg_1);
		lottieImg1 = findViewById(R.id.estadisticas_img_1);
		
		lottieBg2 = findViewById(R.id.estadisticas_img_bg_2);
		lottieImg2 = findViewById(R.id.estadisticas_img_2);
		
		lottieBg3 = findViewById(R.id.estadisticas_img_bg_3);
		lottieImg3 = findViewById(R.id.estadisticas_img_3);
		lottieImg3.setImageResource(R.drawable.ic_check1);
	}

	private void setData() {
		if (!dataLoaded) {
			dataLoaded = true;

			setDatosGarvino();

			initProgress();
			
			lottieBg1.playAnimation();
			lottieBg2.playAnimation();
			lottieBg3.playAnimation();
			
			// The Handler posts to the main thread's looper, so the three foreground images are
			// shown and started 500 ms after the background animations.
			new Handler().postDelayed(() -> {
				lottieImg1.setVisibility(View.VISIBLE);
				lottieImg1.playAnimation();
				
				lottieImg2.setVisibility(View.VISIBLE);
				lottieImg2.playAnimation();
				
				lottieImg3.setVisibility(View.VISIBLE);
				lottieImg3.playAnimation();
			}, 500);
		}
	}

	private int calcularProgress(int num) {
		// The float cast keeps the fraction before rounding; with 40 codes and num 7, 700 / 40 =
		// 17.5, which Math.round gives as 18.
		return Math.round((float) (num * 100) / TOTAL);
	}

	private int calcularTiempo(int num){
		// Multiplying before the integer division keeps small counts from truncating to 0: num
		// equal to TOTAL yields DURATION_NORMAL, and half of TOTAL yields about half of it.
		return CircularProgressBar.DURATION_NORMAL * num / TOTAL;
	}

	/**
	 * Recreates the three name lists but only adds to num1..num3, so each list's size equals its
	 * count only on the first call.
	 */
	public void setDatosGarvino(){
		list1 = new ArrayList<>();
		list2 = new ArrayList<>();
		list3 = new ArrayList<>();
		
		for (Constants.CodGarvino code : Constants.CodGarvino.values()){
			Monumento monumento = GarvinoInsertar.devolverInfoMonumentoInicial(code);
			
			// The key is the monument code followed by "_visto"; a missing key reads as VISTO_NO.
			String prefCodigo = String.format("%s%s", monumento.codigo, "_visto");
			int monumentoVisto = prefGarvino.getInt(prefCodigo,Constants.VISTO_NO);
			switch (monumentoVisto){
				case Constants.VISTO_NO:
					num3++;
					list3.add(monumento.nombre);
					break;
				case Constants.VISTO_FUERA:
					
					num2++;
					list2.add(monumento.nombre);
					break;
				// Any stored value other than VISTO_NO and VISTO_FUERA counts toward group 1.
				default:
					num1++;
					list1.add(monumento.nombre);
					break;
			}
		}
	}

	private void showPopup(String titulo, List<String> list) {
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(EstadisticasActivity.this, R.style.MyAlertDialogStyle);
		View dialogoView = getLayoutInflater().inflate(R.layout.popup_estadisticas, null);
		mBuilder.setView(dialogoView);

		mBuilder.setTitle(titulo);
		setListview(dialogoView, list);
		// The empty handler is enough, because AlertDialog dismisses itself after a button click.
		mBuilder.setPositiveButton(getString(R.string.aceptar), (dialogInterface, i) -> {
		});

		AlertDialog alertDialog = mBuilder.create();
		alertDialog.show();
	}

	private void setListview(View dialogoView, List<String> list){
		ListView listview = dialogoView.findViewById(R.id.popup_estadisticas_listview);
		// ArrayAdapter puts each string into the android.R.id.text1 TextView inside
		// list_single_row, so that row layout must contain a view with this id.
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_single_row, android.R.id.text1, list);
		listview.setAdapter(adapter);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The default back handling runs first, then Utils.closeActivity is given this activity.
		Utils.closeActivity(this);
	}
}
