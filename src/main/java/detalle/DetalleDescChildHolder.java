package detalle;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.cga.madridturismo.R;

/**
 * Esta clase se encarga de configurar como se excibe cada linea dentro de
 * un cabecero.
 */

class DetalleDescChildHolder extends ChildViewHolder {

    private TextView texto;

    DetalleDescChildHolder(View itemView) {
        super(itemView);
        texto = itemView.findViewById(R.id.detalle_desc_row_txt);
    }

    void bind(DetalleDescChild child) {
        // The child and its DetalleDesc must both be non-null.
        texto.setText(child.getDetalleDesc().getTexto());
    }
}
