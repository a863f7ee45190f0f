/*
 * Shows a swipeable gallery whose pages are either drawable resources or Firebase Storage paths,
 * with a caption per page, a page indicator and a banner. The launching intent supplies the arrays
 * and a start page, and onPageSelected keeps positionPager current and updates the caption.
 * onResume chooses the page to show from positionPager or, when that is 0, from a page stored in
 * the pref_settings preferences. The stored page is written in onSaveInstanceState and cleared on
 * Back and on a fresh start.
 */
package imagenes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cga.madridturismo.R;

import utils.Preferences;
import utils.ViewPagerAnimation;

public class ImagenesFullscreenActivity extends BaseImagenes {

    private int positionPager;
    /**
     * Captions by page index; the array may be null or shorter than the image array.
     */
    private String[] imagenesTextos;
    private int[] imagenesDrawables;
    private String[] imagenesUrls;
    private ViewPager viewPager;
    private SharedPreferences prefSettings;
    private static final String TAG = ImagenesFullscreenActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppThemeImagenFullscreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagenes_fullscreen);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {

                try {
                    // The default 0 means the first page, and it also makes onResume fall back to
                    // the stored page.
                    positionPager = extras.getInt("position", 0);
                } catch (Exception e) {
                    positionPager = 0;
                }

                imagenesDrawables = extras.getIntArray("imagenes_drawables");
                imagenesUrls = extras.getStringArray("imagenes_urls");
                imagenesTextos = extras.getStringArray("textos");
            }
        }

        setScreen();
        setToolbar();
        setViews();
        setAdView();

        // If both arrays are given, the URL adapter set next replaces this one as the pager's
        // adapter.
        if (imagenesDrawables != null && imagenesDrawables.length > 0) {
            setImagenesDrawables();
        }

        if (imagenesUrls != null && imagenesUrls.length > 0) {
            setImagenesUrls();
        }

        // Must be set before onBackPressed or onSaveInstanceState touch the stored page.
        prefSettings = getSharedPreferences("pref_settings", Context.MODE_PRIVATE);
        // A gallery opened anew starts from its "position" extra: a page stored by one that was
        // left without Back (Home, then closed) is not its own.
        if (savedInstanceState == null) Preferences.deleteKey(prefSettings, "pos_imagen");
    }


    private void setViews() {
        texto = findViewById(R.id.fullscreen_txt);
        viewPager = findViewById(R.id.viewpager);
        indicator = findViewById(R.id.indicator);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Clears the stored page so the next gallery opened starts from its own extra.
        Preferences.deleteKey(prefSettings, "pos_imagen");
    }

    @Override
    protected void onResume() {
        super.onResume();

        setAdView();

        try {
            prefSettings = getSharedPreferences("pref_settings", Context.MODE_PRIVATE);

            // Example: opened with position 3, the pager lands on page 3; with position 0, or
            // after swiping back to page 0, it takes the stored pos_imagen, or 0 if there is none.
            if (positionPager != 0)
                viewPager.setCurrentItem(positionPager);
            else
                viewPager.setCurrentItem(prefSettings.getInt("pos_imagen", 0));
        } catch (Exception e) {
            // Any exception is only logged, and the pager keeps its current page.
            Log.e(TAG, "error", e);
        }
    }


    // Imagenes de firestorage
    private void setImagenesUrls() {
        // One fragment per storage path; the pager builds them as pages are needed.
        ImagenesPagerAdapterUrls viewPagerAdapter = new ImagenesPagerAdapterUrls(getSupportFragmentManager(), imagenesUrls);
        viewPager.setAdapter(viewPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                positionPager = position;
                setTexto(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}


        });

        // Bound after setAdapter so the indicator can read the page count.
        indicator.setViewPager(viewPager);
        viewPager.setPageTransformer(true, new ViewPagerAnimation());
        // ViewPager does not fire onPageSelected for the first page, so its caption is set here.
        setTexto(0);
    }

    /** The caption of the page; a missing caption array, or one too short, leaves it blank. */
    private void setTexto(int position) {
        try {
            texto.setText(imagenesTextos[position]);
        } catch (Exception e) {
            texto.setText("");
        }
    }

    // Imagenes resources
    public void setImagenesDrawables() {
        ImagenesPagerAdapterDrawables viewPagerAdapter = new ImagenesPagerAdapterDrawables(getSupportFragmentManager(), imagenesDrawables);
        viewPager.setAdapter(viewPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                positionPager = position;
                setTexto(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        indicator.setViewPager(viewPager);
        viewPager.setPageTransformer(true, new ViewPagerAnimation());
        setTexto(0);

        // A single image gets no dots; the URL gallery keeps its indicator whatever its size.
        if (imagenesDrawables == null || imagenesDrawables.length < 2)
            indicator.setVisibility(View.GONE);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page is kept both in the bundle and in pref_settings: onRestoreInstanceState reads
        // the bundle, and onResume reads the preference.
        outState.putInt("position", positionPager);
        outState.putIntArray("imagenes_drawables", imagenesDrawables);
        outState.putStringArray("imagenes_urls", imagenesUrls);
        outState.putStringArray("textos", imagenesTextos);

        // Written on each save, for example when the user presses Home; Back deletes it again.
        Preferences.setSettingInt(prefSettings, "pos_imagen", positionPager);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onStart and before onResume. The setCurrentItem in onResume comes later and
        // decides the final page from positionPager, so the saved page replaces the one of the
        // "position" extra there too.
        positionPager = savedInstanceState.getInt("position", 0);
        // The pager already has its adapter here, because onCreate ran first.
        viewPager.setCurrentItem(positionPager);
    }

}
