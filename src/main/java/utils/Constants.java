/*
 * Gathers the fixed values the app's classes share, all as static members reached without an
 * instance. Integer codes such as place types, seen states, sort orders, view modes and bus routes
 * are consecutive values starting at 0, so they can index arrays or be stored as plain ints.
 * String constants act as display names, stored preference keys, data-passing keys and place
 * codes, and the code that writes a value and the code that reads it must use the same constant.
 * The nested enums list places, offices, bus stops and a subset of places, and each enum's
 * declaration order fixes its ordinals.
 */
package utils;

public class Constants {

    // Distritos
    public static final String ZONA_PASEO_ARTE = "Paseo del Arte";
    /**
     * District names are readable text with accents, spaces and, in the airport zone, a slash, so
     * any comparison against them must use the exact same characters; for example "Lavapiés" with
     * its accent does not equal "Lavapies".
     */
    public static final String ZONA_SOL = "Sol";
    public final static String ZONA_CASTELLANA = "Castellana";
    public final static String ZONA_RETIRO = "Retiro";
    public final static String ZONA_AUSTRIAS = "Austrias";
    public final static String ZONA_LAVAPIES = "Lavapiés";
    public final static String ZONA_MADRID_RIO = "Madrid Río";
    public final static String ZONA_SALAMANCA = "Salamanca";
    public final static String ZONA_CASA_CAMPO = "Casa de Campo";
    public final static String ZONA_LA_LATINA = "La Latina";
    public final static String ZONA_AEROPUERTO = "Aeropuerto / Feria de Madrid";
    public final static String ZONA_PRINCESA = "Princesa";
    public final static String ZONA_CHAMBERI = "Chamberí";
    public final static String ZONA_SALESAS = "Salesas";
    public final static String ZONA_VICALVARO = "Vicálvaro";
    public final static String ZONA_SAN_BLAS = "San Blas-Canillejas";
    public final static String ZONA_CHAMARTIN = "Chamartín";

    // Tipos garvino
    public static final int ARCO_PUERTA = 0;
    /**
     * Place type codes run without gaps from ARCO_PUERTA = 0 to RELIGIOSO = 11, twelve values in
     * all, so an array of length 12 indexed by type has one slot per type; a new type would take
     * 12 to keep that property.
     */
    public static final int CALLE_PLAZA = 1;
    public static final int EDIFICIO = 2;
    public static final int EGIPCIO = 3;
    public static final int ESTADIO = 4;
    public static final int FUENTE = 5;
    public static final int JARDIN = 6;
    public static final int MUSEO = 7;
    public static final int OCIO = 8;
    public static final int PLAZA_TOROS = 9;
    public static final int PUENTE = 10;
    public static final int RELIGIOSO = 11;

    // Colores
    static final int COLOR_CALLE_PLAZA = 0xFF9C27B0;
    /**
     * Each place type has one colour here, matched by name rather than by position, because the
     * colours are declared in a different order from the type codes. An array built from them must
     * follow the type values: slot MUSEO = 7 takes COLOR_MUSEO, not the eighth colour listed.
     * Values are packed ARGB ints whose top byte 0xFF makes them fully opaque. These constants
     * have package access, so only code in utils can read them.
     */
    static final int COLOR_EDIFICIO = 0xFFF44336;
    static final int COLOR_ESTADIO = 0xFF4CAF50;
    static final int COLOR_EGIPCIO = 0xFFFF9800;
    static final int COLOR_FUENTE = 0xFF9E9E9E;
    static final int COLOR_JARDIN = 0xFF8BC34A;
    static final int COLOR_MUSEO = 0xFFFFEB3B;
    static final int COLOR_RELIGIOSO = 0xFF2196F3;
    static final int COLOR_PLAZA_TOROS = 0xFF795548;
    static final int COLOR_PUENTE = 0xFF3F51B5;
    static final int COLOR_ARCO_PUERTA = 0xFF607D8B;
    static final int COLOR_OCIO = 0xFFE91E63;

    // Visto
    static final int VISTO_SI = 2;
    /**
     * Seen states go from VISTO_NO = 0 through VISTO_FUERA = 1 to VISTO_SI = 2; VISTO_SI has
     * package access while these two are public, so code outside utils can name only the lower two
     * states.
     */
    public static final int VISTO_FUERA = 1;
    public static final int VISTO_NO = 0;

    // Métodos de ordenación
    public static final int ORDER_NOMBRE = 0;
    /**
     * Sort modes are consecutive from ORDER_NOMBRE = 0 to ORDER_VISTOS = 4, five values, so a mode
     * can serve directly as an index into a five-entry array.
     */
    public static final int ORDER_DISTRITO = 1;
    public static final int ORDER_TIPO = 2;
    public static final int ORDER_VALORACION = 3;
    public static final int ORDER_VISTOS = 4;

    // Permisos
    public static final int PERMISSIONS_CODE_LOCATION = 124;

    // Permisos llamada teléfono
    public static final int PERMISSIONS_CODE_CALL = 125;

    /**
     * The three layout modes 0, 1 and 2 are plain ints, so a mode read back as an int compares
     * directly with these values; any value outside 0 to 2 matches none of them.
     */
    public static final int SETTING_VISTA_LISTA = 0;
    public static final int SETTING_VISTA_GRID = 1;
    public static final int SETTING_VISTA_CARD = 2;


    // Files
    public static final String PREF_GARVINO = "pref_garvino";
    public static final String PREF_SETTINGS = "pref_settings";

    // Options
    public static final String SETTING_ORDER_BY = "setting_order_by";
    /**
     * Preference keys are matched by their exact text, so changing a value here, unlike renaming
     * its constant, leaves data already saved under the old text unread, and the reader gets its
     * default instead. SETTING_ORDER_BY and SETTING_ORDER_BY2 are separate keys, each holding its
     * own value.
     */
    public static final String SETTING_ORDER_BY2 = "setting_order_by2";
    public static final String SETTING_VISTA = "setting_vista";
    public static final String SETTING_IMAGENES_WIFI = "imagenes_wifi";
    public static final String SETTING_ICONOS_MOSTRAR = "setting_iconos";
    public static final String SETTING_MENSAJES = "setting_mensajes";
    public static final String SETTING_APAGAR_PANTALLA = "setting_apagar_pantalla";
    /**
     * Map state is kept in four groups of five keys, for the general map, the bus map, the Madrid
     * card map and the offices map, each group having MAPA, ZOOM, LAT, LONG and TIPO. The group
     * suffix in each value keeps the bus zoom, for instance, from overwriting the general zoom, so
     * a new map needs its own suffix on all five keys.
     */
    public static final String SETTING_MAPA = "setting_mapa";
    public static final String SETTING_ZOOM_MAPA = "setting_zoom_mapa";
    public static final String SETTING_LAT_MAPA = "setting_lat_mapa";
    public static final String SETTING_LONG_MAPA = "setting_long_mapa";
    public static final String SETTING_TIPO_MAPA = "setting_tipo_mapa";
    public static final String SETTING_MAPA_BUS = "setting_mapa_bus";
    public static final String SETTING_ZOOM_MAPA_BUS = "setting_zoom_mapa_bus";
    public static final String SETTING_LAT_MAPA_BUS = "setting_lat_mapa_bus";
    public static final String SETTING_LONG_MAPA_BUS = "setting_long_mapa_bus";
    public static final String SETTING_TIPO_MAPA_BUS = "setting_tipo_mapa_bus";
    public static final String SETTING_MAPA_MADRID_CARD = "setting_mapa_madrid_card";
    public static final String SETTING_ZOOM_MAPA_MADRID_CARD = "setting_zoom_mapa_madrid_card";
    public static final String SETTING_LAT_MAPA_MADRID_CARD = "setting_lat_mapa_madrid_card";
    public static final String SETTING_LONG_MAPA_MADRID_CARD = "setting_long_mapa_madrid_card";
    public static final String SETTING_TIPO_MAPA_MADRID_CARD = "setting_tipo_mapa_madrid_card";
    public static final String SETTING_MAPA_OFICINAS = "setting_mapa_oficinas";
    public static final String SETTING_ZOOM_MAPA_OFICINAS = "setting_zoom_mapa_oficinas";
    public static final String SETTING_LAT_MAPA_OFICINAS = "setting_lat_mapa_oficinas";
    public static final String SETTING_LONG_MAPA_OFICINAS = "setting_long_mapa_oficinas";
    public static final String SETTING_TIPO_MAPA_OFICINAS = "setting_tipo_mapa_oficinas";
    public static final String SETTING_SHOW_LINES_BUS = "setting_show_lines_bus";

    public static final String SETTING_VISTO = "_visto";
    public static final String SETTING_POS_IMAGEN = "pos_imagen";

    /**
     * The bus filter keys below have text distinct from the general filter keys, so a value stored
     * under SETTING_BUS_FILTER_BY never overwrites SETTING_FILTER_BY.
     */
    public static final String SETTING_FILTER_BY_DIST = "setting_filter_by_dist";
    public static final String SETTING_FILTER_BY_VIST = "setting_filter_by_vist";
    public static final String SETTING_FILTER_BY_VALO = "setting_filter_by_valo";
    public static final String SETTING_FILTER_BY_TIPO = "setting_filter_by_tipo";
    public static final String SETTING_FILTER_BY_TODOS = "setting_filter_by_todos";
    public static final String SETTING_FILTER_BY = "setting_filter_by";
    public static final String SETTING_FILTER_ALL = "setting_filter_all";
    public static final String SETTING_BUS_FILTER_BY = "setting_bus_filter_by";
    public static final String SETTING_BUS_FILTER_ALL = "setting_bus_filter_all";

    // Datos formatoearticulo
    public static final String EXTRA_IMAGEN = "imagen";
    /**
     * Each EXTRA_ string is a key that the code putting a value and the code reading it must share
     * exactly, since the lookup goes by text.
     */
    public static final String EXTRA_TEXTO = "texto";
    public static final String EXTRA_MONUMENTO = "monumento";
    public static final String EXTRA_IMAGENES_URLS = "imagenes_urls";
    public static final String EXTRA_IMAGENES_DRAWABLES = "imagenes_drawables";
    public static final String EXTRA_TEXTOS = "textos";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_IS_FIREBASE = "is_firebase";

    // Configuración fechas dialog rate
    public static final String OPTION_DATE_DIALOG_RATE = "option_date_dialog_rate";
    public static final String OPTION_SHOW_DIALOG_RATE = "option_show_dialog_rate";

    /**
     * Rate-dialog states run from 0 to 3 with OPTION_RATE_NOT_SHOWN = 0, so a reader that defaults
     * a missing int to 0 sees the not-shown state until another state is saved.
     */
    public final static int OPTION_RATE_NOT_SHOWN = 0;
    public final static int OPTION_RATE_CLICKED = 1;
    public final static int OPTION_RATE_SHOW_LATER = 2;
    public final static int OPTION_RATE_NOT_SHOW_AGAIN = 3;


    // Fuente tiempo
    public static final String TIEMPO_CODE_01D = "01d";
    /**
     * Weather codes come in nine pairs that share a two-digit number and differ only in a final d
     * or n, eighteen strings in all; matching must be exact, including the lowercase letter.
     */
    public static final String TIEMPO_CODE_01N = "01n";
    public static final String TIEMPO_CODE_02D = "02d";
    public static final String TIEMPO_CODE_02N = "02n";
    public static final String TIEMPO_CODE_03D = "03d";
    public static final String TIEMPO_CODE_03N = "03n";
    public static final String TIEMPO_CODE_04D = "04d";
    public static final String TIEMPO_CODE_04N = "04n";
    public static final String TIEMPO_CODE_09D = "09d";
    public static final String TIEMPO_CODE_09N = "09n";
    public static final String TIEMPO_CODE_10D = "10d";
    public static final String TIEMPO_CODE_10N = "10n";
    public static final String TIEMPO_CODE_11D = "11d";
    public static final String TIEMPO_CODE_11N = "11n";
    public static final String TIEMPO_CODE_13D = "13d";
    public static final String TIEMPO_CODE_13N = "13n";
    public static final String TIEMPO_CODE_50D = "50d";
    public static final String TIEMPO_CODE_50N = "50n";

    // Rutas de autobus
    public static final int BUS_RUTA_1 = 0;
    /**
     * Bus route values run from BUS_RUTA_1 = 0 to BUS_RUTA_2A_2 = 5 without gaps, six in all, so
     * each can index a six-slot array.
     */
    public static final int BUS_RUTA_1A_1 = 1;
    public static final int BUS_RUTA_1A_2 = 2;
    public static final int BUS_RUTA_2 = 3;
    public static final int BUS_RUTA_2A_1 = 4;
    public static final int BUS_RUTA_2A_2 = 5;

    // Códigos de garvino
    public static final String ARCO_VICTORIA = "arcoVictoria";
    /**
     * Place codes are camelCase strings whose text does not always follow the constant name:
     * PALACIO_CIBELES holds "palacioComunicaciones" and REAL_OBSERVATORIO holds "observatorio".
     * Look values up through the constant rather than rebuilding the string from the name. The
     * names here also differ in places from CodGarvino, such as MUSEO_CERA versus MUSEO_DE_CERA,
     * so CodGarvino.valueOf on these names does not always resolve.
     */
    public static final String BANCO_ESPANA = "bancoEspana";
    public static final String BASILICA_SAN_MIGUEL = "basilicaSMiguel";
    public static final String BIBLIOTECA_NACIONAL = "bibliotecaNacional";
    public static final String CASON_BUEN_RETIRO = "casonBuenRetiro";
    public static final String CATEDRAL_ALMUDENA = "catedralAlmudena";
    public static final String COLEGIATA_SAN_ISIDRO = "colegiataSIsidro";
    public static final String CONVENTO_SALESAS_REALES = "conventoSalesasReales";
    public static final String CUARTEL_EJERCITO = "cuartelEjercito";
    public static final String CUATRO_TORRES = "cuatroTorres";
    public static final String ERMITA_SAN_ANTONIO_FLORIDA = "ermitaSAntonioFlorida";
    public static final String ESTACION_CHAMBERI = "estacionChamberi";
    public static final String ESTADIO_BERNABEU = "estadioBernabeu";
    public static final String ESTADIO_METROPOLITANO = "estadioMetropolitano";
    public static final String FARO_MONCLOA = "faroMoncloa";
    public static final String FAUNIA = "faunia";
    public static final String FUENTE_APOLO = "fuenteApolo";
    public static final String FUENTE_CIBELES = "fuenteCibeles";
    public static final String FUENTE_NEPTUNO = "fuenteNeptuno";
    public static final String GRAN_VIA = "granVia";
    public static final String HOSPITAL_JORNALEROS = "hospitalJornaleros";
    public static final String IGLESIA_JERONIMOS = "iglesiaJeronimos";
    public static final String IGLESIA_SAN_ANDRES = "iglesiaSAndres";
    public static final String IGLESIA_SAN_MANUEL = "iglesiaSManuel";
    public static final String MONUMENTO_COLON = "monumentoColon";
    public static final String MUSEO_AMERICA = "museoAmerica";
    public static final String MUSEO_ARQUEOLOGICO = "museoArqueologico";
    public static final String MUSEO_CERA = "museoCera";
    public static final String MUSEO_CERRALBO = "museoCerralbo";
    public static final String MUSEO_CIENCIAS = "museoCiencias";
    public static final String MUSEO_PRADO = "museoPrado";
    public static final String MUSEO_REINA_SOFIA = "museoReinaSofia";
    public static final String MUSEO_THYSSEN = "museoThyssen";
    public static final String MUSEO_TRAJE = "museoTraje";
    public static final String PALACIO_CIBELES = "palacioComunicaciones";
    public static final String PALACIO_CORTES = "palacioCortes";
    public static final String PALACIO_FOMENTO = "palacioFomento";
    public static final String PALACIO_REAL = "palacioReal";
    public static final String PALACIO_SANTA_CRUZ = "palacioSCruz";
    public static final String PANTEON_HOMBRES_ILUSTRES = "panteonHombresIlustres";
    public static final String PARQUE_ATRACCIONES = "parqueAtracciones";
    public static final String PARQUE_CAPRICHO = "parqueCapricho";
    public static final String PARQUE_RETIRO = "parqueRetiro";
    public static final String PLAZA_CASTILLA = "plazaCastilla";
    public static final String PLAZA_ESPANA = "plazaEspana";
    public static final String PLAZA_LEALTAD = "plazaLealtad";
    public static final String PLAZA_MAYOR = "plazaMayor";
    public static final String PLAZA_TOROS_VENTAS = "plazaTorosVentas";
    public static final String PLAZA_VILLA = "plazaVilla";
    public static final String PUENTE_SEGOVIA = "puenteSegovia";
    public static final String PUENTE_TOLEDO = "puenteToledo";
    public static final String PUERTA_ALCALA = "puertaAlcala";
    public static final String PUERTA_SOL = "puertaSol";
    public static final String PUERTA_TOLEDO = "puertaToledo";
    public static final String REAL_BASILICA_SAN_FRANCISCO_GRANDE = "basilicaSFcoGrande";
    public static final String REAL_JARDIN_BOTANICO = "jardinBotanico";
    public static final String REAL_MONASTERIO_ENCARNACION = "monasterioEncarnacion";
    public static final String REAL_OBSERVATORIO = "observatorio";
    public static final String TEATRO_REAL = "teatroReal";
    public static final String TELEFERICO = "teleferico";
    public static final String TEMPLO_DEBOD = "temploDebod";
    public static final String ZOO = "zoo";


    /** Enum definiendo todos los garvino disponibles */
    public enum CodGarvino{
        /**
         * CodGarvino has 62 entries, the same count as the place code strings above. ordinal() and
         * values() follow this declaration order, which is not strictly alphabetical
         * (PUERTA_TOLEDO comes before PUERTA_SOL), so inserting or moving an entry shifts the
         * ordinal of every entry after it.
         */
        ARCO_VICTORIA,
        BANCO_ESPANA,
        BASILICA_SAN_MIGUEL,
        BIBLIOTECA_NACIONAL,
        CASON_BUEN_RETIRO,
        CATEDRAL_ALMUDENA,
        COLEGIATA_SAN_ISIDRO,
        CONVENTO_SALESAS_REALES,
        CUARTEL_EJERCITO,
        CUATRO_TORRES,
        ERMITA_SAN_ANTONIO_FLORIDA,
        ESTACION_CHAMBERI,
        ESTADIO_BERNABEU,
        ESTADIO_METROPOLITANO,
        FARO_MONCLOA,
        FAUNIA,
        FUENTE_APOLO,
        FUENTE_CIBELES,
        FUENTE_NEPTUNO,
        GRAN_VIA,
        HOSPITAL_JORNALEROS,
        IGLESIA_DE_SAN_ANDRES,
        IGLESIA_DE_SAN_JERONIMO,
        IGLESIA_DE_SAN_MANUEL,
        MONUMENTO_COLON,
        MUSEO_ARQUEOLOGICO,
        MUSEO_CERRALBO,
        MUSEO_DE_CERA,
        MUSEO_DEL_TRAJE,
        MUSEO_NAC_CENTRO_ARTE_REINA_SOFIA,
        MUSEO_NAC_DE_AMERICA,
        MUSEO_NAC_DE_CIENCIAS,
        MUSEO_NAC_DEL_PRADO,
        MUSEO_THYSSEN,
        PALACIO_DE_CIBELES,
        PALACIO_DE_CORTES,
        PALACIO_DE_FOMENTO,
        PALACIO_DE_SANTA_CRUZ,
        PALACIO_REAL,
        PANTEON_HOMBRES_ILUSTRES,
        PARQUE_ATRACCIONES,
        PARQUE_DE_EL_RETIRO,
        PARQUE_DEL_CAPRICHO,
        PLAZA_DE_CASTILLA,
        PLAZA_DE_ESPANA,
        PLAZA_DE_LA_LEALTAD,
        PLAZA_DE_LA_VILLA,
        PLAZA_DE_TOROS_VENTAS,
        PLAZA_MAYOR,
        PUENTE_SEGOVIA,
        PUENTE_TOLEDO,
        PUERTA_ALCALA,
        PUERTA_TOLEDO,
        PUERTA_SOL,
        REAL_BASILICA_SAN_FRANCISCO_GRANDE,
        REAL_JARDIN_BOTANICO,
        REAL_MONASTERIO_ENCARNACION,
        REAL_OBSERVATORIO,
        TEATRO_REAL,
        TELEFERICO,
        TEMPLO_DEBOD,
        ZOO
    }

    /** Enum definiendo todas las oficinas disponibles */
    public enum CodOficinas{
        /**
         * The ten office entries take ordinals 0 to 9 in this order, from OFIC_AEROPUERTO_T2 to
         * OFIC_SATE.
         */
        OFIC_AEROPUERTO_T2,
        OFIC_AEROPUERTO_T4,
        OFIC_ATOCHA,
        OFIC_CENTRO_CENTRO,
        OFIC_ESTADIO_BERNABEU,
        OFIC_PASEO_DEL_PRADO,
        OFIC_PLAZA_CALLAO,
        OFIC_PLAZA_MAYOR,
        OFIC_RECOLETOS_COLON,
        OFIC_SATE
    }

    /**
     * Route 1 entries come before route 2 entries, and entries with an extra suffix follow their
     * base entry, as BUS_RUTA1_9 is followed by BUS_RUTA1_9_1 to BUS_RUTA1_9_3. Ordinals follow
     * this order, so BUS_RUTA1_10 has ordinal 12, not 9.
     */
    public enum CodBus{
        BUS_RUTA1_1,
        BUS_RUTA1_2,
        BUS_RUTA1_3,
        BUS_RUTA1_4,
        BUS_RUTA1_5,
        BUS_RUTA1_6,
        BUS_RUTA1_7,
        BUS_RUTA1_8,
        BUS_RUTA1_9,
        BUS_RUTA1_9_1,
        BUS_RUTA1_9_2,
        BUS_RUTA1_9_3,
        BUS_RUTA1_10,
        BUS_RUTA1_10_1,
        BUS_RUTA1_10_2,
        BUS_RUTA1_10_3,
        BUS_RUTA1_10_4,
        BUS_RUTA1_11,
        BUS_RUTA1_12,
        BUS_RUTA1_13,
        BUS_RUTA1_14,
        BUS_RUTA1_15,
        BUS_RUTA1_16,
        BUS_RUTA1_17,
        BUS_RUTA1_18,
        BUS_RUTA1_19,
        BUS_RUTA1_20,
        BUS_RUTA1_21,
        BUS_RUTA2_1,
        BUS_RUTA2_2,
        BUS_RUTA2_3,
        BUS_RUTA2_4,
        BUS_RUTA2_5,
        BUS_RUTA2_6,
        BUS_RUTA2_6_1,
        BUS_RUTA2_6_2,
        BUS_RUTA2_7,
        BUS_RUTA2_8,
        BUS_RUTA2_9,
        BUS_RUTA2_10,
        BUS_RUTA2_10_1,
        BUS_RUTA2_10_2,
        BUS_RUTA2_10_3,
        BUS_RUTA2_10_4,
        BUS_RUTA2_10_5,
        BUS_RUTA2_10_6,
        BUS_RUTA2_11,
        BUS_RUTA2_12,
        BUS_RUTA2_13,
        BUS_RUTA2_14,
        BUS_RUTA2_15,
        BUS_RUTA2_16
    }

    /**
     * Not alphabetical. Every name here also exists in CodGarvino, so
     * CodGarvino.valueOf(x.name()) resolves for each entry. Keep that true when adding entries.
     */
    public enum CodSelbeTo{
        /**
         * Ordinals here differ from CodGarvino's for the same name: ESTACION_CHAMBERI is 0 here
         * but 11 in CodGarvino, so converting between the two enums must go through name() and not
         * ordinal().
         */
        ESTACION_CHAMBERI,
        MUSEO_ARQUEOLOGICO,
        PALACIO_DE_CIBELES,
        ESTADIO_METROPOLITANO,
        MUSEO_CERRALBO,
        MUSEO_NAC_DE_AMERICA,
        MUSEO_DE_CERA,
        CATEDRAL_ALMUDENA,
        MUSEO_DEL_TRAJE,
        MUSEO_NAC_CENTRO_ARTE_REINA_SOFIA,
        MUSEO_NAC_DE_CIENCIAS,
        MUSEO_NAC_DEL_PRADO,
        MUSEO_THYSSEN,
        PALACIO_REAL,
        PLAZA_DE_TOROS_VENTAS,
        REAL_JARDIN_BOTANICO,
        REAL_MONASTERIO_ENCARNACION,
        REAL_OBSERVATORIO,
        TEATRO_REAL,
        TELEFERICO,
        ERMITA_SAN_ANTONIO_FLORIDA,
        BIBLIOTECA_NACIONAL,
        TEMPLO_DEBOD
    }

}
