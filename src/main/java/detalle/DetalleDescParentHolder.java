/*
 * Holds one header row of the expandable description list and shows its name. setExpanded applies
 * the final look at once: arrow angle, tint, text colour and divider line. onExpansionToggled adds
 * a 200 ms half-turn animation of the arrow on top of that rotation.
 */
package detalle;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.cga.madridturismo.R;

public class DetalleDescParentHolder extends ParentViewHolder {

    private static final float INITIAL_POSITION = 0.0f;
    /**
     * 180° marks the expanded state: the arrow is flipped.
     */
    private static final float ROTATED_POSITION = 180f;

    private TextView parentItem;
    private ImageView imgIndicator;
    private View line;
    private Context context;

    DetalleDescParentHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        parentItem = itemView.findViewById(R.id.expandable_parent_txt);
        line = itemView.findViewById(R.id.oficinas_row_line_top);
        imgIndicator = itemView.findViewById(R.id.expandable_parent_img);
    }

    void bind(DetalleDescParent parent) {
        parentItem.setText(parent.getName());
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        // Expanded rows use the accent colour and show the line; collapsed rows use dark grey and
        // hide it.
        if (expanded) {
            imgIndicator.setRotation(ROTATED_POSITION);
            imgIndicator.setColorFilter(new PorterDuffColorFilter(context.getResources()
                    .getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY));
            parentItem.setTextColor(context.getResources().getColor(R.color.colorAccent));
            line.setVisibility(View.VISIBLE);
        } else {
            imgIndicator.setRotation(INITIAL_POSITION);
            imgIndicator.setColorFilter(new PorterDuffColorFilter(context.getResources()
                    .getColor(R.color.grey_dark), PorterDuff.Mode.MULTIPLY));
            parentItem.setTextColor(context.getResources().getColor(R.color.grey_dark));
            line.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);

        RotateAnimation rotateAnimation;
        // The animation angle is added to the view's rotation property, so ending at 0 leaves the
        // arrow at the angle setExpanded set, and starting ±180 away makes it spin half a turn
        // into place.
        if (expanded) { // rotate counterclockwise
            rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else { // rotate clockwise
            rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setDuration(200);
        // Keeps the last frame (offset 0) after the 200 ms, so the arrow does not jump back when
        // the animation ends.
        rotateAnimation.setFillAfter(true);
        imgIndicator.startAnimation(rotateAnimation);
    }
}
