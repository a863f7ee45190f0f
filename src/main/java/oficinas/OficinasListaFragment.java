package oficinas;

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

import utils.Constants;

/**
 * Muestra la lista de las oficinas de turismo de Madrid
 */
public class OficinasListaFragment extends Fragment {
    private RecyclerView recyclerView;
    private OficinaListaAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes this fragment receive the host's options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment attaches the returned view to the container
        // itself.
        View root = inflater.inflate(R.layout.oficinas_lista, container, false);
        setViews(root);
        // Must run after setViews, since it uses recyclerView.
        setData();
        // Entries expanded before the screen was recreated open again.
        adapter.onRestoreInstanceState(savedInstanceState);
        return root;
    }

    /**
     * Inicializa el objeto RecyclerView
     *
     * @param root vista principal
     */
    private void setViews(View root) {
        recyclerView = root.findViewById(R.id.recyclerview);
    }

    /**
     * Inicializa el Adapter que contiene los datos relacionados con las lista expandible
     */
    private void setData() {
        List<OficinaParent> listaOficinas = new ArrayList<>();
        // Adds one entry per enum constant, in declaration order. A constant with no case in
        // OficinasInsertar still appears, with an unset name.
        for (Constants.CodOficinas codOficina : Constants.CodOficinas.values()) {
            Oficina oficinaInicial = OficinasInsertar.devolverInfoOficinaInicial(codOficina);

            OficinaChild oficinaChild = new OficinaChild(oficinaInicial);
            // Each parent is titled with the office name and holds exactly one child carrying the
            // full Oficina details.
            OficinaParent parentOf = new OficinaParent(oficinaInicial.getNombre(), Collections.singletonList(oficinaChild));
            listaOficinas.add(parentOf);
        }

        FragmentActivity activity = getActivity();
        adapter = new OficinaListaAdapter(activity, listaOficinas);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter is only assigned in onCreateView; a fragment restored without its view yet
        // has none, and no entry open to save.
        if (adapter != null) adapter.onSaveInstanceState(outState);
    }
}
