/*
 * Maps a monument code string to a two-element String array of visitor texts, using two switches
 * that share the local index ht. The first switch turns the code into an integer index from 0 to
 * 61. The second switch uses that index to fill element 0 with an access text and element 1 with
 * an entry text. The two switches are linked only by these numbers, so adding, removing or
 * renumbering a code means editing both in step. An unknown code matches neither switch and
 * returns an array whose two elements are still null.
 */
package garvino;

/**
 * Holds only the static lookup and keeps no state between calls.
 */
public class GarvinoHorTar {

    /**
     * Returns a new array on every call, so a caller may change its elements without affecting
     * later lookups. Matching uses String.equals, so it is exact and case-sensitive: "GranVia"
     * does not match "granVia". A null codigo throws NullPointerException at the first switch, as
     * switching on a null String does.
     */
    public static String[] getHorariosTarifas(String codigo) {

        // Element 0 receives the access text and element 1 the entry text. Both start as null and
        // stay null when no case of the second switch assigns them.
        String[] horTarMonumento = new String[2];
        // Declared as Integer, but every path of the first switch assigns it, including the
        // default, so the unboxing in the second switch never meets null.
        Integer ht;

        // Codes are numbered consecutively in a fixed order that is not alphabetical: "granVia" is
        // 10, "ermitaSAntonioFlorida" is 11, and "basilicaSFcoGrande" comes at 54, after the
        // "puerta" codes. Only the number links a code to its texts.
        switch (codigo) {
            case "arcoVictoria":
                ht = 0;
                break;
            case "bancoEspana":
                ht = 1;
                break;
            case "basilicaSMiguel":
                ht = 2;
                break;
            case "bibliotecaNacional":
                ht = 3;
                break;
            case "casonBuenRetiro":
                ht = 4;
                break;
            case "catedralAlmudena":
                ht = 5;
                break;
            case "colegiataSIsidro":
                ht = 6;
                break;
            case "conventoSalesasReales":
                ht = 7;
                break;
            case "cuartelEjercito":
                ht = 8;
                break;
            case "cuatroTorres":
                ht = 9;
                break;
            // Worked example: "granVia" sets ht to 10, and case 10 below fills the array with
            // "Acceso libre." and "Entrada gratuita.".
            case "granVia":
                ht = 10;
                break;
            case "ermitaSAntonioFlorida":
                ht = 11;
                break;
            case "estacionChamberi":
                ht = 12;
                break;
            case "estadioBernabeu":
                ht = 13;
                break;
            case "estadioMetropolitano":
                ht = 14;
                break;
            case "faroMoncloa":
                ht = 15;
                break;
            case "faunia":
                ht = 16;
                break;
            case "fuenteApolo":
                ht = 17;
                break;
            case "fuenteCibeles":
                ht = 18;
                break;
            case "fuenteNeptuno":
                ht = 19;
                break;
            case "hospitalJornaleros":
                ht = 20;
                break;
            case "iglesiaSAndres":
                ht = 21;
                break;
            case "iglesiaJeronimos":
                ht = 22;
                break;
            case "iglesiaSManuel":
                ht = 23;
                break;
            case "monumentoColon":
                ht = 24;
                break;
            case "museoArqueologico":
                ht = 25;
                break;
            case "museoCerralbo":
                ht = 26;
                break;
            case "museoCera":
                ht = 27;
                break;
            case "museoTraje":
                ht = 28;
                break;
            case "museoReinaSofia":
                ht = 29;
                break;
            case "museoAmerica":
                ht = 30;
                break;
            case "museoCiencias":
                ht = 31;
                break;
            case "museoPrado":
                ht = 32;
                break;
            case "museoThyssen":
                ht = 33;
                break;
            case "palacioComunicaciones":
                ht = 34;
                break;
            case "palacioCortes":
                ht = 35;
                break;
            case "palacioFomento":
                ht = 36;
                break;
            case "palacioSCruz":
                ht = 37;
                break;
            case "palacioReal":
                ht = 38;
                break;
            case "panteonHombresIlustres":
                ht = 39;
                break;
            case "parqueAtracciones":
                ht = 40;
                break;
            case "parqueCapricho":
                ht = 41;
                break;
            case "parqueRetiro":
                ht = 42;
                break;
            case "plazaCastilla":
                ht = 43;
                break;
            case "plazaEspana":
                ht = 44;
                break;
            case "plazaLealtad":
                ht = 45;
                break;
            case "plazaVilla":
                ht = 46;
                break;
            case "plazaTorosVentas":
                ht = 47;
                break;
            case "plazaMayor":
                ht = 48;
                break;
            case "puenteSegovia":
                ht = 49;
                break;
            case "puenteToledo":
                ht = 50;
                break;
            case "puertaAlcala":
                ht = 51;
                break;
            case "puertaToledo":
                ht = 52;
                break;
            case "puertaSol":
                ht = 53;
                break;
            case "basilicaSFcoGrande":
                ht = 54;
                break;
            case "jardinBotanico":
                ht = 55;
                break;
            case "monasterioEncarnacion":
                ht = 56;
                break;
            case "observatorio":
                ht = 57;
                break;
            case "teatroReal":
                ht = 58;
                break;
            case "teleferico":
                ht = 59;
                break;
            case "temploDebod":
                ht = 60;
                break;
            case "zoo":
                ht = 61;
                break;
            // Any other string gets the sentinel -1, which no case of the second switch matches.
            default:
                ht = -1;
        }

        // The cases below produce three outcomes. Fourteen indexes (0, 10, 17, 18, 19, 24, 43, 46
        // and 48 to 53) give "Acceso libre." with "Entrada gratuita.". Four indexes (8, 9, 20 and
        // 37) give "Sólo visita exterior." with "Sin entrada.". Every other index from 0 to 61
        // sets both elements to empty strings.
        switch (ht) {
            case 0: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            // Setting empty strings instead of leaving the elements null means every known code
            // returns two non-null elements. Only the -1 sentinel yields nulls.
            case 1: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 2: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 3: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 4: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 5: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 6: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 7: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            // Worked example: "cuartelEjercito" maps to 8, giving "Sólo visita exterior." and "Sin
            // entrada.". Indexes 9, 20 and 37 produce the same pair.
            case 8: horTarMonumento[0] = "Sólo visita exterior.";
                horTarMonumento[1] = "Sin entrada.";
                break;
            case 9: horTarMonumento[0] = "Sólo visita exterior.";
                horTarMonumento[1] = "Sin entrada.";
                break;
            // Reached from "granVia"; it yields the same pair as case 0.
            case 10: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 11: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 12: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 13: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 14: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 15: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 16: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            // Cases 17, 18 and 19, reached from "fuenteApolo", "fuenteCibeles" and
            // "fuenteNeptuno", all produce the free-access pair, like case 0.
            case 17: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 18: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 19: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 20: horTarMonumento[0] = "Sólo visita exterior.";
                horTarMonumento[1] = "Sin entrada.";
                break;
            case 21: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 22: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 23: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 24: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 25: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 26: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 27: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 28: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 29: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 30: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 31: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 32: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 33: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 34: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 35: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 36: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            // Reached from "palacioSCruz", this is the last exterior-only entry. Its neighbours 36
            // and 38 set empty strings.
            case 37: horTarMonumento[0] = "Sólo visita exterior.";
                horTarMonumento[1] = "Sin entrada.";
                break;
            case 38: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 39: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 40: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 41: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 42: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 43: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 44: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 45: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 46: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 47: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            // Indexes 48 to 53 form one run of the free-access pair. They are reached from
            // "plazaMayor", "puenteSegovia", "puenteToledo", "puertaAlcala", "puertaToledo" and
            // "puertaSol", while 47 just before them sets empty strings.
            case 48: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 49: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 50: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 51: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 52: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 53: horTarMonumento[0] = "Acceso libre.";
                horTarMonumento[1] = "Entrada gratuita.";
                break;
            case 54: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 55: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 56: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 57: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 58: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 59: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            case 60: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            // Index 61 is the highest index the first switch produces, and only "zoo" reaches it.
            case 61: horTarMonumento[0] = "";
                horTarMonumento[1] = "";
                break;
            // The -1 sentinel lands here and assigns nothing, so both elements remain null for an
            // unrecognised code.
            default:
        }

        // An unknown code returns {null, null}, so callers that may pass arbitrary codes need to
        // check for null elements. A known code always returns two non-null strings, which may be
        // empty.
        return horTarMonumento;
    }

}
