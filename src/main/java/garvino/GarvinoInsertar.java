/*
 * Builds a Monumento for one Constants.CodGarvino value from a fixed table written out as code.
 * The single static method makes a new object, lets a switch pick the branch for the given
 * constant, and copies literal values into the object's fields before returning it. No state is
 * kept between calls, so calls can happen in any order and no two results share an instance.
 * Several text fields pack small lists into one string using ';' and '|' separators, and missing
 * data is written as an empty string rather than left null.
 */
package garvino;

import utils.Constants;

/**
 * Holds only the one static method and no fields, so callers use it through the class name without
 * creating an instance.
 */
public class GarvinoInsertar {

    /**
     * Datos de los garvino: nombre, cod, coordenadas, tipo, dirección, metro,
     * cercanías, si se puede ver dentro (s/n), distrito, telefono, email, web, valoración
     * y número de fotos que tiene para mostrar la galería
     *
     * @param codigoMonumento codigo del monumento
     * @return monumento con todos sus datos
     */
    public static Monumento devolverInfoMonumentoInicial(Constants.CodGarvino codigoMonumento) {
        // A fresh object is made on every call, so a caller may change the returned fields without
        // affecting what later calls give for the same code. Its starting field values come from
        // Monumento itself, and only the default branch returns them untouched.
        Monumento monumento = new Monumento();

        // Switching on an enum means a null codigoMonumento throws NullPointerException before any
        // case runs. Each of the 62 named cases assigns the same fifteen fields in the same order
        // and ends with break, so the order of the cases has no effect. A new place needs both a
        // CodGarvino constant and a full case here, with every field set.
        switch (codigoMonumento) {

            case ARCO_VICTORIA:
                // nombre keeps spaces, accents and the full formal name. codigo is a separate key
                // made only of ASCII letters in camelCase. The two are never derived from each
                // other or from the enum constant.
                monumento.nombre = "Arco de la Victoria";
                monumento.codigo = "arcoVictoria";
                // latitud and longitud are decimal degrees, with longitude negative for points
                // west of the prime meridian. Across the table latitud runs from about 40.39 to
                // 40.48 and longitud from about -3.76 to -3.60, so a value far outside that band
                // would stand out.
                monumento.latitud = 40.435907;
                monumento.longitud = -3.720162;
                // tipo is a bare int whose meaning is not defined in this class. Across the table
                // every value from 0 to 11 is used at least once, and 0 is shared here with
                // PUERTA_ALCALA and PUERTA_TOLEDO.
                monumento.tipo = 0;
                monumento.direccion = "Av. Arco de la Victoria";
                // metro holds the station name first, then ';'-separated items. Splitting
                // "Moncloa;3;6" on ';' gives ["Moncloa", "3", "6"]: element 0 is the name and the
                // rest follow it. Every case fills this field, unlike cercanias.
                monumento.metro = "Moncloa;3;6";
                // An empty cercanias means there is no entry. In Java "".split(";") returns a
                // one-element array holding "", not an empty array, so a reader has to test for
                // the empty string before splitting.
                monumento.cercanias = "";
                // verDentro only ever holds the one-letter lowercase strings "s" or "n" in this
                // table. A reader should compare it with equals, since == on strings built
                // elsewhere compares references.
                monumento.verDentro = "n";
                monumento.distrito = "Princesa";
                // telefono, email and web use "" when a place has none, and no case here sets any
                // field to null. Code that shows these values can rely on a non-null string but
                // must still check for emptiness.
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "";
                // valoracion is an int that ranges from 1 to 10 across the table.
                // HOSPITAL_JORNALEROS has the lowest score and six entries share the top score of
                // 10.
                monumento.valoracion = 3;
                // numFotos ranges from 3 to 15 across the table and is never zero, so a gallery
                // built from it always has at least three images to show.
                monumento.numFotos = 7;
                // Each break stops fall-through. Without it the next case would run as well and
                // overwrite all fifteen fields, so the caller would get the following entry's data
                // under this code.
                break;

            case BANCO_ESPANA:
                monumento.nombre = "Banco de España";
                monumento.codigo = "bancoEspana";
                monumento.latitud = 40.418985;
                monumento.longitud = -3.693965;
                monumento.tipo = 2;
                monumento.direccion = "C/ Alcalá, 48";
                monumento.metro = "Banco de España;2";
                // Splitting this cercanias on ';' gives five parts: element 0 is the station and
                // the other four are line labels. This exact string appears in many cases, so the
                // same station text is repeated rather than shared.
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Sol";
                monumento.telefono = "91 338 50 00";
                monumento.email = "visitas@bde.es";
                monumento.web = "http://portaleducativo.bde.es/educa/es/home/Visitas/Visitas_de_grup_b555e16ff661631.html";
                monumento.valoracion = 5;
                monumento.numFotos = 7;
                break;

            case BASILICA_SAN_MIGUEL:
                monumento.nombre = "Basílica Pontificia de San Miguel";
                monumento.codigo = "basilicaSMiguel";
                monumento.latitud = 40.414184;
                monumento.longitud = -3.70967;
                monumento.tipo = 11;
                monumento.direccion = "C/ San Justo, 4";
                // '|' separates stations. "Tirso de Molina;1|La Latina;5" first splits on '|' into
                // two parts, and each part then splits on ';' into a name and its items.
                // String.split takes a regex, so the bar has to be escaped as "\\|"; a bare "|"
                // matches the empty string and splits between every character.
                monumento.metro = "Tirso de Molina;1|La Latina;5";
                monumento.cercanias = "Sol;C-3;C-4";
                monumento.verDentro = "s";
                monumento.distrito = "Austrias";
                monumento.telefono = "91 548 40 11";
                monumento.email = "info@bsmiguel.es";
                monumento.web = "http://www.bsmiguel.es";
                monumento.valoracion = 2;
                monumento.numFotos = 9;
                break;

            case BIBLIOTECA_NACIONAL:
                monumento.nombre = "Biblioteca Nacional de España";
                monumento.codigo = "bibliotecaNacional";
                monumento.latitud = 40.423819;
                monumento.longitud = -3.690402;
                monumento.tipo = 2;
                monumento.direccion = "P.º de Recoletos, 20";
                monumento.metro = "Colón;4";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Salamanca";
                // telefono lists several numbers with ';' between them, so this value splits into
                // two numbers. The spaces inside each number are part of the text and are not
                // separators.
                monumento.telefono = "91 516 89 67;91 580 77 59";
                monumento.email = "difusion@bne.es";
                monumento.web = "http://www.bne.es/es/Inicio/";
                monumento.valoracion = 7;
                monumento.numFotos = 8;
                break;

            case CASON_BUEN_RETIRO:
                monumento.nombre = "Casón del Buen Retiro";
                monumento.codigo = "casonBuenRetiro";
                monumento.latitud = 40.415265;
                monumento.longitud = -3.690089;
                monumento.tipo = 2;
                monumento.direccion = "C/ de Alfonso XII, 28";
                monumento.metro = "Retiro;2|Banco de España;2";
                // Splitting this cercanias on ';' gives eight parts: the station name plus seven
                // line labels. The number of items after the name changes from station to station,
                // so no fixed count can be assumed.
                monumento.cercanias = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Paseo del Arte";
                monumento.telefono = "91 330 40 16;91 330 28 21";
                monumento.email = "biblioteca@museodelprado.es";
                monumento.web = "http://www.museodelprado.es/investigacion/biblioteca/informacion-general/";
                monumento.valoracion = 5;
                monumento.numFotos = 5;
                break;

            case CATEDRAL_ALMUDENA:
                monumento.nombre = "Catedral de Santa María la Real de la Almudena";
                monumento.codigo = "catedralAlmudena";
                monumento.latitud = 40.415424;
                monumento.longitud = -3.713723;
                monumento.tipo = 11;
                monumento.direccion = "C/ Bailén, 10";
                // A station name can start with an accented capital such as "Ó". That character
                // sorts after 'Z' in a plain String.compareTo, so lists ordered that way put it
                // last. Locale-aware sorting needs a Collator.
                monumento.metro = "Ópera;2;5;0";
                monumento.cercanias = "Sol;C-3;C-4";
                monumento.verDentro = "s";
                monumento.distrito = "Austrias";
                monumento.telefono = "91 542 22 00";
                monumento.email = "informacion@catedraldelaalmudena.es";
                monumento.web = "http://www.catedraldelaalmudena.es";
                monumento.valoracion = 9;
                // numFotos 15 is the highest value in the table, which is also used for
                // PALACIO_REAL, MUSEO_DE_CERA and REAL_JARDIN_BOTANICO.
                monumento.numFotos = 15;
                break;

            case COLEGIATA_SAN_ISIDRO:
                monumento.nombre = "Colegiata de San Isidro";
                monumento.codigo = "colegiataSIsidro";
                monumento.latitud = 40.412974;
                monumento.longitud = -3.707437;
                monumento.tipo = 11;
                monumento.direccion = "C/ Toledo, 37";
                monumento.metro = "Tirso de Molina;1|La Latina;5";
                monumento.cercanias = "Sol;C-3;C-4";
                monumento.verDentro = "s";
                monumento.distrito = "La Latina";
                monumento.telefono = "91 369 20 37";
                // email is empty while web is filled. Each contact field is set on its own, so one
                // being empty says nothing about the others.
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/colegiata-de-san-isidro/";
                monumento.valoracion = 5;
                monumento.numFotos = 7;
                break;

            case CONVENTO_SALESAS_REALES:
                monumento.nombre = "Convento de las Salesas Reales";
                monumento.codigo = "conventoSalesasReales";
                monumento.latitud = 40.424037;
                monumento.longitud = -3.694046;
                monumento.tipo = 11;
                monumento.direccion = "Pl. Salesas";
                // Two stations, each with a single item. Splitting on '|' and then on ';' gives
                // [["Colón","4"],["Chueca","5"]].
                monumento.metro = "Colón;4|Chueca;5";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Salesas";
                monumento.telefono = "91 319 48 11";
                monumento.email = "info@parroquiadesantabarbara.es";
                monumento.web = "http://www.parroquiadesantabarbara.es/index2.html";
                monumento.valoracion = 4;
                monumento.numFotos = 6;
                break;

            case CUARTEL_EJERCITO:
                monumento.nombre = "Cuartel General del Ejército del Aire";
                monumento.codigo = "cuartelEjercito";
                monumento.latitud = 40.433794;
                monumento.longitud = -3.719479;
                monumento.tipo = 2;
                monumento.direccion = "C/ de Romero Robledo, 8";
                monumento.metro = "Moncloa;3;6";
                monumento.cercanias = "";
                // verDentro "n" appears together with a non-empty web, so no value of one field is
                // tied to the presence of another.
                monumento.verDentro = "n";
                monumento.distrito = "Princesa";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.ejercitodelaire.mde.es/ea/pag?idDoc=8E3EFD68172A1CBFC1257524002E6E66";
                monumento.valoracion = 4;
                monumento.numFotos = 5;
                break;

            case CUATRO_TORRES:
                monumento.nombre = "Cuatro Torres Business Area";
                monumento.codigo = "cuatroTorres";
                // This latitud is the largest in the table, so this entry is the northernmost
                // point and sets the upper edge of any bounding box built from all entries.
                monumento.latitud = 40.477525;
                monumento.longitud = -3.687642;
                monumento.tipo = 2;
                monumento.direccion = "P.º de la Castellana";
                monumento.metro = "Chamartín;1;10";
                monumento.cercanias = "Chamartín;C-1;C-2;C-3;C-4;C-7;C-10";
                monumento.verDentro = "n";
                monumento.distrito = "Chamartín";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/cuatro-torres-business-area/";
                monumento.valoracion = 5;
                monumento.numFotos = 5;
                break;

            case ERMITA_SAN_ANTONIO_FLORIDA:
                monumento.nombre = "Ermita de San Antonio de la Florida";
                monumento.codigo = "ermitaSAntonioFlorida";
                monumento.latitud = 40.425475;
                monumento.longitud = -3.725847;
                monumento.tipo = 11;
                monumento.direccion = "Gta. San Antonio de la Florida, 4";
                // The same station name appears at the start of both metro and cercanias here. The
                // two fields are separate strings, so matching them against each other needs an
                // exact text comparison.
                monumento.metro = "Príncipe Pío;6;10;0";
                monumento.cercanias = "Príncipe Pío;C-1;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Princesa";
                monumento.telefono = "91 542 07 22";
                monumento.email = "sanantonio@madrid.es";
                monumento.web = "http://www.sanantoniodelaflorida.es/";
                monumento.valoracion = 5;
                monumento.numFotos = 6;
                break;

            case ESTACION_CHAMBERI:
                monumento.nombre = "Estación de Chamberí";
                monumento.codigo = "estacionChamberi";
                monumento.latitud = 40.432291;
                monumento.longitud = -3.697781;
                monumento.tipo = 7;
                monumento.direccion = "Pl. de Chamberí, s/n";
                // The second station carries two items after its name, while the first carries
                // one. Splitting gives ["Iglesia","1"] and ["Bilbao","1","4"].
                monumento.metro = "Iglesia;1|Bilbao;1;4";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Chamberí";
                monumento.telefono = "91 392 06 93";
                monumento.email = "andencero@tritoma.es";
                // web values use either http or https, so a consumer should not assume one scheme
                // when building or checking links.
                monumento.web = "https://www.metromadrid.es/es/viaja_en_metro/Anden_0_y_museos_suburbanos/anden_0/";
                monumento.valoracion = 5;
                monumento.numFotos = 9;
                break;

            case ESTADIO_BERNABEU:
                monumento.nombre = "Estadio Santiago Bernabéu";
                monumento.codigo = "estadioBernabeu";
                monumento.latitud = 40.453088;
                monumento.longitud = -3.689747;
                monumento.tipo = 4;
                monumento.direccion = "Av. de Concha Espina, 1";
                monumento.metro = "Santiago Bernabéu;10";
                // Station names can contain a period and a space, so only ';' and '|' may be
                // treated as separators.
                monumento.cercanias = "N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Castellana";
                monumento.telefono = "91 398 43 70";
                monumento.email = "tour@corp.realmadrid.com";
                monumento.web = "http://www.realmadrid.com";
                monumento.valoracion = 8;
                monumento.numFotos = 14;
                break;

            case ESTADIO_METROPOLITANO:
                monumento.nombre = "Estadio Wanda Metropolitano";
                monumento.codigo = "estadioMetropolitano";
                monumento.latitud = 40.436020;
                // Together with PARQUE_DEL_CAPRICHO this longitud is one of the two easternmost in
                // the table, near -3.60.
                monumento.longitud = -3.600969;
                monumento.tipo = 4;
                monumento.direccion = "Av. de Luis Aragonés, 4";
                monumento.metro = "Estadio Metropolitano;7";
                // cercanias is empty while metro is filled. The two transport fields are
                // independent and either one can describe access alone.
                monumento.cercanias = "";
                monumento.verDentro = "s";
                monumento.distrito = "San Blas-Canillejas";
                // The two numbers use different digit grouping, so a reader should not assume a
                // fixed pattern of spaces inside a number.
                monumento.telefono = "91 365 09 31;902 26 04 03";
                monumento.email = "tour@atleticodemadrid.com";
                monumento.web = "http://www.atleticodemadrid.com/";
                monumento.valoracion = 8;
                monumento.numFotos = 9;
                break;

            case FARO_MONCLOA:
                monumento.nombre = "Faro de Moncloa";
                monumento.codigo = "faroMoncloa";
                monumento.latitud = 40.437410;
                monumento.longitud = -3.721364;
                // tipo 8 is shared by FARO_MONCLOA, FAUNIA, PARQUE_ATRACCIONES, TELEFERICO and
                // ZOO, so tipo alone does not identify a place.
                monumento.tipo = 8;
                monumento.direccion = "Av. de los Reyes Católicos";
                monumento.metro = "Moncloa;3;6";
                monumento.cercanias = "";
                monumento.verDentro = "s";
                monumento.distrito = "Princesa";
                monumento.telefono = "91 550 12 51";
                monumento.email = "faromoncloa@esmadrid.com";
                monumento.web = "http://www.esmadrid.com/faro-de-moncloa";
                monumento.valoracion = 3;
                monumento.numFotos = 5;
                break;

            case FAUNIA:
                monumento.nombre = "Faunia";
                monumento.codigo = "faunia";
                // This latitud is the smallest in the table, so this entry is the southernmost
                // point and sets the lower edge of a bounding box over all entries.
                monumento.latitud = 40.393032;
                monumento.longitud = -3.614758;
                monumento.tipo = 8;
                monumento.direccion = "Av. Comunidades, 28";
                monumento.metro = "Valdebernardo;9";
                monumento.cercanias = "Vicálvaro;C-2;C-7";
                monumento.verDentro = "s";
                monumento.distrito = "Vicálvaro";
                monumento.telefono = "902 53 55 45";
                monumento.email = "faunia@faunia.es";
                monumento.web = "http://www.faunia.es";
                monumento.valoracion = 5;
                monumento.numFotos = 14;
                break;

            case FUENTE_APOLO:
                monumento.nombre = "Fuente de Apolo";
                monumento.codigo = "fuenteApolo";
                monumento.latitud = 40.417156;
                monumento.longitud = -3.693922;
                // tipo 5 is shared by FUENTE_APOLO, FUENTE_CIBELES, FUENTE_NEPTUNO and
                // MONUMENTO_COLON, and all four have verDentro "n".
                monumento.tipo = 5;
                monumento.direccion = "P.º del Prado";
                monumento.metro = "Banco de España;2";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "n";
                monumento.distrito = "Paseo del Arte";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/fuente-de-apolo-fuente-de-las-cuatro-estaciones/";
                monumento.valoracion = 4;
                monumento.numFotos = 5;
                break;

            case FUENTE_CIBELES:
                monumento.nombre = "Fuente de Cibeles";
                monumento.codigo = "fuenteCibeles";
                monumento.latitud = 40.419336;
                monumento.longitud = -3.693045;
                monumento.tipo = 5;
                monumento.direccion = "Pl. de Cibeles";
                monumento.metro = "Banco de España;2";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "n";
                monumento.distrito = "Paseo del Arte";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/fuente-de-la-cibeles/";
                // Four entries in the table have valoracion 9. A sort by score therefore needs a
                // second key, such as nombre, to give a stable order among ties.
                monumento.valoracion = 9;
                monumento.numFotos = 7;
                break;

            case FUENTE_NEPTUNO:
                monumento.nombre = "Fuente de Neptuno";
                monumento.codigo = "fuenteNeptuno";
                monumento.latitud = 40.415267;
                monumento.longitud = -3.694169;
                monumento.tipo = 5;
                monumento.direccion = "Pl. de Cánovas del Castillo";
                monumento.metro = "Banco de España;2";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "n";
                monumento.distrito = "Paseo del Arte";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/fuente-de-neptuno/";
                monumento.valoracion = 9;
                monumento.numFotos = 4;
                break;

            case GRAN_VIA:
                monumento.nombre = "Gran Vía";
                monumento.codigo = "granVia";
                monumento.latitud = 40.418895;
                monumento.longitud = -3.696878;
                monumento.tipo = 1;
                monumento.direccion = "C/ Gran Vía";
                // Station names contain spaces and "ñ". Splitting on whitespace would break "Banco
                // de España" into three pieces, so only the ';' and '|' separators mark item
                // boundaries.
                monumento.metro = "Banco de España;2|Callao;3;5";
                monumento.cercanias = "Sol;C-3;C-4";
                monumento.verDentro = "n";
                monumento.distrito = "Sol";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/la-gran-via/";
                monumento.valoracion = 8;
                monumento.numFotos = 9;
                break;

            case HOSPITAL_JORNALEROS:
                monumento.nombre = "Hospital de Jornaleros de San Francisco de Paula";
                monumento.codigo = "hospitalJornaleros";
                monumento.latitud = 40.445374;
                monumento.longitud = -3.701191;
                monumento.tipo = 2;
                monumento.direccion = "C/ Maudes, 17";
                monumento.metro = "Cuatro Caminos;1;2;6";
                monumento.cercanias = "N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10";
                monumento.verDentro = "n";
                monumento.distrito = "Chamberí";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "";
                // valoracion 1 is the lowest score in the table. This entry also has empty
                // telefono, email and web, so a contact section built from it would show no data.
                monumento.valoracion = 1;
                monumento.numFotos = 8;
                break;

            case IGLESIA_DE_SAN_ANDRES:
                monumento.nombre = "Iglesia de San Andrés";
                monumento.codigo = "iglesiaSAndres";
                monumento.latitud = 40.411889;
                // The literal -3.711400 is the same double as -3.7114. Trailing zeros in these
                // coordinates do not carry extra precision.
                monumento.longitud = -3.711400;
                monumento.tipo = 11;
                monumento.direccion = "Pl. San Andrés";
                monumento.metro = "La Latina;5";
                monumento.cercanias = "";
                monumento.verDentro = "s";
                monumento.distrito = "La Latina";
                monumento.telefono = "91 365 48 71";
                monumento.email = "realiglesiadesanandres@archimadrid.es";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/iglesia-de-san-andres/";
                monumento.valoracion = 2;
                monumento.numFotos = 7;
                break;

            case IGLESIA_DE_SAN_JERONIMO:
                monumento.nombre = "Iglesia de San Jerónimo el Real";
                // codigo does not follow the enum constant word for word, so it cannot be computed
                // from the constant's name and has to be read from the returned object.
                monumento.codigo = "iglesiaJeronimos";
                monumento.latitud = 40.414476;
                monumento.longitud = -3.691327;
                monumento.tipo = 11;
                monumento.direccion = "C/ Ruiz de Alarcón, 19";
                monumento.metro = "Banco de España;2|Atocha;1";
                monumento.cercanias = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Paseo del Arte";
                monumento.telefono = "91 420 30 78";
                monumento.email = "despacho@sanjeronimoelreal.es";
                monumento.web = "http://www.sanjeronimoelreal.es/San_Jeronimo_el_Real/Bienvenida.html";
                monumento.valoracion = 6;
                monumento.numFotos = 8;
                break;

            case IGLESIA_DE_SAN_MANUEL:
                monumento.nombre = "Iglesia de San Manuel y San Benito";
                monumento.codigo = "iglesiaSManuel";
                monumento.latitud = 40.420712;
                monumento.longitud = -3.686190;
                monumento.tipo = 11;
                monumento.direccion = "C/ Alcalá, 83";
                monumento.metro = "Retiro;2";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Salamanca";
                // Three numbers here: splitting on ';' gives an array of length 3. This is the
                // largest count of telefono entries in the table.
                monumento.telefono = "91 435 76 82;91 575 60 05;91 575 60 06";
                monumento.email = "samasabe@agustinos-es.org";
                monumento.web = "http://www.samasabe.es/";
                monumento.valoracion = 5;
                monumento.numFotos = 5;
                break;

            case MONUMENTO_COLON:
                monumento.nombre = "Monumento a Colón";
                monumento.codigo = "monumentoColon";
                monumento.latitud = 40.425173;
                monumento.longitud = -3.690460;
                monumento.tipo = 5;
                monumento.direccion = "Pl. Colón";
                monumento.metro = "Colón;4";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "n";
                monumento.distrito = "Salamanca";
                monumento.telefono = "";
                monumento.email = "";
                // web is empty, and so are telefono and email, while verDentro is "n".
                monumento.web = "";
                monumento.valoracion = 7;
                monumento.numFotos = 6;
                break;

            case MUSEO_ARQUEOLOGICO:
                monumento.nombre = "Museo Arqueológico Nacional";
                monumento.codigo = "museoArqueologico";
                monumento.latitud = 40.423290;
                monumento.longitud = -3.688437;
                monumento.tipo = 7;
                monumento.direccion = "C/ Serrano, 13";
                // Both stations list the same item "4". Items are not unique across stations in
                // one metro string, so collecting them into a set removes repeats.
                monumento.metro = "Serrano;4|Colón;4";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Salamanca";
                monumento.telefono = "91 577 79 12";
                monumento.email = "sugerencias.man@mecd.es";
                monumento.web = "http://www.man.es/man/home.html";
                monumento.valoracion = 8;
                monumento.numFotos = 13;
                break;

            case MUSEO_CERRALBO:
                monumento.nombre = "Museo Cerralbo";
                monumento.codigo = "museoCerralbo";
                monumento.latitud = 40.423770;
                monumento.longitud = -3.714646;
                monumento.tipo = 7;
                monumento.direccion = "C/ Ventura Rodríguez, 17";
                monumento.metro = "Plaza de España;2;3;10";
                monumento.cercanias = "Príncipe Pío;C-1;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Princesa";
                // Two numbers separated by ';'. numFotos 12 here sits between the common values
                // and the maximum of 15.
                monumento.telefono = "91 547 36 46;91 547 36 47";
                monumento.email = "museo.cerralbo@mecd.es";
                monumento.web = "http://museocerralbo.mcu.es/";
                monumento.valoracion = 5;
                monumento.numFotos = 12;
                break;

            case MUSEO_DE_CERA:
                monumento.nombre = "Museo de Cera";
                monumento.codigo = "museoCera";
                monumento.latitud = 40.424848;
                monumento.longitud = -3.691208;
                monumento.tipo = 7;
                monumento.direccion = "P.º de Recoletos, 41";
                monumento.metro = "Colón;4";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "s";
                // distrito values repeat across entries, as "Salesas" does here and for
                // CONVENTO_SALESAS_REALES. Grouping by distrito therefore collects several places
                // under one label.
                monumento.distrito = "Salesas";
                monumento.telefono = "91 319 93 30";
                monumento.email = "info@museoceramadrid.com";
                monumento.web = "http://www.museoceramadrid.com";
                monumento.valoracion = 6;
                monumento.numFotos = 15;
                break;

            case MUSEO_DEL_TRAJE:
                monumento.nombre = "Museo del Traje";
                monumento.codigo = "museoTraje";
                monumento.latitud = 40.440027;
                monumento.longitud = -3.728583;
                monumento.tipo = 7;
                monumento.direccion = "Av. de Juan de Herrera, 2";
                // The item "6" appears under both stations. A station-to-items map built from this
                // string has two keys that share that value.
                monumento.metro = "Ciudad Universitaria;6|Moncloa;3;6";
                monumento.cercanias = "";
                monumento.verDentro = "s";
                monumento.distrito = "Princesa";
                monumento.telefono = "91 550 47 00";
                monumento.email = "museodeltraje@mecd.es";
                monumento.web = "http://museodeltraje.mcu.es/";
                monumento.valoracion = 5;
                monumento.numFotos = 4;
                break;

            case MUSEO_NAC_CENTRO_ARTE_REINA_SOFIA:
                monumento.nombre = "Museo Nacional Centro de Arte Reina Sofía";
                monumento.codigo = "museoReinaSofia";
                monumento.latitud = 40.408629;
                monumento.longitud = -3.693962;
                monumento.tipo = 7;
                monumento.direccion = "C/ de Santa Isabel, 52";
                monumento.metro = "Atocha;1";
                monumento.cercanias = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
                monumento.verDentro = "s";
                // A distrito string can occur only once in the whole table, so code that groups by
                // it must handle groups of size one.
                monumento.distrito = "Lavapiés";
                monumento.telefono = "91 774 10 00";
                monumento.email = "info@museoreinasofia.es";
                monumento.web = "http://www.museoreinasofia.es";
                monumento.valoracion = 8;
                monumento.numFotos = 7;
                break;

            case MUSEO_NAC_DE_AMERICA:
                monumento.nombre = "Museo Nacional de América";
                monumento.codigo = "museoAmerica";
                monumento.latitud = 40.437788;
                // These coordinates lie within a few hundred metres of FARO_MONCLOA, so nearby
                // markers may overlap at low map zoom.
                monumento.longitud = -3.721917;
                monumento.tipo = 7;
                monumento.direccion = "Av. de los Reyes Católicos, 6";
                monumento.metro = "Moncloa;3;6";
                monumento.cercanias = "";
                monumento.verDentro = "s";
                monumento.distrito = "Princesa";
                monumento.telefono = "91 549 26 41;91 543 94 37";
                monumento.email = "museo.america@mecd.es";
                monumento.web = "http://www.mecd.gob.es/museodeamerica/el-museo.html";
                monumento.valoracion = 5;
                monumento.numFotos = 9;
                break;

            case MUSEO_NAC_DE_CIENCIAS:
                monumento.nombre = "Museo Nacional de Ciencias Naturales";
                monumento.codigo = "museoCiencias";
                monumento.latitud = 40.440395;
                monumento.longitud = -3.690251;
                monumento.tipo = 7;
                monumento.direccion = "C/ José Gutiérrez Abascal, 2";
                monumento.metro = "Gregorio Marañón;7;10";
                // The same cercanias string is used by several entries. Text equality between
                // these fields is what links places to a common station.
                monumento.cercanias = "N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Chamartín";
                monumento.telefono = "91 411 13 28";
                monumento.email = "info.edu@mncn.csic.es";
                monumento.web = "http://www.mncn.csic.es";
                monumento.valoracion = 6;
                monumento.numFotos = 9;
                break;

            case MUSEO_NAC_DEL_PRADO:
                monumento.nombre = "Museo Nacional del Prado";
                monumento.codigo = "museoPrado";
                monumento.latitud = 40.414764;
                monumento.longitud = -3.692512;
                monumento.tipo = 7;
                monumento.direccion = "P.º del Prado, s/n";
                monumento.metro = "Banco de España;2|Atocha;1";
                monumento.cercanias = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Paseo del Arte";
                monumento.telefono = "91 330 28 00";
                monumento.email = "atencion.visitante@museodelprado.es";
                monumento.web = "http://www.museodelprado.es";
                // valoracion 10 is the maximum score. With five other entries at 10, a descending
                // sort gives six ties at the top.
                monumento.valoracion = 10;
                monumento.numFotos = 9;
                break;

            case MUSEO_THYSSEN:
                monumento.nombre = "Museo Thyssen-Bornemisza";
                monumento.codigo = "museoThyssen";
                monumento.latitud = 40.416326;
                monumento.longitud = -3.694612;
                monumento.tipo = 7;
                monumento.direccion = "P.º del Prado, 8";
                monumento.metro = "Banco de España;2";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Sol";
                monumento.telefono = "902 76 05 11";
                monumento.email = "mtb@museothyssen.org";
                monumento.web = "http://www.museothyssen.org/thyssen/home";
                monumento.valoracion = 7;
                // numFotos 4 sits at the low end of the 3 to 15 range.
                monumento.numFotos = 4;
                break;

            case PALACIO_DE_CIBELES:
                monumento.nombre = "Palacio de Cibeles";
                // codigo here does not match the constant name or nombre, which shows that codigo
                // must be treated as its own key.
                monumento.codigo = "palacioComunicaciones";
                monumento.latitud = 40.419075;
                monumento.longitud = -3.692298;
                monumento.tipo = 2;
                monumento.direccion = "Pl. de Cibeles, 1";
                monumento.metro = "Banco de España;2";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Paseo del Arte";
                monumento.telefono = "91 480 00 08";
                monumento.email = "centrocentro@centrocentro.org";
                monumento.web = "http://www.centrocentro.org/centro/centrocentro";
                monumento.valoracion = 9;
                monumento.numFotos = 8;
                break;

            case PALACIO_DE_CORTES:
                monumento.nombre = "Palacio de las Cortes";
                monumento.codigo = "palacioCortes";
                monumento.latitud = 40.416089;
                monumento.longitud = -3.696730;
                monumento.tipo = 2;
                monumento.direccion = "Pl. de las Cortes";
                // The second station lists three items: splitting "Sol;1;2;3" on ';' gives the
                // name plus three items.
                monumento.metro = "Sevilla;2|Sol;1;2;3";
                monumento.cercanias = "Sol;C-3;C-4";
                monumento.verDentro = "s";
                monumento.distrito = "Sol";
                monumento.telefono = "91 390 65 25;91 390 65 26";
                monumento.email = "visitasguiadas@congreso.es";
                monumento.web = "http://www.congreso.es/portal/page/portal/Congreso/Congreso/Informacion/Visita";
                monumento.valoracion = 7;
                monumento.numFotos = 7;
                break;

            case PALACIO_DE_FOMENTO:
                monumento.nombre = "Palacio de Fomento";
                monumento.codigo = "palacioFomento";
                monumento.latitud = 40.408545;
                monumento.longitud = -3.690722;
                monumento.tipo = 2;
                monumento.direccion = "P.º de la Infanta Isabel, 1";
                // The two station names share a prefix. Any matching must compare whole names,
                // because "Atocha" is a prefix of "Atocha Renfe" and a startsWith test would
                // confuse them.
                monumento.metro = "Atocha;1|Atocha Renfe;1";
                monumento.cercanias = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Paseo del Arte";
                monumento.telefono = "91 347 50 68";
                monumento.email = "entradaspalaciodefomento@magrama.es";
                monumento.web = "http://www.magrama.gob.es/es/ministerio/palacio-de-fomento/";
                monumento.valoracion = 4;
                monumento.numFotos = 6;
                break;

            case PALACIO_DE_SANTA_CRUZ:
                monumento.nombre = "Palacio de Santa Cruz";
                monumento.codigo = "palacioSCruz";
                monumento.latitud = 40.414775;
                monumento.longitud = -3.706025;
                monumento.tipo = 2;
                monumento.direccion = "Pl. Provincia";
                monumento.metro = "Sol;1;2;3";
                monumento.cercanias = "Sol;C-3;C-4";
                // verDentro "n" with only web filled, like several other outdoor entries in the
                // table.
                monumento.verDentro = "n";
                monumento.distrito = "Sol";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/palacio-de-santa-cruz/";
                monumento.valoracion = 4;
                monumento.numFotos = 6;
                break;

            case PALACIO_REAL:
                monumento.nombre = "Palacio Real";
                monumento.codigo = "palacioReal";
                monumento.latitud = 40.418422;
                monumento.longitud = -3.713504;
                monumento.tipo = 2;
                monumento.direccion = "C/ Bailén, s/n";
                monumento.metro = "Ópera;2;5;0|Sol;1;2;3";
                monumento.cercanias = "Sol;C-3;C-4";
                monumento.verDentro = "s";
                monumento.distrito = "Austrias";
                // PALACIO_REAL, PANTEON_HOMBRES_ILUSTRES and REAL_MONASTERIO_ENCARNACION hold the
                // same telefono and email. These fields are not unique and cannot be used as keys.
                monumento.telefono = "91 454 87 00";
                monumento.email = "info@patrimonionacional.es";
                monumento.web = "http://www.patrimonionacional.es/real-sitio/palacios/6039";
                monumento.valoracion = 10;
                // numFotos 15, the top value, together with valoracion 10, the top score.
                monumento.numFotos = 15;
                break;

            case PANTEON_HOMBRES_ILUSTRES:
                monumento.nombre = "Panteón de Hombres Ilustres";
                monumento.codigo = "panteonHombresIlustres";
                monumento.latitud = 40.406268;
                monumento.longitud = -3.683456;
                monumento.tipo = 11;
                monumento.direccion = "C/ de Julián Gayarre, 3";
                monumento.metro = "Atocha Renfe;1|Menéndez Pelayo;1";
                monumento.cercanias = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Retiro";
                monumento.telefono = "91 454 87 00";
                monumento.email = "info@patrimonionacional.es";
                monumento.web = "http://www.patrimonionacional.es/real-sitio/monasterios/6259";
                monumento.valoracion = 6;
                monumento.numFotos = 9;
                break;

            case PARQUE_ATRACCIONES:
                monumento.nombre = "Parque de Atracciones de Madrid";
                monumento.codigo = "parqueAtracciones";
                monumento.latitud = 40.413206;
                monumento.longitud = -3.751033;
                monumento.tipo = 8;
                // direccion and distrito here are the same text as in the ZOO case, so neither
                // field alone tells the two entries apart.
                monumento.direccion = "Casa de Campo, s/n";
                monumento.metro = "Batán;10";
                monumento.cercanias = "";
                monumento.verDentro = "s";
                monumento.distrito = "Casa de Campo";
                monumento.telefono = "902 34 50 01";
                monumento.email = "parque@grpr.com";
                monumento.web = "http://www.parquedeatracciones.es";
                monumento.valoracion = 7;
                monumento.numFotos = 7;
                break;

            case PARQUE_DEL_CAPRICHO:
                monumento.nombre = "Parque de El Capricho";
                monumento.codigo = "parqueCapricho";
                monumento.latitud = 40.454388;
                // This longitud is the largest, or least negative, in the table, so this is the
                // easternmost point.
                monumento.longitud = -3.600453;
                monumento.tipo = 6;
                monumento.direccion = "P.º Alameda de Osuna, s/n";
                monumento.metro = "El Capricho;5";
                monumento.cercanias = "";
                monumento.verDentro = "s";
                // A distrito value can contain '/' and spaces, so it should be treated as free
                // text and not as a path or a list.
                monumento.distrito = "Aeropuerto / Feria de Madrid";
                monumento.telefono = "91 588 01 14";
                monumento.email = "paa@talher.com";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/parque-del-capricho/";
                monumento.valoracion = 7;
                monumento.numFotos = 8;
                break;

            case PARQUE_DE_EL_RETIRO:
                monumento.nombre = "Parque de El Retiro";
                monumento.codigo = "parqueRetiro";
                monumento.latitud = 40.415426;
                monumento.longitud = -3.684215;
                monumento.tipo = 6;
                // The same direccion is used by PUERTA_ALCALA. Addresses repeat across entries, so
                // codigo remains the distinguishing key.
                monumento.direccion = "Pl. de la Independencia";
                monumento.metro = "Retiro;2|Atocha Renfe;1";
                monumento.cercanias = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Retiro";
                monumento.telefono = "91 530 00 41";
                monumento.email = "inforetiro@munimadrid.es";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/parque-del-retiro/";
                monumento.valoracion = 10;
                monumento.numFotos = 14;
                break;

            case PLAZA_DE_CASTILLA:
                // nombre drops the "de" that the constant PLAZA_DE_CASTILLA contains, so display
                // names cannot be rebuilt from constant names.
                monumento.nombre = "Plaza Castilla";
                monumento.codigo = "plazaCastilla";
                monumento.latitud = 40.465983;
                monumento.longitud = -3.689377;
                monumento.tipo = 1;
                monumento.direccion = "Pl. Castilla";
                monumento.metro = "Plaza Castilla;1;9;10";
                monumento.cercanias = "Chamartín;C-1;C-2;C-3;C-4;C-7;C-10";
                monumento.verDentro = "n";
                monumento.distrito = "Castellana";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "";
                monumento.valoracion = 5;
                monumento.numFotos = 10;
                break;

            case PLAZA_DE_ESPANA:
                monumento.nombre = "Plaza de España";
                monumento.codigo = "plazaEspana";
                monumento.latitud = 40.423431;
                monumento.longitud = -3.712167;
                monumento.tipo = 1;
                monumento.direccion = "Pl. de España";
                monumento.metro = "Plaza de España;2;3;10";
                monumento.cercanias = "Príncipe Pío;C-1;C-7;C-10";
                // verDentro "s" while telefono and email are empty. The flag is set independently
                // of the contact fields.
                monumento.verDentro = "s";
                monumento.distrito = "Princesa";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/plaza-de-espana/";
                monumento.valoracion = 7;
                monumento.numFotos = 8;
                break;

            case PLAZA_DE_LA_LEALTAD:
                monumento.nombre = "Plaza de la Lealtad";
                monumento.codigo = "plazaLealtad";
                monumento.latitud = 40.416437;
                monumento.longitud = -3.693257;
                monumento.tipo = 1;
                monumento.direccion = "Pl. de la Lealtad";
                monumento.metro = "Banco de España;2";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Paseo del Arte";
                // These numbers have no internal spaces, unlike most entries, so telefono
                // formatting is not uniform across the table.
                monumento.telefono = "915891020;915891162";
                monumento.email = "visitas@grupobme.es";
                monumento.web = "http://www.bolsamadrid.es/esp/BMadrid/Palacio/Visita.aspx";
                monumento.valoracion = 3;
                monumento.numFotos = 6;
                break;

            case PLAZA_DE_LA_VILLA:
                monumento.nombre = "Plaza de la Villa";
                monumento.codigo = "plazaVilla";
                monumento.latitud = 40.415279;
                monumento.longitud = -3.710408;
                monumento.tipo = 1;
                monumento.direccion = "Pl. de la Villa";
                // The same metro string as PALACIO_REAL. Identical transport strings across
                // entries are expected.
                monumento.metro = "Ópera;2;5;0|Sol;1;2;3";
                monumento.cercanias = "Sol;C-3;C-4";
                monumento.verDentro = "n";
                monumento.distrito = "Austrias";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/plaza-de-la-villa/";
                monumento.valoracion = 8;
                monumento.numFotos = 8;
                break;

            case PLAZA_DE_TOROS_VENTAS:
                monumento.nombre = "Plaza de Toros de las Ventas";
                monumento.codigo = "plazaTorosVentas";
                monumento.latitud = 40.431416;
                monumento.longitud = -3.662820;
                // tipo 9 occurs only in this case. Likewise 3 occurs only for TEMPLO_DEBOD.
                monumento.tipo = 9;
                monumento.direccion = "C/ Alcalá, 237";
                monumento.metro = "Ventas;2;5";
                monumento.cercanias = "";
                monumento.verDentro = "s";
                monumento.distrito = "Salamanca";
                monumento.telefono = "91 024 28 44";
                monumento.email = "info@lasventastour.com";
                monumento.web = "http://lasventastour.com/";
                monumento.valoracion = 7;
                monumento.numFotos = 7;
                break;

            case PLAZA_MAYOR:
                monumento.nombre = "Plaza Mayor";
                monumento.codigo = "plazaMayor";
                monumento.latitud = 40.415387;
                monumento.longitud = -3.707363;
                monumento.tipo = 1;
                monumento.direccion = "Pl. Mayor";
                monumento.metro = "Sol;1;2;3";
                monumento.cercanias = "Sol;C-3;C-4";
                monumento.verDentro = "n";
                monumento.distrito = "Austrias";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/plaza-mayor-madrid/";
                monumento.valoracion = 10;
                monumento.numFotos = 8;
                break;

            case PUENTE_SEGOVIA:
                monumento.nombre = "Puente de Segovia";
                monumento.codigo = "puenteSegovia";
                monumento.latitud = 40.414141;
                monumento.longitud = -3.721915;
                // tipo 10 is shared only by PUENTE_SEGOVIA and PUENTE_TOLEDO.
                monumento.tipo = 10;
                monumento.direccion = "C/ Segovia";
                monumento.metro = "Puerta del Ángel;6";
                monumento.cercanias = "Príncipe Pío;C-1;C-7;C-10";
                monumento.verDentro = "n";
                monumento.distrito = "Madrid Río";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/puente-de-segovia/";
                monumento.valoracion = 5;
                monumento.numFotos = 4;
                break;

            case PUENTE_TOLEDO:
                monumento.nombre = "Puente de Toledo";
                monumento.codigo = "puenteToledo";
                monumento.latitud = 40.400400;
                monumento.longitud = -3.714597;
                monumento.tipo = 10;
                monumento.direccion = "C/ Toledo";
                monumento.metro = "Pirámides;5";
                // The station name "Pirámides" starts both metro and cercanias. Comparing them
                // requires the same accented text in both strings.
                monumento.cercanias = "Pirámides;C-1;C-7;C-10";
                monumento.verDentro = "n";
                monumento.distrito = "Madrid Río";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/puente-de-toledo/";
                monumento.valoracion = 5;
                monumento.numFotos = 8;
                break;

            case PUERTA_ALCALA:
                monumento.nombre = "Puerta de Alcalá";
                monumento.codigo = "puertaAlcala";
                monumento.latitud = 40.419974;
                monumento.longitud = -3.688738;
                // tipo 0 is shared with ARCO_VICTORIA and PUERTA_TOLEDO.
                monumento.tipo = 0;
                monumento.direccion = "Pl. de la Independencia";
                monumento.metro = "Retiro;2";
                monumento.cercanias = "Recoletos;C-1;C-2;C-7;C-10";
                monumento.verDentro = "n";
                monumento.distrito = "Paseo del Arte";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/puerta-de-alcala/";
                monumento.valoracion = 10;
                monumento.numFotos = 5;
                break;

            case PUERTA_TOLEDO:
                monumento.nombre = "Puerta de Toledo";
                monumento.codigo = "puertaToledo";
                monumento.latitud = 40.406676;
                monumento.longitud = -3.711654;
                monumento.tipo = 0;
                monumento.direccion = "Gta. Puerta de Toledo";
                monumento.metro = "Puerta de Toledo;5";
                monumento.cercanias = "Pirámides;C-1;C-7;C-10";
                monumento.verDentro = "n";
                monumento.distrito = "La Latina";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/puerta-de-toledo_45/";
                monumento.valoracion = 5;
                monumento.numFotos = 4;
                break;

            case PUERTA_SOL:
                monumento.nombre = "Puerta del Sol";
                monumento.codigo = "puertaSol";
                monumento.latitud = 40.416915;
                monumento.longitud = -3.703489;
                monumento.tipo = 1;
                monumento.direccion = "Pta. del Sol";
                // A single station with three items: "Sol;1;2;3" split on ';' gives four parts.
                monumento.metro = "Sol;1;2;3";
                monumento.cercanias = "Sol;C-3;C-4";
                monumento.verDentro = "n";
                monumento.distrito = "Sol";
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/puerta-del-sol/";
                monumento.valoracion = 10;
                monumento.numFotos = 9;
                break;

            case REAL_BASILICA_SAN_FRANCISCO_GRANDE:
                monumento.nombre = "Real Basílica de San Francisco el Grande";
                monumento.codigo = "basilicaSFcoGrande";
                monumento.latitud = 40.410565;
                monumento.longitud = -3.714112;
                monumento.tipo = 11;
                monumento.direccion = "C/ San Buenaventura, 1";
                monumento.metro = "La Latina;5|Puerta de Toledo;5";
                monumento.cercanias = "";
                monumento.verDentro = "s";
                monumento.distrito = "La Latina";
                monumento.telefono = "91 365 38 00";
                monumento.email = "";
                // Another https link. A mix of schemes appears across the table.
                monumento.web = "https://www.esmadrid.com/informacion-turistica/san-francisco-el-grande";
                monumento.valoracion = 7;
                monumento.numFotos = 10;
                break;

            case REAL_JARDIN_BOTANICO:
                monumento.nombre = "Real Jardín Botánico";
                monumento.codigo = "jardinBotanico";
                monumento.latitud = 40.412430;
                monumento.longitud = -3.692016;
                monumento.tipo = 6;
                monumento.direccion = "Pl. Murillo";
                monumento.metro = "Atocha;1";
                monumento.cercanias = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Paseo del Arte";
                monumento.telefono = "91 420 30 17";
                monumento.email = "inforjb@rjb.csic.es";
                monumento.web = "http://www.rjb.csic.es/jardinbotanico/jardin";
                monumento.valoracion = 7;
                // numFotos 15 matches the highest value in the table.
                monumento.numFotos = 15;
                break;

            case REAL_MONASTERIO_ENCARNACION:
                monumento.nombre = "Real Monasterio de la Encarnación";
                monumento.codigo = "monasterioEncarnacion";
                monumento.latitud = 40.419795;
                monumento.longitud = -3.711310;
                monumento.tipo = 11;
                monumento.direccion = "Pl. de la Encarnación, 1";
                monumento.metro = "Ópera;2;5;0";
                monumento.cercanias = "Príncipe Pío;C-1;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Austrias";
                // This telefono and email are the same values used in PALACIO_REAL and
                // PANTEON_HOMBRES_ILUSTRES.
                monumento.telefono = "91 454 87 00";
                monumento.email = "info@patrimonionacional.es";
                monumento.web = "http://www.patrimonionacional.es/real-sitio/monasterios/6144";
                monumento.valoracion = 6;
                monumento.numFotos = 5;
                break;

            case REAL_OBSERVATORIO:
                monumento.nombre = "Real Observatorio de Madrid";
                // codigo can be a single lowercase word with no camelCase join, so nothing should
                // assume it contains an uppercase letter.
                monumento.codigo = "observatorio";
                monumento.latitud = 40.408571;
                monumento.longitud = -3.687354;
                monumento.tipo = 2;
                monumento.direccion = "C/ de Alfonso XII, 3";
                monumento.metro = "Atocha Renfe;1";
                monumento.cercanias = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Retiro";
                monumento.telefono = "91 597 95 64;91 506 12 61";
                monumento.email = "reservas.rom@cnig.es";
                monumento.web = "http://www.ign.es/rom/visitas/index.jsp";
                monumento.valoracion = 6;
                monumento.numFotos = 4;
                break;

            case TEATRO_REAL:
                monumento.nombre = "Teatro Real";
                monumento.codigo = "teatroReal";
                monumento.latitud = 40.418284;
                monumento.longitud = -3.711259;
                monumento.tipo = 2;
                monumento.direccion = "Pl. de Oriente";
                monumento.metro = "Ópera;2;5;0";
                monumento.cercanias = "Sol;C-3;C-4";
                monumento.verDentro = "s";
                monumento.distrito = "Austrias";
                monumento.telefono = "91 516 06 96;902 24 48 48";
                monumento.email = "visitasguiadas@teatro-real.com";
                monumento.web = "http://www.teatro-real.com/es";
                monumento.valoracion = 8;
                monumento.numFotos = 7;
                break;

            case TELEFERICO:
                monumento.nombre = "Teleférico";
                monumento.codigo = "teleferico";
                monumento.latitud = 40.427290;
                // The literal -3.7218 has fewer decimals than most entries but is still an
                // ordinary double. Precision varies per entry.
                monumento.longitud = -3.7218;
                monumento.tipo = 8;
                monumento.direccion = "P.º del Pintor Rosales";
                monumento.metro = "Argüelles;3;4;6";
                monumento.cercanias = "Príncipe Pío;C-1;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Princesa";
                monumento.telefono = "902 34 50 02";
                monumento.email = "terosa@grpr.com";
                monumento.web = "http://www.teleferico.com/";
                monumento.valoracion = 6;
                // numFotos 3 is the lowest value in the table, so the smallest gallery holds three
                // images.
                monumento.numFotos = 3;
                break;

            case TEMPLO_DEBOD:
                monumento.nombre = "Templo de Debod";
                monumento.codigo = "temploDebod";
                monumento.latitud = 40.424250;
                monumento.longitud = -3.716651;
                // tipo 3 occurs only in this case.
                monumento.tipo = 3;
                monumento.direccion = "C/ de Irún";
                monumento.metro = "Plaza de España;2;3;10";
                monumento.cercanias = "Príncipe Pío;C-1;C-7;C-10";
                monumento.verDentro = "s";
                monumento.distrito = "Princesa";
                monumento.telefono = "91 366 74 15";
                monumento.email = "templodebod@madrid.es";
                monumento.web = "http://www.esmadrid.com/informacion-turistica/templo-de-debod/";
                monumento.valoracion = 8;
                monumento.numFotos = 10;
                break;

            case ZOO:
                monumento.nombre = "Zoo Aquarium de Madrid";
                monumento.codigo = "zoo";
                monumento.latitud = 40.409205;
                // This longitud is the smallest, or most negative, in the table, so this entry is
                // the westernmost point.
                monumento.longitud = -3.760900;
                monumento.tipo = 8;
                monumento.direccion = "Casa de Campo, s/n";
                monumento.metro = "Casa de Campo;5;10";
                monumento.cercanias = "";
                monumento.verDentro = "s";
                monumento.distrito = "Casa de Campo";
                // telefono and email are empty while web is filled, the same pattern seen in other
                // entries.
                monumento.telefono = "";
                monumento.email = "";
                monumento.web = "http://www.zoomadrid.com";
                monumento.valoracion = 7;
                monumento.numFotos = 13;
                break;

            // Any CodGarvino constant that has no case of its own ends up here. It gets back
            // the object exactly as new Monumento() left it, with no exception and no logged
            // warning. A caller cannot tell such a result from a real entry unless it checks a
            // field such as nombre or codigo.
            default:
                break;
        }
        // The same object created at the top is returned, filled by at most one case. Every call
        // for a mapped constant returns a new instance holding the same literal values.
        return monumento;
    }
}
