/*
 * Robolectric tests for EstadisticasActivity that seed pref_garvino with seen states, open the
 * screen from the home menu, then read the three CircularProgressBar rings and the list dialog
 * that a group's row opens.
 */
package menuLateral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.cga.madridturismo.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import home.HomeActivityTest;
import views.CircularProgressBar;

@RunWith(RobolectricTestRunner.class)
public class EstadisticasActivityTest {

    /**
     * Takes name and state pairs, storing each state as an int under the name plus _visto; an odd
     * count throws on the missing state, a non-number throws NumberFormatException, and no
     * arguments leave the store empty.
     */
    private static EstadisticasActivity abrir(String... vistos) {
        android.content.SharedPreferences.Editor garvino = RuntimeEnvironment.getApplication()
                .getSharedPreferences("pref_garvino", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < vistos.length; i += 2) garvino.putInt(vistos[i] + "_visto", Integer.parseInt(vistos[i + 1]));
        garvino.commit();
        EstadisticasActivity activity = HomeActivityTest.abrir(R.id.menu_estadisticas, EstadisticasActivity.class);
        // Advances the main looper two seconds so work the screen posted with a delay has run
        // before the rings are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static CircularProgressBar anillo(EstadisticasActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void ringsCountSeenStatesAndAGroupOpensItsList() {
        EstadisticasActivity activity = abrir("museoPrado", "2", "zoo", "1", "faunia", "1");
        int[] rings = {R.id.estadisticas_circulo_1, R.id.estadisticas_circulo_2, R.id.estadisticas_circulo_3};
        // One place in state 2 gives 1/62 ≈ 1.6, rounded to 2; two in state 1 give 3.2, rounded to
        // 3; the 59 unseen give 95.2, rounded to 95.
        int[] progress = {2, 3, 95}; // rounded share of the 62 places
        for (int i = 0; i < rings.length; i++) {
            assertEquals(progress[i], anillo(activity, rings[i]).getProgress());
        }

        activity.findViewById(R.id.estadisticas_bg2).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.popup_estadisticas_listview);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(list.getAdapter().getItem(i));
        assertEquals(List.of("Faunia", "Zoo Aquarium de Madrid"), names);
    }

    @Test
    public void anEmptyGroupShowsZeroAndOpensNothing() {
        EstadisticasActivity activity = abrir();
        assertEquals(0, anillo(activity, R.id.estadisticas_circulo_1).getProgress());
        // With nothing seen the first ring is 0 and the third holds every place at 100; the empty
        // group's row opens no dialog, so getLatestDialog stays null.
        assertEquals(100, anillo(activity, R.id.estadisticas_circulo_3).getProgress());
        activity.findViewById(R.id.estadisticas_bg1).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
