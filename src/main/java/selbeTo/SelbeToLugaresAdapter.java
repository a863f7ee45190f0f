/*
 * Shows the places built by SelbeToInsertar in a RecyclerView, one madrid_card_lugar row each,
 * with the place name and two icons. The constructor fills the list, onCreateViewHolder inflates a
 * row whose views ViewHolder looks up once, and onBindViewHolder writes one place into a holder.
 * Each icon gets the accent tint when its flag is set and a light grey tint when it is not.
 */
package selbeTo;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import java.util.ArrayList;
import java.util.List;

import utils.Constants;
import utils.Utils;

/**
 * Lists every CodSelbeTo place. The list is filled once in the constructor and nothing here
 * changes it afterwards.
 */
public class SelbeToLugaresAdapter extends RecyclerView.Adapter<SelbeToLugaresAdapter.ViewHolder> {

	private List<SelbeToLugar> listLugares = new ArrayList<>();
	private Context context;

	SelbeToLugaresAdapter(Context context) {
		this.context = context;
		// Rows follow the declaration order of CodSelbeTo, so reordering the enum reorders the
		// list.
		for(Constants.CodSelbeTo codSelbeTo : Constants.CodSelbeTo.values())
			listLugares.add(SelbeToInsertar.devolverInfoMonumentoInicial(codSelbeTo));
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
		// is still passed so that the layout params of the row are resolved against it.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.madrid_card_lugar, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		final SelbeToLugar selbeToLugar = listLugares.get(position);
		holder.txtLugar.setText(selbeToLugar.getNombre());

		// Preferente
		holder.imgPreferente.setImageResource(R.drawable.img_mc_pref);
		// Rows are recycled, so both branches set the filter and the listener. The null listener
		// removes one left behind by a place bound earlier to this holder.
		if(selbeToLugar.isPreferente()) {
			// MULTIPLY scales the drawable's colors by the tint color, so the same image appears
			// accented or greyed.
			holder.imgPreferente.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.madrid_card_accent), PorterDuff.Mode.MULTIPLY));
			holder.imgPreferente.setOnClickListener(view -> Utils.toast(context, context.getString(R.string.preferente), 0));
		} else {
			holder.imgPreferente.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.grey_very_light), PorterDuff.Mode.MULTIPLY));
			holder.imgPreferente.setOnClickListener(null);
		}

		// Descuento
		holder.imgDescuento.setImageResource(R.drawable.img_mc_disc);
		if(selbeToLugar.isDescuento()) {
			holder.imgDescuento.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.madrid_card_accent), PorterDuff.Mode.MULTIPLY));
			holder.imgDescuento.setOnClickListener(view -> Utils.toast(context, context.getString(R.string.incluye_descuento), 0));
		} else {
			holder.imgDescuento.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.grey_very_light), PorterDuff.Mode.MULTIPLY));
			holder.imgDescuento.setOnClickListener(null);
		}
	}

	@Override
	public int getItemCount() {
		return listLugares.size();
	}

	/**
	 * Finds its three views once when the row is created, so binding a place does no view lookups.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		TextView txtLugar;
		ImageView imgPreferente;
		ImageView imgDescuento;

		ViewHolder(View view) {
			super(view);
			txtLugar = view.findViewById(R.id.madrid_card_txt_lugar);
			imgPreferente = view.findViewById(R.id.madrid_card_img_preferente);
			imgDescuento = view.findViewById(R.id.madrid_card_img_discount);
		}
	}
}
