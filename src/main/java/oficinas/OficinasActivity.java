/*
 * Opens the tourist-office section by passing its adapter, title and primary color to setTabs; tab
 * building, Back on the map tab and event handling come from BaseMapaTabsActivity.
 */
package oficinas;

import android.os.Bundle;

import com.cga.madridturismo.R;

import home.BaseMapaTabsActivity;

/**
 * Oficinas de turismo: pestañas de mapa y lista.
 */
public class OficinasActivity extends BaseMapaTabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OficinasTabFragmentAdapter adapter = new OficinasTabFragmentAdapter(getSupportFragmentManager(), this);
        setTabs(R.string.oficinas_turismo, R.color.oficinas_primary, adapter, adapter::getTabView);
    }
}
