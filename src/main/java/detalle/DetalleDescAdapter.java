/*
 * Feeds the expandable description list. Each DetalleDescParent header holds a list of
 * DetalleDescChild rows. The library asks for holders and bindings per row kind, and the bind
 * methods cast the items, so every parent must be a DetalleDescParent and every child a
 * DetalleDescChild.
 */
package detalle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.cga.madridturismo.R;

import java.util.List;

public class DetalleDescAdapter
        extends ExpandableRecyclerAdapter<DetalleDescParentHolder, DetalleDescChildHolder> {

    private LayoutInflater mInflator;
    private Context context;

    // Constructor
    // @param context         - the instance of the context to inflate the layout
    // @param parentItemList  - the list of ParentItems to display as headers
    DetalleDescAdapter(Context context, @NonNull List<? extends ParentListItem> parentItemList) {
        super(parentItemList);
        // One inflater is created up front and reused for every holder the library requests.
        mInflator = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public DetalleDescParentHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        // Inflate the layout for the parent view
        View parentView = mInflator.inflate(R.layout.expandable_parent, viewGroup, false);
        // The parent holder keeps the context to resolve colours when it is expanded or collapsed.
        return new DetalleDescParentHolder(parentView, context);
    }

    @Override
    public DetalleDescChildHolder onCreateChildViewHolder(ViewGroup viewGroup) {
        // Inflate the layout for the child view
        View childView = mInflator.inflate(R.layout.detalle_desc_row, viewGroup, false);
        return new DetalleDescChildHolder(childView);
    }

    @Override
    public void onBindParentViewHolder(DetalleDescParentHolder parentViewHolder, int position, ParentListItem parentListItem) {
        // The cast fails with ClassCastException if the list holds any other ParentListItem.
        DetalleDescParent parent = (DetalleDescParent) parentListItem;
        parentViewHolder.bind(parent);
    }

    @Override
    public void onBindChildViewHolder(DetalleDescChildHolder childViewHolder, int position, Object childListItem) {
        DetalleDescChild child = (DetalleDescChild) childListItem;
        childViewHolder.bind(child);
    }
}
