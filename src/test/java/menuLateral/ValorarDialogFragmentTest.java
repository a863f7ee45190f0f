/*
 * Robolectric test that each button of the rating dialog opened from HomeActivity's side menu
 * writes its own value to pref_settings and closes the dialog. The three choices run in turn on
 * one activity, so later checks also see what earlier clicks left behind.
 */
package menuLateral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cga.madridturismo.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import home.HomeActivity;
import home.HomeActivityTest;
import utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class ValorarDialogFragmentTest {

    /** Rates from the side menu with the given button. */
    private static void valorar(HomeActivity home, int button) {
        // Selects the menu item in code and idles so the fragment transaction commits before the
        // dialog is found by its tag valorar; idling after the click lets the removal commit, so
        // the tag lookup then returns null.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.menu_valorar));
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("valorar");
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("valorar"));
    }

    @Test
    public void eachChoiceIsStored() {
        HomeActivity home = HomeActivityTest.start(Constants.OPTION_RATE_NOT_SHOW_AGAIN);
        SharedPreferences prefs = home.getSharedPreferences("pref_settings", Context.MODE_PRIVATE);

        valorar(home, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, prefs.getInt(Constants.OPTION_SHOW_DIALOG_RATE, 0));
        // Positive also starts an activity whose data is the store's market URI for this package.
        assertEquals("market://details?id=com.cga.madridturismo", shadowOf(home).getNextStartedActivity().getDataString());

        valorar(home, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(3, prefs.getInt(Constants.OPTION_SHOW_DIALOG_RATE, 0));
        // The date key is still absent after both positive and neutral, so neither of them writes
        // it.
        assertFalse(prefs.contains(Constants.OPTION_DATE_DIALOG_RATE));

        long before = System.currentTimeMillis();
        valorar(home, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, prefs.getInt(Constants.OPTION_SHOW_DIALOG_RATE, 0));
        long date = prefs.getLong(Constants.OPTION_DATE_DIALOG_RATE, 0);
        // Negative stores the current time, bracketed by clock readings taken before and after the
        // click.
        assertTrue(date >= before && date <= System.currentTimeMillis());
    }
}
