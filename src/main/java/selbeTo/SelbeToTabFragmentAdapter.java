/*
 * Builds the tabs of the Madrid Card screen from two parallel resource arrays, one of fragment
 * class names and one of titles, both read once in the constructor. getItem creates a new fragment
 * of the class at the given position by reflection, and getPageTitle and getTabView show the title
 * at the same position.
 */
package selbeTo;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cga.madridturismo.R;

import java.util.ArrayList;
import java.util.List;

public class SelbeToTabFragmentAdapter extends FragmentPagerAdapter {

    private List<Class<? extends Fragment>> classes = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private Context context;

    /**
     * Both arrays are read with the same index, so the names array needs at least as many entries
     * as the classes array; a class name that cannot be found makes the constructor throw a
     * RuntimeException.
     */
    SelbeToTabFragmentAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);

        this.context = context;

        TypedArray tabNames = context.getResources().obtainTypedArray(R.array.tab_madrid_card_names);
        TypedArray tabFragments = context.getResources().obtainTypedArray(R.array.tab_madrid_card_classes);

        try {
            for (int i = 0; i < tabFragments.length(); ++i) {
                Class<?> fragmentClass = Class.forName(tabFragments.getString(i));
                //noinspection unchecked
                classes.add((Class<? extends Fragment>) fragmentClass);
                names.add(tabNames.getString(i));
            }
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }

        tabNames.recycle();
        tabFragments.recycle();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // Needs an accessible no-argument constructor; if instantiation fails, null is
            // returned to the pager.
            return classes.get(position).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return names.get(position);
    }

    public View getTabView(int position) {
        View tab = View.inflate(context, R.layout.tab_texto,null);
        TextView title = tab.findViewById(R.id.txtTab);
        title.setText(names.get(position));
        return tab;
    }
}
