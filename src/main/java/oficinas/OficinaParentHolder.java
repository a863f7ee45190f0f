/*
 * Draws one header of the expandable office list. bind sets its name. setExpanded switches between
 * the expanded look (arrow turned 180 degrees, primary colour, top line shown) and the collapsed
 * look (arrow at 0, dark grey, line gone). onExpansionToggled animates the arrow over 200 ms
 * between the two.
 */
package oficinas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.cga.madridturismo.R;

public class OficinaParentHolder extends ParentViewHolder{

    private Context context;
    private TextView parentItem;
    private View line;
    private ImageView imgIndicator;

    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;

    OficinaParentHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;

        parentItem = itemView.findViewById(R.id.expandable_parent_txt);
        line = itemView.findViewById(R.id.oficinas_row_line_top);
        imgIndicator = itemView.findViewById(R.id.expandable_parent_img);
    }

    void bind(OficinaParent oficinaParent) {
        parentItem.setText(oficinaParent.getName());
    }

    @SuppressLint("NewApi")
    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        // Applied with setRotation rather than through the animation, so a rebound holder shows
        // the correct arrow at once without waiting for a toggle.
        if (expanded) {
            imgIndicator.setRotation(ROTATED_POSITION);
            imgIndicator.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.oficinas_primary), PorterDuff.Mode.MULTIPLY));
            parentItem.setTextColor(context.getResources().getColor(R.color.oficinas_primary));
            line.setVisibility(View.VISIBLE);
        } else {
            imgIndicator.setRotation(INITIAL_POSITION);
            imgIndicator.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.grey_dark), PorterDuff.Mode.MULTIPLY));
            parentItem.setTextColor(context.getResources().getColor(R.color.grey_dark));
            line.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        // The RotateAnimation angles add to the rotation setExpanded set, so both branches sweep
        // half a turn about the icon's centre and end at offset 0. The sign of the start angle
        // sets the direction of the sweep, and setFillAfter holds the final offset.
        RotateAnimation rotateAnimation;
        if (expanded) {
            rotateAnimation = new RotateAnimation(ROTATED_POSITION, INITIAL_POSITION, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION, INITIAL_POSITION, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        imgIndicator.startAnimation(rotateAnimation);
    }

}
