/*
 * Feeds the gallery pager one ImagenesPagerFragmentUrls per Firebase Storage path, in array order;
 * the page count is the array length, and the array is kept as passed, not copied.
 */
package imagenes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ImagenesPagerAdapterUrls extends FragmentPagerAdapter {

    private String[] imagenesUrls;

    ImagenesPagerAdapterUrls(FragmentManager fm, String[] imagenesUrls) {
        super(fm);
        this.imagenesUrls = imagenesUrls;
    }

    @Override
    public Fragment getItem(int position) {
        return ImagenesPagerFragmentUrls.newInstance(imagenesUrls[position]);
    }

    @Override
    public int getCount() {
        return imagenesUrls.length;
    }

}
