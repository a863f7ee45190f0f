/*
 * Keeps one Matrix as the image transform. fitImage resets it to fit-and-centre whenever the image
 * or the size changes. Pinch and double tap go through zoomTo, which scales around a focus point,
 * and drags translate it directly. Every change ends in clampAndApply, which corrects the
 * translation and pushes the matrix to the view. The scale field mirrors the matrix zoom relative
 * to the fitted size, and together with fitWidth and fitHeight it gives the on-screen image size
 * without mapping rectangles.
 */
package views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that can be zoomed with a pinch or a double tap (up to {@link #setMaxZoom(float)})
 * and panned while zoomed. The image is kept inside the view: it is centred on an axis where it is
 * smaller than the view, and cannot be dragged past its edges on an axis where it is larger.
 * A confirmed single tap calls {@link #performClick()}, so an OnClickListener fires.
 * {@link #canScrollHorizontally(int)} is true only while zoomed with image left to pan to in that
 * direction, so a parent ViewPager swipes otherwise.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float DOUBLE_TAP_SCALE = 3f;

    // Created lazily: the super constructor may set an image (android:src) before field
    // initialisers have run.
    private Matrix matrix;
    /**
     * Reusable buffer for Matrix.getValues, so gestures do not allocate on every event.
     */
    private final float[] values = new float[9];
    private float maxScale = 3f;
    // Zoom relative to the fitted image: 1 = whole image fits the view.
    private float scale = 1f;
    // Size of the image on screen at scale 1.
    private float fitWidth, fitHeight;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // With the MATRIX scale type the view draws through setImageMatrix, which every transform
        // here relies on.
        setScaleType(ScaleType.MATRIX);
        setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is incremental per event, so it is multiplied into the
                // current scale. zoomTo then clamps the product.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what makes the detector go on to report scrolls and
                // taps for the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Acts as a toggle: any zoom above 1 returns to the fitted image, otherwise it
                // zooms to 3 unless the maximum is lower. For example, after setMaxZoom(2) a
                // double tap goes to 2.
                float target = scale > MIN_SCALE ? MIN_SCALE : Math.min(DOUBLE_TAP_SCALE, maxScale);
                zoomTo(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags are ignored at scale 1 because the fitted image is centred on both axes
                // and clampAndApply would undo any move.
                if (scale > MIN_SCALE) {
                    // The distances are the previous position minus the current one, so they are
                    // negated to make the image follow the finger.
                    matrix().postTranslate(-distanceX, -distanceY);
                    clampAndApply();
                }
                return true;
            }
        });
        // Resets scale and the fit sizes. While the view has no size yet it returns early, and
        // onSizeChanged fits the image later.
        fitImage();
    }

    /** Largest zoom factor, relative to the image fitted in the view. Values below 1 mean 1. */
    public void setMaxZoom(float max) {
        // Limits below 1 become 1. If the current zoom exceeds the new limit, the view zooms out
        // around its centre; for example, 3x with setMaxZoom(2) becomes 2x.
        maxScale = Math.max(MIN_SCALE, max);
        if (scale > maxScale) {
            zoomTo(maxScale, getWidth() / 2f, getHeight() / 2f);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Every way of setting an image refits it, dropping any zoom carried over from the
        // previous image.
        fitImage();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change refits from scratch, so any zoom is lost when the view is laid out at a
        // new size.
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && getParent() != null) {
            // A pinch belongs to this view; the parent gets events again after the gesture ends.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // All events are consumed, including those neither detector used, so the rest of each
        // gesture keeps arriving here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** True only when zoomed and the image extends past the view edge in that direction. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // A null matrix means an image was never fitted.
        if (matrix == null || scale <= MIN_SCALE) return false;
        matrix.getValues(values);
        float x = values[Matrix.MTRANS_X];
        float w = fitWidth * scale;
        // The 1 px tolerance absorbs float error: a left edge at -0.3 does not count as image left
        // to pan to.
        if (direction < 0) return x < -1f;
        // Checks the right edge at x plus the scaled width. With x = -200, a width of 2000 and a
        // 1080 px content width, 1800 > 1081, so the result is true.
        return x + w > contentWidth() + 1f;
    }

    private Matrix matrix() {
        if (matrix == null) matrix = new Matrix();
        return matrix;
    }

    /** Resets the zoom and fits the whole image, centred, in the view. */
    private void fitImage() {
        Drawable d = getDrawable();
        int vw = contentWidth();
        int vh = contentHeight();
        scale = MIN_SCALE;
        fitWidth = 0;
        fitHeight = 0;
        // Any zero or negative size leaves fitWidth at 0, which turns zoomTo into a no-op until a
        // later fit succeeds.
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        // The smaller ratio makes the whole image fit. A 2000x1000 image in a 1000x1000 area gives
        // 0.5, so it is shown at 1000x500 with a 250 px vertical offset.
        float fit = Math.min(vw / dw, vh / dh);
        fitWidth = dw * fit;
        fitHeight = dh * fit;
        Matrix m = matrix();
        m.setScale(fit, fit);
        m.postTranslate((vw - fitWidth) / 2f, (vh - fitHeight) / 2f);
        setImageMatrix(m);
    }

    private void zoomTo(float target, float focusX, float focusY) {
        if (getDrawable() == null || fitWidth <= 0) return;
        float clamped = Math.max(MIN_SCALE, Math.min(target, maxScale));
        // postScale compounds onto the existing matrix, so the factor is relative to the current
        // scale; going from 2 to 3 posts 1.5.
        float factor = clamped / scale;
        scale = clamped;
        // Focus is in view coordinates; the image matrix works inside the padding.
        matrix().postScale(factor, factor, focusX - getPaddingLeft(), focusY - getPaddingTop());
        clampAndApply();
    }

    /** Centres the image on an axis where it fits, else keeps its edges outside the view. */
    private void clampAndApply() {
        Matrix m = matrix();
        m.getValues(values);
        // The image size comes from the fit size times scale rather than being read back from the
        // matrix scale values.
        float dx = clampOffset(values[Matrix.MTRANS_X], contentWidth(), fitWidth * scale);
        float dy = clampOffset(values[Matrix.MTRANS_Y], contentHeight(), fitHeight * scale);
        m.postTranslate(dx, dy);
        setImageMatrix(m);
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Returns the correction to add to the translation, not the new value. Content smaller than
     * the view is centred. Larger content may not leave a gap: a left edge above 0 is pulled back
     * to 0, and a right edge short of the view is pushed out. With view 1000, content 1500 and
     * translation -600, the result is -500 + 600 = 100.
     */
    private static float clampOffset(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize) return (viewSize - contentSize) / 2f - trans;
        if (trans > 0) return -trans;
        if (trans < viewSize - contentSize) return viewSize - contentSize - trans;
        return 0f;
    }
}
