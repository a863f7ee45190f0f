/*
 * Draws a determinate progress bar by hand. A grey full circle is drawn first, then a coloured arc
 * from the top whose sweep is progress over max, then the title centred inside. animateProgressTo
 * drives setProgress through a ValueAnimator and reports start, every step and the finish to the
 * listener. DURATION is static and mutable, so a change applies to the next animation of every
 * instance.
 */
package views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.cga.madridturismo.R;

/**
 * A ring that fills up to the progress (0..100) with its title drawn in the middle.
 * animateProgressTo reads the shared DURATION when it is called; 0 jumps to the end at once.
 */
public class CircularProgressBar extends ProgressBar {

	public static final int DURATION_NORMAL = 1500;
	public static int DURATION = DURATION_NORMAL;

	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF ring = new RectF();
	private String title = "";

	public interface ProgressAnimationListener {
		void onAnimationStart();

		void onAnimationProgress(int progress);

		void onAnimationFinish();
	}

	public CircularProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
		float density = getResources().getDisplayMetrics().density;
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(8 * density);
		ringPaint.setColor(ContextCompat.getColor(context, R.color.grey_light));
		// Copying the ring paint gives the progress arc the same stroke style and width, so both
		// arcs overlap exactly and only the colour differs.
		progressPaint.set(ringPaint);
		progressPaint.setColor(ContextCompat.getColor(context, R.color.estadisticas_primary));
		titlePaint.setColor(ContextCompat.getColor(context, R.color.grey_dark));
		titlePaint.setTextSize(24 * density);
		titlePaint.setTextAlign(Paint.Align.CENTER);
		// With a maximum of 100, each progress unit sweeps 3.6 degrees.
		setMax(100);
	}

	public void setTitle(String title) {
		this.title = title;
		invalidate();
	}

	public void animateProgressTo(int start, int end, ProgressAnimationListener listener) {
		ValueAnimator animator = ValueAnimator.ofInt(start, end);
		animator.setDuration(DURATION);
		animator.addUpdateListener(animation -> {
			setProgress((int) animation.getAnimatedValue());
			listener.onAnimationProgress(getProgress());
		});
		// onAnimationStart is called synchronously, before the animator is started and before the
		// end listener is attached.
		listener.onAnimationStart();
		animator.addListener(new android.animation.AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(android.animation.Animator animation) {
				// Setting end explicitly makes the ring finish exactly on the target value,
				// whatever the last update delivered.
				setProgress(end);
				listener.onAnimationFinish();
			}
		});
		animator.start();
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		// Strokes are centred on the path, so the oval is inset by half the stroke width; without
		// this the outer half of the ring would be clipped at the view edges.
		float inset = ringPaint.getStrokeWidth() / 2;
		ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
		canvas.drawArc(ring, 0, 360, false, ringPaint);
		// The arc starts at -90 degrees, the top of the circle, and sweeps clockwise. For example,
		// progress 25 of 100 sweeps 90 degrees.
		canvas.drawArc(ring, -90, 360f * getProgress() / getMax(), false, progressPaint);
		// Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
		// until the middle of the text sits at the view's centre.
		canvas.drawText(title, getWidth() / 2f,
				getHeight() / 2f - (titlePaint.descent() + titlePaint.ascent()) / 2, titlePaint);
	}
}
