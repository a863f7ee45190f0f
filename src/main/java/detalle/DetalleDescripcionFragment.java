/*
 * Shows a monument's description entries as an expandable list. onCreate takes the monument from
 * the fragment arguments. onCreateView inflates the layout, finds the RecyclerView, builds one
 * header with one child for each entry, and reopens the headers that were expanded before.
 * onSaveInstanceState stores the open headers and the monument. onCreateView relies on the
 * arguments carrying "monumento", because setData reads its codigo.
 */
package detalle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import garvino.Monumento;
import garvino.GarvinoDesc;

import org.parceler.Parcels;

public class DetalleDescripcionFragment extends Fragment {

    private RecyclerView recyclerView;
    private DetalleDescAdapter adapter;
    private Monumento monumento;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        Bundle bundle = this.getArguments();
        if(bundle != null) {
            // Parcels.unwrap reverses the Parcels.wrap that DetalleTabFragmentAdapter puts under
            // this same key in each tab's arguments.
            monumento = Parcels.unwrap(bundle.getParcelable("monumento"));
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.detalle_desc, container, false);

        // setViews must run first, because setData installs the adapter on the RecyclerView found
        // there.
        setViews(view);
        setData();
        // Headers expanded before the screen was recreated open again.
        adapter.onRestoreInstanceState(savedInstanceState);

        return view;
    }


    private void setViews (View view) {
        recyclerView = view.findViewById(R.id.recyclerview);

    }


    private void setData () {
        List parentObjectList = new ArrayList<>();
        List<DetalleDesc> descList = GarvinoDesc.devolverInfoDetalleInicial(monumento.codigo);

        // Each entry becomes a header showing its titulo, with a single child holding the whole
        // entry. For example, three entries give three headers, each expanding to one child.
        for (DetalleDesc desc : descList) {
            DetalleDescChild detalleDescChild = new DetalleDescChild(desc);
            DetalleDescParent detalleDescParent = new DetalleDescParent(desc.getTitulo(), Collections.singletonList(detalleDescChild));
            parentObjectList.add(detalleDescParent);
        }

        FragmentActivity context = getActivity();
        adapter = new DetalleDescAdapter(context, parentObjectList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // adapter is assigned only in setData; a fragment restored without its view yet has none,
        // and no header open to save.
        if (adapter != null) adapter.onSaveInstanceState(outState);
        // The monument is saved under the same key the arguments use.
        outState.putParcelable("monumento", Parcels.wrap(monumento));
    }

}
