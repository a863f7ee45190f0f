/*
 * Shows the details of one monument in a tabbed pager. The monument arrives as a Parceler-wrapped
 * "monumento" extra. Its name becomes the title, and it goes to DetalleTabFragmentAdapter together
 * with a flag saying whether any bundled audio asset belongs to it. That flag also chooses
 * scrollable or fixed tabs. The options menu offers a plain-text share, and volume key presses are
 * forwarded to whichever ListenFromActivity last registered through setActivityListener.
 */
package detalle;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.cga.madridturismo.R;
import com.google.android.material.tabs.TabLayout;

import home.BaseActivity;

import garvino.Monumento;

import org.parceler.Parcels;

import utils.Utils;

public class DetalleActivity extends BaseActivity {

    private static final String TAG = DetalleActivity.class.getSimpleName();
    private Monumento monumento;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Stays null until a fragment registers through setActivityListener; each registration
     * replaces the previous one, so only one listener receives volume key events.
     */
    public ListenFromActivity activityListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detalle);
        // Must run before setTitle and setViews, because both dereference monumento; the Intent is
        // expected to carry a "monumento" parcel.
        getData(savedInstanceState);
        setAdView();
        setToolbar(true, R.color.colorPrimary, false);
        setTitle(monumento.nombre);
        setViews();
    }

    @Override
    public void onBackPressed() {
        Utils.closeActivity(this);
    }

    private void getData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // When an Intent exists its extras replace the saved bundle, so the saved "monumento"
            // is read only if getIntent returns null.
            savedInstanceState = intent.getExtras();
        }
        if (savedInstanceState != null) {
            monumento = Parcels.unwrap(savedInstanceState.getParcelable("monumento"));
        }
    }

    private void setViews() {
        // Computed before the adapter is built, because the adapter receives the flag; the same
        // flag picks MODE_SCROLLABLE when audio exists and MODE_FIXED otherwise.
        boolean audios = getAudios();
        viewPager = findViewById(R.id.container);
        DetalleTabFragmentAdapter detalleTabFragmentAdapter = new DetalleTabFragmentAdapter(getSupportFragmentManager(), this, monumento, audios);
        viewPager.setAdapter(detalleTabFragmentAdapter);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        if (audios) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // setupWithViewPager builds the tabs from the adapter, so custom tab views can only be
        // attached after that call.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(detalleTabFragmentAdapter.getTabView(i));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // "position" is read back in onRestoreInstanceState to reopen the same page.
        outState.putInt("position", tabLayout.getSelectedTabPosition());
        outState.putParcelable("monumento", Parcels.wrap(monumento));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs after onCreate, so viewPager has already been built by
        // setViews.
        viewPager.setCurrentItem(savedInstanceState.getInt("position"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detalle, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:
                compartir();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void compartir() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The text is "<visita> <nombre> <toda_info>" followed directly by the store URL and the
        // package name, with no spaces, so the package id completes the link.
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                String.format("%s %s %s%s%s", getString(R.string.visita),
                        monumento.nombre,getString(R.string.toda_info), getString(R.string.google_play_url), getPackageName()));
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.compartir_sitio)));
    }

    private boolean getAudios() {
        try {
            // The match is a substring test on the file name, so any file under assets/audios
            // whose name contains codigo counts; a listing failure or any exception yields false.
            String[] list = getAssets().list("audios");
            if (list != null) {
                for (String audio : list) {
                    if (audio.contains(monumento.codigo)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            Log.d(TAG, "error", e);
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys notify the listener and still fall through to super, so normal key
        // handling is not consumed here.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (activityListener != null) {
                activityListener.updateVolumeFromKeys();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setActivityListener(ListenFromActivity listener) {
        this.activityListener = listener;
    }
}
