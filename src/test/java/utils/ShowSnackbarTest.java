package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cga.madridturismo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowSnackbarTest {

    /** A screen whose layout holds the snackbar's CoordinatorLayout, as route screens do. */
    private static Activity pantallaConSnackbar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout root = new RelativeLayout(activity);
        CoordinatorLayout snackbar = new CoordinatorLayout(activity);
        snackbar.setId(R.id.snackbar);
        root.addView(snackbar, new RelativeLayout.LayoutParams(-1, -1));
        activity.setContentView(root);
        return activity;
    }

    @Test
    public void routeWithoutGoogleMapsOffersTheStoreUntilTapped() {
        Activity activity = pantallaConSnackbar();
        Utils.cargarRuta(activity, 40.4138, -3.6921, "Museo del Prado");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View snackbar = activity.findViewById(R.id.snackbar);
        assertEquals("Google Maps no está instalado",
                ((TextView) snackbar.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        snackbar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("market://details?id=com.google.android.apps.maps",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void storeFallsBackToTheWebWithoutAMarketApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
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
        Utils.cargarRuta(activity, 40.4138, -3.6921, "");
        ShadowLooper.idleMainLooper();
        assertEquals("Google Maps no está instalado",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.airbnb.lottie.R.id.message)).getText().toString());
    }
}
