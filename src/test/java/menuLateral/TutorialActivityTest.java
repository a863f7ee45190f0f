/*
 * Robolectric tests for TutorialActivity's three-page ViewPager, checking the next label, the skip
 * visibility and when the activity finishes after clicks and a back press.
 */
package menuLateral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cga.madridturismo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import home.HomeActivityTest;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    private static TutorialActivity abrir() {
        return HomeActivityTest.abrir(R.id.menu_tutorial, TutorialActivity.class);
    }

    @Test
    public void nextWalksThePagesAndTheLastOneEnds() {
        TutorialActivity activity = abrir();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView next = activity.findViewById(R.id.tutorial_txt_next);
        String[] texts = {"Siguiente", "Siguiente", "Terminar"};
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertEquals(texts[page], next.getText().toString());
            // Skip is invisible only on the last page, where next reads Terminar and its click,
            // the fourth one, finishes the activity.
            assertEquals(page == 2 ? View.INVISIBLE : View.VISIBLE, activity.findViewById(R.id.tutorial_txt_skip).getVisibility());
            assertFalse(activity.isFinishing());
            next.performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAdvancesButSkipCloses() {
        TutorialActivity activity = abrir();
        // Back on the first page moves to page 1 and leaves the activity open, while skip then
        // finishes it.
        activity.onBackPressed();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.tutorial_txt_skip).performClick();
        assertTrue(activity.isFinishing());
    }
}
