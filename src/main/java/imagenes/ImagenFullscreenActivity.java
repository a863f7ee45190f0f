/*
 * Shows one drawable resource full screen in a zoomable view with its caption, a share action and
 * a banner. onCreate reads the image id and caption, then builds the screen in a fixed order:
 * screen flag, toolbar, views, data, ad. Tapping the image calls hideToolbar directly rather than
 * going through the EventBus, and the decoded bitmap is recycled when the activity is destroyed.
 */
package imagenes;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cga.madridturismo.R;

import utils.Utils;

import views.TouchImageView;

public class ImagenFullscreenActivity extends BaseImagenes {

    private TouchImageView touchImageView;
    private int imagen;
    private String text;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppThemeImagenFullscreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Theme and orientation are set before super.onCreate here; the base class sets them again
        // afterwards.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagen_fullscreen);

        getData(savedInstanceState);
        setScreen();
        setToolbar();
        setViews();
        setData();
        setAdView();
    }


    /**
     * Saved state wins over the launching intent's extras, so a recreated screen uses what was
     * saved; with neither, imagen stays 0 and text null.
     */
    private void getData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (savedInstanceState == null && intent != null) {
            savedInstanceState = intent.getExtras();
        }

        if (savedInstanceState != null) {
            imagen = savedInstanceState.getInt("imagen");
            text = savedInstanceState.getString("texto");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same keys as the launch extras, so getData reads either source the same way.
        outState.putInt("imagen", imagen);
        outState.putString("texto", text);
    }


    /**
     * This must run before setData, which uses texto and touchImageView.
     */
    private void setViews() {
        texto = findViewById(R.id.fullscreen_txt);
        touchImageView = findViewById(R.id.fullscreen_img);
        touchImageView.setMaxZoom(6f);
        touchImageView.setOnClickListener(v -> ImagenFullscreenActivity.this.hideToolbar());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after the call in onCreate, repeating the internet check and the
        // ad load.
        setAdView();
    }

    private void setData() {
        try {
            // Decodes at full resource size; on OutOfMemoryError a toast is shown and the screen
            // is left, though the caption below is still set.
            bitmap = BitmapFactory.decodeResource(getResources(), imagen);
            touchImageView.setImageBitmap(bitmap);
        } catch (OutOfMemoryError e) {
            Utils.toast(this, getString(R.string.no_se_pudo_cargar_imagen), 0);

            onBackPressed();
        }
        texto.setText(text);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.imagen_fullscreen, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_share) {
            // Shares the image shown in the zoom view.
            Utils.shareImagen(this, touchImageView);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null if decoding failed.
        if (bitmap != null)
            bitmap.recycle();
    }

}
