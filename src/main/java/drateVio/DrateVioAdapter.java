/*
 * Supplies the crest carousel. The constructor builds a fixed list of ten entries, each item shows
 * a crest image with its caption, and tapping the image opens the single-image viewer with that
 * entry's drawable and caption. The list never changes after construction, so the positions
 * captured at bind time stay valid.
 */
package drateVio;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import imagenes.ImagenFullscreenActivity;

import java.util.ArrayList;
import java.util.List;

public class DrateVioAdapter extends RecyclerView.Adapter<DrateVioAdapter.ViewHolder> {

    /**
     * Context used to start the viewer; DrateVioActivity passes itself.
     */
    private Context context;
    private List<Bandera> banderas;


    /**
     * Caches the caption and image views of one item layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView image;

        ViewHolder(View v){
            super(v);
            text = v.findViewById(R.id.txt_escudo);
            image = v.findViewById(R.id.img_escudo);
        }
    }

    DrateVioAdapter(Context context){
        this.context = context;
        banderas = getDataBanderas();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bandera_escudo_item, parent, false);
        return new DrateVioAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder (@NonNull final ViewHolder holder, final int position) {
        holder.text.setText(banderas.get(position).text);
        holder.image.setImageResource(banderas.get(position).image);
        // The listener reuses the position bound here. Its extras use the keys imagen and texto,
        // the same pair BusInfoFragment sends to ImagenFullscreenActivity.
        holder.image.setOnClickListener(view -> {
            Intent intent = new Intent(context, ImagenFullscreenActivity.class);
            intent.putExtra("imagen", banderas.get(position).image);
            intent.putExtra("texto", banderas.get(position).text);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return banderas.size();
    }


    /**
     * Builds the entries in display order, first crest to tenth. Each caption is a period, a
     * caption with a newline shows two periods on two lines, and the last period is left open.
     */
    private List<Bandera> getDataBanderas(){
        List<Bandera> banderas = new ArrayList<>();

        Bandera bandera = new Bandera();
        bandera.image = R.drawable.escudo1;
        bandera.text = "1212-1222";
        banderas.add(bandera);

        // A new Bandera is created for each entry; reusing the previous object would make every
        // list item hold the last values.
        bandera = new Bandera();
        bandera.image = R.drawable.escudo2;
        bandera.text = "1222-1544";
        banderas.add(bandera);

        bandera = new Bandera();
        bandera.image = R.drawable.escudo3;
        bandera.text = "1544-1600";
        banderas.add(bandera);

        bandera = new Bandera();
        bandera.image = R.drawable.escudo4;
        bandera.text = "1600-1650";
        banderas.add(bandera);

        bandera = new Bandera();
        bandera.image = R.drawable.escudo5;
        bandera.text = "1650-1859";
        banderas.add(bandera);

        bandera = new Bandera();
        bandera.image = R.drawable.escudo6;
        bandera.text = "1859-1873\n1874-1931";
        banderas.add(bandera);

        bandera = new Bandera();
        bandera.image = R.drawable.escudo7;
        bandera.text = "1873-1874\n1931-1939";
        banderas.add(bandera);

        bandera = new Bandera();
        bandera.image = R.drawable.escudo8;
        bandera.text = "1939-1967";
        banderas.add(bandera);

        bandera = new Bandera();
        bandera.image = R.drawable.escudo9;
        bandera.text = "1967-1982";
        banderas.add(bandera);

        bandera = new Bandera();
        bandera.image = R.drawable.escudo10;
        bandera.text = "1982-";
        banderas.add(bandera);

        return banderas;
    }



}
