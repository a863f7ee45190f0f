// Stand-in for the Google Mobile Ads SDK (no ad server exists here): banner sizes in dp.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Only the height is kept, unlike the SDK's FULL_BANNER, which is 468 by 60 dp.
     */
    public static final AdSize FULL_BANNER = new AdSize(60);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
