/*
 * Binds one office's details into an expanded child row of the office list: address with district,
 * HTML opening hours, phone, web and email actions, and the metro and cercanías transport lines.
 * The adapter creates the holder once, and the constructor looks up every view and resolves the
 * theme background. bind then runs for each office the row is reused for. It first restores the
 * active look of the phone, web and email rows and then greys any row whose value is empty through
 * disableButton. Taps go to Utils helpers, to a CALL_PHONE permission request, or to a fullscreen
 * image activity showing the metro or cercanías maps.
 */
package oficinas;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.cga.madridturismo.R;

import imagenes.ImagenesFullscreenActivity;

import menuLateral.PlanosActivity;

import utils.Constants;
import utils.Utils;

class OficinaChildHolder extends ChildViewHolder {

    /**
     * Used to read resources and, in bind, cast to Activity for routes, permission requests and
     * email, so it must be an Activity.
     */
    private Context context;

    private TextView direccion, horarios, telefono, web, email;
    private RelativeLayout bgDireccion, bgTel, bgWeb, bgEmail;
    private ImageView imgDireccion, imgHorarios, imgTelefono, imgWeb, imgEmail;
    /**
     * txtTelefono, txtWeb and txtEmail are looked up with the same ids as telefono, web and email,
     * so each pair names one view.
     */
    private TextView txtTelefono, txtWeb, txtEmail;

    /**
     * Transport section: the metro row with up to three line icons, and the cercanías block with a
     * station name and up to seven coloured line labels.
     */
    private RelativeLayout bgMetro, mapaInfoBgCercanias2;
    private ImageView imgMetro, mapaInfoImgMetro1_1, mapaInfoImgMetro1_2, mapaInfoImgMetro1_3, imgCercanias;
    private TextView mapaInfoTxtMetro1, mapaInfoTxtCercanias, mapaInfoTxtCercanias1, mapaInfoTxtCercanias2, mapaInfoTxtCercanias3, mapaInfoTxtCercanias4, mapaInfoTxtCercanias5, mapaInfoTxtCercanias6, mapaInfoTxtCercanias7;
    private LinearLayout mapaInfoBgCercanias;
    /** The theme's selectable background that the phone, web and email rows have while active. */
    private final TypedValue fondoActivo = new TypedValue();

    /**
     * Finds all views once per holder; the fields are reused by every later bind, so bind must
     * reset anything a previous office changed.
     */
    OficinaChildHolder(View itemView, Context context) {
        super(itemView);

        this.context = context;

        bgDireccion = itemView.findViewById(R.id.oficinas_row_bg_dir);
        direccion = itemView.findViewById(R.id.oficinas_row_txt_dir);
        horarios = itemView.findViewById(R.id.oficinas_row_txt_hor);
        bgTel = itemView.findViewById(R.id.oficinas_row_bg_tel);
        telefono = itemView.findViewById(R.id.oficinas_row_txt_tel);
        bgWeb = itemView.findViewById(R.id.oficinas_row_bg_web);
        web = itemView.findViewById(R.id.oficinas_row_txt_web);
        bgEmail = itemView.findViewById(R.id.oficinas_row_bg_email);
        email = itemView.findViewById(R.id.oficinas_row_txt_email);

        imgDireccion = itemView.findViewById(R.id.oficinas_row_img_dir);
        imgHorarios = itemView.findViewById(R.id.oficinas_row_img_hor);
        imgTelefono = itemView.findViewById(R.id.oficinas_row_img_tel);
        txtTelefono = itemView.findViewById(R.id.oficinas_row_txt_tel);
        imgWeb = itemView.findViewById(R.id.oficinas_row_img_web);
        txtWeb = itemView.findViewById(R.id.oficinas_row_txt_web);
        imgEmail = itemView.findViewById(R.id.oficinas_row_img_email);
        txtEmail = itemView.findViewById(R.id.oficinas_row_txt_email);

        bgMetro = itemView.findViewById(R.id.oficinas_row_bg_tra1);
        imgMetro = itemView.findViewById(R.id.oficinas_row_img_tra1);
        mapaInfoTxtMetro1 = itemView.findViewById(R.id.mapa_info_txt_metro1);
        mapaInfoImgMetro1_1 = itemView.findViewById(R.id.mapa_info_img_metro1_1);
        mapaInfoImgMetro1_2 = itemView.findViewById(R.id.mapa_info_img_metro1_2);
        mapaInfoImgMetro1_3 = itemView.findViewById(R.id.mapa_info_img_metro1_3);
        mapaInfoBgCercanias = itemView.findViewById(R.id.mapa_info_bg_cercanias);
        mapaInfoBgCercanias2 = itemView.findViewById(R.id.oficinas_row_bg_tra2);
        mapaInfoTxtCercanias = itemView.findViewById(R.id.mapa_info_txt_cercanias);
        mapaInfoTxtCercanias1 = itemView.findViewById(R.id.mapa_info_txt_cercanias_1);
        mapaInfoTxtCercanias2 = itemView.findViewById(R.id.mapa_info_txt_cercanias_2);
        mapaInfoTxtCercanias3 = itemView.findViewById(R.id.mapa_info_txt_cercanias_3);
        mapaInfoTxtCercanias4 = itemView.findViewById(R.id.mapa_info_txt_cercanias_4);
        mapaInfoTxtCercanias5 = itemView.findViewById(R.id.mapa_info_txt_cercanias_5);
        mapaInfoTxtCercanias6 = itemView.findViewById(R.id.mapa_info_txt_cercanias_6);
        mapaInfoTxtCercanias7 = itemView.findViewById(R.id.mapa_info_txt_cercanias_7);
        imgCercanias = itemView.findViewById(R.id.oficinas_row_img_tra2);
        // Resolved once here so the reset loop in bind can put back the selectable background that
        // disableButton replaces with white; resourceId is the form setBackgroundResource takes.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, fondoActivo, true);
    }

    /**
     * Fills the row from the office wrapped by oficinaChild; the Oficina strings are expected
     * non-null, with an empty string meaning that contact is absent and an empty cercanías string
     * hiding that block.
     */
    void bind(OficinaChild oficinaChild) {
        // The address row's listener, set next, captures this office, so a tap passes its latitude
        // and longitude to Utils.cargarRuta with context cast to Activity.
        final Oficina oficina = oficinaChild.getOficina();

        // Dirección
        bgDireccion.setOnClickListener(view -> Utils.cargarRuta((Activity) context, oficina.getLatitud(), oficina.getLongitud(), ""));
        // The district is upper-cased in the default locale and put in brackets, e.g. "Calle A 1"
        // and "centro" give "Calle A 1 (CENTRO)".
        direccion.setText(String.format("%s (%s)", oficina.getDireccion(), oficina.getDistrito().toUpperCase()));
        // Hours are stored as HTML markup, so Html.fromHtml turns the tags into styled text
        // instead of showing them literally.
        horarios.setText(Html.fromHtml(oficina.getHorarios()));

        // enableButton: a reused holder may come dimmed from an office without phone, web or
        // email, so every button starts active and disableButton below greys the empty ones.
        for (View bg : new View[]{bgTel, bgWeb, bgEmail}) {
            bg.setAlpha(1F);
            // resourceId brings back the selectable background that disableButton painted over
            // with plain white.
            bg.setBackgroundResource(fondoActivo.resourceId);
        }
        // Same views as telefono, web and email, so this undoes the grey text that disableButton
        // may have set for an earlier office.
        txtTelefono.setTextColor(ContextCompat.getColor(context, R.color.oficinas_accent));
        txtWeb.setTextColor(ContextCompat.getColor(context, R.color.oficinas_accent));
        txtEmail.setTextColor(ContextCompat.getColor(context, R.color.oficinas_accent));

        // Llamar
        if (oficina.getTelefono().equals("")) {
            // An empty string marks a missing phone; the row is dimmed and stops taking taps.
            disableButton(bgTel, imgTelefono, telefono);
        } else {
            // The accent tint must be set on every bind because a recycled holder may still carry
            // the grey filter from disableButton.
            imgTelefono.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.oficinas_accent), PorterDuff.Mode.MULTIPLY));
            // setOnClickListener also marks the row clickable again, reversing disableButton's
            // setClickable(false) from an earlier office.
            bgTel.setOnClickListener(view -> {
                // Calls directly when CALL_PHONE is already granted; otherwise this tap only asks
                // for the permission and places no call.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Utils.llamar(context, oficina.getTelefono());
                } else {
                    // PERMISSIONS_CODE_CALL is the request code handed back to the Activity's
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                            (Activity) context,
                            new String[]{Manifest.permission.CALL_PHONE}, Constants.PERMISSIONS_CODE_CALL);
                }
            });
        }

        // Web
        if (oficina.getWeb().equals("")) {
            // Same empty-means-absent rule as the phone row.
            disableButton(bgWeb, imgWeb, web);
        } else {
            imgWeb.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.oficinas_accent), PorterDuff.Mode.MULTIPLY));
            // Utils.abrirWeb receives the stored web string unchanged.
            bgWeb.setOnClickListener(view -> Utils.abrirWeb(context, oficina.getWeb()));
        }

        // Email
        if (oficina.getEmail().equals("")) {
            disableButton(bgEmail, imgEmail, email);
        } else {
            imgEmail.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.oficinas_accent), PorterDuff.Mode.MULTIPLY));
            // Passes the office's address and the contacto string to Utils.enviarEmail, which
            // needs the Activity.
            bgEmail.setOnClickListener(view -> Utils.enviarEmail((Activity) context, oficina.getEmail(), context.getString(R.string.contacto)));
        }

        // Address and hours icons have no disabled state, so they get the accent tint on every
        // bind.
        imgDireccion.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.oficinas_accent), PorterDuff.Mode.MULTIPLY));
        imgHorarios.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.oficinas_accent), PorterDuff.Mode.MULTIPLY));

        // Plano metro
        imgMetro.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.oficinas_accent), PorterDuff.Mode.MULTIPLY));
        // The metro row is never hidden here, and it opens the same PlanosActivity drawables and
        // captions whatever the office.
        bgMetro.setOnClickListener(view -> {
            Intent intent = new Intent(context, ImagenesFullscreenActivity.class);
            intent.putExtra("imagenes_drawables", PlanosActivity.getMetroImagenes());
            intent.putExtra("textos", PlanosActivity.getMetroTextos(context));
            context.startActivity(intent);
        });
        // Format is a station name followed by one to three line numbers separated by semicolons,
        // e.g. "Name;1;2" splits into three parts, so the name is shown and two icons follow.
        String[] metro = oficina.getMetro().split(";");
        mapaInfoTxtMetro1.setText(metro[0]);
        // The first icon is never hidden; the second and third are shown or hidden in each case
        // because the holder is reused.
        switch (metro.length) {
            case 2: // solo hay un acceso
                mapaInfoImgMetro1_2.setVisibility(View.GONE);
                mapaInfoImgMetro1_3.setVisibility(View.GONE);
                // Utils.setImageMetro maps the parsed line number to a drawable id; a non-numeric
                // part makes Integer.parseInt throw NumberFormatException.
                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro[1])));
                break;
            case 3:  // hay dos accesos
                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                mapaInfoImgMetro1_3.setVisibility(View.GONE);
                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro[1])));
                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro[2])));
                break;
            case 4:  // hay 3 accesos
                mapaInfoImgMetro1_2.setVisibility(View.VISIBLE);
                mapaInfoImgMetro1_3.setVisibility(View.VISIBLE);
                mapaInfoImgMetro1_1.setImageResource(Utils.setImageMetro(Integer.parseInt(metro[1])));
                mapaInfoImgMetro1_2.setImageResource(Utils.setImageMetro(Integer.parseInt(metro[2])));
                mapaInfoImgMetro1_3.setImageResource(Utils.setImageMetro(Integer.parseInt(metro[3])));
                break;
        }

        // Plano cercanías
        if (!oficina.getCercanias().isEmpty()) {
            // Same layout as metro: the station name comes first and each later part is a line
            // label. Index 1 is read unconditionally, so a non-empty value needs at least one line
            // after the name.
            String[] cercanias = oficina.getCercanias().split(";");
            mapaInfoTxtCercanias.setText(cercanias[0]);
            mapaInfoTxtCercanias1.setText(cercanias[1]);
            // Utils.setColorCercanias picks the text colour from the line label itself.
            mapaInfoTxtCercanias1.setTextColor(Utils.setColorCercanias(context, cercanias[1]));
            // Length minus one is the number of lines, from one (length 2) up to seven (length 8).
            // Each case shows labels 2 to length-1 and hides the rest; e.g. length 4 shows labels
            // 1 to 3 and hides 4 to 7. Label 1 is never hidden on its own.
            switch (cercanias.length) {
                case 2:  // solo hay un acceso
                    mapaInfoTxtCercanias2.setVisibility(View.GONE);
                    mapaInfoTxtCercanias3.setVisibility(View.GONE);
                    mapaInfoTxtCercanias4.setVisibility(View.GONE);
                    mapaInfoTxtCercanias5.setVisibility(View.GONE);
                    mapaInfoTxtCercanias6.setVisibility(View.GONE);
                    mapaInfoTxtCercanias7.setVisibility(View.GONE);
                    break;
                case 3: // hay dos accesos
                    mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias2.setText(cercanias[2]);
                    mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(context, cercanias[2]));
                    mapaInfoTxtCercanias3.setVisibility(View.GONE);
                    mapaInfoTxtCercanias4.setVisibility(View.GONE);
                    mapaInfoTxtCercanias5.setVisibility(View.GONE);
                    mapaInfoTxtCercanias6.setVisibility(View.GONE);
                    mapaInfoTxtCercanias7.setVisibility(View.GONE);
                    break;
                case 4:  // hay 3 accesos
                    mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias2.setText(cercanias[2]);
                    mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(context, cercanias[2]));
                    mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias3.setText(cercanias[3]);
                    mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(context, cercanias[3]));
                    mapaInfoTxtCercanias4.setVisibility(View.GONE);
                    mapaInfoTxtCercanias5.setVisibility(View.GONE);
                    mapaInfoTxtCercanias6.setVisibility(View.GONE);
                    mapaInfoTxtCercanias7.setVisibility(View.GONE);
                    break;
                case 5:  // hay 4 accesos
                    mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias2.setText(cercanias[2]);
                    mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(context, cercanias[2]));
                    mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias3.setText(cercanias[3]);
                    mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(context, cercanias[3]));
                    mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias4.setText(cercanias[4]);
                    mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(context, cercanias[4]));
                    mapaInfoTxtCercanias5.setVisibility(View.GONE);
                    mapaInfoTxtCercanias6.setVisibility(View.GONE);
                    mapaInfoTxtCercanias7.setVisibility(View.GONE);
                    break;
                case 6:  // hay 5 accesos
                    mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias2.setText(cercanias[2]);
                    mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(context, cercanias[2]));
                    mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias3.setText(cercanias[3]);
                    mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(context, cercanias[3]));
                    mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias4.setText(cercanias[4]);
                    mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(context, cercanias[4]));
                    mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias5.setText(cercanias[5]);
                    mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(context, cercanias[5]));
                    mapaInfoTxtCercanias6.setVisibility(View.GONE);
                    mapaInfoTxtCercanias7.setVisibility(View.GONE);
                    break;
                case 7:  // hay 6 accesos
                    mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias2.setText(cercanias[2]);
                    mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(context, cercanias[2]));
                    mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias3.setText(cercanias[3]);
                    mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(context, cercanias[3]));
                    mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias4.setText(cercanias[4]);
                    mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(context, cercanias[4]));
                    mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias5.setText(cercanias[5]);
                    mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(context, cercanias[5]));
                    mapaInfoTxtCercanias6.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias6.setText(cercanias[6]);
                    mapaInfoTxtCercanias6.setTextColor(Utils.setColorCercanias(context, cercanias[6]));
                    mapaInfoTxtCercanias7.setVisibility(View.GONE);
                    break;
                case 8:  // hay 7 accesos
                    mapaInfoTxtCercanias2.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias2.setText(cercanias[2]);
                    mapaInfoTxtCercanias2.setTextColor(Utils.setColorCercanias(context, cercanias[2]));
                    mapaInfoTxtCercanias3.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias3.setText(cercanias[3]);
                    mapaInfoTxtCercanias3.setTextColor(Utils.setColorCercanias(context, cercanias[3]));
                    mapaInfoTxtCercanias4.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias4.setText(cercanias[4]);
                    mapaInfoTxtCercanias4.setTextColor(Utils.setColorCercanias(context, cercanias[4]));
                    mapaInfoTxtCercanias5.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias5.setText(cercanias[5]);
                    mapaInfoTxtCercanias5.setTextColor(Utils.setColorCercanias(context, cercanias[5]));
                    mapaInfoTxtCercanias6.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias6.setText(cercanias[6]);
                    mapaInfoTxtCercanias6.setTextColor(Utils.setColorCercanias(context, cercanias[6]));
                    mapaInfoTxtCercanias7.setVisibility(View.VISIBLE);
                    mapaInfoTxtCercanias7.setText(cercanias[7]);
                    mapaInfoTxtCercanias7.setTextColor(Utils.setColorCercanias(context, cercanias[7]));
                    break;
            }
            // Both containers are shown again because an earlier office without cercanías may have
            // hidden them on this reused holder.
            mapaInfoBgCercanias.setVisibility(View.VISIBLE);
            mapaInfoBgCercanias2.setVisibility(View.VISIBLE);
            imgCercanias.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.oficinas_accent), PorterDuff.Mode.MULTIPLY));
            // Like the metro row, opens the fullscreen viewer, here with PlanosActivity's
            // cercanías images and captions.
            mapaInfoBgCercanias2.setOnClickListener(view -> {
                Intent intent = new Intent(context, ImagenesFullscreenActivity.class);
                intent.putExtra("imagenes_drawables", PlanosActivity.getCercaniasImagenes());
                intent.putExtra("textos", PlanosActivity.getCercaniasTextos(context));
                context.startActivity(intent);
            });
        } else {
            // Hiding both containers also hides all seven labels, so they need no individual reset
            // in this branch.
            mapaInfoBgCercanias2.setVisibility(View.GONE);
            mapaInfoBgCercanias.setVisibility(View.GONE);
        }

    }

    /**
     * Greys one contact row: 0.3 alpha, no taps, a white background in place of the selectable
     * one, and grey_light on icon and text. The reset at the start of bind and a later
     * setOnClickListener undo these, so any new disabled state must be reversed there too.
     */
    private void disableButton(View bg, ImageView img, TextView txt) {
        bg.setAlpha(0.3F);
        // A listener left from a previous office stays attached, but taps no longer reach it while
        // the row is not clickable.
        bg.setClickable(false);
        bg.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        img.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.grey_light), PorterDuff.Mode.MULTIPLY));
        txt.setTextColor(ContextCompat.getColor(context, R.color.grey_light));
    }

}
