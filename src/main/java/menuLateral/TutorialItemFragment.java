/*
 * Shows one page of a three-page tutorial, chosen by a position stored in the fragment arguments.
 * onCreate reads that position and the Context. onCreateView then inflates the layout, fills texts
 * and colours through setViews, and starts the animations. setImageCheck stores the Lottie view to
 * animate in a field that playAnimation reads, so setImageCheck must run before playAnimation.
 */
package menuLateral;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.cga.madridturismo.R;

public class TutorialItemFragment extends Fragment {

  private static final String EXTRA_POSITION = "position";

  private TextView title, subtitle, text;
  private LottieAnimationView lottieAnimationView, imgVisto, imgVistoCheckFuera, imgVistoCheckCompleto;
  private ImageView imgVistoCheckNo;
  private int position;
  private Context context;
  private SimpleColorFilter filterPrimary, filterAccent, filterGreyDark;

  public TutorialItemFragment() {
  }

  /**
   * Passing the position through the arguments Bundle keeps it available when the system recreates
   * the fragment.
   */
  public static TutorialItemFragment newInstance(int position) {
    Bundle args = new Bundle();
    args.putInt(EXTRA_POSITION, position);
    TutorialItemFragment fragment = new TutorialItemFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle data = getArguments();
    // Without arguments, position keeps its default of 0, which selects the default branch in
    // setViews.
    if (data != null)
      position = data.getInt(EXTRA_POSITION, 0);
    // setViews uses context for its colour lookups, so setViews must not run before onCreate.
    context = getContext();
  }

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.tutorial_item, container, false);
    setViews(view);
    playAnimation();
    return view;
  }

  private void setViews(View view) {
    title = view.findViewById(R.id.tutorial_item_title);
    subtitle = view.findViewById(R.id.tutorial_item_subtitle);
    text = view.findViewById(R.id.tutorial_item_text);
    imgVisto = view.findViewById(R.id.listview_row_fab);
    imgVistoCheckFuera = view.findViewById(R.id.listview_row_fab_check_fuera);
    imgVistoCheckCompleto = view.findViewById(R.id.listview_row_fab_check_completo);
    imgVistoCheckNo = view.findViewById(R.id.listview_row_fab_check_no);
    // The three colour filters are built once per view; setImageCheck picks one to tint imgVisto.
    filterPrimary = new SimpleColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
    filterAccent = new SimpleColorFilter(ContextCompat.getColor(context, R.color.colorAccent));
    filterGreyDark = new SimpleColorFilter(ContextCompat.getColor(context, R.color.grey_dark));

    // The default branch covers position 0 and any value other than 1 and 2.
    switch (position) {
      case 1:
        title.setText(getString(R.string.visto_por_fuera2));
        subtitle.setText(getString(R.string.tutorial_2_a));
        text.setText(getString(R.string.tutorial_2_b));
        setTextColor(R.color.colorAccent);
        break;
      case 2:
        title.setText(getString(R.string.visto_completo2));
        subtitle.setText(getString(R.string.tutorial_3_a));
        text.setText(getString(R.string.tutorial_3_b));
        setTextColor(R.color.colorPrimary);
        break;
      default:
        title.setText(getString(R.string.no_visto2));
        subtitle.setText(getString(R.string.tutorial_1_a));
        text.setText(getString(R.string.tutorial_1_b));
        setTextColor(R.color.grey_dark);
        break;
    }
    setImageCheck(position);
  }

  /**
   * color is a colour resource id resolved through context, not an ARGB value; the resolved colour
   * is applied to all three text views.
   */
  private void setTextColor(int color) {
    title.setTextColor(ContextCompat.getColor(context, color));
    subtitle.setTextColor(ContextCompat.getColor(context, color));
    text.setTextColor(ContextCompat.getColor(context, color));
  }

  /**
   * Handles only positions 0, 1 and 2. For any other value, no visibility changes and
   * lottieAnimationView keeps its previous value.
   */
  private void setImageCheck(int position) {
    switch (position) {
      case 1:
        // The "**" KeyPath matches every layer, so the whole imgVisto animation is tinted with the
        // accent colour.
        imgVisto.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filterAccent));
        imgVistoCheckCompleto.setVisibility(View.GONE);
        imgVistoCheckFuera.setVisibility(View.VISIBLE);
        imgVistoCheckNo.setVisibility(View.GONE);
        lottieAnimationView = imgVistoCheckFuera;
        break;
      case 2:
        imgVisto.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filterPrimary));
        imgVistoCheckCompleto.setVisibility(View.VISIBLE);
        imgVistoCheckFuera.setVisibility(View.GONE);
        imgVistoCheckNo.setVisibility(View.GONE);
        lottieAnimationView = imgVistoCheckCompleto;
        break;
      case 0:
        imgVisto.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filterGreyDark));
        imgVistoCheckCompleto.setVisibility(View.GONE);
        imgVistoCheckFuera.setVisibility(View.GONE);
        imgVistoCheckNo.setVisibility(View.VISIBLE);
        // Page 0 shows a static ImageView instead of a check animation, so playAnimation starts
        // only imgVisto.
        lottieAnimationView = null;
        break;
    }
  }

  private void playAnimation() {
    // The check animation starts 200 ms after imgVisto, posted through a Handler on the calling
    // thread's Looper.
    if (lottieAnimationView != null)
      new Handler().postDelayed(lottieAnimationView::playAnimation, 200);
    imgVisto.playAnimation();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Replays the animations each time the page becomes visible, but only once the fragment is
    // resumed.
    if (isVisibleToUser && isResumed()) playAnimation();
  }

}
