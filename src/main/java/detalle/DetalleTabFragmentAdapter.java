/*
 * Builds the tabs of the monument detail pager from two parallel resource arrays: tab names and
 * fully qualified fragment class names. The constructor picks the pair that includes the audio tab
 * or the pair without it. Each class is loaded by reflection in the constructor. getItem creates a
 * fresh instance and gives it arguments carrying the wrapped monument under "monumento".
 * getPageTitle and getTabView return the name at the same index.
 */
package detalle;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cga.madridturismo.R;

import java.util.ArrayList;
import java.util.List;

import garvino.Monumento;

import org.parceler.Parcels;

public class DetalleTabFragmentAdapter extends FragmentPagerAdapter {

    private static final String TAG = DetalleTabFragmentAdapter.class.getSimpleName();
    private List<String> names = new ArrayList<>();
    /**
     * classes and names are filled in the same loop, so index i of each refers to the same tab.
     */
    private List<Class<? extends Fragment>> classes = new ArrayList<>();
    private final Bundle bundle;
    private Context context;


    DetalleTabFragmentAdapter(FragmentManager fm, Context c, Monumento monumento, boolean tiene_audio) {
        super(fm);
        context = c;

        // Establecer los names y clases de los fragments
        TypedArray names;
        TypedArray aux_classes;
        if (tiene_audio) {
            names = c.getResources().obtainTypedArray(R.array.tab_detalle_names);
            aux_classes = c.getResources().obtainTypedArray(R.array.tab_detalle_classes);
        } else {
            names = c.getResources().obtainTypedArray(R.array.tab_detalle_names2);
            aux_classes = c.getResources().obtainTypedArray(R.array.tab_detalle_classes2);
        }
        try {
            // The loop is bounded by the class array, and names are read at the same index, so the
            // names array needs at least as many entries.
            for (int i = 0; i < aux_classes.length(); i++) {
                String className = aux_classes.getString(i);
                classes.add((Class<? extends Fragment>)Class.forName(className));
                this.names.add(names.getString(i));
            }
        }
        catch (ClassNotFoundException cnfe) {
            // An unknown class name in the resource fails construction rather than dropping a tab.
            throw new RuntimeException(cnfe);
        }

        bundle = new Bundle();
        bundle.putParcelable("monumento", Parcels.wrap(monumento));

        // The TypedArrays are recycled once read, as the Resources API asks. The name here is the
        // local TypedArray, not the field.
        names.recycle();
        aux_classes.recycle();
    }


    @Override
    public Fragment getItem(int position) {
        try {
            // newInstance needs a public no-argument constructor on each fragment class.
            Fragment frag = classes.get(position).newInstance();
            // The one Bundle built in the constructor is given to every tab.
            frag.setArguments(bundle);
            return frag;
        }
        catch (InstantiationException | IllegalAccessException ie) {
            return null;
        }
    }


    @Override
    public int getCount() {
        return classes.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return  names.get(position);
    }


    public View getTabView(int position) {
        // The view is inflated with no parent; the caller attaches it, for example as a custom tab
        // view.
        View v = View.inflate(context, R.layout.tab_texto, null);
        TextView tv = v.findViewById(R.id.txtTab);
        tv.setText(names.get(position));
        return v;
    }

}
