/*
 * Holds one crest entry: a drawable resource id and its caption.
 */
package drateVio;

class Bandera {

    public int image;
    public String text;

}
