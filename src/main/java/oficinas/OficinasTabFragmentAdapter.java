/*
 * Supplies a fragment pager's pages from two string-array resources paired by index: fragment
 * class names from tab_oficinas_classes and titles from tab_main_names. The constructor resolves
 * each class by reflection, getItem creates a new instance on demand, and getTabView inflates a
 * custom tab label showing the matching title.
 */
package oficinas;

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

public class OficinasTabFragmentAdapter extends FragmentPagerAdapter {
    private List<Class<? extends Fragment>> classes = new ArrayList<>();
    private List<String> names = new ArrayList<>();

    private Context context;

    /**
     * Both arrays are read with the same index i, so tab_main_names needs at least as many entries
     * as tab_oficinas_classes. A class name that cannot be found is rethrown as a
     * RuntimeException.
     */
    OficinasTabFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);

        this.context = context;

        TypedArray name = context.getResources().obtainTypedArray(R.array.tab_main_names);
        TypedArray clazz = context.getResources().obtainTypedArray(R.array.tab_oficinas_classes);

        try {
            for (int i = 0; i < clazz.length(); i++) {
                classes.add((Class<? extends Fragment>) Class.forName(clazz.getString(i)));
                names.add(name.getString(i));
            }
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }

        // TypedArrays are released once all values have been copied into the lists.
        name.recycle();
        clazz.recycle();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // newInstance needs an accessible no-argument constructor; if instantiation fails,
            // this returns null.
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
        View v = View.inflate(context, R.layout.tab_texto, null);

        TextView txtTab = v.findViewById(R.id.txtTab);
        txtTab.setText(names.get(position));

        return v;
    }
}
