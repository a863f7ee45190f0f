/*
 * Steps through a three-page tutorial in a ViewPager, changing the status bar color, footer color
 * and button labels for each page. pos mirrors the selected page and decides what back does:
 * before the last page it moves forward, and on the last page it closes. Next advances one page
 * or, past the end, takes the same back path, while Skip closes at once. Position 2 is treated as
 * the last page and 3 as the page count throughout.
 */
package menuLateral;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.cga.madridturismo.R;

import home.BaseActivity;

import me.relex.circleindicator.CircleIndicator;

import utils.Utils;

public class TutorialActivity extends BaseActivity implements View.OnClickListener {

	private ViewPager viewPager;
	private CircleIndicator indicator;
	private TextView txtSkip, txtNext;
	private View footer;
	private int pos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorial);

		setViews();

		setData();
	}

	private void setViews() {
		// onPageSelected runs only on later page changes, so the first page's status bar color is
		// applied here.
		setStatusBarColor(0);

		viewPager = findViewById(R.id.viewpager);
		indicator = findViewById(R.id.indicator);

		txtSkip = findViewById(R.id.tutorial_txt_skip);
		txtSkip.setOnClickListener(this);

		txtNext = findViewById(R.id.tutorial_txt_next);
		txtNext.setOnClickListener(this);

		footer = findViewById(R.id.tutorial_footer);
	}

	private void setData() {
		TutorialPagerAdapter adapter = new TutorialPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);

		// listener de cambios de pantalla
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				pos = position;
				setStatusBarColor(position);

				setFooter(position);

				// On the last page Next reads as end, and Skip is hidden but keeps its space
				// because it is INVISIBLE.
				if (position == 2) {
					txtNext.setText(getString(R.string.end));
					txtSkip.setVisibility(View.INVISIBLE);

				} else {
					txtNext.setText(getString(R.string.next));
					txtSkip.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		indicator.setViewPager(viewPager);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tutorial_txt_next:
				next();
				break;
			case R.id.tutorial_txt_skip:
				// Setting pos to 2 makes onBackPressed close instead of advance; both buttons stop
				// taking clicks first, so a second tap cannot repeat it.
				pos = 2;
				txtSkip.setClickable(false);
				txtNext.setClickable(false);
				onBackPressed();
				break;
		}
	}

	private void next() {
		int current = viewPager.getCurrentItem() + 1;
		// e.g. from page 1, current is 2 and the pager moves there; from page 2, current is 3 and
		// control goes to onBackPressed, where pos is 2, so the screen closes.
		if (current < 3) {
			viewPager.setCurrentItem(current);
		} else {
			onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so the system back button walks forward through the
		// pages like Next.
		if (pos != 2) {
			next();
		} else {
			Utils.closeActivity(this);
		}
	}

	private void setStatusBarColor(int position){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			// setStatusBarColor takes effect only while the window draws the system bar
			// backgrounds.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			switch (position) {
				case 1:
					window.setStatusBarColor(getResources().getColor(R.color.colorAccentDark));
					break;
				case 2:
					window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
					break;
				default:
					window.setStatusBarColor(getResources().getColor(android.R.color.black));
					break;
			}
		}
	}

	private void setFooter(int position){
		// Positions outside 0 to 2 leave the footer color as it was.
		switch (position){
			case 0:
				footer.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_dark));
				break;
			case 1:
				footer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
				break;
			case 2:
				footer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
				break;
		}
	}
}
