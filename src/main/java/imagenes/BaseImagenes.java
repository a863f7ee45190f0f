/*
 * Base activity for the full-screen image screens: it sets the theme and orientation, loads the
 * fade animations, and offers helpers that subclasses call after setContentView. These helpers
 * apply the keep-screen-on setting, set up the toolbar and place a banner ad. Between onStart and
 * onStop it listens on the EventBus for HideToolbarImagenes, which the pager fragments post when
 * their image is tapped, and answers by toggling the toolbar, caption and page indicator. The
 * banner is paused, resumed and destroyed along with the activity.
 */
package imagenes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cga.madridturismo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import events.HideToolbarImagenes;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

@SuppressLint("Registered")
public class BaseImagenes extends AppCompatActivity {

    /**
     * Loaded once in onCreate and reused by every view that hideToolbar animates.
     */
    protected Animation animShow;
    protected Animation animHide;
    /**
     * Caption view; subclasses must find it before hideToolbar runs, since it is animated without
     * a null check.
     */
    protected TextView texto;

    protected Toolbar toolbar;
    /**
     * Starts false, so the first hideToolbar call hides; each call flips it.
     */
    protected boolean hideToolbar;
    /**
     * Only the gallery sets it; it stays null in the single-image screen, hence the null checks in
     * hideToolbar.
     */
    protected CircleIndicator indicator;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemeImagenFullscreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setAnimations();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Paired with register in onStart, so taps on the images toggle the toolbar only while
        // this activity is started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }


    private void setAnimations() {
        animHide = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animShow = AnimationUtils.loadAnimation(this, R.anim.fade_in);
    }

    protected void setScreen() {
        SharedPreferences pref = getSharedPreferences("pref_settings", Context.MODE_PRIVATE);
        // A missing setting counts as true, so by default the screen is kept on while images are
        // shown.
        boolean apagar_pantalla = pref.getBoolean("setting_apagar_pantalla", true);

        if (apagar_pantalla) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    protected void setToolbar() {
        // Needs the content view already set, or no toolbar is found.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The Up arrow behaves like the Back key.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * If the chrome is hidden it starts animShow on it, otherwise animHide; only animations are
     * started here, and no visibility is changed.
     */
    protected void hideToolbar() {
        if (hideToolbar) {
            hideToolbar = false;
            toolbar.startAnimation(animShow);
            texto.startAnimation(animShow);
            if (indicator != null)
                indicator.startAnimation(animShow);
        } else {
            hideToolbar = true;
            toolbar.startAnimation(animHide);
            texto.startAnimation(animHide);
            if (indicator != null)
                indicator.startAnimation(animHide);
        }
    }


    protected void setAdView() {
        // Requires an adview in the layout; without internet the banner takes no space, and a
        // failed load removes it the same way.
        adView = findViewById(R.id.adview);

        // Sacar publi
        if (!Utils.hasInternet(this))
            adView.setVisibility(View.GONE);
        else {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    adView.setVisibility(View.GONE);
                }
            });

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();

            adView.loadAd(adRequest);
        }
    }


    @Override
    public void onDestroy() {
        if (adView != null) adView.destroy();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Paused before super.onPause and resumed after super.onResume, so the ad runs only while
        // the activity is in the foreground.
        if (adView != null) adView.pause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner paused in onPause goes on.
        if (adView != null) adView.resume();
    }

    /**
     * Delivered on the main thread because hideToolbar starts view animations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(HideToolbarImagenes event) {
        hideToolbar();
    }

}
