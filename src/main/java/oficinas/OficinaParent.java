/*
 * Header item of the expandable office list: holds the name shown by OficinaParentHolder and the
 * OficinaChild rows revealed beneath it, and always starts collapsed.
 */
package oficinas;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

public class OficinaParent implements ParentListItem {

    private String mName;
    private List<OficinaChild> oficinaChildrens;

    OficinaParent(String name, List<OficinaChild> children) {
        mName = name;
        oficinaChildrens = children;
    }

    public String getName() {
        return mName;
    }

    @Override
    public List<?> getChildItemList() {
        return oficinaChildrens;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
