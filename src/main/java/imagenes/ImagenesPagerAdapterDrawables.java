/*
 * Feeds the gallery pager one ImagenesPagerFragmentDrawables per drawable id, in array order; the
 * page count is the array length, and the array is kept as passed, not copied.
 */
package imagenes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ImagenesPagerAdapterDrawables extends FragmentPagerAdapter {

    private int[] imagenesDrawables;

    ImagenesPagerAdapterDrawables(FragmentManager fm, int[] imagenesDrawables) {
        super(fm);
        this.imagenesDrawables = imagenesDrawables;
    }

    @Override
    public Fragment getItem(int position) {
        return ImagenesPagerFragmentDrawables.newInstance(imagenesDrawables[position]);
    }

    @Override
    public int getCount() {
        return imagenesDrawables.length;
    }

}
