/*
 * Builds a fixed information card for one place: address with a route link, opening hours, phone,
 * web, email, metro and commuter-rail lines, and a list of places below. onCreate stores the host
 * activity, then onCreateView inflates the layout and runs setViews, setRecyclers and setData in
 * that order, because setData uses the view fields that setViews fills. The contact details come
 * from the class constants. Taps hand off to Utils helpers or open ImagenesFullscreenActivity with
 * map images and captions taken from PlanosActivity.
 */
package selbeTo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import imagenes.ImagenesFullscreenActivity;

import menuLateral.PlanosActivity;

import utils.Constants;
import utils.Utils;

public class SelbeToInfoFragment extends Fragment {

    public static final String MADRID_CARD_DIRECCION = "C/ Ejemplo, 1 (SOL)";
    /**
     * Latitude and longitude of the place, passed to Utils.cargarRuta when the address row is
     * tapped.
     */
    public static final double MADRID_CARD_LATITUD = 40.418910;
    public static final double MADRID_CARD_LONGITUD = -3.702001;
    /**
     * HTML markup, not plain text: setData renders it with Html.fromHtml, so the bold tag and line
     * break show as formatting.
     */
    public static final String MADRID_CARD_HORARIOS = "<b>Lunes - Domingo:</b><br/>9:00 a 23:00.";
    public static final String MADRID_CARD_TELEFONO = "555 01 02 03";
    public static final String MADRID_CARD_WEB = "https://www.selbeto.example/actividades/madrid-card";
    public static final String MADRID_CARD_EMAIL = "info@selbeto.example";
    /**
     * Format is station;line;line. setData splits on ';' into ["Gran Vía","1","5"], shows index 0
     * as text and parses indices 1 and 2 as integers for the line badges, so both must be numeric.
     */
    public static final String MADRID_CARD_METRO = "Gran Vía;1;5";
    /**
     * Format is station;line;line. "Sol;C-3;C-4" splits into the station name and two line codes,
     * and each code is shown as text coloured by Utils.setColorCercanias.
     */
    public static final String MADRID_CARD_CERCANIAS = "Sol;C-3;C-4";

    /**
     * Set in onCreate, which runs before onCreateView, so setData and every click listener can use
     * it as their Context.
     */
    private Activity activity;

    /**
     * All view fields stay null until setViews runs inside onCreateView.
     */
    private RelativeLayout bgDireccion, bgTel, bgWeb, bgEmail, bgMetro;
    private TextView direccion, horarios , txtTelefono, txtWeb, txtEmail, mapaInfoTxtMetro1,
            mapaInfoTxtCercanias, mapaInfoTxtCercanias1, mapaInfoTxtCercanias2, mapaInfoTxtCercanias3,
            mapaInfoTxtCercanias4, mapaInfoTxtCercanias5, mapaInfoTxtCercanias6, mapaInfoTxtCercanias7;
    private ImageView imgDireccion, imgTelefono, imgWeb, imgEmail, imgMetro, mapaInfoImgMetro1_1,
            mapaInfoImgMetro1_2, mapaInfoImgMetro1_3, imgCercanias, imgHorarios;
    private LinearLayout mapaInfoBgCercanias;
    private RelativeLayout mapaInfoBgCercanias2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts this fragment into the host's options-menu callbacks.
        setHasOptionsMenu(true);
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.madrid_card_info, container, false);

        // setViews must run before setData, which reads the fields it assigns. setRecyclers only
        // needs rootView.
        setViews(rootView);
        setRecyclers(rootView);
        setData();

        return rootView;
    }

    /**
     * Binds each view field to its id in the inflated layout. A missing id leaves the field null,
     * and setData then fails on it.
     */
    private void setViews(View rootView) {
        bgDireccion = rootView.findViewById(R.id.oficinas_row_bg_dir);
        direccion = rootView.findViewById(R.id.oficinas_row_txt_dir);
        horarios = rootView.findViewById(R.id.oficinas_row_txt_hor);
        bgTel = rootView.findViewById(R.id.oficinas_row_bg_tel);
        bgWeb = rootView.findViewById(R.id.oficinas_row_bg_web);
        bgEmail = rootView.findViewById(R.id.oficinas_row_bg_email);
        imgDireccion = rootView.findViewById(R.id.oficinas_row_img_dir);
        imgTelefono = rootView.findViewById(R.id.oficinas_row_img_tel);
        txtTelefono = rootView.findViewById(R.id.oficinas_row_txt_tel);
        imgWeb = rootView.findViewById(R.id.oficinas_row_img_web);
        txtWeb = rootView.findViewById(R.id.oficinas_row_txt_web);
        imgEmail = rootView.findViewById(R.id.oficinas_row_img_email);
        txtEmail = rootView.findViewById(R.id.oficinas_row_txt_email);

        bgMetro = rootView.findViewById(R.id.oficinas_row_bg_tra1);
        imgMetro = rootView.findViewById(R.id.oficinas_row_img_tra1);
        mapaInfoTxtMetro1 = rootView.findViewById(R.id.mapa_info_txt_metro1);
        mapaInfoImgMetro1_1 = rootView.findViewById(R.id.mapa_info_img_metro1_1);
        mapaInfoImgMetro1_2 = rootView.findViewById(R.id.mapa_info_img_metro1_2);
        mapaInfoImgMetro1_3 = rootView.findViewById(R.id.mapa_info_img_metro1_3);

        mapaInfoBgCercanias = rootView.findViewById(R.id.mapa_info_bg_cercanias);
        mapaInfoBgCercanias2 = rootView.findViewById(R.id.oficinas_row_bg_tra2);
        mapaInfoTxtCercanias = rootView.findViewById(R.id.mapa_info_txt_cercanias);
        mapaInfoTxtCercanias1 = rootView.findViewById(R.id.mapa_info_txt_cercanias_1);
        mapaInfoTxtCercanias2 = rootView.findViewById(R.id.mapa_info_txt_cercanias_2);
        mapaInfoTxtCercanias3 = rootView.findViewById(R.id.mapa_info_txt_cercanias_3);
        mapaInfoTxtCercanias4 = rootView.findViewById(R.id.mapa_info_txt_cercanias_4);
        mapaInfoTxtCercanias5 = rootView.findViewById(R.id.mapa_info_txt_cercanias_5);
        mapaInfoTxtCercanias6 = rootView.findViewById(R.id.mapa_info_txt_cercanias_6);
        mapaInfoTxtCercanias7 = rootView.findViewById(R.id.mapa_info_txt_cercanias_7);
        imgCercanias = rootView.findViewById(R.id.oficinas_row_img_tra2);

        imgHorarios = rootView.findViewById(R.id.oficinas_row_img_hor);

        // Hides the top separator line of the layout.
        rootView.findViewById(R.id.desc_row_top_line).setVisibility(View.GONE);
    }

    private void setData() {
        // The address row is the tap target for the route, and the address text itself is static.
        bgDireccion.setOnClickListener(v -> Utils.cargarRuta(activity, MADRID_CARD_LATITUD, MADRID_CARD_LONGITUD, ""));
        direccion.setText(MADRID_CARD_DIRECCION);

        horarios.setText(Html.fromHtml(MADRID_CARD_HORARIOS));

        bgTel.setOnClickListener(v -> {
            // Without CALL_PHONE the tap only asks for permission and places no call, so the user
            // must tap again. The request goes through the activity, so the result with code
            // PERMISSIONS_CODE_CALL reaches the hosting activity, not this fragment.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Utils.llamar(activity, MADRID_CARD_TELEFONO);
            } else {
                ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CALL_PHONE}, Constants.PERMISSIONS_CODE_CALL);
            }
        });

        bgWeb.setOnClickListener(v -> Utils.abrirWeb(activity, MADRID_CARD_WEB));

        // getString runs only when the row is tapped, so it reads the contacto string from the
        // resources at that moment.
        bgEmail.setOnClickListener(v -> Utils.enviarEmail(activity, MADRID_CARD_EMAIL, getString(R.string.contacto)));

        // Contact texts and all seven row icons share one accent colour.
        txtTelefono.setTextColor(ContextCompat.getColor(activity, R.color.madrid_card_accent));
        txtWeb.setTextColor(ContextCompat.getColor(activity, R.color.madrid_card_accent));
        txtEmail.setTextColor(ContextCompat.getColor(activity, R.color.madrid_card_accent));
        // MULTIPLY multiplies each icon pixel by the accent colour: white areas take the accent,
        // black stays black, and transparent areas stay transparent.
        imgDireccion.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.madrid_card_accent), PorterDuff.Mode.MULTIPLY));
        imgTelefono.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.madrid_card_accent), PorterDuff.Mode.MULTIPLY));
        imgWeb.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.madrid_card_accent), PorterDuff.Mode.MULTIPLY));
        imgEmail.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.madrid_card_accent), PorterDuff.Mode.MULTIPLY));
        imgMetro.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.madrid_card_accent), PorterDuff.Mode.MULTIPLY));
        imgCercanias.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.madrid_card_accent), PorterDuff.Mode.MULTIPLY));
        imgHorarios.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.madrid_card_accent), PorterDuff.Mode.MULTIPLY));



        // Opens the fullscreen viewer with the metro map images and their captions, built from the
        // activity's resources.
        bgMetro.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
            intent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
            intent.putExtra("textos", PlanosActivity.getMetroTextos(activity));
            startActivity(intent);
        });

        // Trace: "Gran Vía;1;5" gives metro[0]="Gran Vía", metro[1]="1" and metro[2]="5". The last
        // two are parsed to 1 and 5, and Utils.setImageMetro turns each into a drawable id. A
        // constant with fewer than three parts throws ArrayIndexOutOfBoundsException, and a
        // non-numeric line throws NumberFormatException.
        String[] metro = MADRID_CARD_METRO.split(";");
        mapaInfoTxtMetro1.setText(metro[0]);
        mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro[1])));
        // The second badge is made visible and the third hidden, so exactly two badges show, one
        // for each parsed line number.
        mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
        mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro[2])));
        mapaInfoImgMetro1_3.setVisibility(View.GONE);

        // Trace: "Sol;C-3;C-4" puts "Sol" in the name view and "C-3" and "C-4" in slots 1 and 2.
        // Each slot's colour comes from its own code, and slots 3 to 7 are hidden because only two
        // lines are listed.
        String[] cercanias = MADRID_CARD_CERCANIAS.split(";");
        mapaInfoTxtCercanias.setText(cercanias[0]);
        mapaInfoTxtCercanias1.setText(cercanias[1]);
        mapaInfoTxtCercanias1.setTextColor(Utils.setColorCercanias(activity, cercanias[1]));
        mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
        mapaInfoTxtCercanias2.setText(cercanias[2]);
        mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(activity, cercanias[2]));
        mapaInfoTxtCercanias3.setVisibility(View.GONE);
        mapaInfoTxtCercanias4.setVisibility(View.GONE);
        mapaInfoTxtCercanias5.setVisibility(View.GONE);
        mapaInfoTxtCercanias6.setVisibility(View.GONE);
        mapaInfoTxtCercanias7.setVisibility(View.GONE);

        // Both the commuter-rail block and its clickable row are forced visible, so the section
        // always appears for this place.
        mapaInfoBgCercanias.setVisibility(View.VISIBLE);
        mapaInfoBgCercanias2.setVisibility(View.VISIBLE);

        // Same viewer as the metro row, but fed the commuter-rail map images and captions.
        mapaInfoBgCercanias2.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ImagenesFullscreenActivity.class);
            intent.putExtra("imagenes_drawables", PlanosActivity.getCercaniasImagenes());
            intent.putExtra("textos", PlanosActivity.getCercaniasTextos(activity));
            startActivity(intent);
        });

    }

    /**
     * Sets up the vertical list of places. Its items come entirely from SelbeToLugaresAdapter,
     * which is built with only the activity.
     */
    private void setRecyclers(View rootView) {
        RecyclerView recyclerViewLugares = rootView.findViewById(R.id.madrid_card_rec_lugares);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerViewLugares.setHasFixedSize(true);
        recyclerViewLugares.setLayoutManager(new LinearLayoutManager(activity));
        SelbeToLugaresAdapter lugaresAdapter = new SelbeToLugaresAdapter(activity);
        recyclerViewLugares.setAdapter(lugaresAdapter);
        // DefaultItemAnimator animates item insertions, removals and moves if the adapter reports
        // them.
        recyclerViewLugares.setItemAnimator(new DefaultItemAnimator());
    }

}
