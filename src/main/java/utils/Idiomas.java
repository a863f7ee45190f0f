/*
 * Builds the list of languages offered for the bus, each pairing a flag drawable resource id with
 * a language name read from string resources through the given Context. loadIdiomasBus takes two
 * parallel arrays from private helpers and joins them by index, so the flag at position i goes
 * with the name at position i.
 */
package utils;

import android.content.Context;

import com.cga.madridturismo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase que almacenará todos los idiomas necesarios para la configuración de idiomas del bus,
 * tanto la imagen de la bandera como la descripción del mismo.
 */
public class Idiomas {
    /**
     * bandera holds a drawable resource id rather than an image, and idioma holds text already
     * resolved in the Context's current locale.
     */
    private int bandera;
    private String idioma;

    public String getIdioma() {
        return idioma;
    }

    private void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    public int getBandera() {
        return bandera;
    }

    public void setBandera(int bandera) {
        this.bandera = bandera;
    }

    /**
     * The loop runs to the flag array's length, so both helper arrays must keep the same size and
     * order. A shorter name array throws ArrayIndexOutOfBoundsException, a longer one drops its
     * extra names, and a reordered one puts a name beside the wrong flag.
     */
    public static List<Idiomas> loadIdiomasBus(Context context){
        final List<Idiomas> idiomas = new ArrayList<>();
        final int banderasBus[] = getBanderasBus();
        final String tiposIdiomas[] = getIdiomasBus(context);

        for (int i = 0; i < banderasBus.length; i++) {
            Idiomas idioma = new Idiomas();
            idioma.setBandera(banderasBus[i]);
            idioma.setIdioma(tiposIdiomas[i]);
            idiomas.add(idioma);
        }

        return idiomas;
    }


    private static int[] getBanderasBus(){
        return new int[]{R.drawable.img_es, R.drawable.img_in, R.drawable.img_al, R.drawable.img_fr, R.drawable.img_it,
                R.drawable.img_po, R.drawable.img_ho, R.drawable.img_ru, R.drawable.img_ch, R.drawable.img_ja,
                R.drawable.img_ar, R.drawable.img_ca, R.drawable.img_va, R.drawable.img_ga};
    }

    private static String[] getIdiomasBus(Context context){
        return new String[]{context.getString(R.string.espanol), context.getString(R.string.ingles), context.getString(R.string.aleman),
                context.getString(R.string.frances), context.getString(R.string.italiano), context.getString(R.string.portugues),
                context.getString(R.string.holandes), context.getString(R.string.ruso), context.getString(R.string.chino),
                context.getString(R.string.japones), context.getString(R.string.arabe), context.getString(R.string.catalan),
                context.getString(R.string.vasco), context.getString(R.string.gallego)};

    }

}
