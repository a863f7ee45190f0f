/*
 * Returns, for a place identifier string, a fixed and ordered list of Spanish caption texts. The
 * single static method works in two steps: a string switch turns the identifier into an integer
 * key from 0 to 61, then an integer switch on that key appends that place's captions to a new
 * ArrayList. An identifier that matches no case leaves the key at -1 and yields an empty list. A
 * null identifier makes the string switch throw, and the catch block then fills the list with
 * numFotos empty strings instead. Calls share no state, because each call builds and returns its
 * own list.
 */
package garvino;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state. All behavior is in the static method below, and the caption data lives as
 * string literals inside its cases, so adding or changing a caption means editing the matching
 * case block.
 */
public class GarvinoDescFotos {
    private static final String ALTAR_MAYOR = "Altar mayor";
    private static final String CUPULA = "Cúpula";
    private static final String DETALLE_FRONTON = "Detalle del frontón";
    private static final String ENTRADA = "Entrada";
    private static final String INTERIOR_CUPULA = "Interior de la cúpula";
    private static final String VISTA_AEREA = "Vista aérea";
    private static final String VISTA_FRONTAL = "Vista frontal";
    private static final String VISTA_GENERAL = "Vista general";
    private static final String VISTA_LATERAL = "Vista lateral";
    private static final String VISTA_NOCTURNA = "Vista nocturna";
    private static final String VISTA_POSTERIOR = "Vista posterior";

    /**
     * Builds the caption list for one place. lugar must exactly match one of the camelCase
     * identifiers below. numFotos is read only on the exception path, so for a known or unknown
     * identifier it has no effect on the result. For example, ("arcoVictoria", 99) returns the 7
     * captions of key 0, ("nada", 5) returns an empty list, and (null, 3) returns three empty
     * strings. The caller gets a mutable ArrayList of its own.
     */
    public static List<String> getDescripcionFotos(String lugar, int numFotos){
        // A new list is made on each call, so a caller that changes the result does not affect
        // later calls. Captions are appended in the order of the add calls, so position n of the
        // result is the n-th add of the matching case.
        List<String> lista = new ArrayList<>();

        // -1 lies outside the keys 0 to 61 used by both switches. If no string case matches, key
        // stays -1, the integer switch finds no case, and the list stays empty. For example,
        // "palacio" gives key -1, then size 0, whatever numFotos is.
        int key = -1;
        // Used only as the loop counter in the catch block.
        int i = 0;

        // The try covers both switches. The one path into the catch that the shown code can take
        // is a null lugar: a switch on a null String throws NullPointerException before any
        // caption is added. ArrayList.add can fail only with an Error on memory exhaustion, which
        // catch (Exception) does not intercept.
        try {
            // A String switch matches with equals after hashCode, so matching is exact and
            // case-sensitive: "ArcoVictoria", or "arcoVictoria" with a trailing space, leaves key
            // at -1. Each number assigned here must equal the case number of the same place in the
            // second switch. If two numbers are swapped in only one switch, a place silently
            // returns another place's captions.
            switch (lugar) {
                case "arcoVictoria":
                    key = 0;
                    break;
                case "bancoEspana":
                    key = 1;
                    break;
                case "basilicaSMiguel":
                    key = 2;
                    break;
                case "bibliotecaNacional":
                    key = 3;
                    break;
                case "casonBuenRetiro":
                    key = 4;
                    break;
                case "catedralAlmudena":
                    key = 5;
                    break;
                case "colegiataSIsidro":
                    key = 6;
                    break;
                case "conventoSalesasReales":
                    key = 7;
                    break;
                case "cuartelEjercito":
                    key = 8;
                    break;
                case "cuatroTorres":
                    key = 9;
                    break;
                case "ermitaSAntonioFlorida":
                    key = 10;
                    break;
                case "estacionChamberi":
                    key = 11;
                    break;
                case "estadioBernabeu":
                    key = 12;
                    break;
                case "estadioMetropolitano":
                    key = 13;
                    break;
                case "faroMoncloa":
                    key = 14;
                    break;
                case "faunia":
                    key = 15;
                    break;
                case "fuenteApolo":
                    key = 16;
                    break;
                case "fuenteCibeles":
                    key = 17;
                    break;
                case "fuenteNeptuno":
                    key = 18;
                    break;
                case "granVia":
                    key = 19;
                    break;
                case "hospitalJornaleros":
                    key = 20;
                    break;
                case "iglesiaSAndres":
                    key = 21;
                    break;
                case "iglesiaJeronimos":
                    key = 22;
                    break;
                case "iglesiaSManuel":
                    key = 23;
                    break;
                case "monumentoColon":
                    key = 24;
                    break;
                case "museoArqueologico":
                    key = 25;
                    break;
                case "museoCerralbo":
                    key = 26;
                    break;
                case "museoCera":
                    key = 27;
                    break;
                case "museoTraje":
                    key = 28;
                    break;
                case "museoReinaSofia":
                    key = 29;
                    break;
                case "museoAmerica":
                    key = 30;
                    break;
                case "museoCiencias":
                    key = 31;
                    break;
                case "museoPrado":
                    key = 32;
                    break;
                case "museoThyssen":
                    key = 33;
                    break;
                case "palacioComunicaciones":
                    key = 34;
                    break;
                case "palacioCortes":
                    key = 35;
                    break;
                case "palacioFomento":
                    key = 36;
                    break;
                case "palacioSCruz":
                    key = 37;
                    break;
                case "palacioReal":
                    key = 38;
                    break;
                case "panteonHombresIlustres":
                    key = 39;
                    break;
                case "parqueAtracciones":
                    key = 40;
                    break;
                case "parqueCapricho":
                    key = 41;
                    break;
                case "parqueRetiro":
                    key = 42;
                    break;
                case "plazaCastilla":
                    key = 43;
                    break;
                case "plazaEspana":
                    key = 44;
                    break;
                case "plazaLealtad":
                    key = 45;
                    break;
                case "plazaVilla":
                    key = 46;
                    break;
                case "plazaTorosVentas":
                    key = 47;
                    break;
                case "plazaMayor":
                    key = 48;
                    break;
                case "puenteSegovia":
                    key = 49;
                    break;
                case "puenteToledo":
                    key = 50;
                    break;
                case "puertaAlcala":
                    key = 51;
                    break;
                case "puertaToledo":
                    key = 52;
                    break;
                case "puertaSol":
                    key = 53;
                    break;
                // Keys 54 to 61 follow the order of the cases, not the alphabetical order of the
                // identifiers. A new place would take the next free number, 62, here and needs a
                // matching case 62 in the second switch.
                case "basilicaSFcoGrande":
                    key = 54;
                    break;
                case "jardinBotanico":
                    key = 55;
                    break;
                case "monasterioEncarnacion":
                    key = 56;
                    break;
                case "observatorio":
                    key = 57;
                    break;
                case "teatroReal":
                    key = 58;
                    break;
                case "teleferico":
                    key = 59;
                    break;
                case "temploDebod":
                    key = 60;
                    break;
                // Last identifier and highest key. The second switch defines cases 0 through 61,
                // exactly one for each identifier assigned above.
                case "zoo":
                    key = 61;
                    break;
            }
            // Each case appends its captions in fixed order and ends in break, so no case falls
            // through into the next block. There is no default, so key -1 adds nothing. Duplicate
            // texts within a block are separate entries, so the list size counts entries, not
            // distinct captions.
            switch (key) {
                // Seven entries, positions 0 to 6. The night view is the last, at position 6.
                case 0: // Arco de la Victoria
                    lista.add("Vista frontal con el Faro de Moncloa al fondo");
                    lista.add("Vista lateral");
                    lista.add("Vista aérea");
                    lista.add("Bajorrelieves del friso");
                    lista.add("Cuádriga de Minerva");
                    lista.add("Frontispicio sudeste");
                    lista.add("Vista nocturna");
                    break;
                // Seven entries, none repeated. The night view again closes the block at position
                // 6.
                case 1: // Banco de España
                    lista.add("Vista frontal desde la Plaza de la Cibeles");
                    lista.add("Chaflán y vista lateral");
                    lista.add("Entrada lateral");
                    lista.add("Fachada norte y ampliación de Moneo");
                    lista.add("Vista aérea desde el mirador del Palacio de Cibeles");
                    lista.add("Detalle del reloj del chaflán");
                    lista.add("Vista nocturna");
                    break;
                // Nine entries with no repeated text. Two views from named squares come before the
                // interior captions.
                case 2: // Basílica de San Miguel
                    lista.add("Vista frontal");
                    lista.add("Vista lateral");
                    lista.add("Vista desde la Plaza Cerrada");
                    lista.add("Vista desde la Plaza del Cordón");
                    lista.add("Alegoría de la Caridad en la fachada");
                    lista.add("Bajorrelieve del Martirio de los Santos Justo y Pastor");
                    lista.add("Nave central hacia el altar mayor");
                    lista.add("Altar mayor");
                    lista.add("Capilla del Santísimo Cristo de la Fe y del Perdón");
                    break;
                // Eight entries. Positions 0 and 1 hold the same front-view text, and both are
                // kept, so the size is 8 even though only 7 texts are distinct.
                case 3: // Biblioteca Nacional
                    lista.add("Vista frontal");
                    lista.add("Vista frontal");
                    lista.add("Vista desde la Pl. Colón");
                    lista.add("Vista lateral");
                    lista.add("Estatuas de San Isidoro, Luis Vives, Alfonso X El Sabio, Lope de Vega, Antonio de Nebrija y Miguel de Cervantes");
                    lista.add("Detalle del frontón");
                    lista.add("Vista aérea");
                    lista.add("Vista nocturna");
                    break;
                // Five entries and no night view. Three of them name the same east facade from
                // different angles.
                case 4: // Casón del Buen Retiro
                    lista.add("Fachada oeste y monumento a la Reina María Cristina de Borbón");
                    lista.add("Fachada este");
                    lista.add("Fachada este y vista lateral");
                    lista.add("Fachada este desde el Parque de El Retiro");
                    lista.add("Fresco de la bóveda: Alegoría del Toisón de Oro (Giordano)");
                    break;
                // Fifteen entries, tied with keys 27, 38 and 55 for the largest block. The
                // general-view text repeats at positions 2 and 3, and the night view is last at
                // position 14.
                case 5: // Catedral de la Almudena
                    lista.add("Vista frontal");
                    lista.add("Fachada de la C/ Bailén");
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Entrada de la cripta neorrománica");
                    lista.add("Vista general desde el Templo de Debod");
                    lista.add("Estatua de San Juan Pablo II");
                    lista.add("Interior hacia el presbiterio");
                    lista.add("Interior hacia el órgano");
                    lista.add("Imagen de la Virgen de la Almudena");
                    lista.add("Gran órgano Grenzing");
                    lista.add("Interior de la cúpula");
                    lista.add("Frescos del presbiterio");
                    lista.add("Interior de la cripta");
                    lista.add("Vista nocturna");
                    break;
                // Seven entries. Positions 0 and 1 repeat the same front-view text.
                case 6: // Colegiata de San Isidro
                    lista.add("Vista frontal");
                    lista.add("Vista frontal");
                    lista.add("Vista desde la C/ Toledo");
                    lista.add("Estatuas de San Isidro y Santa María de la Cabeza en la fachada");
                    lista.add("Interior del templo hacia el Altar Mayor");
                    lista.add("Capilla de Jesús del Gran Poder");
                    lista.add("Interior de la cúpula");
                    break;
                case 7: // Convento de las Salesas Reales
                    lista.add("Vista frontal");
                    lista.add("Vista frontal y entrada principal");
                    lista.add("Interior del templo hacia el Altar Mayor");
                    lista.add("Altar mayor");
                    lista.add("Interior de la cúpula");
                    lista.add("Vista nocturna");
                    break;
                case 8: // Cuartel de el Ejército del Aire
                    lista.add("Vista frontal");
                    lista.add("Vista general");
                    lista.add("Detalle de la entrada principal");
                    lista.add("CASA C-101 Aviojet");
                    lista.add("Monumento a las víctimas de la aviación militar");
                    break;
                // Five entries built from only three distinct texts: general views at 0 and 1,
                // aerial at 2, and night views at 3 and 4.
                case 9: // Cuatro Torres
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Vista aérea");
                    lista.add("Vista nocturna");
                    lista.add("Vista nocturna");
                    break;
                // Six entries. The general-view text is at positions 0 and 2, not next to each
                // other, so entries follow a fixed position order rather than being grouped by
                // text.
                case 10: // Ermita de San Antonio de la Florida
                    lista.add("Vista general");
                    lista.add("Vista lateral");
                    lista.add("Vista general");
                    lista.add("Vista aérea");
                    lista.add("Interior de la cúpula");
                    lista.add("Detalle de los frescos de Goya en la cúpula");
                    break;
                // Nine entries with no general or night view. "Andén" repeats at positions 4 and
                // 5.
                case 11: // Estación de Chamberí
                    lista.add("Entrada");
                    lista.add("Tornos en la salida");
                    lista.add("Entrada y salida");
                    lista.add("Escaleras de acceso al andén");
                    lista.add("Andén");
                    lista.add("Andén");
                    lista.add("Anuncio en azulejos");
                    lista.add("Logo de Metro con el nombre de la estación");
                    lista.add("Letrero con el recorrido");
                    break;
                // Fourteen entries. The front-view text fills positions 0 to 2, and the night view
                // is last at 13.
                case 12: // Estadio Santiago Bernabéu
                    lista.add("Vista frontal");
                    lista.add("Vista frontal");
                    lista.add("Vista frontal");
                    lista.add("Vista aérea");
                    lista.add("Grada lateral desde el palco");
                    lista.add("Vista general de las gradas");
                    lista.add("Banquillo");
                    lista.add("Vestuario");
                    lista.add("Vista general del Museo");
                    lista.add("Copas de Europa en el Museo");
                    lista.add("Trofeos individuales en el Museo");
                    lista.add("Camisetas de los jugadores en el Museo");
                    lista.add("Entrada a la tienda oficial");
                    lista.add("Vista nocturna");
                    break;
                // Nine entries. Here the night view sits at position 3, in the middle of the list
                // rather than at its end.
                case 13: // Estadio Metropolitano
                    lista.add("Vista lateral");
                    lista.add("Vista general");
                    lista.add("Vista aérea");
                    lista.add("Vista nocturna");
                    lista.add("Bandera a las afueras del estadio");
                    lista.add("Escultura del oso y el madroño en la parte posterior");
                    lista.add("Letrero a las afueras del estadio");
                    lista.add("Vista general del interior");
                    lista.add("Vestuario");
                    break;
                // Five entries with just two distinct texts: three general views at 0 to 2, then
                // the same detail text at 3 and 4.
                case 14: // Faro de Moncloa
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Detalle del mirador");
                    lista.add("Detalle del mirador");
                    break;
                // Fourteen entries, none repeated. The entrance comes first at position 0,
                // followed by one caption per attraction or animal.
                case 15: // Faunia
                    lista.add("Entrada");
                    lista.add("Teatro Lago");
                    lista.add("León marino");
                    lista.add("Réplica de dinosaurio");
                    lista.add("Flamencos del Caribe");
                    lista.add("Tucán Toco");
                    lista.add("Lémur de cola anillada");
                    lista.add("Suricato");
                    lista.add("Pingüinos Rey y Barbijo");
                    lista.add("Cocodrilo del Nilo");
                    lista.add("Iguana");
                    lista.add("Exhibición de delfines");
                    lista.add("Pez gato gigante");
                    lista.add("Manatí antillano o Vaca de agua");
                    break;
                case 16: // Fuente de Apolo
                    lista.add("Vista frontal");
                    lista.add("Detalle del pedestal y Apolo");
                    lista.add("Detalle de Apolo");
                    lista.add("Vista general");
                    lista.add("Vista lateral");
                    break;
                // Seven entries. Positions 1 to 4 are general views, the last three told apart by
                // what stands in the background.
                case 17: // Fuente de Cibeles
                    lista.add("Vista lateral");
                    lista.add("Vista general");
                    lista.add("Vista general con la Puerta de Alcalá al fondo");
                    lista.add("Vista general con la Casa de América al fondo");
                    lista.add("Vista general con el Palacio de Cibeles al fondo");
                    lista.add("Vista aérea desde el Mirador del Palacio de Cibeles");
                    lista.add("Vista nocturna");
                    break;
                case 18: // Fuente de Neptuno
                    lista.add("Vista general");
                    lista.add("Vista lateral");
                    lista.add("Vista frontal");
                    lista.add("Vista nocturna");
                    break;
                // Nine entries that name individual buildings along the street rather than view
                // angles. The night view is last at position 8.
                case 19: // Gran Vía
                    lista.add("Comienzo de la calle");
                    lista.add("Edificio Metrópolis");
                    lista.add("Detalle de la cúpula del Edificio Metrópolis");
                    lista.add("Edificio Telefónica");
                    lista.add("Vista general con el Hotel Cibeles en primer plano");
                    lista.add("Edificio Carrión o Capitol");
                    lista.add("Cines Callao");
                    lista.add("Vista general con la Torre de Madrid al fondo");
                    lista.add("Vista nocturna");
                    break;
                // Eight entries built from few texts: general at 0 and 5, front at 1 and 2,
                // lateral at 4 and 7.
                case 20: // Hospital de Jornaleros
                    lista.add("Vista general");
                    lista.add("Vista frontal");
                    lista.add("Vista frontal");
                    lista.add("Iglesia");
                    lista.add("Vista lateral");
                    lista.add("Vista general");
                    lista.add("Vista posterior");
                    lista.add("Vista lateral");
                    break;
                case 21: // Iglesia de San Andrés
                    lista.add("Vista lateral");
                    lista.add("Vista general");
                    lista.add("Vista frontal");
                    lista.add("Entrada");
                    lista.add("Cúpula");
                    lista.add("Altar mayor");
                    lista.add("Interior de la cúpula");
                    break;
                // Eight entries. The lateral-view text repeats three times in a row, at positions
                // 1 to 3.
                case 22: // Iglesia de los Jerónimos
                    lista.add("Vista frontal");
                    lista.add("Vista lateral");
                    lista.add("Vista lateral");
                    lista.add("Vista lateral");
                    lista.add("Vista general");
                    lista.add("Nave central hacia el altar mayor");
                    lista.add("Altar mayor");
                    lista.add("Nave central hacia el coro");
                    break;
                case 23: // Iglesia de San Manuel y San Benito
                    lista.add("Vista frontal");
                    lista.add("Vista lateral");
                    lista.add("Cúpula");
                    lista.add("Interior de la cúpula");
                    lista.add("Vista nocturna");
                    break;
                // Six entries. The lateral view appears at positions 2 and 3.
                case 24: // Monumento a Colón
                    lista.add("Vista frontal");
                    lista.add("Vista posterior con la Biblioteca Nacional al fondo");
                    lista.add("Vista lateral");
                    lista.add("Vista lateral");
                    lista.add("Detalle del pedestal");
                    lista.add("Detalle de Colón");
                    break;
                // Thirteen entries: two views of the building at 0 and 1, then eleven single
                // exhibits, none repeated.
                case 25: // Museo Arqueológico
                    lista.add("Vista frontal");
                    lista.add("Entrada");
                    lista.add("Dama de Elche");
                    lista.add("Verracos Vettones");
                    lista.add("Tesoro de Guarrazar");
                    lista.add("Retablo de San Martín de Tours");
                    lista.add("Sepulcro de Constanza de Castilla");
                    lista.add("Dama de Baza");
                    lista.add("Escultura romana de Apolo");
                    lista.add("Dama oferente del Cerro de los Santos");
                    lista.add("Bicha de Balazote");
                    lista.add("Sarcófago de Taremetchenbastet");
                    lista.add("Sarcófago de Husillos");
                    break;
                // Twelve entries. "Jardín" closes the list twice, at positions 10 and 11.
                case 26: // Museo Cerralbo
                    lista.add("Vista lateral");
                    lista.add("Vista posterior");
                    lista.add("Detalle de una estatua");
                    lista.add("Escudo en la fachada");
                    lista.add("Escalera");
                    lista.add("Sala de las Columnitas");
                    lista.add("Bargueño");
                    lista.add("Pasillo");
                    lista.add("Salón de baile");
                    lista.add("Lámpara");
                    lista.add("Jardín");
                    lista.add("Jardín");
                    break;
                // Fifteen entries, all distinct. The entrance comes first at position 0.
                case 27: // Museo de Cera
                    lista.add("Entrada");
                    lista.add("Romeo y Julieta");
                    lista.add("Pau Gasol y Rafa Nadal");
                    lista.add("The Beatles y Elvis Presley");
                    lista.add("Empalado");
                    lista.add("Diego Velázquez");
                    lista.add("Miguel de Cervantes");
                    lista.add("Los Reyes Católicos");
                    lista.add("Antonio Banderas");
                    lista.add("Don Pelayo");
                    lista.add("Carlos V");
                    lista.add("Andrés Iniesta, David Villa y Fernando Torres");
                    lista.add("La última cena");
                    lista.add("Freddy Krugger");
                    lista.add("Los Reyes de España Felipe VI y Letizia");
                    break;
                // Four entries. Only key 59, with three, has fewer.
                case 28: // Museo del Traje
                    lista.add("Vista frontal");
                    lista.add("Entrada");
                    lista.add("Cartel");
                    lista.add("Sala con algunos trajes");
                    break;
                case 29: // Museo Reina Sofía
                    lista.add("Vista frontal");
                    lista.add("Ampliación de Jean Nouvel");
                    lista.add("Brushstroke (Roy Lichtenstein) en el patio Nouvel");
                    lista.add("Galería interior");
                    lista.add("Claustro");
                    lista.add("Pájaro Lunar (Chillida) en el claustro");
                    lista.add("Escultura en el patio");
                    break;
                case 30: // Museo de América
                    lista.add("Vista frontal");
                    lista.add("Vista lateral");
                    lista.add("Escultura de un barco");
                    lista.add("Cerámica Mochica");
                    // The + joins two literals into a single caption, so this block holds 9
                    // entries, not 10.
                    lista.add("Piedra del Sol maya en la recreación del Real Gabinete de" +
                            " Historia Natural de Carlos III");
                    lista.add("Cabeza reducida de Jíbaro");
                    lista.add("Madrid Códex");
                    lista.add("Estatuilla de oro del Tesoro de los Quimbayas");
                    lista.add("Sagrario");
                    break;
                case 31: // Museo de Ciencias Naturales
                    lista.add("Entrada");
                    lista.add("Vista general");
                    lista.add("Elefante africano");
                    lista.add("Cabezas de mamíferos");
                    lista.add("Megaterio");
                    lista.add("Calamar gigante");
                    lista.add("Lince ibérico");
                    lista.add("Diplodocus");
                    lista.add("Tilacino o lobo marsupial");
                    break;
                // Nine entries. "Pasillo con obras" repeats at positions 6 and 7.
                case 32: // Museo del Prado
                    lista.add("Vista frontal y estatua de Velázquez");
                    lista.add("Puerta y estatua de Murillo");
                    lista.add("Puerta y entrada de Goya (Entrada principal)");
                    lista.add("Detalle de la estatua de Velázquez");
                    // Three literals joined by + form one caption at position 4. The block still
                    // counts one entry for it.
                    lista.add("Detalle del frontón rectangular que representa una alegoría" +
                            " del rey Fernando VII como protector de las ciencias, las artes y" +
                            " la técnica");
                    lista.add("Vista aérea");
                    lista.add("Pasillo con obras");
                    lista.add("Pasillo con obras");
                    lista.add("Claustro de los Jerónimos");
                    break;
                case 33: // Museo Thyssen
                    lista.add("Vista general");
                    lista.add("Entrada");
                    lista.add("Patio de entrada");
                    lista.add("Hall del museo");
                    break;
                // Eight entries. "Interior" is added three times, at positions 1 to 3.
                case 34: // Palacio de Comunicaciones
                    lista.add("Vista frontal");
                    lista.add("Interior");
                    lista.add("Interior");
                    lista.add("Interior");
                    lista.add("Techo");
                    lista.add("Galería de Cristal");
                    lista.add("Vistas desde el mirador");
                    lista.add("Vista nocturna");
                    break;
                case 35: // Palacio de las Cortes
                    lista.add("Vista frontal");
                    lista.add("Vista frontal y uno de los leones");
                    lista.add("Detalle del frontón");
                    lista.add("Detalle de uno de los leones");
                    lista.add("Pasillo");
                    lista.add("Salón de Conferencias");
                    lista.add("Techo del Salón de Conferencias");
                    break;
                // Six entries. The front view appears twice, at positions 0 and 1.
                case 36: // Palacio de Fomento
                    lista.add("Vista frontal");
                    lista.add("Vista frontal");
                    lista.add("Vista general");
                    lista.add("La Gloria y los Pegasos");
                    lista.add("Vista lateral");
                    lista.add("Vista posterior");
                    break;
                // Six entries. The front view repeats at positions 0 and 1, and the two fountain
                // captions close the list.
                case 37: // Palacio de la Santa Cruz
                    lista.add("Vista frontal");
                    lista.add("Vista frontal");
                    lista.add("Portada");
                    lista.add("Detalle de la portada y Blasón de Felipe IV");
                    lista.add("Fuente de Orfeo");
                    lista.add("Detalle de la fuente de Orfeo");
                    break;
                // Fifteen entries. The same front-view text fills positions 0 to 2, and the night
                // view is last at 14.
                case 38: // Palacio Real
                    lista.add("Vista frontal desde la Pl. de la Armería");
                    lista.add("Vista frontal desde la Pl. de la Armería");
                    lista.add("Vista frontal desde la Pl. de la Armería");
                    lista.add("Vista general");
                    lista.add("Fuente de Felipe IV");
                    lista.add("Fachada desde el Campo del Moro");
                    lista.add("Fachada del palacio hacia los Jardines de Sabatini");
                    lista.add("Detalle de la fachada. Recaredo II y Ervigio, reyes visigodos, flanquean el escudo de España");
                    lista.add("Patio interior");
                    lista.add("Escalera principal");
                    lista.add("Salón del Trono");
                    lista.add("Comedor de Gala");
                    lista.add("Real Capilla");
                    lista.add("Real Armería");
                    lista.add("Vista nocturna");
                    break;
                case 39: // Panteón de Hombres Ilustres
                    lista.add("Entrada");
                    lista.add("Vista lateral");
                    lista.add("Claustro");
                    lista.add("Tumba de Eduardo Dato");
                    lista.add("Tumba del Marqués del Duero");
                    lista.add("Tumba de José Canalejas");
                    lista.add("Tumba de Antonio de los Ríos y Rosas");
                    lista.add("Tumba de Mateo Sagasta");
                    lista.add("Tumba de Cánovas del Castillo");
                    break;
                case 40: // Parque de atracciones
                    lista.add("Entrada");
                    lista.add("Estanque a la entrada");
                    lista.add("Tarántula");
                    lista.add("Tornado");
                    lista.add("Vista aérea");
                    lista.add("Star Flyer");
                    break;
                case 41: // Parque del Capricho
                    lista.add("Plaza de los Emperadores");
                    lista.add("Casa de la Vieja");
                    lista.add("Templete");
                    lista.add("Fuente de los Delfines y de las Ranas");
                    lista.add("Abejero");
                    lista.add("Columnas de los enfrentados (Duelistas)");
                    lista.add("Palacio de los Duques de Osuna");
                    lista.add("Ermita");
                    break;
                // Fourteen entries, none repeated. The first four all concern the same monument by
                // the pond.
                case 42: // Parque del Retiro
                    lista.add("Vista frontal del estanque y monumento a Alfonso XII");
                    lista.add("Vista posterior del estanque y monumento a Alfonso XII");
                    lista.add("Detalle del monumento a Alfonso XII");
                    lista.add("Detalle de estatuas a los pies del monumento a Alfonso XII");
                    lista.add("Palacio de Cristal");
                    lista.add("Interior del Palacio de Cristal");
                    lista.add("Fuente del Ángel caído");
                    lista.add("Palacio Velázquez");
                    lista.add("Fuente de los Galápagos");
                    lista.add("Paseo de las Estatuas");
                    lista.add("Monumento a Martínez Campos");
                    lista.add("Parterre");
                    lista.add("Monumento a Cuba");
                    lista.add("Monumento a Ruperto Chapí");
                    break;
                // Ten entries. The towers-and-obelisk text repeats at positions 1 to 3.
                case 43: // Plaza de Castilla
                    lista.add("Vista frontal");
                    lista.add("Torres KIO y Obelisco de la Caja");
                    lista.add("Torres KIO y Obelisco de la Caja");
                    lista.add("Torres KIO y Obelisco de la Caja");
                    lista.add("Torre este");
                    lista.add("Torre oeste");
                    lista.add("Monumento a Calvo Sotelo");
                    lista.add("Depósito del Canal de Isabel II");
                    lista.add("Vista general");
                    lista.add("Vista nocturna");
                    break;
                case 44: // Plaza de España
                    lista.add("Vista frontal");
                    lista.add("Vista general");
                    lista.add("Monumento a Cervantes");
                    lista.add("Edificio España");
                    lista.add("Torre de Madrid");
                    lista.add("Casa Gallardo");
                    lista.add("Real Compañía Asturiana de Minas");
                    lista.add("Iglesia de Santa Teresa y San José");
                    break;
                case 45: // Plaza de la Lealtad
                    lista.add("Palacio de la Bolsa");
                    lista.add("Interior del Palacio de la Bolsa");
                    lista.add("Ventanales y techo del Palacio de la Bolsa");
                    lista.add("Hotel Ritz");
                    lista.add("Monumento a los Caídos por España");
                    lista.add("Detalle del pesdestal del Monumento a los Caídos por España");
                    break;
                // Eight entries. The town-house text is at positions 1 and 2, and the two passage
                // captions close the list.
                case 46: // Plaza de la Villa
                    lista.add("Vista general");
                    lista.add("Casa de la Villa");
                    lista.add("Casa de la Villa");
                    lista.add("Casa Cisneros");
                    lista.add("Casa y Torre de los Lujanes");
                    lista.add("Monumento a Don Álvaro de Bazán");
                    lista.add("Pasadizo de salida de la Plaza");
                    lista.add("Pasadizo de entrada a la Plaza");
                    break;
                case 47: // Plaza de Toros de Las Ventas
                    lista.add("Vista frontal");
                    lista.add("Vista lateral");
                    lista.add("Entrada lateral");
                    lista.add("Estatua de José Cubero Sánchez 'El Yiyo'");
                    lista.add("Estatua de Antonio Bienvenida");
                    lista.add("Ruedo y gradería");
                    lista.add("Toriles");
                    break;
                // Eight entries. The general view is at positions 0 and 1, and the night view is
                // last at 7.
                case 48: // Plaza Mayor
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Estatua de Felipe III y Casa de la Panadería");
                    lista.add("Escudo de armas de Carlos II en la Casa de la Panadería");
                    lista.add("Estatua de Felipe III");
                    lista.add("Arco de cuchilleros");
                    lista.add("Uno de los arcos de entrada a la Plaza");
                    lista.add("Vista nocturna");
                    break;
                // Four entries. The view from the south is at positions 0 and 1.
                case 49: // Puente de Segovia
                    lista.add("Vista general desde el sur");
                    lista.add("Vista general desde el sur");
                    lista.add("Vista general desde el norte");
                    lista.add("Detalle");
                    break;
                // Eight entries. The view from the south appears at position 0 and again at 5, not
                // next to each other.
                case 50: // Puente de Toledo
                    lista.add("Vista general desde el sur");
                    lista.add("Fuente en el extremo de la Glorieta de Pirámides");
                    lista.add("Hornacinas con las imágenes de San Isidro y Santa María de la Cabeza");
                    lista.add("Vista general");
                    lista.add("Vista general y placa con los datos de construcción");
                    lista.add("Vista general desde el sur");
                    lista.add("Obelisco en el lado norte");
                    lista.add("Vista nocturna");
                    break;
                case 51: // Puerta de Alcalá
                    lista.add("Fachada oeste o interior");
                    lista.add("Trofeos de guerra recostados");
                    lista.add("Fachada Este o exterior");
                    lista.add("Escudo de Armas soportadas por la Fama");
                    lista.add("Vista nocturna");
                    break;
                case 52: // Puerta de Toledo
                    lista.add("Cara sur");
                    lista.add("Alegoría de España y Provincias en la cara sur");
                    lista.add("Cara norte");
                    lista.add("Escudo de la ciudad en la cara norte");
                    break;
                // Nine entries. The first two share one text.
                case 53: // Puerta del Sol
                    lista.add("Real Casa de Correos");
                    lista.add("Real Casa de Correos");
                    lista.add("Detalle del reloj de la Real Casa de Correos");
                    lista.add("Estatua de Carlos III");
                    lista.add("Estatua del oso y el madroño");
                    lista.add("Placa del Kilómetro 0 de las carreteras españolas");
                    lista.add("Vista general");
                    lista.add("Estatua de la Mariblanca");
                    lista.add("Estación de Cercanías de Sol");
                    break;
                // Ten entries, reached from the identifier basilicaSFcoGrande.
                case 54: // San Francisco el Grande
                    lista.add("Vista frontal");
                    lista.add("Detalle de la fachada y la cúpula");
                    lista.add("Vista lateral");
                    lista.add("Vista general");
                    lista.add("Parque de la Dalieda");
                    lista.add("Escultura de San Isidro en la Dalieda");
                    lista.add("Altar mayor");
                    lista.add("Parte trasera de la nave circular y coro");
                    lista.add("S. Bernardino de Siena predicando ante Alfonso V de Aragón (Goya)");
                    lista.add("Interior de la cúpula");
                    break;
                // Fifteen entries. The general-view text is added six times, at positions 5 to 10,
                // so there are only 10 distinct captions.
                case 55: // Real Jardín Botánico
                    lista.add("Puerta de Murillo (entrada)");
                    lista.add("Puerta Real o de Carlos III (Sabatini)");
                    lista.add("Puerta y estatua de Murillo desde el Museo del Prado");
                    lista.add("Estatua de Carlos III");
                    lista.add("Pabellón Villanueva y estanque y estatua de von Linneo");
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Invernadero tropical");
                    lista.add("Invernadero desértico");
                    lista.add("Planta carnívora");
                    lista.add("Bonsai");
                    break;
                case 56: // Real Monasterio de la Encarnación
                    lista.add("Vista frontal");
                    lista.add("Vista lateral");
                    lista.add("Estatua de Lope de Vega");
                    lista.add("Nave central hacia el Altar mayor");
                    lista.add("Interior de la cúpula");
                    break;
                case 57: // Real Observatorio Astronómico
                    lista.add("Vista frontal");
                    lista.add("Vista general");
                    lista.add("Vista desde la C/ Alfonso XII");
                    lista.add("Reconstrucción del telescopio de Herschel");
                    break;
                case 58: // Teatro Real
                    lista.add("Fachada principal frente a la Plaza de Oriente");
                    lista.add("Fachada principal frente a la Plaza de Oriente");
                    lista.add("Fachada este desde la Plaza de Isabel II");
                    lista.add("Sala principal");
                    lista.add("Palco real");
                    lista.add("Salón Vergara");
                    lista.add("Vista nocturna");
                    break;
                // Three entries, the smallest block. "Cabinas" is at positions 0 and 1.
                case 59: // Teleférico del Parque del Oeste
                    lista.add("Cabinas");
                    lista.add("Cabinas");
                    lista.add("Vistas desde una cabina");
                    break;
                // Ten entries: general view at 0 to 2, "Maqueta" at 5 and 7, and the night view at
                // 8 and 9.
                case 60: // Templo de Debod
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Vista general");
                    lista.add("Detalle del templo");
                    lista.add("Relieves en el interior");
                    lista.add("Maqueta");
                    lista.add("Bajorrelieves");
                    lista.add("Maqueta");
                    lista.add("Vista nocturna");
                    lista.add("Vista nocturna");
                    break;
                // Thirteen entries for the highest key. A new place would follow this block as
                // case 62.
                case 61: // Zoo de Madrid
                    lista.add("Logo a la entrada");
                    lista.add("Tigres de bengala");
                    lista.add("Leones de Atlas");
                    lista.add("Hipopótamos");
                    lista.add("Rinocerontes blancos");
                    lista.add("Elefante asiático");
                    lista.add("Bisonte Americano");
                    lista.add("Dromedarios");
                    lista.add("Flamencos caribeños");
                    lista.add("Pingüinos de Jackass");
                    lista.add("Recinto para la exhibición de Leones Marinos");
                    lista.add("Serpiente");
                    lista.add("Tiburones gris");
                    break;
            }
        } catch (Exception e){
            // Runs only after the try has thrown. It appends numFotos empty strings, so numFotos 4
            // gives four "" entries, and zero or a negative value leaves the list empty. For a
            // null lugar nothing was added before the throw, so the list holds only these blanks.
            for(i = 0; i < numFotos; i++){
                lista.add("");
            }
        }

        // Every path returns this list and never null: the captions for a known place, an empty
        // list for an unknown one, or numFotos blanks after an exception.
        return lista;
    }
}
