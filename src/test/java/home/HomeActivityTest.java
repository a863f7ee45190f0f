/*
 * Drives the home screen under Robolectric. start stores a rating answer before the activity is
 * built, and that answer decides whether the dialog tagged "valorar" appears. The tests check that
 * each side-menu item starts its own screen, that the dialog shows only for some stored answers,
 * and that location is requested only while it is not granted. abrir lets other tests reach a
 * side-menu screen built from the intent the menu really started.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.cga.madridturismo.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import menuLateral.AjustesActivity;
import menuLateral.EstadisticasActivity;
import menuLateral.PoliticaActivity;
import menuLateral.TutorialActivity;
import utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * commit writes the option synchronously, so the activity built next already sees it. Idling
     * the main looper then runs pending work, such as the dialog's fragment transaction, so
     * callers can look it up at once.
     */
    public static HomeActivity start(int rateOption) {
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", Context.MODE_PRIVATE)
                .edit().putInt(Constants.OPTION_SHOW_DIALOG_RATE, rateOption).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens a screen from the side menu, as the app does: the started intent built into the screen. */
    public static <T extends Activity> T abrir(int menuItem, Class<T> pantalla) {
        // The never-again answer keeps the rating dialog from being added to the home screen.
        HomeActivity home = start(Constants.OPTION_RATE_NOT_SHOW_AGAIN);
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(menuItem));
        // getNextStartedActivity takes the intent the menu item started, so the screen is built
        // with the same extras the app passes.
        T activity = Robolectric.buildActivity(pantalla, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void sideMenuOpensEachScreen() {
        HomeActivity activity = start(Constants.OPTION_RATE_NOT_SHOW_AGAIN);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        int[] items = {R.id.menu_estadisticas, R.id.menu_ajustes, R.id.menu_tutorial, R.id.menu_politica};
        Class<?>[] screens = {EstadisticasActivity.class, AjustesActivity.class, TutorialActivity.class, PoliticaActivity.class};
        ShadowActivity shadow = shadowOf(activity);
        // Each selection starts one activity, and getNextStartedActivity removes it from the
        // queue, so every pass reads only the intent just started.
        for (int i = 0; i < items.length; i++) {
            MenuItem item = nav.getMenu().findItem(items[i]);
            activity.onNavigationItemSelected(item);
            Intent next = shadow.getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // The rating item adds a fragment instead of starting an activity. It is looked up only
        // after the idle, which runs the pending transaction.
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.menu_valorar));
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("valorar"));
    }

    @Test
    public void startShowsRatingUntilAnsweredForGood() {
        int[] options = {Constants.OPTION_RATE_NOT_SHOWN, Constants.OPTION_RATE_CLICKED,
                Constants.OPTION_RATE_SHOW_LATER, Constants.OPTION_RATE_NOT_SHOW_AGAIN};
        // Expected results in the same order as options: not shown and show later bring up the
        // dialog, while clicked and never again do not.
        boolean[] shown = {true, false, true, false};
        for (int i = 0; i < options.length; i++) {
            HomeActivity activity = start(options[i]);
            assertEquals("option " + options[i], shown[i],
                    activity.getSupportFragmentManager().findFragmentByTag("valorar") != null);
        }
    }

    @Test
    public void startAsksForLocationOnlyWhenNotGranted() {
        // No location permission has been granted yet, so this start asks for fine location with
        // the app's request code.
        ShadowActivity shadow = shadowOf(start(Constants.OPTION_RATE_CLICKED));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Constants.PERMISSIONS_CODE_LOCATION, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        // Both location permissions are granted from here on for the application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The new activity has its own shadow, so null means this second start asked for nothing.
        assertNull(shadowOf(start(Constants.OPTION_RATE_CLICKED)).getLastRequestedPermission());
    }
}
