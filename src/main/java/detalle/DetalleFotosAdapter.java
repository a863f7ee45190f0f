/*
 * Binds a grid of photo cells whose images live in Firebase Storage. For each position, the
 * storage path in listUrls is resolved to a download URL, and Glide then loads that URL into the
 * cell while a progress bar and a placeholder show. Once the image is ready, tapping the cell
 * opens ImagenesFullscreenActivity with every path, the captions and the tapped position. The
 * network state and the Wi-Fi-only preference are read once in the constructor and are not
 * refreshed later. The item count is the number of paths, and the captions in textos follow the
 * same order.
 */
package detalle;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cga.madridturismo.R;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.List;

import imagenes.ImagenesFullscreenActivity;
import utils.Utils;

public class DetalleFotosAdapter extends RecyclerView.Adapter<DetalleFotosAdapter.ViewHolder> {

    private static final String TAG = DetalleFotosAdapter.class.getSimpleName();
    Context context;
    String[] listUrls;
    List<String> textos;
    /**
     * Wi-Fi network info captured at construction. It stays null when the connectivity service is
     * unavailable, and it is never refreshed afterwards.
     */
    private NetworkInfo networkInfo = null;
    private boolean imagenesSoloWifi;
    /**
     * Root of the storage bucket; each entry in listUrls is a path resolved as a child of it.
     */
    private final StorageReference storageRef;


    DetalleFotosAdapter(Context c, String[] url, List<String> texto) {
        this.context = c;
        this.listUrls = url;
        this.textos = texto;

        // Conexion a internet
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm != null)
            networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Si el usuario no tiene wifi y solo esta en modo datos, seguirá sin cargar las imágenes
        SharedPreferences settings = c.getSharedPreferences("pref_settings", Context.MODE_PRIVATE);
        // The default is false, so images load on any connection unless the user turned on
        // "imagenes_wifi".
        imagenesSoloWifi = settings.getBoolean("imagenes_wifi", false);

        // FIREBASE STORAGE
        storageRef = FirebaseStorage.getInstance().getReference();

    }

    @NonNull
    @Override
    public DetalleFotosAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the item the parent's layout
        // params; RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.detalle_fotos_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A reused holder starts as a new one: no image or load of its earlier position, the
        // progress bar and no click. With no internet, or with Wi-Fi only set and no Wi-Fi, it
        // stays so.
        Glide.with(context).clear(holder.imagen);
        holder.progress.setVisibility(View.VISIBLE);
        holder.bg.setOnClickListener(null);
        if (Utils.hasInternet(context)) {
            // For example, with imagenesSoloWifi false, images load over mobile data. With it
            // true, they load only when the Wi-Fi info captured in the constructor reports
            // connected.
            if ((!imagenesSoloWifi) || (networkInfo != null && networkInfo.isConnected())) {

                // There are two asynchronous steps: the storage path is resolved to a download
                // URL, and then Glide loads that URL. A holder bound again to another position
                // meanwhile drops the earlier answer.
                final int posicion = holder.getAdapterPosition();
                storageRef.child(listUrls[posicion]).getDownloadUrl()
                        .addOnSuccessListener(uri -> {
                            // For example, a holder bound to position 3 may scroll off and be
                            // bound to position 7 before the URL for 3 arrives. It returns here,
                            // so photo 3 never lands in cell 7.
                            if (holder.getAdapterPosition() != posicion) return;
                            // The same thumbnail serves as the placeholder while loading, the
                            // fallback for a null model and the error image on failure.
                            Glide.with(context)
                                    .load(uri.toString())
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.img_thumb_m)
                                            .fallback(R.drawable.img_thumb_m)
                                            .error(R.drawable.img_thumb_m))
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            holder.progress.setVisibility(View.GONE);
                                            // Returning false lets Glide go on and put the error
                                            // drawable into the view.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            holder.progress.setVisibility(View.GONE);
                                            // The click is attached only after a successful load,
                                            // so a cell that failed or is still loading does
                                            // nothing on tap.
                                            holder.bg.setOnClickListener(v -> {
                                                // The captions are copied into an array because they
                                                // are passed as a String[] extra.
                                                String[] textosArray = new String[textos.size()];
                                                for (int z=0; z<textos.size(); z++)
                                                    textosArray[z] = textos.get(z);
                                                Intent i = new Intent(context, ImagenesFullscreenActivity.class);
                                                // The position is read at tap time, so it reflects
                                                // where the holder is then.
                                                i.putExtra("position", holder.getAdapterPosition());
                                                i.putExtra("imagenes_urls", listUrls);
                                                i.putExtra("textos", textosArray);
                                                // The extras carry the storage paths, not the
                                                // resolved download URLs, along with this flag.
                                                i.putExtra("is_firebase", true);
                                                context.startActivity(i);
                                            });
                                            // Returning false lets Glide set the drawable on the
                                            // view with the cross-fade.
                                            return false;
                                        }
                                    })
                                    .into(holder.imagen);
                        }).addOnFailureListener(exception -> {
                    Log.d(TAG, "error", exception);
                    // The failure is always logged, but only a holder still bound to the same
                    // position gets the thumbnail.
                    if (holder.getAdapterPosition() != posicion) return;
                    holder.progress.setVisibility(View.GONE);
                    holder.imagen.setImageResource(R.drawable.img_thumb_m);
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the paths; textos is indexed only when a tap copies it.
        return listUrls.length;
    }


    /**
     * Caches the image, clickable background and progress bar, each found once per inflated item.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imagen;
        RelativeLayout bg;
        ProgressBar progress;

        ViewHolder(View itemView) {
            super(itemView);
            imagen = itemView.findViewById(R.id.detalle_fotos_item_img);
            bg = itemView.findViewById(R.id.detalle_fotos_item_bg);
            progress = itemView.findViewById(R.id.detalle_fotos_item_progress);
        }
    }
}
