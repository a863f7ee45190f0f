/*
 * One gallery page that decodes a drawable resource into a zoomable view. The resource id travels
 * in the fragment arguments so that a recreated fragment rebuilds the same page. The bitmap is
 * decoded in onCreateView and recycled in onDestroyView, so each rebuilt view decodes it again. A
 * tap posts HideToolbarImagenes, which the hosting BaseImagenes turns into a toolbar toggle, and
 * the share menu item shares this page's image.
 */
package imagenes;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cga.madridturismo.R;

import events.HideToolbarImagenes;

import org.greenrobot.eventbus.EventBus;

import utils.Utils;

import views.TouchImageView;

public class ImagenesPagerFragmentDrawables extends Fragment {

    private Activity activity;
    private int imagen;
    private TouchImageView img;
    private Bitmap bitmap;
    private static final String EXTRA_IMAGEN = "imagen";

    public static ImagenesPagerFragmentDrawables newInstance(int imagen) {
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_IMAGEN, imagen);
        ImagenesPagerFragmentDrawables fragment = new ImagenesPagerFragmentDrawables();
        // Arguments are used instead of a constructor parameter because the FragmentManager
        // recreates fragments with the empty constructor and restores only their arguments.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            imagen = arguments.getInt(EXTRA_IMAGEN, 0);
        }

        activity = getActivity();
        // FragmentPagerAdapter makes only the current page's menu visible, so Share acts on the
        // image in view.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.imagenes_fullscreen_item, container, false);
        img = view.findViewById(R.id.fullscreen_img);

        try {
            // On OutOfMemoryError the toast appears and the view stays empty, with no zoom limit
            // and no tap handler, since those steps come after the decode.
            bitmap = BitmapFactory.decodeResource(getResources(), imagen);
            img.setImageBitmap(bitmap);
            img.setMaxZoom(6f);
            img.setOnClickListener(v -> EventBus.getDefault().post(new HideToolbarImagenes()));
        } catch (OutOfMemoryError e) {
            Utils.toast(activity, getString(R.string.no_se_pudo_cargar_imagen), 0);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if decoding failed; a rebuilt view decodes a fresh bitmap.
        if (bitmap != null)
            bitmap.recycle();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.imagen_fullscreen, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_share) {
            Utils.shareImagen(activity, img);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
