/*
 * Shows the details of one monument. onCreate unwraps a Parcel-wrapped Monumento from the fragment
 * arguments, and onCreateView inflates the detalle_info layout. The layout is filled with the
 * thumbnail, name, district, rating, type, address, contact buttons, hours and fares, metro lines
 * and commuter-rail (cercanias) lines. setViews binds every widget field, then setData reads the
 * monument's strings into them and attaches click handlers, so both depend on the activity and
 * monumento fields that onCreate sets first. Contact rows hand off to Utils helpers, metro and
 * cercanias rows open ImagenesFullscreenActivity with plan images, and the seen-state icon reads
 * the "pref_garvino" preferences and then posts sticky UpdateLista and UpdateMapa events.
 */
package detalle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.SimpleColorFilter;
import com.cga.madridturismo.R;

import events.UpdateLista;
import events.UpdateMapa;

import imagenes.ImagenesFullscreenActivity;

import java.io.IOException;
import java.io.InputStream;

import lista.HomeListaAdapter;

import menuLateral.PlanosActivity;

import garvino.Monumento;
import garvino.GarvinoHorTar;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import utils.Constants;
import utils.Utils;

/**
 * The monument must arrive through setArguments under the key "monumento" as a Parceler-wrapped
 * object, because onCreate is the only place the monumento field is assigned.
 */
public class DetalleInfoFragment extends Fragment {
    private static final String TAG = DetalleInfoFragment.class.getSimpleName();

    /**
     * Host activity captured in onCreate; it serves as the Context for colours, assets,
     * preferences, permissions and intents in setViews, setData and disableButton.
     */
    private Activity activity;
    /**
     * The monument being shown; telefono, web, email, metro and cercanias are compared with equals
     * or split directly, so they are expected to be non-null strings.
     */
    private Monumento monumento;
    private SharedPreferences prefGarvino;

    private RelativeLayout bgDireccion, bgTelefono, bgWeb, bgEmail, bgMetro, bgHorarios, bgTarifas;
    private LinearLayout bgMetro1, bgMetro2, bgCercanias2;
    private RelativeLayout bgCercanias;
    private ImageView image, imgValoracion, imgMetro, imgCercanias, imgTipo,
            imgDireccion, imgTelefono, imgEmail, imgWeb, imgHorarios, imgTarifas,
            imgMetro1_1, imgMetro1_2, imgMetro1_3, imgMetro2_1, imgMetro2_2, imgMetro2_3, imgVistoCheckNo;
    public TextView txtValoracion, txtNombre, txtDistrito, txtDireccion, txtTipo,
            txtMetro1, txtMetro2, txtCercanias1, txtCercanias2, txtCercanias3, txtCercanias4,
            txtCercanias5, txtCercanias6, txtCercanias7, txtCercanias;
    public TextView txtHorarios, txtTarifas, txtTelefono, txtWeb, txtEmail;
    private LottieAnimationView imgVisto, imgVistoCheckCompleto, imgVistoCheckFuera;
    /**
     * Lottie colour filters built once in setViews and passed to Utils.setImageCheck and
     * Utils.setIconCheck to tint the seen-state views.
     */
    private SimpleColorFilter filterPrimary, filterAccent, filterGreyDark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        activity = getActivity();

        Bundle arg = getArguments();
        if (arg != null) {
            // Parcels.unwrap turns the Parcelable made by Parcels.wrap back into the Monumento;
            // when no arguments were supplied the field stays null.
            monumento = Parcels.unwrap(arg.getParcelable("monumento"));
        }

        // The same "pref_garvino" file is handed to Utils.setImageCheck and Utils.setIconCheck.
        prefGarvino = activity.getSharedPreferences("pref_garvino", Context.MODE_PRIVATE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the current monument under the same "monumento" key and Parceler wrapping that the
        // arguments use.
        outState.putParcelable("monumento", Parcels.wrap(monumento));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.detalle_info, container, false);

        // Order matters: setData writes into the widget fields that setViews assigns, so binding
        // must come first.
        setViews(view);
        setData();

        return view;
    }

    /**
     * Looks up each widget once and keeps it in a field; findViewById returns null for an id the
     * layout lacks, so every id listed here must exist in detalle_info before setData touches it.
     */
    private void setViews(View view) {
        image = view.findViewById(R.id.home_row_img);
        imgDireccion = view.findViewById(R.id.oficinas_row_img_dir);
        imgHorarios = view.findViewById(R.id.oficinas_row_img_hor);
        imgTarifas = view.findViewById(R.id.oficinas_row_img_tar);
        imgTelefono = view.findViewById(R.id.oficinas_row_img_tel);
        imgWeb = view.findViewById(R.id.oficinas_row_img_web);
        imgEmail = view.findViewById(R.id.oficinas_row_img_email);
        imgMetro = view.findViewById(R.id.oficinas_row_img_tra1);
        imgCercanias = view.findViewById(R.id.oficinas_row_img_tra2);
        imgMetro1_1 = view.findViewById(R.id.mapa_info_img_metro1_1);
        imgMetro1_2 = view.findViewById(R.id.mapa_info_img_metro1_2);
        imgMetro1_3 = view.findViewById(R.id.mapa_info_img_metro1_3);
        imgMetro2_1 = view.findViewById(R.id.mapa_info_img_metro2_1);
        imgMetro2_2 = view.findViewById(R.id.mapa_info_img_metro2_2);
        imgMetro2_3 = view.findViewById(R.id.mapa_info_img_metro2_3);
        imgValoracion = view.findViewById(R.id.home_row_img_valoracion);

        txtValoracion = view.findViewById(R.id.home_row_txt_valoracion);
        txtNombre = view.findViewById(R.id.home_row_txt_nombre);
        txtDistrito = view.findViewById(R.id.home_row_txt_distrito);
        txtDireccion = view.findViewById(R.id.oficinas_row_txt_dir);
        txtHorarios = view.findViewById(R.id.oficinas_row_txt_hor);
        txtTarifas = view.findViewById(R.id.oficinas_row_txt_tar);
        txtTelefono = view.findViewById(R.id.oficinas_row_txt_tel);
        txtWeb = view.findViewById(R.id.oficinas_row_txt_web);
        txtEmail = view.findViewById(R.id.oficinas_row_txt_email);
        txtMetro1 = view.findViewById(R.id.mapa_info_txt_metro1);
        txtMetro2 = view.findViewById(R.id.mapa_info_txt_metro2);
        txtCercanias = view.findViewById(R.id.mapa_info_txt_cercanias);
        txtCercanias1 = view.findViewById(R.id.mapa_info_txt_cercanias_1);
        txtCercanias2 = view.findViewById(R.id.mapa_info_txt_cercanias_2);
        txtCercanias3 = view.findViewById(R.id.mapa_info_txt_cercanias_3);
        txtCercanias4 = view.findViewById(R.id.mapa_info_txt_cercanias_4);
        txtCercanias5 = view.findViewById(R.id.mapa_info_txt_cercanias_5);
        txtCercanias6 = view.findViewById(R.id.mapa_info_txt_cercanias_6);
        txtCercanias7 = view.findViewById(R.id.mapa_info_txt_cercanias_7);

        bgDireccion = view.findViewById(R.id.oficinas_row_bg_dir);
        bgTelefono = view.findViewById(R.id.oficinas_row_bg_tel);
        bgWeb = view.findViewById(R.id.oficinas_row_bg_web);
        bgEmail = view.findViewById(R.id.oficinas_row_bg_email);
        bgMetro = view.findViewById(R.id.oficinas_row_bg_tra1);
        bgMetro1 = view.findViewById(R.id.mapa_info_bg_metro1);
        bgMetro2 = view.findViewById(R.id.mapa_info_bg_metro2);
        bgCercanias = view.findViewById(R.id.oficinas_row_bg_tra2);
        bgCercanias2 = view.findViewById(R.id.mapa_info_bg_cercanias);
        bgHorarios = view.findViewById(R.id.oficinas_row_bg_hor);
        bgTarifas = view.findViewById(R.id.oficinas_row_bg_tar);

        View line = view.findViewById(R.id.oficinas_row_line_bottom);
        // Hides the bottom separator line that belongs to the reused row layout; it is looked up
        // locally because nothing else in this class needs it.
        line.setVisibility(View.GONE);

        // Colours are resolved through ContextCompat from the app's colour resources; setData is
        // their only reader, and it runs after setViews.
        filterPrimary = new SimpleColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary));
        filterAccent = new SimpleColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
        filterGreyDark = new SimpleColorFilter(ContextCompat.getColor(activity, R.color.grey_dark));

        // The seen-state indicator is one tappable Lottie view plus three check views, and all
        // four are handed together to Utils.setImageCheck and Utils.setIconCheck.
        imgVisto = view.findViewById(R.id.listview_row_fab);
        imgVistoCheckFuera = view.findViewById(R.id.listview_row_fab_check_fuera);
        imgVistoCheckCompleto = view.findViewById(R.id.listview_row_fab_check_completo);
        imgVistoCheckNo = view.findViewById(R.id.listview_row_fab_check_no);
        imgTipo = view.findViewById(R.id.home_row_tipo_img);
        txtTipo = view.findViewById(R.id.home_row_txt_tipo);
    }

    /**
     * Fills every bound widget from monumento and attaches the click handlers; it runs on each
     * view creation, so a recreated view gets new listeners that capture the current fields.
     */
    private void setData() {
        // cargar imágenes
        try {
            // Thumbnails are read from the APK assets by monument code; for example, code "X12"
            // opens thumbs_s/X12.jpg.
            InputStream thumb = activity.getAssets()
                    .open(String.format("thumbs_s/%s.jpg", monumento.codigo));
            Bitmap bitmap = BitmapFactory.decodeStream(thumb);
            thumb.close();
            image.setImageBitmap(bitmap);
        } catch (IOException e) {
            Log.e(TAG, "error", e);
            // A missing asset makes open throw IOException, which is logged and replaced by the
            // img_thumb_s drawable, so a monument without a thumbnail still shows the placeholder.
            image.setImageResource(R.drawable.img_thumb_s);
        }

        txtNombre.setText(monumento.nombre);
        txtDistrito.setText(monumento.distrito);

        // imagenes valoracion
        HomeListaAdapter.setImagenesValoracion(monumento.valoracion, imgValoracion, txtValoracion);

        // direccion
        bgDireccion.setOnClickListener(v ->
                Utils.cargarRuta(activity, monumento.latitud, monumento.longitud, monumento.nombre));
        txtDireccion.setText(monumento.direccion);
        // Tints the address icon with colorAccent in MULTIPLY mode; the same tint goes on each
        // enabled icon below, while disableButton uses grey_light for rows without data.
        imgDireccion.setColorFilter(new PorterDuffColorFilter(
                activity.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY));

        // tipo
        txtTipo.setText(Utils.getImgTipoNombre(activity, monumento.tipo));
        // mutate() gives this Drawable its own state, so the colour filter for this monument's
        // type does not spread to other views that load circle_tipo.
        Drawable tipoBg = getResources().getDrawable(R.drawable.circle_tipo).mutate();
        tipoBg.setColorFilter(
                ContextCompat.getColor(activity, Utils.setImgTipoColor(monumento.tipo)),
                PorterDuff.Mode.SRC_ATOP);
        imgTipo.setBackground(tipoBg);
        imgTipo.setImageResource(Utils.getImgTipo(monumento.tipo));

        // telefono
        if (monumento.telefono.equals("")) {
            // An empty telephone string greys out the row instead of attaching a listener; web and
            // email follow the same pattern.
            disableButton(bgTelefono, imgTelefono, txtTelefono);
        } else {
            imgTelefono.setColorFilter(new PorterDuffColorFilter(
                    activity.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY));
            bgTelefono.setOnClickListener(v -> {
                // CALL_PHONE is a runtime permission, so it is checked on every tap rather than
                // once when the data loads.
                if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.CALL_PHONE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    // We have permission, do the thing
                    Utils.llamar(activity, monumento.telefono);
                } else {
                    // When the permission is not granted, this tap only requests it; the answer
                    // goes to the host activity's onRequestPermissionsResult under
                    // Constants.PERMISSIONS_CODE_CALL, and no call is placed from here.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{android.Manifest.permission.CALL_PHONE},
                            Constants.PERMISSIONS_CODE_CALL);
                }
            });
        }

        // web
        if (monumento.web.equals("")) {
            disableButton(bgWeb, imgWeb, txtWeb);
        } else {
            imgWeb.setColorFilter(new PorterDuffColorFilter(
                    activity.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY));
            bgWeb.setOnClickListener(v -> Utils.abrirWeb(activity, monumento.web));
        }

        // email
        if (monumento.email.equals("")) {
            disableButton(bgEmail, imgEmail, txtEmail);
        } else {
            imgEmail.setColorFilter(new PorterDuffColorFilter(
                    activity.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY));
            // The contacto string resource is passed to Utils.enviarEmail together with the
            // monument's address.
            bgEmail.setOnClickListener(v -> Utils.enviarEmail(activity, monumento.email,
                    activity.getString(R.string.contacto)));
        }

        // horarios y tarifas
        String[] horarios_tarifas = GarvinoHorTar.getHorariosTarifas(monumento.codigo);
        // GarvinoHorTar is looked up by monument code and returns hours at index 0 and fares at
        // index 1; an empty entry falls back to the consulta_web_horarios string, and fares
        // likewise fall back to consulta_web_tarifas.
        if (horarios_tarifas[0].equals("")) {
            txtHorarios.setText(activity.getString(R.string.consulta_web_horarios));
        } else {
            txtHorarios.setText(horarios_tarifas[0]);
        }
        // The hours and fares icons are tinted whether or not data was found, so these two rows
        // are never passed to disableButton.
        imgHorarios.setColorFilter(new PorterDuffColorFilter(
                activity.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY));
        if (horarios_tarifas[1].equals("")) {
            txtTarifas.setText(activity.getString(R.string.consulta_web_tarifas));
        } else {
            txtTarifas.setText(horarios_tarifas[1]);
        }
        imgTarifas.setColorFilter(new PorterDuffColorFilter(
                activity.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY));

        // metro
        imgMetro.setColorFilter(new PorterDuffColorFilter(
                activity.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY));
        String[] metro = monumento.metro.split("\\|");
        // Only one or two entries are handled; three or more match no case and leave both rows as
        // inflated. An empty metro string splits to one empty entry, which sets an empty first-row
        // name and changes no icons.
        switch (metro.length) {
            case 1:
                // With a single station the whole second row is removed, whereas case 2 sets it
                // VISIBLE explicitly.
                bgMetro2.setVisibility(View.GONE);

                String[] metro1_1 = metro[0].split(";");
                txtMetro1.setText(metro1_1[0]);

                // The part count is the name plus the line numbers, so 2, 3 and 4 mean one, two
                // and three icons. Each number goes through Integer.parseInt, so a non-numeric
                // part throws NumberFormatException. A station with no numbers (length 1) matches
                // no case and leaves the icons untouched.
                switch (metro1_1.length) {
                    case 2:
                        imgMetro1_2.setVisibility(View.GONE);
                        imgMetro1_3.setVisibility(View.GONE);

                        imgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_1[1])));
                        break;
                    case 3:
                        imgMetro1_2.setVisibility(View.VISIBLE);
                        imgMetro1_3.setVisibility(View.GONE);

                        imgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_1[1])));
                        imgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_1[2])));
                        break;
                    case 4:
                        imgMetro1_2.setVisibility(View.VISIBLE);
                        imgMetro1_3.setVisibility(View.VISIBLE);

                        imgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_1[1])));
                        imgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_1[2])));
                        imgMetro1_3.setImageResource(Utils.setImageMetro(Integer.parseInt(metro1_1[3])));
                        break;
                }
                break;
            case 2:
                // Two stations: the first entry fills row one exactly as in case 1, and the second
                // fills the imgMetro2_* icons by the same 2/3/4 rule.
                bgMetro2.setVisibility(View.VISIBLE);

                String[] metro2_1 = metro[0].split(";");
                txtMetro1.setText(metro2_1[0]);

                switch (metro2_1.length) {
                    case 2:
                        imgMetro1_2.setVisibility(View.GONE);
                        imgMetro1_3.setVisibility(View.GONE);

                        imgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_1[1])));
                        break;
                    case 3:
                        imgMetro1_2.setVisibility(View.VISIBLE);
                        imgMetro1_3.setVisibility(View.GONE);

                        imgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_1[1])));
                        imgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_1[2])));
                        break;
                    case 4:
                        imgMetro1_2.setVisibility(View.VISIBLE);
                        imgMetro1_3.setVisibility(View.VISIBLE);

                        imgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_1[1])));
                        imgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_1[2])));
                        imgMetro1_3.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_1[3])));
                        break;
                }

                String[] metro2_2 = metro[1].split(";");
                txtMetro2.setText(metro2_2[0]);

                switch (metro2_2.length) {
                    case 2:
                        imgMetro2_2.setVisibility(View.GONE);
                        imgMetro2_3.setVisibility(View.GONE);

                        imgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_2[1])));
                        break;
                    case 3:
                        imgMetro2_2.setVisibility(View.VISIBLE);
                        imgMetro2_3.setVisibility(View.GONE);

                        imgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_2[1])));
                        imgMetro2_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_2[2])));
                        break;
                    case 4:
                        imgMetro2_2.setVisibility(View.VISIBLE);
                        imgMetro2_3.setVisibility(View.VISIBLE);

                        imgMetro2_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_2[1])));
                        imgMetro2_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_2[2])));
                        imgMetro2_3.setImageResource(Utils.setImageMetro(Integer.parseInt(metro2_2[3])));
                        break;
                }
                break;
        }

        // plano de metro
        bgMetro.setClickable(true);
        // Tapping the metro row, or either station row below, opens the same full-screen viewer
        // with the metro plan images and captions from PlanosActivity.
        bgMetro.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
            intent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
            intent.putExtra("textos", PlanosActivity.getMetroTextos(activity));
            startActivity(intent);
        });

        // plano de metro en primera fila
        bgMetro1.setClickable(true);
        bgMetro1.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
            intent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
            intent.putExtra("textos", PlanosActivity.getMetroTextos(activity));
            startActivity(intent);
        });

        // plano de metro en segunda fila
        bgMetro2.setClickable(true);
        bgMetro2.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
            intent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
            intent.putExtra("textos", PlanosActivity.getMetroTextos(activity));
            startActivity(intent);
        });

        // cercanias
        imgCercanias.setColorFilter(new PorterDuffColorFilter(
                activity.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY));
        // monumento.cercanias is a station name followed by its line codes, all separated by ";";
        // an empty string takes the else branch and hides the section row.
        if (!monumento.cercanias.equals("")) {
            String[] cercanias = monumento.cercanias.split(";");
            txtCercanias.setText(cercanias[0]);

            // lineas de cercanias con su color
            txtCercanias1.setText(cercanias[1]);
            // Index 1 is read before any length check, so a non-empty value must hold the name and
            // at least one line code. The colour for each code comes from Utils.setColorCercanias.
            txtCercanias1.setTextColor(Utils.setColorCercanias(activity, cercanias[1]));

            // Length minus one is the number of line codes, up to seven. For example, "X;C1;C7"
            // has length 3, so C1 and C7 fill slots one and two and slots three to seven are
            // hidden. Lengths above 8 match no case and leave slots two to seven as inflated.
            switch (cercanias.length) {
                case 2:
                    txtCercanias2.setVisibility(View.GONE);
                    txtCercanias3.setVisibility(View.GONE);
                    txtCercanias4.setVisibility(View.GONE);
                    txtCercanias5.setVisibility(View.GONE);
                    txtCercanias6.setVisibility(View.GONE);
                    txtCercanias7.setVisibility(View.GONE);
                    break;
                case 3:
                    txtCercanias2.setVisibility(View.VISIBLE);
                    txtCercanias2.setText(cercanias[2]);
                    txtCercanias2.setTextColor(Utils.setColorCercanias(activity, cercanias[2]));
                    txtCercanias3.setVisibility(View.GONE);
                    txtCercanias4.setVisibility(View.GONE);
                    txtCercanias5.setVisibility(View.GONE);
                    txtCercanias6.setVisibility(View.GONE);
                    txtCercanias7.setVisibility(View.GONE);
                    break;
                case 4:
                    txtCercanias2.setVisibility(View.VISIBLE);
                    txtCercanias2.setText(cercanias[2]);
                    txtCercanias2.setTextColor(Utils.setColorCercanias(activity, cercanias[2]));
                    txtCercanias3.setVisibility(View.VISIBLE);
                    txtCercanias3.setText(cercanias[3]);
                    txtCercanias3.setTextColor(Utils.setColorCercanias(activity, cercanias[3]));
                    txtCercanias4.setVisibility(View.GONE);
                    txtCercanias5.setVisibility(View.GONE);
                    txtCercanias6.setVisibility(View.GONE);
                    txtCercanias7.setVisibility(View.GONE);
                    break;
                case 5:
                    txtCercanias2.setVisibility(View.VISIBLE);
                    txtCercanias2.setText(cercanias[2]);
                    txtCercanias2.setTextColor(Utils.setColorCercanias(activity, cercanias[2]));
                    txtCercanias3.setVisibility(View.VISIBLE);
                    txtCercanias3.setText(cercanias[3]);
                    txtCercanias3.setTextColor(Utils.setColorCercanias(activity, cercanias[3]));
                    txtCercanias4.setVisibility(View.VISIBLE);
                    txtCercanias4.setText(cercanias[4]);
                    txtCercanias4.setTextColor(Utils.setColorCercanias(activity, cercanias[4]));
                    txtCercanias5.setVisibility(View.GONE);
                    txtCercanias6.setVisibility(View.GONE);
                    txtCercanias7.setVisibility(View.GONE);
                    break;
                case 6:
                    txtCercanias2.setVisibility(View.VISIBLE);
                    txtCercanias2.setText(cercanias[2]);
                    txtCercanias2.setTextColor(Utils.setColorCercanias(activity, cercanias[2]));
                    txtCercanias3.setVisibility(View.VISIBLE);
                    txtCercanias3.setText(cercanias[3]);
                    txtCercanias3.setTextColor(Utils.setColorCercanias(activity, cercanias[3]));
                    txtCercanias4.setVisibility(View.VISIBLE);
                    txtCercanias4.setText(cercanias[4]);
                    txtCercanias4.setTextColor(Utils.setColorCercanias(activity, cercanias[4]));
                    txtCercanias5.setVisibility(View.VISIBLE);
                    txtCercanias5.setText(cercanias[5]);
                    txtCercanias5.setTextColor(Utils.setColorCercanias(activity, cercanias[5]));
                    txtCercanias6.setVisibility(View.GONE);
                    txtCercanias7.setVisibility(View.GONE);
                    break;
                case 7:
                    txtCercanias2.setVisibility(View.VISIBLE);
                    txtCercanias2.setText(cercanias[2]);
                    txtCercanias2.setTextColor(Utils.setColorCercanias(activity, cercanias[2]));
                    txtCercanias3.setVisibility(View.VISIBLE);
                    txtCercanias3.setText(cercanias[3]);
                    txtCercanias3.setTextColor(Utils.setColorCercanias(activity, cercanias[3]));
                    txtCercanias4.setVisibility(View.VISIBLE);
                    txtCercanias4.setText(cercanias[4]);
                    txtCercanias4.setTextColor(Utils.setColorCercanias(activity, cercanias[4]));
                    txtCercanias5.setVisibility(View.VISIBLE);
                    txtCercanias5.setText(cercanias[5]);
                    txtCercanias5.setTextColor(Utils.setColorCercanias(activity, cercanias[5]));
                    txtCercanias6.setVisibility(View.VISIBLE);
                    txtCercanias6.setText(cercanias[6]);
                    txtCercanias6.setTextColor(Utils.setColorCercanias(activity, cercanias[6]));
                    txtCercanias7.setVisibility(View.GONE);
                    break;
                case 8:
                    txtCercanias2.setVisibility(View.VISIBLE);
                    txtCercanias2.setText(cercanias[2]);
                    txtCercanias2.setTextColor(Utils.setColorCercanias(activity, cercanias[2]));
                    txtCercanias3.setVisibility(View.VISIBLE);
                    txtCercanias3.setText(cercanias[3]);
                    txtCercanias3.setTextColor(Utils.setColorCercanias(activity, cercanias[3]));
                    txtCercanias4.setVisibility(View.VISIBLE);
                    txtCercanias4.setText(cercanias[4]);
                    txtCercanias4.setTextColor(Utils.setColorCercanias(activity, cercanias[4]));
                    txtCercanias5.setVisibility(View.VISIBLE);
                    txtCercanias5.setText(cercanias[5]);
                    txtCercanias5.setTextColor(Utils.setColorCercanias(activity, cercanias[5]));
                    txtCercanias6.setVisibility(View.VISIBLE);
                    txtCercanias6.setText(cercanias[6]);
                    txtCercanias6.setTextColor(Utils.setColorCercanias(activity, cercanias[6]));
                    txtCercanias7.setVisibility(View.VISIBLE);
                    txtCercanias7.setText(cercanias[7]);
                    txtCercanias7.setTextColor(Utils.setColorCercanias(activity, cercanias[7]));
                    break;
            }

            // Both cercanias rows open the viewer with the cercanias plan images and captions from
            // PlanosActivity instead of the metro ones.
            bgCercanias.setVisibility(View.VISIBLE);
            bgCercanias.setClickable(true);
            bgCercanias.setOnClickListener(view -> {
                Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
                intent.putExtra("imagenes_drawables", PlanosActivity.getCercaniasImagenes());
                intent.putExtra("textos", PlanosActivity.getCercaniasTextos(activity));
                startActivity(intent);
            });

            bgCercanias2.setVisibility(View.VISIBLE);
            bgCercanias2.setClickable(true);
            bgCercanias2.setOnClickListener(view -> {
                Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
                intent.putExtra("imagenes_drawables", PlanosActivity.getCercaniasImagenes());
                intent.putExtra("textos", PlanosActivity.getCercaniasTextos(activity));
                startActivity(intent);
            });
        } else {
            bgCercanias.setVisibility(View.GONE);
        }

        // posicionar la imagen de comprobado
        Utils.setImageCheck(monumento.codigo, prefGarvino, imgVisto, imgVistoCheckCompleto,
                imgVistoCheckFuera, imgVistoCheckNo, filterPrimary, filterAccent, filterGreyDark,
                getActivity());

        // Tapping the seen-state view hands the views, filters, monument and preferences to
        // Utils.setIconCheck, then posts the refresh events.
        imgVisto.setOnClickListener(v -> {
            Utils.setIconCheck(imgVisto, imgVistoCheckFuera, imgVistoCheckCompleto, imgVistoCheckNo,
                    filterAccent, filterPrimary, filterGreyDark, monumento, prefGarvino, activity);

            // Sticky posts stay stored in EventBus after delivery, so subscribers that register
            // later still receive the latest UpdateLista and UpdateMapa.
            EventBus.getDefault().postSticky(new UpdateLista());
            EventBus.getDefault().postSticky(new UpdateMapa());
        });
    }

    /**
     * Desactivar apariencia de botones no disponibles
     *
     * @param bg  RelativeLayout
     * @param img imageView
     * @param txt textView
     */
    private void disableButton(View bg, ImageView img, TextView txt) {
        // Fades the row to 30% opacity and makes it non-clickable; the white background and
        // grey_light tint replace the accent styling that enabled rows receive.
        bg.setAlpha(0.3f);
        // Each caller uses this only in branches that attach no listener; setOnClickListener makes
        // a view clickable again, so any listener added to this row later would undo this step.
        bg.setClickable(false);
        bg.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white));
        img.setColorFilter(new PorterDuffColorFilter(
                activity.getResources().getColor(R.color.grey_light), PorterDuff.Mode.MULTIPLY));
        txt.setTextColor(ContextCompat.getColor(activity, R.color.grey_light));
    }
}
