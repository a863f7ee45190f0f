/*
 * Applies a depth transform to each ViewPager page based on its position. Pages more than one page
 * width away are hidden. The page at or left of the centre is reset to plain full size. The
 * incoming page on the right is held in place while it fades and grows.
 */
package utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Depth transition for the image viewers. The page leaving to the left slides away as usual; the
 * page on the right stays in place behind it, fading in and growing from 75 % to full size.
 * Set with {@code setPageTransformer(true, ...)} (reverse drawing order), so the left page is drawn
 * on top of the right one.
 */
public class ViewPagerAnimation implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1f || position > 1f) {
            // Off screen.
            page.setAlpha(0f);
        } else if (position <= 0f) {
            // Current page moving left: default slide.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // Next page: hold it in place (cancel the slide), fade and scale it in.
            page.setAlpha(1f - position);
            // Shifting by minus the slide offset cancels the pager's own movement. At position 0.5
            // on a 1000 px page the shift is -500 px, so the page stays put.
            page.setTranslationX(page.getWidth() * -position);
            // The scale runs linearly from 1 at position 0 to 0.75 at position 1. At position 0.5
            // it is 0.75 + 0.25 * 0.5 = 0.875.
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
