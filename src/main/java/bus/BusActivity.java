/*
 * Builds the bus screen by handing its section adapter, title and accent color to setTabs, so tab
 * layout, Back handling and map events all come from BaseMapaTabsActivity.
 */
package bus;

import android.os.Bundle;

import com.cga.madridturismo.R;

import home.BaseMapaTabsActivity;

/**
 * Bus turístico: pestañas de mapa de paradas e información.
 */
public class BusActivity extends BaseMapaTabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusTabFragmentAdapter adapter = new BusTabFragmentAdapter(getSupportFragmentManager(), this);
        setTabs(R.string.bus_turistico, R.color.bus_accent, adapter, adapter::getTabView);
    }
}
