/*
 * Static helpers shared by the app's activities. They cover location checks, launching outside
 * apps (store, email, web, phone calls, image sharing, walking directions), mapping monument
 * types, ratings and transit line codes to resource ids, and each monument's seen state, kept in
 * SharedPreferences under the key "<codigo>_visto". Two static fields hold shared UI state: the
 * last toast, which is cancelled before the next one, and the animation view chosen by
 * setIconCheck. Many methods cast the given Context to Activity, or to FragmentActivity, so
 * callers must pass one. setIconCheck reads the stored state, advances it, animates the change and
 * then writes it back, while setImageCheck, setVistos and setDatosGarvino only read it.
 */
package utils;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.cga.madridturismo.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import garvino.Monumento;
import garvino.GarvinoInsertar;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();
    /**
     * The last toast shown by toast(). Keeping it lets the next call cancel it, so a new message
     * replaces the old one instead of queueing behind it.
     */
    private static Toast toast;
    /**
     * Written by setIconCheck with the animation that should appear after the state change, or
     * null when the plain image should show instead. It is copied into a local before the delayed
     * runnable is posted.
     */
    private static LottieAnimationView lottieAnimationView;

    /**
     * Returns whether the location mode is anything other than off. When it is off and
     * mostrarAlert is set, a dialog is also shown whose positive button opens the system location
     * settings with request code 1, so the context must be a FragmentActivity. The return value
     * reflects the setting at call time, not any change the user makes in that screen.
     */
    public static boolean isLocationEnabled(Context context, boolean mostrarAlert) {
        boolean isGPS = cargarLocation(context);
        if (!isGPS && mostrarAlert) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context,
                    R.style.MyAlertDialogStyle);
            alertDialog.setTitle(context.getString(R.string.gps_desactivado));
            alertDialog.setMessage(context.getString(R.string.cambie_ajustes_gps));
            alertDialog.setPositiveButton(context.getString(R.string.activar),
                    (dialog, which) -> {
                        dialog.dismiss();
                        ((FragmentActivity) context)
                                .startActivityForResult(new Intent(Settings
                                        .ACTION_LOCATION_SOURCE_SETTINGS), 1);
                    });
            alertDialog.setNegativeButton(context.getString(R.string.cancelar),
                    (dialog, which) -> dialog.dismiss());
            alertDialog.show();
        }
        return isGPS;
    }

    /**
     * Reads Settings.Secure.LOCATION_MODE. A missing setting is treated as 0, which is
     * LOCATION_MODE_OFF, and any other exception leaves mode false, so every failure reports
     * location as disabled.
     */
    private static boolean cargarLocation(Context context) {
        boolean mode = false;
        int locationMode;
        try {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                Log.d(TAG, "error", e);
                locationMode = 0;
            }
            mode = (locationMode != Settings.Secure.LOCATION_MODE_OFF);
        } catch (Exception e) {
        }
        return mode;
    }

    /**
     * Registers the listener for updates from the best fine-accuracy provider, then returns the
     * most accurate last-known fix among the enabled providers. It returns null when no provider
     * has a cached fix. Both fine and coarse permissions must be granted; otherwise nothing is
     * registered and null is returned. Any exception is swallowed and also yields null. Nothing
     * here removes the listener, so the caller owns unregistering it.
     */
    public static Location location(LocationListener locationListener, Activity activity) {
        Location location = null;
        try {
            LocationManager mLocationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            if (mLocationManager != null) {
                Criteria crit = new Criteria();
                crit.setAccuracy(Criteria.ACCURACY_FINE);
                String provider = mLocationManager.getBestProvider(crit, false);
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Updates arrive at most every 5000 ms and only after a move of at least 10
                    // metres.
                    mLocationManager.requestLocationUpdates(provider, 5000, 10, locationListener);
                    Location locationMin = null;
                    // Location.getAccuracy is a radius in metres, so smaller means better. For
                    // example, a fix at 8 m from one provider beats a 30 m fix from another.
                    // Providers with no cached fix are skipped.
                    for (String mProvider : mLocationManager.getProviders(true)) {
                        Location l = mLocationManager.getLastKnownLocation(mProvider);
                        if (l == null) {
                            continue;
                        }
                        if (locationMin == null || l.getAccuracy() < locationMin.getAccuracy()) {
                            locationMin = l;
                        }
                    }
                    location = locationMin;
                }
            }
        } catch (
                Exception e) {
        }
        return location;
    }

    /**
     * Finds the R.id.snackbar view and lifts it by a banner's height via setMarginAdview, then
     * shows a long snackbar with one action in the primary colour. If anything throws, for example
     * a non-Activity context, a missing view or non-RelativeLayout params, only the message is
     * shown as a plain toast and the action is lost.
     */
    private static void showSnackbar(Context context, String mensaje,
                                     String textoAccion, View.OnClickListener accion) {
        try {
            View coordinatorLayout = ((Activity) context).findViewById(R.id.snackbar);
            setMarginAdview(coordinatorLayout, (Activity) context);
            Snackbar snackbar = Snackbar.make(coordinatorLayout, mensaje,
                    Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(context.getResources()
                    .getColor(R.color.colorPrimary));
            snackbar.setAction(textoAccion, accion);
            snackbar.show();
        } catch (Exception ex) {
            toast(context, mensaje, 0);
        }
    }

    /**
     * Tries the market: scheme first. When no app handles it, ActivityNotFoundException is thrown
     * and the same listing is opened as a web URL instead. That fallback launch is not guarded.
     */
    public static void irAGooglePlay(Context context, String package_name) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + package_name)));
        }
    }

    /**
     * Maps each character at position i of filter_original to the character at position i of
     * filter_ascii, so filter_ascii must be at least as long or charAt throws. Replacements run
     * one after another over the whole string. A later pair can therefore rewrite characters
     * produced by an earlier one.
     */
    public static String reemplazarCaracteres(Context context, String cadena) {
        String original = context.getString(R.string.filter_original);
        String ascii = context.getString(R.string.filter_ascii);
        for (int i = 0, n = original.length(); i < n; i++) {
            char c = original.charAt(i);
            cadena = cadena.replace(c, ascii.charAt(i));
        }
        return cadena;
    }

    /**
     * Returns true only when every space-separated token of cadena occurs somewhere in nombre,
     * case-sensitively. For example, nombre "Puerta del Sol" with cadena "Sol Puerta" gives true,
     * but "Sol Mayor" stops at "Mayor" and gives false. An empty or all-space cadena yields no
     * tokens and so gives true.
     */
    public static boolean compararCadenas(String nombre, String cadena) {
        boolean igual = true;
        StringTokenizer token = new StringTokenizer(cadena, " ", false);
        while (token.hasMoreTokens()) {
            igual = nombre.contains(token.nextToken());
            if (!igual) {
                break;
            }
        }
        return igual;
    }

    /**
     * Returns a resolved colour int, not a resource id, chosen from the last character of linea,
     * so a value ending in "4" selects cercanias4. A non-digit or empty linea makes parseInt or
     * substring throw. A last digit of 6 matches no case and leaves color at 0, which is not a
     * valid resource id for getColor.
     */
    public static int setColorCercanias(Context context, String linea) {
        int color = 0;
        // The line is identified by its last digit; "0" stands for line 10
        switch (Integer.parseInt(linea.substring(linea.length() - 1))) {
            case 1:
                color = R.color.cercanias1;
                break;
            case 2:
                color = R.color.cercanias2;
                break;
            case 3:
                color = R.color.cercanias3;
                break;
            case 4:
                color = R.color.cercanias4;
                break;
            case 5:
                color = R.color.cercanias5;
                break;
            case 7:
                color = R.color.cercanias7;
                break;
            case 8:
                color = R.color.cercanias8;
                break;
            case 9:
                color = R.color.cercanias9;
                break;
            case 0:
                color = R.color.cercanias10;
                break;
        }
        return context.getResources().getColor(color);
    }

    public static void enviarEmail(Activity activity, String email,
                                   String title) {
        // SENDTO with mailto data matches only apps that handle the mailto scheme, so the chooser,
        // titled with title, lists mail clients only.
        Intent intent = new Intent(Intent.ACTION_SENDTO);// it's not ACTION_SEND
        intent.setData(Uri.parse("mailto:" + email));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Returns the localized label for a type constant, or an empty string for any value outside
     * the twelve cases.
     */
    public static String getImgTipoNombre(Context context, int tipoMonumento) {
        String tipo = "";
        switch (tipoMonumento) {
            case Constants.ARCO_PUERTA:
                tipo = context.getString(R.string.arco_puerta);
                break;
            case Constants.CALLE_PLAZA:
                tipo = context.getString(R.string.calle_plaza);
                break;
            case Constants.EDIFICIO:
                tipo = context.getString(R.string.edificio);
                break;
            case Constants.EGIPCIO:
                tipo = context.getString(R.string.egipcio);
                break;
            case Constants.ESTADIO:
                tipo = context.getString(R.string.estadio);
                break;
            case Constants.FUENTE:
                tipo = context.getString(R.string.fuente_monumento);
                break;
            case Constants.JARDIN:
                tipo = context.getString(R.string.jardin_parque);
                break;
            case Constants.MUSEO:
                tipo = context.getString(R.string.museo);
                break;
            case Constants.OCIO:
                tipo = context.getString(R.string.ocio);
                break;
            case Constants.PLAZA_TOROS:
                tipo = context.getString(R.string.plaza_toros);
                break;
            case Constants.PUENTE:
                tipo = context.getString(R.string.puente);
                break;
            case Constants.RELIGIOSO:
                tipo = context.getString(R.string.religioso);
                break;
        }
        return tipo;
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, 10 dp at density 2.625 is 26.25 + 0.5 = 26.75, giving 26 px.
     */
    public static int convertToPx(int dp, Activity activity) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Shows a dialog listing the semicolon-separated numbers as single-choice rows and calls the
     * selected one with ACTION_CALL. ACTION_CALL dials directly, so CALL_PHONE is checked again
     * when the button is pressed. Without that permission, or without a selection, only a toast is
     * shown. The context must be an Activity for its inflater and for toast().
     */
    public static void llamar(Context context, String tlfsCadena) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context,
                R.style.MyAlertDialogStyle);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View view = inflater.inflate(R.layout.popup_llamar, null);

        alertDialog.setView(view);
        alertDialog.setTitle(context.getString(R.string.llamar));

        // For example, "A;B" gives two rows, while a trailing ";" adds no empty row because split
        // drops trailing empty strings.
        final String[] tlfs = tlfsCadena.split(";");
        ListView listView = view.findViewById(R.id.popup_llamar_listview);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                R.layout.list_check_single_row, android.R.id.text1, tlfs);
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // A one-element array so the click lambda can record the chosen position. -1 means nothing
        // has been chosen yet.
        final int[] index = {-1};

        // With a single number the row is checked and selected up front, so the call button works
        // without a tap.
        if (tlfs.length == 1) {
            listView.setItemChecked(0, true);
            index[0] = 0;
        }

        listView.setOnItemClickListener((parent, view1, position, id) -> index[0] = position);

        alertDialog.setPositiveButton(context.getString(R.string.llamar),
                (dialog, which) -> {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        toast(context, context.getString(R.string.no_permisos_llamar), 0);
                    } else if (index[0] != -1) {
                        dialog.dismiss();
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + tlfs[index[0]]));
                        context.startActivity(callIntent);
                    } else {
                        toast(context, context.getString(R.string.seleccione_tlf_llamar), 0);
                    }
                });
        alertDialog.setNegativeButton(context.getString(R.string.cancelar),
                (dialog, which) -> dialog.dismiss());

        alertDialog.create().show();
    }

    /**
     * Opens any URI with ACTION_VIEW. An ActivityNotFoundException propagates if no installed app
     * handles the URI.
     */
    public static void abrirWeb(Context context, String web) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(web));
        context.startActivity(i);
    }

    public static void shareImagen(Context context, ImageView imageView) {
        Uri bmpUri = getLocalBitmapUri(context, imageView);
        try {
            if (bmpUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("image/*");
                context.startActivity(Intent.createChooser(shareIntent,
                        context.getString(R.string.share_imagen)));
            } else {
                toast(context, context.getString(R.string.share_imagen_error), 0);
            }
        } catch (Exception e) {
            toast(context, context.getString(R.string.share_imagen_error), 0);
        }
    }

    /**
     * Returns the image saved to the app's own Downloads folder as a content Uri of its
     * FileProvider, which the receiving app may read, or null when the drawable, or the last layer
     * of a TransitionDrawable (what Glide's cross-fade ends on), is not a BitmapDrawable or the
     * file cannot be written. The name is app_name followed by the current millis, so repeated
     * shares never overwrite each other.
     */
    private static Uri getLocalBitmapUri(Context context, ImageView imageView) {
        Uri bmpUri = null;
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof TransitionDrawable) {
            TransitionDrawable transition = (TransitionDrawable) drawable;
            drawable = transition.getDrawable(transition.getNumberOfLayers() - 1);
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
            Bitmap bmp = bmpDrawable.getBitmap();
            try {
                File file = new File(
                        context.getExternalFilesDir(
                                Environment.DIRECTORY_DOWNLOADS), String.format(Locale.getDefault(),
                        "%s%d.png", context.getString(R.string.app_name), System.currentTimeMillis()));
                // Creates the app's own Downloads folder if it does not exist yet; it needs no
                // storage permission.
                file.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so Bitmap.compress ignores the quality value of 80.
                bmp.compress(Bitmap.CompressFormat.PNG, 80, out);
                out.close();
                // A content Uri, as a file:// one may not leave the app.
                bmpUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IOException e) {
                Log.d(TAG, "error", e);
            }
        }
        return bmpUri;
    }

    /**
     * Opens walking directions to the coordinates in the Maps app, or shows a snackbar whose
     * action leads to its store listing when the app is absent. When origen is given, it is
     * appended directly after the longitude. For example, 40.4168, -3.7038 with "Sol" gives
     * destination=40.4168,-3.7038(Sol, Madrid). A null origen throws.
     */
    public static void cargarRuta(Activity activity, double latitud,
                                  double longitud, String origen) {
        if (googleMapsInstalado(activity)) {
            if (!origen.isEmpty()) {
                origen = String.format("(%s, Madrid)", origen);
            }
            // %s formats the doubles through toString, so the decimal separator stays a dot
            // whatever the default locale is.
            Intent navigation = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format(
                            "https://www.google.com/maps/dir/?api=1&destination=%s,%s%s&travelmode=walking",
                            latitud, longitud, origen)));
            // The explicit component forces the Maps app rather than a browser, which is why
            // installation is checked first.
            navigation.setComponent(new ComponentName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity"));
            activity.startActivity(navigation);
        } else {
            Utils.showSnackbar(activity, activity.getString(
                    R.string.no_instalado_google_maps),
                    activity.getString(R.string.aceptar),
                    view -> irAGooglePlay(activity, "com.google.android.apps.maps"));
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not installed, and that
     * is the only failure treated as absent.
     */
    private static boolean googleMapsInstalado(Activity activity) {
        try {
            activity.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A null context or missing service yields false. A network that is still connecting already
     * counts as online.
     */
    public static boolean hasInternet(Context context) {
        boolean estado = false;
        if (context != null) {
            ConnectivityManager conMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conMgr != null) {
                NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
                estado = activeNetwork != null
                        && activeNetwork.isConnectedOrConnecting();
            }
        }
        return estado;
    }

    /**
     * Reads the stored seen state and, on the UI thread, gives animOff one colour filter and makes
     * exactly one of the other three views visible. The "**" KeyPath applies the filter to every
     * layer of the animation. A stored value outside the three constants changes nothing.
     */
    public static void setImageCheck(String codigoMonumento,
                                     SharedPreferences prefs, LottieAnimationView animOff,
                                     LottieAnimationView animOutside, LottieAnimationView animInside,
                                     ImageView imgInside, SimpleColorFilter filterOff,
                                     SimpleColorFilter filterOutside, SimpleColorFilter filterInside,
                                     Activity activity) {
        activity.runOnUiThread(() -> {
            switch (getVistoPrefs(codigoMonumento, prefs)) {
                case Constants.VISTO_NO:
                    animOff.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filterInside));
                    animOutside.setVisibility(View.GONE);
                    animInside.setVisibility(View.GONE);
                    imgInside.setVisibility(View.VISIBLE);
                    break;
                case Constants.VISTO_FUERA:
                    animOff.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filterOutside));
                    animOutside.setVisibility(View.GONE);
                    animInside.setVisibility(View.VISIBLE);
                    imgInside.setVisibility(View.GONE);
                    break;
                case Constants.VISTO_SI:
                    animOff.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filterOff));
                    animOutside.setVisibility(View.VISIBLE);
                    animInside.setVisibility(View.GONE);
                    imgInside.setVisibility(View.GONE);
                    break;
            }
        });
    }

    /**
     * Builds the key by appending "_visto" to the code, so a code "M1" reads "M1_visto". The
     * default VISTO_NO makes monuments that were never toggled count as not seen.
     */
    private static int getVistoPrefs(String codigoMonumento,
                                     SharedPreferences prefs) {
        return prefs.getInt(String.format("%s%s", codigoMonumento,
                "_visto"), Constants.VISTO_NO);
    }

    // Advances the seen state of the monument and stores it
    public static void setIconCheck(LottieAnimationView animOff,
                                    LottieAnimationView animOutside, LottieAnimationView animInside,
                                    ImageView imgInside, SimpleColorFilter filterOff,
                                    SimpleColorFilter filterOutside, SimpleColorFilter filterInside,
                                    Monumento monumento, SharedPreferences prefs,
                                    Context context) {
        // Monuments with verDentro "s" cycle through three states: VISTO_NO to VISTO_FUERA to
        // VISTO_SI and back to VISTO_NO. All others toggle between VISTO_NO and VISTO_SI. Each
        // case picks the colour filter for animOff, the view to reveal, the message suffix, the
        // toast background and the next state.
        int visto = getVistoPrefs(monumento.codigo, prefs);
        // The toast at the end is shown unless the user has turned "setting_mensajes" off in
        // "pref_settings". It is on by default.
        SharedPreferences mSettings = context.getSharedPreferences("pref_settings", Context.MODE_PRIVATE);
        boolean setting_mensajes = mSettings.getBoolean("setting_mensajes", true);
        int valueResource = 0;
        String nombreMonumento = "";
        // All three views are hidden first, so only the delayed runnable makes one of them visible
        // again.
        animInside.setVisibility(View.GONE);
        animOutside.setVisibility(View.GONE);
        imgInside.setVisibility(View.GONE);
        if (monumento.verDentro.equals("s")) {
            switch (visto) {
                case Constants.VISTO_NO:
                    animOff.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filterOff));
                    lottieAnimationView = animOutside;
                    nombreMonumento = String.format("%s%s", monumento.nombre,
                            context.getString(R.string.visto_por_fuera));
                    valueResource = R.drawable.toast_accent;
                    visto = Constants.VISTO_FUERA;
                    break;
                // For example, with verDentro "s" and stored VISTO_FUERA, animOff gets
                // filterOutside and animInside is revealed after 300 ms. The toast shows the name
                // plus visto_completo on toast_primary, and VISTO_SI is stored.
                case Constants.VISTO_FUERA:
                    animOff.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filterOutside));
                    lottieAnimationView = animInside;
                    nombreMonumento = String.format("%s%s", monumento.nombre,
                            context.getString(R.string.visto_completo));
                    valueResource = R.drawable.toast_primary;
                    visto = Constants.VISTO_SI;
                    break;
                case Constants.VISTO_SI:
                    animOff.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filterInside));
                    // A null target tells the delayed runnable to show the plain image instead of
                    // an animation.
                    lottieAnimationView = null;
                    nombreMonumento = String.format("%s%s", monumento.nombre,
                            context.getString(R.string.no_visto));
                    valueResource = R.drawable.toast_grey_dark;
                    visto = Constants.VISTO_NO;
                    break;
            }
        } else {
            switch (visto) {
                case Constants.VISTO_NO:
                    animOff.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filterOutside));
                    lottieAnimationView = animInside;
                    nombreMonumento = String.format("%s%s", monumento.nombre,
                            context.getString(R.string.visto_completo));
                    valueResource = R.drawable.toast_primary;
                    visto = Constants.VISTO_SI;
                    break;
                case Constants.VISTO_SI:
                    animOff.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(filterInside));
                    lottieAnimationView = null;
                    nombreMonumento = String.format("%s%s", monumento.nombre,
                            context.getString(R.string.no_visto));
                    valueResource = R.drawable.toast_grey_dark;
                    visto = Constants.VISTO_NO;
                    break;
            }
        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one (normally the UI thread). The target view is this call's, taken from the static
        // field now; the runnable fires 300 ms after animOff starts playing.
        final LottieAnimationView mostrar = lottieAnimationView;
        new Handler().postDelayed(() -> {
            if (mostrar != null) {
                imgInside.setVisibility(View.GONE);
                mostrar.setVisibility(View.VISIBLE);
                mostrar.playAnimation();
            } else {
                imgInside.setVisibility(View.VISIBLE);
            }
        }, 300);
        // animOff starts at once, and the chosen follow-up view appears 300 ms later.
        animOff.playAnimation();
        if (setting_mensajes) {
            toast(context, nombreMonumento, valueResource);
        }
        // The new state is written under the same key getVistoPrefs reads, so the next call
        // advances from it.
        Preferences.setSettingInt(prefs, String.format("%s%s", monumento.codigo,
                "_visto"), visto);
    }

    /**
     * Shows a short, centred toast with the custom layout. The background is drawableValue, or
     * R.drawable.toast when it is 0. Everything runs through runOnUiThread, so callers may be on
     * any thread, but the context must be an Activity.
     */
    public static void toast(Context context, String mensaje, int drawableValue) {
        ((Activity) context).runOnUiThread(() -> {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast, null);
            TextView txtView = layout.findViewById(R.id.message);
            txtView.setText(mensaje);
            layout.setBackgroundResource(drawableValue != 0 ? drawableValue : R.drawable.toast);
            if (toast != null) {
                toast.cancel();
            }
            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        });
    }

    /**
     * overridePendingTransition applies to the transition started just before it, so it must
     * follow startActivity directly.
     */
    public static void openActivity(Context context, Intent intent) {
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_in,
                R.anim.activity);
    }

    /**
     * The transition override follows finish for the same reason, animating this screen out.
     */
    public static void closeActivity(Context context) {
        ((Activity) context).finish();
        ((Activity) context).overridePendingTransition(R.anim.activity,
                R.anim.activity_out);
    }

    /**
     * Builds one Monumento per CodGarvino constant, in declaration order, then fills in each
     * seen state.
     */
    public static List<Monumento> setDatosGarvino(SharedPreferences prefs) {
        List<Monumento> garvino = new ArrayList<>();
        for (Constants.CodGarvino item : Constants.CodGarvino.values()) {
            garvino.add(GarvinoInsertar.devolverInfoMonumentoInicial(item));
        }
        return setVistos(garvino, prefs);
    }

    /**
     * Writes each stored state into its Monumento as a decimal string, so a stored 2 becomes "2".
     * It changes the given list's objects in place and returns that same list. Index i tracks the
     * position of the current element, so get(i) is the same object as monumento.
     */
    public static List<Monumento> setVistos(List<Monumento> garvino,
                                            SharedPreferences prefs) {
        int i = 0;
        for (Monumento monumento : garvino) {
            int visto = prefs.getInt(String.format("%s%s", monumento.codigo,
                    "_visto"), Constants.VISTO_NO);
            garvino.get(i).visto = Integer.toString(visto);
            i++;
        }
        return garvino;
    }

    /**
     * Converts the FULL_BANNER height from dp to pixels with densityDpi / 160. For example, 60 dp
     * at 420 dpi is 157.5, truncated to 157. That height becomes the view's bottom margin, and the
     * other margins are set to 0. The view's layout params must be RelativeLayout params, or the
     * cast throws.
     */
    public static void setMarginAdview(View content, Activity activity) {
        int adHeightInPixels = (int) (AdSize.FULL_BANNER.getHeight()
                * (activity.getResources().getDisplayMetrics().densityDpi
                / (float) DisplayMetrics.DENSITY_DEFAULT));
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) content
                .getLayoutParams();
        llp.setMargins(0, 0, 0, adHeightInPixels);
    }

    /**
     * Returns the type's illustration drawable id, or 0 for an unknown type.
     */
    public static int getImgTipo(int tipoMonumento) {
        int img = 0;
        switch (tipoMonumento) {
            case Constants.ARCO_PUERTA:
                img = R.drawable.img_arco;
                break;
            case Constants.CALLE_PLAZA:
                img = R.drawable.img_calle;
                break;
            case Constants.EDIFICIO:
                img = R.drawable.img_edificio;
                break;
            case Constants.EGIPCIO:
                img = R.drawable.img_egipcio;
                break;
            case Constants.ESTADIO:
                img = R.drawable.img_estadio;
                break;
            case Constants.FUENTE:
                img = R.drawable.img_fuente;
                break;
            case Constants.JARDIN:
                img = R.drawable.img_jardin;
                break;
            case Constants.MUSEO:
                img = R.drawable.img_museo;
                break;
            case Constants.OCIO:
                img = R.drawable.img_ocio;
                break;
            case Constants.PLAZA_TOROS:
                img = R.drawable.img_plaza_t;
                break;
            case Constants.PUENTE:
                img = R.drawable.img_puente;
                break;
            case Constants.RELIGIOSO:
                img = R.drawable.img_religioso;
                break;
        }
        return img;
    }

    /**
     * Returns the map marker drawable id for the type, or 0 for an unknown type.
     */
    public static int getMarkerIconTipo(int tipoMonumento) {
        int img = 0;
        switch (tipoMonumento) {
            case Constants.ARCO_PUERTA:
                img = R.drawable.ic_marker_arco;
                break;
            case Constants.CALLE_PLAZA:
                img = R.drawable.ic_marker_calle;
                break;
            case Constants.EDIFICIO:
                img = R.drawable.ic_marker_edificio;
                break;
            case Constants.EGIPCIO:
                img = R.drawable.ic_marker_egipcio;
                break;
            case Constants.ESTADIO:
                img = R.drawable.ic_marker_estadio;
                break;
            case Constants.FUENTE:
                img = R.drawable.ic_marker_fuente;
                break;
            case Constants.JARDIN:
                img = R.drawable.ic_marker_jardin;
                break;
            case Constants.MUSEO:
                img = R.drawable.ic_marker_museo;
                break;
            case Constants.OCIO:
                img = R.drawable.ic_marker_ocio;
                break;
            case Constants.PLAZA_TOROS:
                img = R.drawable.ic_marker_plaza_t;
                break;
            case Constants.PUENTE:
                img = R.drawable.ic_marker_puente;
                break;
            case Constants.RELIGIOSO:
                img = R.drawable.ic_marker_religioso;
                break;
        }
        return img;
    }

    /**
     * Handles ratings 1 to 10 only; any other value returns 0.
     */
    public static int getMarkerIconValoracion(int valoracion) {
        int img = 0;
        switch (valoracion) {
            case 1:
                img = R.drawable.ic_marker_val_1;
                break;
            case 2:
                img = R.drawable.ic_marker_val_2;
                break;
            case 3:
                img = R.drawable.ic_marker_val_3;
                break;
            case 4:
                img = R.drawable.ic_marker_val_4;
                break;
            case 5:
                img = R.drawable.ic_marker_val_5;
                break;
            case 6:
                img = R.drawable.ic_marker_val_6;
                break;
            case 7:
                img = R.drawable.ic_marker_val_7;
                break;
            case 8:
                img = R.drawable.ic_marker_val_8;
                break;
            case 9:
                img = R.drawable.ic_marker_val_9;
                break;
            case 10:
                img = R.drawable.ic_marker_val_10;
                break;
        }
        return img;
    }

    /**
     * Returns the marker id for each of the three seen states, or 0 for any other value.
     */
    public static int getMarkerIconVistos(int visto) {
        int img = 0;
        switch (visto) {
            case Constants.VISTO_NO:
                img = R.drawable.ic_marker_visto_no;
                break;
            case Constants.VISTO_FUERA:
                img = R.drawable.ic_marker_visto_fuera;
                break;
            case Constants.VISTO_SI:
                img = R.drawable.ic_marker_visto_si;
                break;
        }
        return img;
    }

    /**
     * Covers line values 0 to 10; any other value returns 0.
     */
    public static int setImageMetro(int valorLinea) {
        int image = 0;
        switch (valorLinea) {
            case 0:
                image = R.drawable.ic_metro_0;
                break;
            case 1:
                image = R.drawable.ic_metro_1;
                break;
            case 2:
                image = R.drawable.ic_metro_2;
                break;
            case 3:
                image = R.drawable.ic_metro_3;
                break;
            case 4:
                image = R.drawable.ic_metro_4;
                break;
            case 5:
                image = R.drawable.ic_metro_5;
                break;
            case 6:
                image = R.drawable.ic_metro_6;
                break;
            case 7:
                image = R.drawable.ic_metro_7;
                break;
            case 8:
                image = R.drawable.ic_metro_8;
                break;
            case 9:
                image = R.drawable.ic_metro_9;
                break;
            case 10:
                image = R.drawable.ic_metro_10;
                break;
        }
        return image;
    }

    /**
     * Returns a colour resource id, not a resolved colour, unlike setColorCercanias, so callers
     * must resolve it. An unknown type returns 0.
     */
    public static int setImgTipoColor(int tipoMonumento) {
        int img = 0;
        switch (tipoMonumento) {
            case Constants.ARCO_PUERTA:
                img = R.color.tipo_arco;
                break;
            case Constants.CALLE_PLAZA:
                img = R.color.tipo_calle;
                break;
            case Constants.EDIFICIO:
                img = R.color.tipo_edificio;
                break;
            case Constants.EGIPCIO:
                img = R.color.tipo_egipcio;
                break;
            case Constants.ESTADIO:
                img = R.color.tipo_estadio;
                break;
            case Constants.FUENTE:
                img = R.color.tipo_fuente;
                break;
            case Constants.JARDIN:
                img = R.color.tipo_jardin;
                break;
            case Constants.MUSEO:
                img = R.color.tipo_museo;
                break;
            case Constants.OCIO:
                img = R.color.tipo_ocio;
                break;
            case Constants.PLAZA_TOROS:
                img = R.color.tipo_plaza_toros;
                break;
            case Constants.PUENTE:
                img = R.color.tipo_puente;
                break;
            case Constants.RELIGIOSO:
                img = R.color.tipo_religioso;
                break;
        }
        return img;
    }
}
