/*
 * Robolectric tests for the monument detail screen, opened as a user would: from the monument
 * list's row, then with one tab selected. They cover the tab set and its mode, the share menu, and
 * the information tab's rows with their intents, permission request and greyed states. They also
 * cover the expandable description, photo loading and the gallery, and the audio guide's player,
 * seek, volume and track buttons, including player release and state restore. Shared helpers find
 * fragments, read texts and drawable resource ids, and poll with esperar for work that finishes
 * off the main thread.
 */
package detalle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cga.madridturismo.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import events.UpdateLista;
import events.UpdateMapa;
import garvino.GarvinoDesc;
import imagenes.ImagenesFullscreenActivity;
import imagenes.Pantallas;
import lista.HomeListaActivity;
import lista.HomeListaActivityTest;
import menuLateral.PlanosActivity;

@RunWith(RobolectricTestRunner.class)
public class DetalleActivityTest {

    /**
     * Every MediaPlayer the shadow creates, in creation order, so the last entry belongs to the
     * most recent play.
     */
    private final List<MediaPlayer> creados = new ArrayList<>();

    @Before
    public void reproductor() {
        // as in start.AppStart: the tracks in assets/audios are 3-second tones, ready at once
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Registered before any screen opens, so no player is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> creados.add(player));
    }

    @After
    public void limpiar() {
        // Every test goes through abrir and therefore HomeListaActivityTest.abrirLista; its
        // cleanup is delegated back to that class.
        HomeListaActivityTest.cerrarListas();
    }

    /** The detail as the app opens it: home → "Monumentos" → the monument's row, then one tab. */
    static DetalleActivity abrir(String codigo, int tab) {
        // Under Robolectric the row tap only records the intent, so it is taken and used to build
        // the detail by hand.
        ActivityController<HomeListaActivity> controller = HomeListaActivityTest.abrirLista();
        HomeListaActivity lista = controller.get();
        HomeListaActivityTest.fila(lista, codigo).findViewById(R.id.home_row_bg).performClick();
        Intent intent = shadowOf(lista).getNextStartedActivity();
        // The list is paused and stopped, as it would be behind the detail.
        controller.pause().stop();
        DetalleActivity detalle = Robolectric.buildActivity(DetalleActivity.class, intent).setup().get();
        // The looper is idled after setup and again after selecting the tab, so posted fragment
        // work completes before the caller inspects views.
        ShadowLooper.idleMainLooper();
        ((TabLayout) detalle.findViewById(R.id.tabs)).getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        return detalle;
    }

    static <T extends Fragment> T fragmento(DetalleActivity detalle, Class<T> clase) {
        // Returns the first fragment of the class in the activity's manager, or null if there is
        // none; the tab fragments are found this way.
        for (Fragment f : detalle.getSupportFragmentManager().getFragments())
            if (clase.isInstance(f)) return clase.cast(f);
        return null;
    }

    static String texto(View raiz, int id) {
        return ((TextView) raiz.findViewById(id)).getText().toString();
    }

    static int imagen(View raiz, int id) {
        // Reads through the shadow the resource id that the ImageView's current drawable was
        // created from.
        return shadowOf(((ImageView) raiz.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void esperar(BooleanSupplier hecho) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each
        // time so callbacks posted by background loading run. The final assert fails if the
        // condition never came true.
        for (int i = 0; i < 100 && !hecho.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(hecho.getAsBoolean());
    }

    @Test
    public void tabsComeFromTheArraysWithAudioOnlyWhereTheMonumentHasIt() {
        String[] codigos = {"arcoVictoria", "palacioReal"};
        String[][] nombres = {{"Información", "Descripción", "Fotos"}, {"Información", "Descripción", "Fotos", "Audioguía"}};
        // The first monument has no audio and gets three tabs in fixed mode; the second has four
        // tabs, including audio, in scrollable mode.
        int[] modos = {TabLayout.MODE_FIXED, TabLayout.MODE_SCROLLABLE};
        for (int c = 0; c < codigos.length; c++) {
            DetalleActivity detalle = abrir(codigos[c], 0);
            TabLayout tabs = detalle.findViewById(R.id.tabs);
            assertEquals(modos[c], tabs.getTabMode());
            String[] titulos = new String[tabs.getTabCount()];
            for (int i = 0; i < titulos.length; i++)
                titulos[i] = texto(tabs.getTabAt(i).getCustomView(), R.id.txtTab);
            assertArrayEquals(nombres[c], titulos);
        }
    }

    @Test
    public void toolbarTitleAndShareFromTheMenu() {
        DetalleActivity detalle = abrir("palacioReal", 0);
        assertEquals("Palacio Real", detalle.getTitle().toString());
        // The share item starts a chooser that wraps a text intent; the text combines the monument
        // name with a store link.
        shadowOf(detalle).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(detalle).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Visita Palacio Real con toda la información en Madrid Turismo: "
                        + "https://play.google.com/store/apps/details?id=com.cga.madridturismo",
                envio.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void infoTabRowsOpenRoutePhoneWebMailAndPlans() {
        Context app = RuntimeEnvironment.getApplication();
        DetalleActivity detalle = abrir("palacioReal", 0);
        View info = fragmento(detalle, DetalleInfoFragment.class).getView();
        assertEquals("Austrias", texto(info, R.id.home_row_txt_distrito));
        assertEquals("Edificio", texto(info, R.id.home_row_txt_tipo));
        assertEquals(R.drawable.img_valoracion_10, imagen(info, R.id.home_row_img_valoracion));
        // Hours and fees are compared with the app's own resource strings rather than literals.
        assertEquals(app.getString(R.string.consulta_web_horarios), texto(info, R.id.oficinas_row_txt_hor));
        assertEquals(app.getString(R.string.consulta_web_tarifas), texto(info, R.id.oficinas_row_txt_tar));

        // without the Maps app a snackbar says so and its action opens the store; with it, a walking route opens
        info.findViewById(R.id.oficinas_row_bg_dir).performClick();
        ShadowLooper.idleMainLooper();
        // Without the maps package no activity starts, and a snackbar shows instead.
        assertNull(shadowOf(detalle).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // still there a second later
        View snackbar = detalle.findViewById(R.id.snackbar);
        assertEquals("Google Maps no está instalado", texto(snackbar, com.google.android.material.R.id.snackbar_text));
        snackbar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("market://details?id=com.google.android.apps.maps", shadowOf(detalle).getNextStartedActivity().getDataString());
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        // Installing the package in the shadow package manager makes the same row start a route in
        // that app.
        shadowOf(app.getPackageManager()).installPackage(maps);
        info.findViewById(R.id.oficinas_row_bg_dir).performClick();
        Intent ruta = shadowOf(detalle).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", ruta.getComponent().getPackageName());
        // The destination ends with the monument name and the city, followed by walking mode.
        assertTrue(ruta.getDataString().endsWith("(Palacio Real, Madrid)&travelmode=walking"));

        // the phone asks for the permission first, then offers the number
        info.findViewById(R.id.oficinas_row_bg_tel).performClick();
        // CALL_PHONE is not granted yet, so the first tap only requests it, with request code 125.
        assertEquals(125, shadowOf(detalle).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, a tap shows a dialog whose positive button starts the
        // dial intent.
        info.findViewById(R.id.oficinas_row_bg_tel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The number is passed exactly as shown, spaces included.
        assertEquals("tel:91 454 87 00", shadowOf(detalle).getNextStartedActivity().getDataString());

        info.findViewById(R.id.oficinas_row_bg_web).performClick();
        assertEquals("http://www.patrimonionacional.es/real-sitio/palacios/6039", shadowOf(detalle).getNextStartedActivity().getDataString());
        info.findViewById(R.id.oficinas_row_bg_email).performClick();
        // Like the bus screen, the email row goes through a chooser that carries the mail intent.
        Intent correo = shadowOf(detalle).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:info@patrimonionacional.es", correo.getDataString());

        // metro "Ópera;2;5;0|Sol;1;2;3" and cercanías "Sol;C-3;C-4"
        assertEquals("Ópera", texto(info, R.id.mapa_info_txt_metro1));
        assertEquals("Sol", texto(info, R.id.mapa_info_txt_metro2));
        assertEquals(R.drawable.ic_metro_0, imagen(info, R.id.mapa_info_img_metro1_3));
        assertEquals(View.VISIBLE, info.findViewById(R.id.mapa_info_img_metro2_3).getVisibility());
        assertEquals("C-4", texto(info, R.id.mapa_info_txt_cercanias_2));
        assertEquals(View.GONE, info.findViewById(R.id.mapa_info_txt_cercanias_3).getVisibility());
        int[] filas = {R.id.mapa_info_bg_metro2, R.id.mapa_info_bg_cercanias};
        int[][] planos = {PlanosActivity.getMetroImagenes(), PlanosActivity.getCercaniasImagenes()};
        // The second metro row and the cercanías row open the gallery with the same plan images
        // PlanosActivity exposes.
        for (int i = 0; i < filas.length; i++) {
            info.findViewById(filas[i]).performClick();
            Intent plano = shadowOf(detalle).getNextStartedActivity();
            assertEquals(ImagenesFullscreenActivity.class.getName(), plano.getComponent().getClassName());
            assertArrayEquals(planos[i], plano.getIntArrayExtra("imagenes_drawables"));
        }
    }

    @Test
    public void outsideOnlyMonumentShowsItsHoursGreysMissingContactsAndItsSeenButtonPostsUpdates() {
        // This monument has no phone, web or email.
        DetalleActivity detalle = abrir("arcoVictoria", 0);
        View info = fragmento(detalle, DetalleInfoFragment.class).getView();
        assertEquals("Acceso libre.", texto(info, R.id.oficinas_row_txt_hor));
        assertEquals("Entrada gratuita.", texto(info, R.id.oficinas_row_txt_tar));
        for (int id : new int[]{R.id.oficinas_row_bg_tel, R.id.oficinas_row_bg_web, R.id.oficinas_row_bg_email}) {
            // Missing contacts get no click listener and are drawn at alpha 0.3.
            assertFalse(info.findViewById(id).hasOnClickListeners());
            assertEquals(0.3f, info.findViewById(id).getAlpha(), 0.001f);
        }
        // Rows with no data, the second metro station and the second transport entry, are hidden.
        assertEquals(View.GONE, info.findViewById(R.id.mapa_info_bg_metro2).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.oficinas_row_bg_tra2).getVisibility());

        info.findViewById(R.id.listview_row_fab).performClick();
        // The seen button stores 2 under the code plus "_visto" in pref_garvino, and posts sticky
        // update events for the list and the map.
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("pref_garvino", Context.MODE_PRIVATE).getInt("arcoVictoria_visto", -1));
        assertNotNull(EventBus.getDefault().getStickyEvent(UpdateLista.class));
        assertNotNull(EventBus.getDefault().getStickyEvent(UpdateMapa.class));
    }

    @Test
    public void descriptionTabExpandsEachSection() {
        DetalleActivity detalle = abrir("palacioReal", 1);
        RecyclerView recycler = detalle.findViewById(R.id.recyclerview);
        // Collapsed, the list has two items, and position 1 is the "Qué ver" header.
        assertEquals(2, recycler.getAdapter().getItemCount());
        View cabecera = recycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Qué ver", texto(cabecera, R.id.expandable_parent_txt));
        // Expanding inserts one child after the header, giving 3. Its text matches GarvinoDesc's
        // second entry for the monument.
        cabecera.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertEquals(GarvinoDesc.devolverInfoDetalleInicial("palacioReal").get(1).getTexto(),
                texto(recycler.findViewHolderForAdapterPosition(2).itemView, R.id.detalle_desc_row_txt));
        // After expanding, the header's top line is visible.
        assertEquals(View.VISIBLE, cabecera.findViewById(R.id.oficinas_row_line_top).getVisibility());
    }

    @Test
    public void photosTabLoadsFromStorageAndATapOpensTheGalleryThatSharesThePhoto() throws Exception {
        // Tab 2 is the photos tab; this monument has seven photos.
        DetalleActivity detalle = abrir("bancoEspana", 2);
        RecyclerView recycler = detalle.findViewById(R.id.detalle_fotos_recycler);
        assertEquals(7, recycler.getAdapter().getItemCount());
        // Scrolled first, so that position 5 is laid out before its view holder is read.
        recycler.scrollToPosition(5);
        ShadowLooper.idleMainLooper();
        View foto = recycler.findViewHolderForAdapterPosition(5).itemView;
        // The test expects the click listener only once the photo has loaded, so it polls rather
        // than checking at once.
        esperar(() -> foto.hasOnClickListeners());
        assertEquals(View.GONE, foto.findViewById(R.id.detalle_fotos_item_progress).getVisibility());
        foto.performClick();
        Intent galeria = shadowOf(detalle).getNextStartedActivity();
        assertEquals(5, galeria.getIntExtra("position", -1));
        // Position 5 maps to 06.jpg, so file numbers are the index plus one, written with two
        // digits.
        assertEquals("images/bancoEspana/06.jpg", galeria.getStringArrayExtra("imagenes_urls")[5]);
        assertEquals(7, galeria.getStringArrayExtra("textos").length);
        // The gallery is built from the same intent to check that it opens on position 5's
        // caption.
        ImagenesFullscreenActivity visor = Robolectric.buildActivity(ImagenesFullscreenActivity.class, galeria).setup().get();
        assertEquals("Detalle del reloj del chaflán", texto(visor.getWindow().getDecorView(), R.id.fullscreen_txt));

        // Glide cross-fades to the photo; the share sends the photo's pixels.
        ImageView pagina = Pantallas.pagina(visor, 5);
        // A TransitionDrawable here means the cross-fade has started, with the loaded bitmap as
        // layer 1.
        esperar(() -> pagina.getDrawable() instanceof TransitionDrawable);
        Uri compartida = Pantallas.comparteLaImagen(visor);
        Bitmap cargada = ((BitmapDrawable) ((TransitionDrawable) pagina.getDrawable()).getDrawable(1)).getBitmap();
        // The shared Uri is decoded and compared pixel by pixel with that layer.
        assertTrue(cargada.sameAs(BitmapFactory.decodeStream(visor.getContentResolver().openInputStream(compartida))));
    }

    @Test
    public void photosLoadWhateverDigitsTheLanguageWrites() throws Exception {
        Locale idioma = Locale.getDefault();
        // Uses a locale whose formatted digits may differ from ASCII; the expected path still
        // reads 01.jpg.
        Locale.setDefault(new Locale("ar"));
        try {
            DetalleActivity detalle = abrir("bancoEspana", 2);
            RecyclerView recycler = detalle.findViewById(R.id.detalle_fotos_recycler);
            View foto = recycler.findViewHolderForAdapterPosition(0).itemView;
            esperar(foto::hasOnClickListeners);
            foto.performClick();
            assertEquals("images/bancoEspana/01.jpg",
                    shadowOf(detalle).getNextStartedActivity().getStringArrayExtra("imagenes_urls")[0]);
        } finally {
            // Restores the JVM-wide default so later tests are not run in this locale.
            Locale.setDefault(idioma);
        }
    }

    @Test
    public void photosMissingFromStorageShowThePlaceholderAndOpenNothing() throws Exception {
        DetalleActivity detalle = abrir("palacioReal", 2);
        RecyclerView recycler = detalle.findViewById(R.id.detalle_fotos_recycler);
        View foto = recycler.findViewHolderForAdapterPosition(0).itemView;
        // Waits for the spinner to hide, then checks that the placeholder is shown and no click
        // listener was set.
        esperar(() -> foto.findViewById(R.id.detalle_fotos_item_progress).getVisibility() == View.GONE);
        assertEquals(R.drawable.img_thumb_m, imagen(foto, R.id.detalle_fotos_item_img));
        assertFalse(foto.hasOnClickListeners());
    }

    @Test
    public void audioTabPlaysPausesSeeksAndFollowsTheVolume() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The volume is set before opening, so the tab reads 7 when it is created.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        DetalleActivity detalle = abrir("palacioReal", 3);
        DetalleAudioFragment fragmento = fragmento(detalle, DetalleAudioFragment.class);
        View vista = fragmento.getView();
        assertEquals("Fachada principal", texto(vista, R.id.descripcion));
        // The provider's 3000 ms duration is shown as 00:03.
        assertEquals("00:03", texto(vista, R.id.totalTime));
        assertEquals("7", texto(vista, R.id.minVolume));
        // The icon follows the level: 7 gives ic_volume_3, 3 gives ic_volume_2 and 12 gives
        // ic_volume_4.
        assertEquals(R.drawable.ic_volume_3, imagen(vista, R.id.imgVolume));

        vista.findViewById(R.id.play).performClick();
        MediaPlayer player = creados.get(creados.size() - 1);
        assertTrue(player.isPlaying());
        // About 1.1 s into the 3 s track the time bar must have moved, but not to the end.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        SeekBar tiempo = vista.findViewById(R.id.seekbarTime);
        assertTrue(tiempo.getProgress() > 0 && tiempo.getProgress() < 100);
        vista.findViewById(R.id.play).performClick();
        assertFalse(player.isPlaying());

        tiempo.setProgress(50);
        // setProgress does not simulate a user drag, so onStopTrackingTouch is called by hand;
        // that call applies the seek, here to 1000 ms.
        fragmento.onStopTrackingTouch(tiempo);
        ShadowLooper.idleMainLooper();
        assertEquals(1000, player.getCurrentPosition());

        SeekBar volumen = vista.findViewById(R.id.seekbarVolume);
        volumen.setProgress(3);
        fragmento.onStopTrackingTouch(volumen);
        assertEquals("3", texto(vista, R.id.minVolume));
        assertEquals(R.drawable.ic_volume_2, imagen(vista, R.id.imgVolume));
        // Bar level 3 also sets the player's own volume, to 0.2.
        assertEquals(0.2f, shadowOf(player).getLeftVolume(), 0.001f);
        // Tapping the icon sets the bar to 10.
        vista.findViewById(R.id.imgVolume).performClick();
        assertEquals(10, volumen.getProgress());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 12, 0);
        // A volume-up key sent to the activity makes the bar read the new system level of 12.
        detalle.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(12, volumen.getProgress());
        assertEquals(R.drawable.ic_volume_4, imagen(vista, R.id.imgVolume));
    }

    @Test
    public void aPlayerIsReleasedWhenAnotherTakesItsPlace() {
        DetalleActivity detalle = abrir("palacioReal", 3);
        detalle.findViewById(R.id.play).performClick();
        detalle.findViewById(R.id.play).performClick();
        MediaPlayer pausado = creados.get(creados.size() - 1);
        // Play, then pause. Moving to the next track with the right button releases the paused
        // player, which ends in the END state.
        detalle.findViewById(R.id.right).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(pausado).getState());

        // Playing on while another tab shows: coming back builds the tab's view and a player again.
        detalle.findViewById(R.id.play).performClick();
        MediaPlayer sonando = creados.get(creados.size() - 1);
        ViewPager pager = detalle.findViewById(R.id.container);
        // Jumping without animation to tab 0 and back to 3, idling in between, rebuilds the audio
        // tab's view. The test expects a new player and the old one released.
        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        assertNotSame(sonando, creados.get(creados.size() - 1));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sonando).getState());
    }

    @Test
    public void aDetailRestoredBeforeItsTabsShowSavesAndClosesAgain() {
        // Only the intent of a normally opened detail is reused.
        Intent intent = abrir("palacioReal", 0).getIntent();
        ActivityController<DetalleActivity> primero = Robolectric.buildActivity(DetalleActivity.class, intent).setup();
        ViewPager pager = primero.get().findViewById(R.id.container);
        // Visiting tab 3 and returning to tab 0 creates the audio fragment before the state is
        // saved.
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        Bundle estado = new Bundle();
        // The first instance is saved and then destroyed; estado now holds its fragments' state.
        primero.saveInstanceState(estado).pause().stop().destroy();

        // Brought back from that state, the tabs have no views yet when it is saved again; the
        // audio tab, away from the one shown, gets none before the screen is closed.
        ActivityController<DetalleActivity> restaurado = Robolectric.buildActivity(DetalleActivity.class, intent).create(estado);
        // There are no assertions: the test passes if this early save and the close below throw
        // nothing.
        restaurado.saveInstanceState(new Bundle());
        restaurado.start().postCreate(estado).resume().visible();
        ShadowLooper.idleMainLooper();
        restaurado.pause().stop().destroy();
    }

    @Test
    public void trackButtonsStopAtBothEnds() {
        // Any view's root view gives the whole hierarchy, so the track buttons and the description
        // can be found from it.
        View vista = abrir("palacioReal", 3).findViewById(R.id.play).getRootView();
        View izquierda = vista.findViewById(R.id.left), derecha = vista.findViewById(R.id.right);
        String[] pistas = {"Fachada principal", "Gran escalera", "Sala de Porcelana"};
        // On the first track left is not clickable. Each right tap advances and enables left, and
        // at the last of three tracks right becomes unclickable.
        assertFalse(izquierda.isClickable());
        for (int i = 1; i < pistas.length; i++) {
            assertTrue(derecha.isClickable());
            derecha.performClick();
            assertEquals(pistas[i], texto(vista, R.id.descripcion));
            assertTrue(izquierda.isClickable());
        }
        assertFalse(derecha.isClickable());
        izquierda.performClick();
        assertEquals("Gran escalera", texto(vista, R.id.descripcion));

        // A monument with a single track disables both buttons.
        View sola = abrir("puertaAlcala", 3).findViewById(R.id.play).getRootView();
        assertEquals("Plaza de la Independencia", texto(sola, R.id.descripcion));
        assertFalse(sola.findViewById(R.id.left).isClickable());
        assertFalse(sola.findViewById(R.id.right).isClickable());
    }
}
