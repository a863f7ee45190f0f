package detalle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import java.util.List;
import java.util.Locale;

import garvino.Monumento;
import garvino.GarvinoDescFotos;

import org.parceler.Parcels;

import utils.SpacesItemDecoration;
import utils.Utils;

/**
 * Shows the monument's photos in a two-column grid.
 */
public class DetalleFotosFragment extends Fragment {

    private RecyclerView recyclerView;
    private Monumento monumento;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Recuperar el monumento de donde provenimos
        Bundle bundle = this.getArguments();
        if(bundle != null) {
            // If there are no arguments, monumento stays null and setData will throw.
            monumento = Parcels.unwrap(bundle.getParcelable("monumento"));
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("monumento", Parcels.wrap(monumento));
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.detalle_fotos, container, false);

        setRecycler(view);
        setData();

        return view;
    }


    private void setRecycler (View view) {
        FragmentActivity context = getActivity();

        // Layout y recycler view
        recyclerView = view.findViewById(R.id.detalle_fotos_recycler);
        // Añadir decoration
        SpacesItemDecoration decoration = new SpacesItemDecoration(Utils.convertToPx(2, context));
        recyclerView.addItemDecoration(decoration);
        // Item changes do not change the recycler's own size.
        recyclerView.setHasFixedSize(true);
        // Establecer el grid layout manager de 2 elementos
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Establecer animador por defecto (delete, add)
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    private void setData () {
        // Cargar las descripciones de las fotos
        List<String> textos = GarvinoDescFotos.getDescripcionFotos(monumento.codigo, monumento.numFotos);
        String[] imagenes_urls = new String[textos.size()];
        for (int i=0; i<textos.size(); i++) {
            // Photo paths are numbered from 1 and padded to two Latin digits, whatever the
            // language. For example, i=0 gives "images/<codigo>/01.jpg" and i=11 gives "12.jpg".
            imagenes_urls[i] = "images/" + monumento.codigo + "/" + String.format(Locale.ROOT, "%02d.jpg", i+1);
        }


        // Instanciar el adapter
        DetalleFotosAdapter adapter = new DetalleFotosAdapter(getContext(), imagenes_urls, textos);
        recyclerView.setAdapter(adapter);
    }

}
