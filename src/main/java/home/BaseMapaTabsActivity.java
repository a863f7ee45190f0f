/*
 * Shared base for the section screens whose first tab is a map. A subclass calls setTabs from
 * onCreate to build the pager and tabs. The bus is registered from onStart to onStop. Back on tab
 * 0 becomes an OcultarMapaBackPressed event, and the MapaOcultado reply decides whether the screen
 * closes.
 */
package home;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cga.madridturismo.R;
import com.google.android.material.tabs.TabLayout;

import events.MapaOcultado;
import events.OcultarMapaBackPressed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

/**
 * Pantalla de pestañas de una sección cuya primera pestaña es un BaseMapaFragment (bus, oficinas,
 * Madrid Card). En la pestaña del mapa, Atrás pide al mapa que oculte su panel de información y la
 * pantalla solo se cierra cuando el mapa contesta que no había panel (MapaOcultado), como en
 * HomeMapaActivity; en otra pestaña la cierra.
 */
public class BaseMapaTabsActivity extends BaseActivity {

	/** The section adapter's getTabView. */
	protected interface TabView {
		/**
		 * Called once for each tab index, from 0 to the tab count minus one, right after the tabs
		 * exist.
		 */
		View getTabView(int position);
	}

	/**
	 * Call from onCreate after super.onCreate; colorFondo is a color resource id and tabView gives
	 * the adapter's custom view for each tab.
	 */
	protected void setTabs(int titulo, int colorFondo, FragmentPagerAdapter adapter, TabView tabView) {
		// The layout must be set first, because the container and tabs lookups below search it.
		setContentView(R.layout.base_mapa_tabs);
		setAdView();
		setToolbar(true, colorFondo, false);
		setTitle(titulo);

		ViewPager viewPager = findViewById(R.id.container);
		viewPager.setAdapter(adapter);
		TabLayout tabLayout = findViewById(R.id.tabs);
		tabLayout.setBackgroundColor(ContextCompat.getColor(this, colorFondo));
		tabLayout.setupWithViewPager(viewPager);
		// Custom tab views go in after setupWithViewPager, which rebuilds the tabs.
		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			if (tab != null) tab.setCustomView(tabView.getTabView(i));
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registered only while started, so a MapaOcultado reply that arrives while the screen is
		// stopped is not delivered and cannot close it.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		// On the map tab the map fragment hides its panel and answers with MapaOcultado; another
		// tab closes the screen.
		if (((ViewPager) findViewById(R.id.container)).getCurrentItem() == 0) {
			EventBus.getDefault().post(new OcultarMapaBackPressed());
		} else {
			Utils.closeActivity(this);
		}
	}

	/**
	 * MAIN delivery runs the handler on the UI thread, which closing an activity needs, even if
	 * the event was posted from another thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MapaOcultado event) {
		// oculto: no panel was showing, so Back closes the screen.
		if (event.oculto) Utils.closeActivity(this);
	}
}
