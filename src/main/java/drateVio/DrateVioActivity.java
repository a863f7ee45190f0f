/*
 * Shows the crest list in a single horizontally scrolling row, after BaseActivity's setToolbar and
 * setAdView calls.
 */
package drateVio;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import home.BaseActivity;

import utils.Utils;

public class DrateVioActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // setTheme comes before super.onCreate and setContentView so the inflated views use this
        // screen's theme.
        setTheme(R.style.DrateVioTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bandera_escudo);
        super.setToolbar(true,
                R.color.bandera_escudo_primary, false);
        super.setAdView();
        setViews();
    }

    private void setViews(){
        // RecyclerView
        final RecyclerView recyclerView = findViewById(R.id.bandera_recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new DrateVioAdapter(this));
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Utils.closeActivity runs after the default back handling has already started finishing
        // the activity.
        Utils.closeActivity(this);
    }


}
