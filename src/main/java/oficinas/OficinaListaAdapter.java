/*
 * Feeds the expandable office list. Each parent row inflates expandable_parent into an
 * OficinaParentHolder, and each child row inflates desc_row into an OficinaChildHolder; both
 * holders get the adapter's context. The base adapter hands plain list items to the bind
 * callbacks, which cast them to OficinaParent and OficinaChild. The parent list must therefore
 * hold OficinaParent objects whose children are OficinaChild.
 */
package oficinas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.cga.madridturismo.R;

import java.util.List;

public class OficinaListaAdapter extends ExpandableRecyclerAdapter<OficinaParentHolder, OficinaChildHolder> {

    private LayoutInflater mInflator;
    /**
     * Passed to every holder; OficinaChildHolder casts it to Activity, so the adapter must be
     * built with one.
     */
    private Context context;

    OficinaListaAdapter(Context context, @NonNull List<? extends ParentListItem> parentItemList) {
        super(parentItemList);
        mInflator = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public OficinaParentHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        View view = mInflator.inflate(R.layout.expandable_parent, viewGroup, false);
        return new OficinaParentHolder(view, context);
    }

    @Override
    public OficinaChildHolder onCreateChildViewHolder(ViewGroup viewGroup) {
        View view = mInflator.inflate(R.layout.desc_row, viewGroup, false);
        return new OficinaChildHolder(view, context);
    }

    @Override
    public void onBindParentViewHolder(OficinaParentHolder oficinaParentHolder, int position, ParentListItem parentListItem) {
        OficinaParent oficinaParent = (OficinaParent) parentListItem;
        oficinaParentHolder.bind(oficinaParent);
    }

    @Override
    public void onBindChildViewHolder(OficinaChildHolder oficinaChildHolder, int position, Object childListItem) {
        OficinaChild oficinaWrapper = (OficinaChild) childListItem;
        oficinaChildHolder.bind(oficinaWrapper);
    }
}
