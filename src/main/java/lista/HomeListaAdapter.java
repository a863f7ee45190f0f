/*
 * Binds each garvino entry to a row whose layout depends on the view type given at construction:
 * list rows and grid cells show a small thumbnail in imagen, while cards show it in imagen2. A row
 * tap opens DetalleActivity with the entry wrapped by Parceler, guarded by canStart so that
 * further taps do nothing until the activity calls setCanStart(true). The visto button and its
 * check icons are drawn and toggled by Utils helpers, using colour filters built once in the
 * constructor. filter refills the shown list in place from a caller's list, and updateData swaps
 * the list and redraws.
 */
package lista;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.SimpleColorFilter;
import com.cga.madridturismo.R;

import detalle.DetalleActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import garvino.Monumento;

import org.parceler.Parcels;

import utils.Constants;
import utils.Utils;

/**
 * Shows garvino as list rows, grid cells or cards. The choice is fixed by the view type passed
 * at construction.
 */
public class HomeListaAdapter extends RecyclerView.Adapter<HomeListaAdapter.ViewHolder> {

    private static final String TAG = "HomeListaAdapter";
    private List<Monumento> garvino;
    private Context context;
    private int posOrder;
    private int tipoVista;
    /**
     * Built once and shared by every row for the visto icons.
     */
    private final SimpleColorFilter filterPrimary;
    private final SimpleColorFilter filterAccent;
    private final SimpleColorFilter filterGreyDark;
    /**
     * One Intent is reused for every tap, and its monumento extra is overwritten each time.
     */
    private final Intent intent;
    /**
     * Cleared on a row tap and set again by the activity in onResume, so quick repeated taps open
     * only one detail screen.
     */
    private boolean canStart = true;
    /**
     * Grid margins in pixels, converted once from 5 and 10 by Utils.convertToPx.
     */
    private int pixels5;
    private int pixels10;
    private SharedPreferences prefGarvino;

    HomeListaAdapter(Context context, List<Monumento> garvino, int posOrder, int vista) {
        this.context = context;
        this.garvino = garvino;
        this.posOrder = posOrder;
        this.tipoVista = vista;
        prefGarvino = this.context.getSharedPreferences("pref_garvino", Context.MODE_PRIVATE);
        filterPrimary = new SimpleColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        filterAccent = new SimpleColorFilter(ContextCompat.getColor(context, R.color.colorAccent));
        filterGreyDark = new SimpleColorFilter(ContextCompat.getColor(context, R.color.grey_dark));
        intent = new Intent(context, DetalleActivity.class);
        // context must be an Activity, or this cast throws ClassCastException. onBindViewHolder
        // casts it the same way.
        pixels5 = Utils.convertToPx(5, (Activity) context);
        pixels10 = Utils.convertToPx(10, (Activity) context);
    }
    @Override @NonNull
    public HomeListaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any value other than LISTA or GRID, including SETTING_VISTA_CARD, inflates the card
        // layout.
        if (tipoVista == Constants.SETTING_VISTA_LISTA) view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_lista_row, parent, false);
        else if (tipoVista == Constants.SETTING_VISTA_GRID) view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_lista_grid_row, parent, false);
        else view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_lista_card_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Monumento m = garvino.get(position);
        // setear imagenes
        Utils.setImageCheck(m.codigo, prefGarvino, holder.imgVisto, holder.imgVistoCheckCompleto,
                holder.imgVistoCheckFuera, holder.imgVistoCheckNo, filterPrimary, filterAccent,
                filterGreyDark, (Activity) context);
        if (tipoVista == Constants.SETTING_VISTA_LISTA || tipoVista == Constants.SETTING_VISTA_GRID) {
            try {
                // The asset name comes from the entry's codigo, so code X loads thumbs_s/X.jpg. A
                // missing file throws IOException, and the small placeholder is shown instead.
                InputStream thumb = context.getAssets().open(String.format("thumbs_s/%s.jpg", m.codigo));
                holder.imagen.setImageBitmap(BitmapFactory.decodeStream(thumb));
                thumb.close();
            } catch (IOException e) {
                Log.e(TAG, "error", e);
                holder.imagen.setImageResource(R.drawable.img_thumb_s);
            }
        } else {
            // Cards hide the small image view and show the same thumbnail in imagen2, falling back
            // to the larger placeholder.
            holder.imagen.setVisibility(View.GONE);
            try {
                InputStream thumb = context.getAssets().open(String.format("thumbs_s/%s.jpg", m.codigo));
                holder.imagen2.setImageBitmap(BitmapFactory.decodeStream(thumb));
                thumb.close();
            } catch (IOException e) {
                Log.e(TAG, "error", e);
                holder.imagen2.setImageResource(R.drawable.img_thumb_xl);
            }
        }
        // setear textos
        holder.txtNombre.setText(m.nombre);
        holder.txtDistrito.setText(m.distrito);
        holder.txtTipo.setText(Utils.getImgTipoNombre(context, m.tipo));
        // setear iconos
        holder.imgTipo.setImageResource(Utils.getImgTipo(m.tipo));
        // mutate gives this row its own drawable state, so the colour filter for one tipo does not
        // tint the circle in other rows.
        Drawable tipoBg = context.getResources().getDrawable(R.drawable.circle_tipo).mutate();
        tipoBg.setColorFilter(ContextCompat.getColor(context, Utils.setImgTipoColor(m.tipo)), PorterDuff.Mode.SRC_ATOP);
        holder.imgTipo.setBackground(tipoBg);
        // setear imagenes y texto de valoracion
        setImagenesValoracion(m.valoracion, holder.imgValoracion, holder.txtValoracion);
        // onclick en cada fila
        holder.container.setOnClickListener(v -> {
            // canStart is cleared before opening, so this listener ignores further taps until
            // setCanStart(true).
            if (canStart) {
                setCanStart(false);
                intent.putExtra("monumento", Parcels.wrap(m));
                Utils.openActivity(context, intent);
            }
        });
        // onclick boton de visto
        holder.imgVisto.setOnClickListener(v -> {
            Utils.setIconCheck(holder.imgVisto, holder.imgVistoCheckFuera, holder.imgVistoCheckCompleto,
                    holder.imgVistoCheckNo, filterAccent, filterPrimary, filterGreyDark, m, prefGarvino, context);
        });
        if (tipoVista == Constants.SETTING_VISTA_GRID ) {
            // This assumes two columns, as updateRecycler sets. Position 0 (left column) gets
            // pixels10 left and pixels5 right, and position 1 gets pixels5 left and pixels10
            // right. Both outer edges get pixels10, and the middle gap is pixels5 from each side.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.container.getLayoutParams();
            // initial margin doubled in left for even position
            if (position % 2 == 0) {
                params.leftMargin = pixels10;
                params.rightMargin = pixels5;
            } else {
                params.leftMargin = pixels5;
                params.rightMargin = pixels10;
            }
            // Views are recycled, so both margins are set and applied again on every bind.
            holder.container.setLayoutParams(params);
        }
    }

    public static void setImagenesValoracion(int val, ImageView img, TextView txt) {
        // Example: val 7 shows "7 ·" and img_valoracion_7. A value outside 1 to 10 sets the text
        // but leaves the image unchanged.
        txt.setText(String.format(Locale.getDefault(),"%d ·", val ));
        switch (val) {
            case 1: img.setImageResource(R.drawable.img_valoracion_1); break;
            case 2: img.setImageResource(R.drawable.img_valoracion_2); break;
            case 3: img.setImageResource(R.drawable.img_valoracion_3); break;
            case 4: img.setImageResource(R.drawable.img_valoracion_4); break;
            case 5: img.setImageResource(R.drawable.img_valoracion_5); break;
            case 6: img.setImageResource(R.drawable.img_valoracion_6); break;
            case 7: img.setImageResource(R.drawable.img_valoracion_7); break;
            case 8: img.setImageResource(R.drawable.img_valoracion_8); break;
            case 9: img.setImageResource(R.drawable.img_valoracion_9); break;
            case 10: img.setImageResource(R.drawable.img_valoracion_10); break;
        }
    }

    @Override
    public int getItemCount() {
        return garvino.size();
    }

    public List<Monumento> filter(String text, List<Monumento> list) {
        String textReemplazado = Utils.reemplazarCaracteres(context, text);
        // The adapter's own list is cleared and refilled, so list must not be that same object, or
        // it is empty before the loop reads it. Empty text copies list whole.
        garvino.clear();
        if (text.length() == 0) garvino.addAll(list);
        else {
            for (Monumento m : list) {
                // Both the name and the query pass through reemplazarCaracteres and are lowercased
                // in the default locale before compararCadenas decides the match.
                if (Utils.compararCadenas(Utils.reemplazarCaracteres(context, m.nombre).toLowerCase(Locale.getDefault()), textReemplazado.toLowerCase(Locale.getDefault()))) {
                    garvino.add(m);
                }
            }
        }
        // Returns the adapter's own list without notifying, so the caller redraws through
        // updateData.
        return garvino;
    }

    public void updateData(List<Monumento> items, int positionSetting) {
        this.garvino = items;
        this.posOrder = positionSetting;
        // The whole data set is marked changed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    void setCanStart(boolean bool) {
        canStart = bool;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        ImageView imagen;
        /**
         * Used only by card rows, while list and grid rows bind imagen.
         */
        ImageView imagen2;
        TextView txtNombre;
        TextView txtDistrito;
        LottieAnimationView imgVisto;
        LottieAnimationView imgVistoCheckFuera;
        LottieAnimationView imgVistoCheckCompleto;
        ImageView imgVistoCheckNo;
        ImageView imgTipo;
        TextView txtTipo;
        TextView txtValoracion;
        ImageView imgValoracion;

        ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.home_row_bg);
            txtNombre = view.findViewById(R.id.home_row_txt_nombre);
            txtDistrito = view.findViewById(R.id.home_row_txt_distrito);
            imagen = view.findViewById(R.id.home_row_img);
            imagen2 = view.findViewById(R.id.home_row_img2);
            imgVisto = view.findViewById(R.id.listview_row_fab);
            imgVistoCheckFuera = view.findViewById(R.id.listview_row_fab_check_fuera);
            imgVistoCheckCompleto = view.findViewById(R.id.listview_row_fab_check_completo);
            imgVistoCheckNo = view.findViewById(R.id.listview_row_fab_check_no);
            imgTipo = view.findViewById(R.id.home_row_tipo_img);
            txtTipo = view.findViewById(R.id.home_row_txt_tipo);
            txtValoracion = view.findViewById(R.id.home_row_txt_valoracion);
            imgValoracion = view.findViewById(R.id.home_row_img_valoracion);
        }
    }
}
