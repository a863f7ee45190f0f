/*
 * Tests the weather screen against a local WeatherServer. @Before fixes the default time zone and
 * the server's clock, starts the server and points the static NetworkService URL at it; @After
 * undoes all three. Tests that need other data call servir, which restarts the server on a
 * temporary file. Answers arrive asynchronously, so esperar polls while running the main looper.
 */
package tiempo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import home.HomeActivity;
import service.NetworkService;
import weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class TiempoActivityTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private TimeZone zona;

    @Before
    public void arrancar() throws Exception {
        // Madrid's offset in the data file, so its times read as written there; the server's clock
        // is fixed at 15/06/2025 17:06 there.
        zona = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        System.setProperty(WeatherServer.NOW_PROPERTY, "1750000000");
        // NetworkService.URL_OPEN_WEATHER is static and outlives a test, so every start assigns it
        // again.
        NetworkService.URL_OPEN_WEATHER = WeatherServer.start();
    }

    @After
    public void parar() {
        WeatherServer.stop();
        System.clearProperty(WeatherServer.DATA_PROPERTY);
        System.clearProperty(WeatherServer.NOW_PROPERTY);
        TimeZone.setDefault(zona);
    }

    /** Restarts the server on a data file holding these lines. */
    private void servir(String... lineas) throws Exception {
        // TemporaryFolder deletes the file after the test.
        File datos = carpeta.newFile();
        Files.write(datos.toPath(), Arrays.asList(lineas));
        WeatherServer.stop();
        // The property is set between the stop and the start, so the restarted server is the one
        // that sees it.
        System.setProperty(WeatherServer.DATA_PROPERTY, datos.getPath());
        NetworkService.URL_OPEN_WEATHER = WeatherServer.start();
    }

    /** The answers arrive on the io thread and are delivered through the main looper. */
    private static void esperar(BooleanSupplier hecho) throws InterruptedException {
        // Gives up after 400 rounds of 25 ms, 10 seconds, without failing; the assertions that
        // follow report the timeout.
        for (int i = 0; i < 400 && !hecho.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Each round runs the main looper, so results posted from the io thread get delivered.
            ShadowLooper.idleMainLooper();
        }
    }

    private static TiempoActivity abrir() {
        return Robolectric.buildActivity(TiempoActivity.class).setup().get();
    }

    private static String texto(View padre, int id) {
        return ((TextView) padre.findViewById(id)).getText().toString();
    }

    @Test
    public void homeOpensMadridsWeatherAndForecast() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_btn_tiempo).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The home button must start TiempoActivity; the screen is then built with that same
        // intent.
        assertEquals(TiempoActivity.class.getName(), intent.getComponent().getClassName());

        TiempoActivity activity = Robolectric.buildActivity(TiempoActivity.class, intent).setup().get();
        RecyclerView lista = activity.findViewById(R.id.recycler);
        View celsius = activity.findViewById(R.id.txtCelsius);
        // Two requests are awaited: the adapter comes from the forecast and the visible Celsius
        // label from the current weather.
        esperar(() -> lista.getAdapter() != null && celsius.getVisibility() == View.VISIBLE);

        View raiz = activity.getWindow().getDecorView();
        assertEquals("25", texto(raiz, R.id.txtTemp));
        assertEquals("Algo de nubes", texto(raiz, R.id.txtWeather));
        assertEquals("38%", texto(raiz, R.id.txtHumidity));
        assertEquals("07:05", texto(raiz, R.id.txtSunrise));
        assertEquals("21:40", texto(raiz, R.id.txtSunset));
        assertFalse(texto(raiz, R.id.txtCurrentDate).isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.error).getVisibility());

        // 5 days every 3 hours from the next step; tapping an icon tells its description.
        assertEquals(40, lista.getAdapter().getItemCount());
        View fila = lista.getChildAt(0);
        assertEquals("15/06", texto(fila, R.id.txtDate));
        // At +02:00, 20:00 is 18:00 UTC, the first three-hour mark after the server's 17:06 local
        // clock (15:06 UTC).
        assertEquals("20:00", texto(fila, R.id.txtTime));
        assertEquals("24\u00ba", texto(fila, R.id.txtTemp));
        fila.findViewById(R.id.image).performClick();
        // The toast's view is searched with the app's R.id.message.
        assertEquals("Cielo claro", texto(ShadowToast.getLatestToast().getView(), R.id.message));
    }

    @Test
    public void errorAnswerOrNoConnectionShowsTheErrorView() throws Exception {
        // No Madrid in the data: the server answers 404; then with the server gone, no connection.
        servir("# sin ciudades");
        // Round 0 gets a 404 from the server, whose data lacks Madrid. The stop at the end of
        // round 0 leaves nothing listening, so round 1 fails to connect. Both must end in the
        // error view.
        for (int vez = 0; vez < 2; vez++) {
            TiempoActivity activity = abrir();
            View error = activity.findViewById(R.id.error);
            esperar(() -> error.getVisibility() == View.VISIBLE);

            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.scroll).getVisibility());
            // Celsius is made invisible rather than gone, so it keeps its place in the layout.
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.txtCelsius).getVisibility());
            WeatherServer.stop();
        }
    }

    @Test
    public void forecastFailureIsOnlyLogged() throws Exception {
        // The forecast names a condition the data lacks, so only that request fails (500).
        servir("city,Madrid,7200,07:05,21:40", "now,Madrid,24.6,38,1016,801",
                "day,Madrid,0,15.2,27.8,40,3.0,10,0,999", "cond,801,02", "text,801,es,algo de nubes");
        TiempoActivity activity = abrir();
        View celsius = activity.findViewById(R.id.txtCelsius);
        // Waits for both the current weather on screen and a log under the activity's tag.
        esperar(() -> celsius.getVisibility() == View.VISIBLE && !ShadowLog.getLogsForTag("TiempoActivity").isEmpty());

        assertEquals(View.VISIBLE, celsius.getVisibility());
        // Exactly one entry is logged: the failed forecast request.
        assertEquals(1, ShadowLog.getLogsForTag("TiempoActivity").size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scroll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.error).getVisibility());
        // The forecast failed, so no adapter is ever set on the list.
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter());
    }

    @Test
    public void iconCodesPickTheirAnimation() {
        // Day and night differ only for 01, 02 and 10; unknown codes fall back to d01.
        String[] codigos = {"01d", "01n", "02d", "02n", "03n", "04n", "09n", "10d", "10n", "11n", "13n", "50n", "99d"};
        int[] animaciones = {R.raw.d01, R.raw.n01, R.raw.d02, R.raw.n02, R.raw.d03, R.raw.d04, R.raw.d09,
                R.raw.d10, R.raw.n10, R.raw.d11, R.raw.d13, R.raw.d50, R.raw.d01};
        for (int i = 0; i < codigos.length; i++) {
            // The code is passed as the failure message, so a mismatch names the code that picked
            // the wrong animation.
            assertEquals(codigos[i], animaciones[i], TiempoActivity.getImageWeather(codigos[i]));
        }
    }
}
