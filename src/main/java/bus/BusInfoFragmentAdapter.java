/*
 * Feeds the bus screen's flag grid. The constructor loads the language list once, each item
 * inflates a flag layout showing that language's flag, and tapping a flag shows a toast with the
 * language name.
 */
package bus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import java.util.List;

import utils.Idiomas;
import utils.Utils;

public class BusInfoFragmentAdapter extends RecyclerView.Adapter<BusInfoFragmentAdapter.ViewHolder> {

    private Context context;
    private List<Idiomas> listIdiomas;

    BusInfoFragmentAdapter(Context context){
        this.context = context;
        listIdiomas = Idiomas.loadIdiomasBus(context);
    }
    @NonNull
    @Override
    public BusInfoFragmentAdapter.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bandera, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder (@NonNull BusInfoFragmentAdapter.ViewHolder holder, final int position) {
        holder.imagen.setImageResource(listIdiomas.get(position).getBandera());
        // getAdapterPosition is read at click time, so the toast names the item the holder
        // currently shows even after rebinding or moves.
        holder.imagen.setOnClickListener(view -> Utils.toast(context, listIdiomas.get(holder.getAdapterPosition()).getIdioma(), 0));
    }

    @Override
    public int getItemCount() {
        return listIdiomas.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Flag image, looked up once per holder so binding avoids repeated findViewById calls.
         */
        public ImageView imagen;

        ViewHolder(View v) {
            super(v);
            imagen = v.findViewById(R.id.img_bandera);
        }

    }
}
