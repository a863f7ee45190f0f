/*
 * Builds the bus tab pager from two parallel resource arrays: fragment class names and tab titles
 * at the same indexes. The constructor resolves each class by reflection, getItem creates a fresh
 * instance of the class at a position, and getPageTitle and getTabView show the matching title.
 */
package bus;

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

public class BusTabFragmentAdapter extends FragmentPagerAdapter {

    private List<Class<? extends Fragment>> classes = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private Context context;

    BusTabFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        TypedArray names = context.getResources().obtainTypedArray(R.array.tab_bus_names);
        TypedArray classes = context.getResources().obtainTypedArray(R.array.tab_bus_classes);
        try {
            // The loop runs over the class array's length, so the names array needs at least as
            // many entries. A class name that cannot be loaded aborts construction with a
            // RuntimeException.
            for (int i = 0; i < classes.length(); i++) {
                this.classes.add((Class<? extends Fragment>) Class.forName(classes.getString(i)));
                this.names.add(names.getString(i));
            }
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        names.recycle();
        classes.recycle();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // newInstance needs an accessible no-argument constructor; if instantiation fails,
            // null is returned to the pager.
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
        View tab = View.inflate(context, R.layout.tab_texto, null);
        TextView tv = tab.findViewById(R.id.txtTab);
        tv.setText(names.get(position));
        return tab;
    }
}
