/*
 * Tests the swipeable gallery that shows either drawable resources, as the metro plans do, or
 * storage paths turned into file URIs and loaded with Glide. Before each test Glide is rebuilt to
 * run all its work on the calling thread and to record every load's result in cargas. That lets
 * the tests check what was requested and what arrived once the main looper idles. The tests cover
 * the page indicator, swiping against zoom, tap-to-hide bars, which page survives recreation,
 * captions shorter than the page list, and loads that must never start.
 */
package imagenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cga.madridturismo.R;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import me.relex.circleindicator.CircleIndicator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import menuLateral.PlanosActivity;

@RunWith(RobolectricTestRunner.class)
public class ImagenesFullscreenActivityTest {

    /**
     * Captions expected on metro pages 0 and 1.
     */
    private static final String METRO1 = "Plano esquemático del Metro";
    private static final String METRO2 = "Plano cartográfico del Metro";

    /** What Glide was asked to load (the model) and what it handed over (null if it failed). */
    private final Map<Object, Object> cargas = new HashMap<>();

    /** Glide runs its loads on the calling thread, so a load is over once the main looper idles. */
    @Before
    public void setUp() throws Exception {
        // The GlideExecutor constructor taking an ExecutorService is reached by reflection. It
        // wraps a direct executor service, which runs each task on the thread that submits it.
        Constructor<GlideExecutor> constructor = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
        constructor.setAccessible(true);
        GlideExecutor directo = constructor.newInstance(MoreExecutors.newDirectExecutorService());
        // One direct executor serves source, disk-cache and animation work. tearDown clears this
        // instance after each test, so every test starts from a fresh one.
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().setSourceExecutor(directo)
                .setDiskCacheExecutor(directo).setAnimationExecutor(directo)
                .addGlobalRequestListener(new RequestListener<Object>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean first) {
                        cargas.put(model, null);
                        // Returning false lets Glide go on and deliver the failure to the target
                        // as usual; the listener only records it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target<Object> target,
                            DataSource source, boolean first) {
                        cargas.put(model, resource);
                        // Returning false lets the target still receive the resource, so the image
                        // view shows what is recorded here.
                        return false;
                    }
                }));
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Takes an existing plans screen, so one PlanosActivity can start several galleries in turn.
     */
    private static ImagenesFullscreenActivity abrirMetro(PlanosActivity planos) {
        planos.findViewById(R.id.planos_btn_metro).performClick();
        return Pantallas.siguiente(planos, ImagenesFullscreenActivity.class);
    }

    /** The gallery as detalle's photo grid opens it: storage paths, their captions, the tapped one. */
    private static ImagenesFullscreenActivity abrirFotos(String... paths) {
        // Each path doubles as its own caption.
        return abrirFotos(paths, paths);
    }

    /**
     * textos may be shorter than paths; page 0 is the one opened, and the is_firebase flag is set.
     */
    private static ImagenesFullscreenActivity abrirFotos(String[] paths, String... textos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagenesFullscreenActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("imagenes_urls", paths);
        intent.putExtra("textos", textos);
        intent.putExtra("is_firebase", true);
        return Robolectric.buildActivity(ImagenesFullscreenActivity.class, intent).setup().get();
    }

    private static String texto(ImagenesFullscreenActivity galeria) {
        return ((TextView) galeria.findViewById(R.id.fullscreen_txt)).getText().toString();
    }

    @Test
    public void plansGallerySwipesAndSharesThePage() throws Exception {
        ImagenesFullscreenActivity galeria = abrirMetro(Pantallas.planos());
        ViewPager pager = galeria.findViewById(R.id.viewpager);
        CircleIndicator indicator = galeria.findViewById(R.id.indicator);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // Two metro pages give two indicator dots, and the indicator's bottom edge lines up with
        // the pager's.
        assertEquals(2, indicator.getChildCount());
        assertEquals(pager.getBottom(), indicator.getBottom());

        Pantallas.arrastra(pager, -280);
        // A drag of −280 moves forward to page 1.
        assertEquals(1, pager.getCurrentItem());

        Pantallas.comparteLaImagen(galeria);
    }

    @Test
    public void aZoomedPageKeepsTheDragAndTheTitleFollowsThePageBothWays() {
        ImagenesFullscreenActivity galeria = abrirMetro(Pantallas.planos());
        ViewPager pager = galeria.findViewById(R.id.viewpager);
        Pantallas.tocaDosVeces(Pantallas.pagina(galeria, 0));
        Pantallas.arrastra(pager, -280);
        // With page 0 zoomed by a double tap, the same drag pans the image instead of turning the
        // page, so the pager and the caption stay on page 0.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(METRO1, texto(galeria));

        Pantallas.tocaDosVeces(Pantallas.pagina(galeria, 0));
        Pantallas.arrastra(pager, -280);
        // A second double tap returns page 0 to fit, so the drag now turns the page and the
        // caption follows. Dragging +280 brings back page 0 and its caption.
        assertEquals(METRO2, texto(galeria));
        Pantallas.arrastra(pager, 280);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(METRO1, texto(galeria));
    }

    @Test
    public void aTapOnAPageHidesThenShowsToolbarCaptionAndIndicator() {
        ImagenesFullscreenActivity galeria = abrirMetro(Pantallas.planos());
        View[] barras = {galeria.findViewById(R.id.toolbar), galeria.findViewById(R.id.fullscreen_txt),
                galeria.findViewById(R.id.indicator)};
        Pantallas.tocaUnaVez(Pantallas.pagina(galeria, 0));
        for (View barra : barras)
            assertSame(galeria.animHide, barra.getAnimation());
        assertTrue(galeria.animHide.hasEnded());

        Pantallas.tocaUnaVez(Pantallas.pagina(galeria, 0));
        // The next tap clears hideToolbar and replaces the hide animation on every bar.
        assertFalse(galeria.hideToolbar);
        for (View barra : barras)
            assertNotSame(galeria.animHide, barra.getAnimation());
    }

    @Test
    public void thePageSurvivesRecreationUntilBackIsPressed() {
        PlanosActivity planos = Pantallas.planos();
        planos.findViewById(R.id.planos_btn_metro).performClick();
        Intent intent = shadowOf(planos).getNextStartedActivity();
        ActivityController<ImagenesFullscreenActivity> controller =
                Robolectric.buildActivity(ImagenesFullscreenActivity.class, intent).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        // Recreation keeps page 1 and its caption rather than returning to the intent's start
        // page.
        controller.recreate();
        ImagenesFullscreenActivity galeria = controller.get();
        assertEquals(1, ((ViewPager) galeria.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(METRO2, texto(galeria));

        // After Back, a new gallery from the same plans screen starts at page 0 again, so Back
        // drops the page that was kept.
        galeria.onBackPressed();
        galeria = abrirMetro(planos);
        assertEquals(0, ((ViewPager) galeria.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(METRO1, texto(galeria));

        // Opened at a tapped photo, the first page swiped back to is the one that survives.
        String[] paths = {"images/arcoVictoria/01.jpg", "images/arcoVictoria/02.jpg", "images/arcoVictoria/03.jpg"};
        intent = new Intent(RuntimeEnvironment.getApplication(), ImagenesFullscreenActivity.class);
        intent.putExtra("position", 2);
        intent.putExtra("imagenes_urls", paths);
        intent.putExtra("textos", paths);
        controller = Robolectric.buildActivity(ImagenesFullscreenActivity.class, intent).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(0);
        // Worked case: opened at position 2 and swiped to 0, the recreated screen shows page 0
        // with paths[0] as its caption, not position 2.
        controller.recreate();
        assertEquals(0, ((ViewPager) controller.get().findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(paths[0], texto(controller.get()));
    }

    @Test
    public void aGalleryClosedWithoutBackLeavesNoPageForTheNext() {
        PlanosActivity planos = Pantallas.planos();
        planos.findViewById(R.id.planos_btn_metro).performClick();
        ActivityController<ImagenesFullscreenActivity> controller = Robolectric.buildActivity(
                ImagenesFullscreenActivity.class, shadowOf(planos).getNextStartedActivity()).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        // Home saves the state and stops the screen; it is closed later without Back.
        controller.pause().saveInstanceState(new Bundle()).stop().destroy();

        // The page saved by the screen destroyed without Back is not carried over, so the next
        // gallery opens at page 0 with its caption.
        ImagenesFullscreenActivity galeria = abrirMetro(planos);
        assertEquals(0, ((ViewPager) galeria.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(METRO1, texto(galeria));
    }

    @Test
    public void missingOrTooFewCaptionsLeaveTheCaptionBlank() {
        Intent planos = new Intent(RuntimeEnvironment.getApplication(), ImagenesFullscreenActivity.class);
        // Drawables only, with no textos extra, so every page shows an empty caption.
        planos.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
        ImagenesFullscreenActivity galeria = Robolectric.buildActivity(ImagenesFullscreenActivity.class, planos).setup().get();
        assertEquals("", texto(galeria));
        ((ViewPager) galeria.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals("", texto(galeria));

        // One caption for two paths: page 0 shows "uno" and page 1 an empty caption.
        galeria = abrirFotos(new String[]{"images/arcoVictoria/01.jpg", "images/arcoVictoria/02.jpg"}, "uno");
        assertEquals("uno", texto(galeria));
        ((ViewPager) galeria.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals("", texto(galeria));
    }

    @Test
    public void leavingBeforeTheStoragePathsResolveLoadsNothingAfterwards() {
        String[] paths = new String[7];
        // Seven paths, from 01.jpg to 07.jpg.
        for (int i = 0; i < paths.length; i++) paths[i] = "images/arcoVictoria/0" + (i + 1) + ".jpg";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagenesFullscreenActivity.class);
        intent.putExtra("imagenes_urls", paths);
        intent.putExtra("textos", paths);
        ActivityController<ImagenesFullscreenActivity> controller =
                Robolectric.buildActivity(ImagenesFullscreenActivity.class, intent).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(4, false);
        // The screen is destroyed before the looper idles, so any path resolution still pending
        // runs only after it is gone.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // No entry at all for page 4's URI, neither a result nor a failure, means Glide was never
        // asked to load it.
        assertFalse(cargas.containsKey(Uri.fromFile(new File(System.getProperty("storage.dir"), paths[4])).toString()));
    }

    @Test
    public void storagePathsResolveThroughTheStandInAndLoadWithGlide() {
        String[] paths = {"images/arcoVictoria/01.jpg", "images/arcoVictoria/02.jpg"};
        ImagenesFullscreenActivity galeria = abrirFotos(paths);
        assertEquals(paths[0], texto(galeria));
        for (int page = 0; page < paths.length; page++) {
            // The expected Glide model is the file URI of the path under the directory named by
            // the storage.dir property.
            String uri = Uri.fromFile(new File(System.getProperty("storage.dir"), paths[page])).toString();
            assertNotNull(uri, cargas.get(uri));
            // Glide cross-fades from its placeholder to what it loaded.
            TransitionDrawable shown = (TransitionDrawable) Pantallas.pagina(galeria, page).getDrawable();
            // Layer 1 of the transition is the drawable Glide reported ready, and layer 0 is the
            // placeholder it fades from.
            assertSame(cargas.get(uri), shown.getDrawable(1));
        }
    }

    @Test
    public void aMissingStorageObjectShowsThePlaceholderWithoutGlide() {
        ImagenesFullscreenActivity galeria = abrirFotos("images/arcoVictoria/99.jpg");
        // A path with no object behind it leaves the img_thumb_xl placeholder in place.
        assertEquals(R.drawable.img_thumb_xl, shadowOf(Pantallas.pagina(galeria, 0).getDrawable()).getCreatedFromResId());
        // cargas is empty, so Glide got no request at all, not even one that failed.
        assertTrue(cargas.isEmpty());
    }
}
