/*
 * One gallery page that loads an image from Firebase Storage into a zoomable view. The storage
 * path comes from the fragment arguments, and onCreateView asks Storage for a download URL. On
 * success Glide loads that URL with a thumbnail placeholder and a cross-fade; a failed lookup
 * shows the thumbnail instead. Zoom and the tap handler are set at once, without waiting for the
 * load; a tap posts HideToolbarImagenes for the hosting BaseImagenes, and the share menu item
 * shares this page's image.
 */
package imagenes;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cga.madridturismo.R;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import events.HideToolbarImagenes;

import org.greenrobot.eventbus.EventBus;

import utils.Utils;

import views.TouchImageView;

public class ImagenesPagerFragmentUrls extends Fragment {

    private Activity activity;
    private String url;
    private TouchImageView img;
    private StorageReference storageRef;
    private static final String TAG = ImagenesPagerFragmentUrls.class.getSimpleName();
    private static final String EXTRA_URL = "url";

    public static ImagenesPagerFragmentUrls newInstance(String url) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_URL, url);
        ImagenesPagerFragmentUrls fragment = new ImagenesPagerFragmentUrls();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Path relative to the bucket root, passed to child() unchanged.
            url = arguments.getString(EXTRA_URL, "");
        }

        activity = getActivity();
        // FragmentPagerAdapter makes only the current page's menu visible, so Share uses this
        // page's view.
        setHasOptionsMenu(true);
        // Root of the app's default bucket; onCreateView resolves the page's path against it.
        storageRef = FirebaseStorage.getInstance().getReference();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.imagenes_fullscreen_item, container, false);
        img = view.findViewById(R.id.fullscreen_img);

        // Obtenemos su imagen de Firestorage. An answer that comes after this view is gone (the
        // page swiped away or the screen closed) is dropped; a view built again asks anew.
        storageRef.child(url).getDownloadUrl()
                .addOnSuccessListener(uri -> {
                    if (getView() != view) return;
                    // Glide.with(activity) ties the request to the activity's lifecycle.
                    Glide.with(activity).load(uri.toString())
                            .apply(new RequestOptions().placeholder(R.drawable.img_thumb_xl).error(R.drawable.img_thumb_xl))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(img);
                })

                .addOnFailureListener(e -> {
                    // Logged before the view check, so every failed lookup is recorded, even for a
                    // page that is already gone.
                    Log.d(TAG, "error", e);
                    if (getView() != view) return;
                    // Same drawable as the placeholder and the Glide error image, so a failed
                    // lookup looks like a failed download.
                    img.setImageResource(R.drawable.img_thumb_xl);
                });

        // Set before any answer arrives, so zoom and taps do not depend on the load succeeding.
        img.setMaxZoom(6f);
        img.setOnClickListener(v -> EventBus.getDefault().post(new HideToolbarImagenes()));

        return view;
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
