/*
 * A header in the expandable description list: a display name plus the child rows shown beneath
 * it, always starting collapsed.
 */
package detalle;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

public class DetalleDescParent implements ParentListItem {
    private String mName;
    private List<DetalleDescChild> detalleDescChildrens;

    DetalleDescParent(String parentName, List<DetalleDescChild> detalleDescChildrens) {
        mName = parentName;
        this.detalleDescChildrens = detalleDescChildrens;
    }

    public String getName() {
        return mName;
    }

    @Override
    public List<?> getChildItemList() {
        // Returns the list passed to the constructor itself, so later changes to that list show up
        // here.
        return detalleDescChildrens;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
