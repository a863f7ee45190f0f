/*
 * Supplies the tutorial pager with three TutorialItemFragment pages, each built from its position
 * 0, 1 or 2.
 */
package menuLateral;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TutorialPagerAdapter extends FragmentPagerAdapter {

    TutorialPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return TutorialItemFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Three pages, matching the positions TutorialItemFragment styles.
        return 3;
    }

}
