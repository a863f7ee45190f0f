/*
 * Builds the tour-bus information screen from the constants declared below. onCreateView inflates
 * the layout, setViews stores every widget and configures the flag grid through setRecycler, and
 * setData then fills the widgets and attaches the click handlers. setData depends on setViews
 * having run first, because it writes to the fields setViews assigns, including the recycler that
 * receives its adapter. Taps open full-screen route images or the metro and suburban rail plans,
 * hand the address, phone, web and email values to Utils helpers, or show a toast for a service
 * icon.
 */
package bus;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import imagenes.ImagenFullscreenActivity;
import imagenes.ImagenesFullscreenActivity;

import menuLateral.PlanosActivity;

import utils.Constants;
import utils.SpacesItemDecoration;
import utils.Utils;

public class BusInfoFragment extends Fragment {

    /**
     * Widget references are assigned once in setViews and only read afterwards by setData; they
     * belong to the view inflated in onCreateView.
     */
    private TextView txtRuta1, txtRuta2, txtTelefono, txtWeb, txtEmail, direccion;
    private RelativeLayout bgWeb, bgEmail, bgHorarios, bgMetro, bgDireccion, bgTel;
    private LinearLayout mapaInfoBgCercanias;
    private RelativeLayout mapaInfoBgCercanias2;
    private TextView mapaInfoTxtCercanias, mapaInfoTxtCercanias1;
    private TextView mapaInfoTxtCercanias2, mapaInfoTxtCercanias3,
            mapaInfoTxtCercanias4, mapaInfoTxtCercanias5,
            mapaInfoTxtCercanias6, mapaInfoTxtCercanias7;
    private TextView mapaInfoTxtMetro1;
    private ImageView imgDireccion, imgTelefono, imgWeb, imgEmail,
            imgMetro, imgCercanias, imgServWifi, imgServAccesible;
    private ImageView mapaInfoImgMetro1_1, mapaInfoImgMetro1_2, mapaInfoImgMetro1_3;
    private RecyclerView recycler;
    /**
     * Host activity, captured at the start of setData; openImagenFullScreen and the click handlers
     * read this field when a tap happens, not when they are attached.
     */
    private Activity activity;

    /**
     * Coordinates passed unchanged to Utils.cargarRuta when the address row is tapped.
     */
    public static final double BUS_LATITUD = 40.378241;
    public static final double BUS_LONGITUD = -3.630282;
    /**
     * setData splits the semicolon-separated strings: BUS_METRO holds a station, then a line
     * number, and BUS_CERCANIAS holds a station, then two line codes. Because BUS_TELEFONO is
     * empty, the phone row is hidden.
     */
    public static final String BUS_DIRECCION = "C/ del Puerto de Used, 20 (VALLECAS)",
            BUS_TELEFONO = "",
            BUS_WEB = "https://madrid.city-tour.com/es",
            BUS_EMAIL = "customers-mad@city-tour.com",
            BUS_METRO = "Sierra de Gudalupe;1",
            BUS_CERCANIAS = "Vallecas;C-2;C-7";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true); // Para añadir las opciones a la Toolbar
    }
    /**
     * Inflates without attaching to the container, because the fragment manager adds the view,
     * then looks up the widgets before filling them; swapping setViews and setData would hit null
     * fields.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_info, container, false);
        setViews(view);
        setData();
        return view;
    }

    /**
     * Stores the widgets of the inflated layout in the fields; setRecycler runs here so the grid
     * is configured before setData attaches its adapter.
     */
    private void setViews(View view) {
        txtRuta1 = view.findViewById(R.id.bus_txt_ruta1);
        txtRuta2 = view.findViewById(R.id.bus_txt_ruta2);

        bgDireccion = view.findViewById(R.id.oficinas_row_bg_dir);
        direccion = view.findViewById(R.id.oficinas_row_txt_dir);
        bgHorarios = view.findViewById(R.id.oficinas_row_bg_hor);
        bgTel = view.findViewById(R.id.oficinas_row_bg_tel);
        bgWeb = view.findViewById(R.id.oficinas_row_bg_web);
        bgEmail = view.findViewById(R.id.oficinas_row_bg_email);

        imgDireccion = view.findViewById(R.id.oficinas_row_img_dir);
        imgTelefono =  view.findViewById(R.id.oficinas_row_img_tel);
        txtTelefono = view.findViewById(R.id.oficinas_row_txt_tel);
        imgWeb = view.findViewById(R.id.oficinas_row_img_web);
        txtWeb = view.findViewById(R.id.oficinas_row_txt_web);
        imgEmail = view.findViewById(R.id.oficinas_row_img_email);
        txtEmail = view.findViewById(R.id.oficinas_row_txt_email);

        bgMetro = view.findViewById(R.id.oficinas_row_bg_tra1);
        imgMetro = view.findViewById(R.id.oficinas_row_img_tra1);
        mapaInfoTxtMetro1 = view.findViewById(R.id.mapa_info_txt_metro1);
        mapaInfoImgMetro1_1 = view.findViewById(R.id.mapa_info_img_metro1_1);
        mapaInfoImgMetro1_2 = view.findViewById(R.id.mapa_info_img_metro1_2);
        mapaInfoImgMetro1_3 = view.findViewById(R.id.mapa_info_img_metro1_3);

        mapaInfoBgCercanias = view.findViewById(R.id.mapa_info_bg_cercanias);
        mapaInfoBgCercanias2 = view.findViewById(R.id.oficinas_row_bg_tra2);
        mapaInfoTxtCercanias = view.findViewById(R.id.mapa_info_txt_cercanias);
        mapaInfoTxtCercanias1 = view.findViewById(R.id.mapa_info_txt_cercanias_1);
        mapaInfoTxtCercanias2 = view.findViewById(R.id.mapa_info_txt_cercanias_2);
        mapaInfoTxtCercanias3 = view.findViewById(R.id.mapa_info_txt_cercanias_3);
        mapaInfoTxtCercanias4 = view.findViewById(R.id.mapa_info_txt_cercanias_4);
        mapaInfoTxtCercanias5 = view.findViewById(R.id.mapa_info_txt_cercanias_5);
        mapaInfoTxtCercanias6 = view.findViewById(R.id.mapa_info_txt_cercanias_6);
        mapaInfoTxtCercanias7 = view.findViewById(R.id.mapa_info_txt_cercanias_7);
        imgCercanias = view.findViewById(R.id.oficinas_row_img_tra2);

        imgServWifi = view.findViewById(R.id.img_serv_wifi);
        imgServAccesible = view.findViewById(R.id.img_serv_accesible);

        setRecycler(view);

        // Quitar la primera linea de las filas
        view.findViewById(R.id.desc_row_top_line).setVisibility(View.GONE);
    }

    /**
     * Fills the widgets from the constants and wires the click handlers; it must run after
     * setViews, which assigns every field used here.
     */
    private void setData() {
        activity = getActivity();

        // Each route label opens its own drawable full screen with its localized title, through
        // openImagenFullScreen.
        txtRuta1.setOnClickListener(view ->
                openImagenFullScreen(R.drawable.img_bus_ruta1, getString(R.string.ruta_1_historico)));

        txtRuta2.setOnClickListener(view ->
                openImagenFullScreen(R.drawable.img_bus_ruta2, getString(R.string.ruta_2_moderno)));

        // The adapter loads its flag list from the activity when it is constructed, so the list is
        // ready when the recycler receives it.
        BusInfoFragmentAdapter adapter = new BusInfoFragmentAdapter(activity);
        recycler.setAdapter(adapter);

        direccion.setText(BUS_DIRECCION);
        // Tapping the address row hands the fixed coordinates to Utils.cargarRuta, with an empty
        // string as the last argument.
        bgDireccion.setOnClickListener(view -> Utils.cargarRuta(activity, BUS_LATITUD, BUS_LONGITUD, ""));

        // The bus has no opening hours, so that row is hidden, and no phone number while
        // BUS_TELEFONO is empty.
        bgHorarios.setVisibility(View.GONE);
        if (BUS_TELEFONO.isEmpty()) bgTel.setVisibility(View.GONE);

        // The contact texts and, below, the row icons share the bus accent colour.
        txtTelefono.setTextColor(ContextCompat.getColor(activity, R.color.bus_accent));
        txtWeb.setTextColor(ContextCompat.getColor(activity, R.color.bus_accent));
        txtEmail.setTextColor(ContextCompat.getColor(activity, R.color.bus_accent));

        bgTel.setOnClickListener(view -> {
            // Calls only when CALL_PHONE is already granted; otherwise it asks for it. Request
            // code PERMISSIONS_CODE_CALL identifies this request in the activity's
            // permission-result callback, because the request is made on the activity.
            if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                Utils.llamar(activity, BUS_TELEFONO);
            else
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CALL_PHONE}, Constants.PERMISSIONS_CODE_CALL);
        });

        // The web and email rows pass the constant address to Utils; the email call also gets the
        // localized contact string.
        bgWeb.setOnClickListener(view -> Utils.abrirWeb(activity, BUS_WEB));

        bgEmail.setOnClickListener(view -> Utils.enviarEmail(activity, BUS_EMAIL, getString(R.string.contacto)));

        // MULTIPLY multiplies each icon pixel by the accent colour, so white areas take on the
        // accent and dark areas stay dark; this tints the icon without changing its shape.
        imgDireccion.setColorFilter(new PorterDuffColorFilter(getResources().getColor(
                R.color.bus_accent), PorterDuff.Mode.MULTIPLY));
        imgTelefono.setColorFilter(new PorterDuffColorFilter(getResources().getColor(
                R.color.bus_accent), PorterDuff.Mode.MULTIPLY));
        imgWeb.setColorFilter(new PorterDuffColorFilter(getResources().getColor(
                R.color.bus_accent), PorterDuff.Mode.MULTIPLY));
        imgEmail.setColorFilter(new PorterDuffColorFilter(getResources().getColor(
                R.color.bus_accent), PorterDuff.Mode.MULTIPLY));
        imgMetro.setColorFilter(new PorterDuffColorFilter(getResources().getColor(
                R.color.bus_accent), PorterDuff.Mode.MULTIPLY));
        imgCercanias.setColorFilter(new PorterDuffColorFilter(getResources().getColor(
                R.color.bus_accent), PorterDuff.Mode.MULTIPLY));

        // The metro row opens the multi-image viewer with the metro plan drawables and captions
        // from PlanosActivity, under the keys imagenes_drawables and textos.
        bgMetro.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
            intent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
            intent.putExtra("textos", PlanosActivity.getMetroTextos(activity));
            startActivity(intent);
        });
        // Splitting BUS_METRO gives metro[0] as the station name and metro[1] as "1", which
        // parseInt turns into 1 for Utils.setImageMetro. A non-numeric second field would throw
        // NumberFormatException.
        String[] metro = BUS_METRO.split(";");
        mapaInfoTxtMetro1.setText(metro[0]);
        // Only one metro line is listed, so the second and third line icons are hidden and only
        // the first gets an image.
        mapaInfoImgMetro1_2.setVisibility(View.GONE);
        mapaInfoImgMetro1_3.setVisibility(View.GONE);
        mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro[1])));

        // Splitting BUS_CERCANIAS gives cercanias[0] as the station, cercanias[1] = "C-2" and
        // cercanias[2] = "C-7"; each line label is coloured by Utils.setColorCercanias. A string
        // with fewer than three fields would throw ArrayIndexOutOfBoundsException.
        String[] cercanias = BUS_CERCANIAS.split(";");
        mapaInfoTxtCercanias.setText(cercanias[0]);
        mapaInfoTxtCercanias1.setText(cercanias[1]);
        mapaInfoTxtCercanias1.setTextColor(Utils.setColorCercanias(activity, cercanias[1]));
        mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
        mapaInfoTxtCercanias2.setText(cercanias[2]);
        mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, cercanias[2]));

        // Labels three to seven are hidden because only two lines are listed; adding a line to
        // BUS_CERCANIAS also needs its label shown and filled here.
        mapaInfoTxtCercanias3.setVisibility(View.GONE);
        mapaInfoTxtCercanias4.setVisibility(View.GONE);
        mapaInfoTxtCercanias5.setVisibility(View.GONE);
        mapaInfoTxtCercanias6.setVisibility(View.GONE);
        mapaInfoTxtCercanias7.setVisibility(View.GONE);

        mapaInfoBgCercanias.setVisibility(View.VISIBLE);
        mapaInfoBgCercanias2.setVisibility(View.VISIBLE);

        // Same viewer as the metro row, but with the suburban rail drawables and captions.
        mapaInfoBgCercanias2.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
            intent.putExtra("imagenes_drawables", PlanosActivity.getCercaniasImagenes());
            intent.putExtra("textos", PlanosActivity.getCercaniasTextos(activity));
            startActivity(intent);
        });

        // The service icons only show a toast with the service's string.
        imgServWifi.setOnClickListener(view -> Utils.toast(activity, getString(R.string.wifi), 0));
        imgServAccesible.setOnClickListener(view -> Utils.toast(activity, getString(R.string.accesible), 0));
    }

    /**
     * Sets item spacing from Utils.convertToPx(5, activity), a fixed size because adapter changes
     * don't alter the list's dimensions, seven columns, and default animations. It uses
     * getActivity() directly because the activity field is not set until setData runs.
     */
    private void setRecycler(View view){
        FragmentActivity activity = getActivity();
        recycler = view.findViewById(R.id.bus_rec_banderas);
        recycler.addItemDecoration(new SpacesItemDecoration(Utils.convertToPx(5, activity)));
        recycler.setHasFixedSize(true);
        // Seven spans per row: for example, ten flags would fill one row of seven and a second row
        // of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 7);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Opens the single-image viewer with a drawable id and caption under the keys imagen and
     * texto, and does nothing while activity is null.
     */
    private void openImagenFullScreen(int imagen, String texto){
        if (activity != null){
            Intent intent = new Intent(activity, ImagenFullscreenActivity.class);
            intent.putExtra("imagen", imagen);
            intent.putExtra("texto", texto);
            activity.startActivity(intent);
        }
    }
}
