/*
 * Robolectric tests for AjustesActivity that click its rows, switches and reset row, then read
 * pref_settings, pref_garvino, the window flags and the default EventBus sticky events to see each
 * setting take effect. Most tests open the screen through HomeActivityTest.abrir; the map test
 * builds it directly so it can drive the lifecycle to destroy.
 */
package menuLateral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.cga.madridturismo.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import events.LoadInitalMapPosition;
import home.HomeActivityTest;

@RunWith(RobolectricTestRunner.class)
public class AjustesActivityTest {

    /**
     * Masks the window's layout flags for the FLAG_KEEP_SCREEN_ON bit alone.
     */
    private static boolean pantallaEncendida(AjustesActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void rowsAndSwitchesStoreTheirKeys() {
        AjustesActivity activity = HomeActivityTest.abrir(R.id.menu_ajustes, AjustesActivity.class);
        SharedPreferences prefs = activity.getSharedPreferences("pref_settings", Context.MODE_PRIVATE);
        int[] rows = {R.id.config_bg_apagar, R.id.config_bg_mapa, R.id.config_bg_mensajes, R.id.config_bg_imagenes};
        int[] switches = {R.id.config_chk_apagar, R.id.config_chk_mapa, R.id.config_chk_mensajes, R.id.config_chk_imagenes};
        String[] keys = {"setting_apagar_pantalla", "setting_mapa", "setting_mensajes", "imagenes_wifi"};
        // Parallel arrays: index i pairs a row, its switch, its preference key and the value that
        // key starts from.
        boolean[] defaults = {true, true, true, false};
        for (int i = 0; i < keys.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // With the default as fallback, this passes only if the row click wrote the opposite
            // value; the next check's opposite fallback passes only if the switch click wrote the
            // default back, e.g. imagenes_wifi goes false, true, false.
            assertEquals(keys[i], !defaults[i], prefs.getBoolean(keys[i], defaults[i]));
            activity.findViewById(switches[i]).performClick();
            assertEquals(keys[i], defaults[i], prefs.getBoolean(keys[i], !defaults[i]));
        }
    }

    @Test
    public void keepScreenOnFollowsTheSwitchAtOnce() {
        AjustesActivity activity = HomeActivityTest.abrir(R.id.menu_ajustes, AjustesActivity.class);
        // The keep-screen-on setting starts true, and the switch and the row then clear and
        // restore the flag without reopening the screen.
        assertTrue(pantallaEncendida(activity));
        activity.findViewById(R.id.config_chk_apagar).performClick();
        assertFalse(pantallaEncendida(activity));
        activity.findViewById(R.id.config_bg_apagar).performClick();
        assertTrue(pantallaEncendida(activity));
    }

    private static final String[] POSICION = {"setting_zoom_mapa", "setting_lat_mapa", "setting_long_mapa"};

    private static void guardarPosicion(SharedPreferences prefs) {
        for (String key : POSICION) prefs.edit().putFloat(key, 1f).commit();
    }

    private static int posicionGuardada(SharedPreferences prefs) {
        int n = 0;
        for (String key : POSICION) if (prefs.contains(key)) n++;
        return n;
    }

    @Test
    public void mapSettingDropsTheSavedPositionWhenTurnedOnOrLeftOff() {
        // Built directly so the controller can pause, stop and destroy this instance later.
        ActivityController<AjustesActivity> controller = Robolectric.buildActivity(AjustesActivity.class).setup();
        AjustesActivity activity = controller.get();
        SharedPreferences prefs = activity.getSharedPreferences("pref_settings", Context.MODE_PRIVATE);
        guardarPosicion(prefs);
        // The map setting starts true, so this click turns it off, and the saved position must
        // stay while the screen is open.
        activity.findViewById(R.id.config_bg_mapa).performClick();
        assertEquals(3, posicionGuardada(prefs));

        // The default EventBus is process-wide, so clearing sticky events first lets the next
        // check prove this click posted LoadInitalMapPosition.
        EventBus.getDefault().removeAllStickyEvents();
        activity.findViewById(R.id.config_bg_mapa).performClick();
        assertNotNull(EventBus.getDefault().getStickyEvent(LoadInitalMapPosition.class));
        assertEquals(0, posicionGuardada(prefs));

        guardarPosicion(prefs);
        activity.findViewById(R.id.config_chk_mapa).performClick();
        // Turning the setting off again and then destroying the activity must also drop all three
        // keys.
        controller.pause().stop().destroy();
        assertEquals(0, posicionGuardada(prefs));
    }

    @Test
    public void resetClearsSeenPlacesOnlyWhenConfirmed() {
        AjustesActivity activity = HomeActivityTest.abrir(R.id.menu_ajustes, AjustesActivity.class);
        SharedPreferences garvino = activity.getSharedPreferences("pref_garvino", Context.MODE_PRIVATE);
        garvino.edit().putInt("museoPrado_visto", 2).commit();
        int[] buttons = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        // Negative first, then positive: the check at the top of each pass shows the entry is
        // there at start and survives cancelling.
        for (int button : buttons) {
            assertTrue(garvino.contains("museoPrado_visto"));
            activity.findViewById(R.id.config_bg_resetear).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(garvino.getAll().isEmpty());
    }
}
