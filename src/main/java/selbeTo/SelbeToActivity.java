/*
 * Opens the Madrid Card section by passing its adapter, title and accent color to setTabs; the
 * tabs, Back handling and map events come from BaseMapaTabsActivity.
 */
package selbeTo;

import android.os.Bundle;

import com.cga.madridturismo.R;

import home.BaseMapaTabsActivity;

/**
 * Madrid Card: pestañas de mapa de lugares e información.
 */
public class SelbeToActivity extends BaseMapaTabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelbeToTabFragmentAdapter adapter = new SelbeToTabFragmentAdapter(getSupportFragmentManager(), this);
        setTabs(R.string.madrid_card, R.color.madrid_card_accent, adapter, adapter::getTabView);
    }
}
