/*
 * Tests two fallbacks in Utils on a bare Activity that has none of the app's layouts. The first
 * opens the store link on the web when only that link resolves. The second shows a message as a
 * toast when no snackbar view can be found.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.cga.madridturismo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowSnackbarTest {

    @Test
    public void storeFallsBackToTheWebWithoutAMarketApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With this on, Robolectric throws ActivityNotFoundException for any started intent that
        // no activity resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only the web store URL is made resolvable, so any other intent irAGooglePlay tries first
        // has no activity to handle it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=x")),
                new android.content.pm.ResolveInfo());
        Utils.irAGooglePlay(activity, "x");
        assertEquals("http://play.google.com/store/apps/details?id=x",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutASnackbarViewTheMessageIsAToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty last argument and the bare activity give no view for a snackbar; the
        // coordinates play no part in the check.
        Utils.cargarRuta(activity, 40.4138, -3.6921, "");
        // The toast is shown through the main looper, so it exists only after this idle.
        ShadowLooper.idleMainLooper();
        assertEquals("Google Maps no está instalado",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());
    }
}
