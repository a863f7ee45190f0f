/*
 * Helpers for the section screens opened from the home buttons. abrir builds a screen from the
 * intent the button really started and keeps its controller in a static field, which cerrar later
 * uses to tear it down; cerrar only ever reaches the screen opened last. The other helpers read an
 * open screen's fragments, map markers and their icons, tab titles, and the text of the latest
 * toast. ubicacionEnSol and instalarGoogleMaps prepare the device before a screen is opened.
 */
package home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cga.madridturismo.R;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import utils.Constants;

/** Test helper: opens a section the way the home screen does and reads its map and toasts. */
public final class Secciones {

    /**
     * Controller of the screen opened last, replaced by each abrir and read by cerrar, so cerrar
     * needs a prior abrir.
     */
    private static ActivityController<? extends FragmentActivity> abierta;

    private Secciones() {
    }

    /** Taps the home-screen button, builds the started screen from its intent and lets the map arrive. */
    public static FragmentActivity abrir(int boton) throws Exception {
        // Storing the never-again rating answer keeps the rating dialog off the home screen used
        // to reach the section.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_settings", Context.MODE_PRIVATE)
                .edit().putInt(Constants.OPTION_SHOW_DIALOG_RATE, Constants.OPTION_RATE_NOT_SHOW_AGAIN).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(boton).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The class is read from the intent, so one helper serves every button; asSubclass throws
        // ClassCastException if the target is not a FragmentActivity.
        Class<? extends FragmentActivity> pantalla =
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        abierta = Robolectric.buildActivity(pantalla, intent).setup();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();
        return abierta.get();
    }

    /** Stops the screen opened last, so that it and its map leave the (process-wide) EventBus. */
    public static void cerrar() {
        // The lifecycle is walked down in the order pause, stop, destroy rather than jumping
        // straight to destroy.
        abierta.pause().stop().destroy();
    }

    public static <T extends Fragment> T fragmento(FragmentActivity activity, Class<T> clase) {
        // Only fragments added directly to the support manager are searched, not child fragments.
        // isInstance also matches subclasses, and the first match in list order wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (clase.isInstance(f)) return clase.cast(f);
        // Fails the calling test when no fragment of that class is present.
        throw new AssertionError("no " + clase.getSimpleName());
    }

    public static List<Marker> markers(BaseMapaFragment mapa) {
        return mapa.map.getMarkers();
    }

    public static int conIcono(List<Marker> markers, int drawable) {
        int n = 0;
        // Counts markers whose icon came from the given resource id; for example, three markers of
        // which two use that drawable give 2.
        for (Marker m : markers) if (m.getIcon().getResourceId() == drawable) n++;
        return n;
    }

    /** The custom tab views' titles, in order. */
    public static String pestanias(FragmentActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        StringBuilder titulos = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++)
            titulos.append(i > 0 ? "|" : "").append(((TextView) tabs.getTabAt(i).getCustomView()).getText());
        return titulos.toString();
    }

    public static void pestania(FragmentActivity activity, int posicion) {
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(posicion);
        // Idling after the page change lets work started by selecting the page run before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    public static String textoToast() {
        // Only works for a toast whose custom view contains R.id.message.
        TextView txt = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        return txt.getText().toString();
    }

    /** The device's location at Puerta del Sol, with the permission given. */
    public static void ubicacionEnSol() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the permissions, the location switch, the GPS provider and a last known fix
        // together, so code that checks any of them finds a GPS location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.4168);
        fix.setLongitude(-3.7038);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    public static void instalarGoogleMaps() {
        PackageInfo info = new PackageInfo();
        // Registers a package under the Google Maps package name with Robolectric's package
        // manager, so lookups of that package succeed. applicationInfo carries the same name.
        info.packageName = "com.google.android.apps.maps";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
