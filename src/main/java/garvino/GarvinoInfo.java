/*
 * Stores a fixed catalogue of facts about 62 points of interest as public string constants, with
 * no methods and no mutable state. Fields that describe the same place share a suffix, such as
 * MuseoPrado in nombreMuseoPrado and metroMuseoPrado, so a caller builds one place's record by
 * reading that suffix from each category. Nine categories list all 62 suffixes in the same order.
 * tarifasES and horariosES list only the 18 places whose verDentro value is "n". The metro,
 * cercanias and telefono values pack lists into one string with ';' and '|' separators, and many
 * entries are empty strings.
 */
package garvino;

/**
 * Every member is static, so callers read fields through the class name and never need an
 * instance. Each field is a static final String set from a literal, which makes it a compile-time
 * constant in Java: its text is copied into any class that reads it when that class is compiled.
 * After editing a value here, recompile those classes as well, or they keep the old text.
 */
public class GarvinoInfo {
	
	//DISTRITO
	
	public static final String distritoArcoVictoria = "Princesa";
	/**
	 * Each distrito entry holds exactly one area label, with no ';' or '|' inside. Labels repeat
	 * across places, so they act as grouping keys rather than identifiers: the 62 places fall
	 * under 17 distinct labels. Grouping by exact string equality depends on keeping the same
	 * spelling and accents for every member of a group.
	 */
	public static final String distritoBancoEspana = "Sol";
	public static final String distritoBasilicaSanFcoGrande = "La Latina";
	public static final String distritoBasilicaSanMiguel = "Austrias";
	public static final String distritoBibliotecaNacional = "Salamanca";
	/**
	 * Paseo del Arte is the largest group, with 11 places. Princesa has 10 and Austrias has 7.
	 * Renaming a label means changing every member, or the group splits in two.
	 */
	public static final String distritoCasonBuenRetiro = "Paseo del Arte";
	public static final String distritoCatedralAlmudena = "Austrias";
	public static final String distritoColegiataSIsidro = "La Latina";
	public static final String distritoConventoSalesas = "Salesas";
	public static final String distritoCuartelEjercito = "Princesa";
	/**
	 * The text Chamartín also appears as a station name in metroCuatroTorres and
	 * cercaniasCuatroTorres. Matching the same text across categories would therefore confuse an
	 * area with a station.
	 */
	public static final String distritoCuatroTorres = "Chamartín";
	public static final String distritoErmitaSAntonioFlorida = "Princesa";
	public static final String distritoEstacionChamberi = "Chamberí";
	/**
	 * Castellana groups exactly two places, this one and PlazaCastilla.
	 */
	public static final String distritoEstadioBernabeu = "Castellana";
	public static final String distritoEstadioMetropolitano = "San Blas-Canillejas";
	public static final String distritoFaroMoncloa = "Princesa";
	/**
	 * Vicálvaro, San Blas-Canillejas, Lavapiés and the label of ParqueCapricho each belong to a
	 * single place. Any grouping view must handle groups of size one.
	 */
	public static final String distritoFaunia = "Vicálvaro";
	public static final String distritoFuenteApolo = "Paseo del Arte";
	public static final String distritoFuenteCibeles = "Paseo del Arte";
	public static final String distritoFuenteNeptuno = "Paseo del Arte";
	public static final String distritoGranVia = "Sol";
	public static final String distritoHospitalJornaleros = "Chamberí";
	public static final String distritoIglesiaJeronimos = "Paseo del Arte";
	public static final String distritoIglesiaSAndres = "La Latina";
	public static final String distritoIglesiaSManuel = "Salamanca";
	public static final String distritoJardinBotanico = "Paseo del Arte";
	public static final String distritoMonasterioEncarnacion = "Austrias";
	public static final String distritoMonumentoColon = "Salamanca";
	public static final String distritoMuseoAmerica = "Princesa";
	public static final String distritoMuseoArqueologico = "Salamanca";
	public static final String distritoMuseoCera = "Salesas";
	public static final String distritoMuseoCerralbo = "Princesa";
	public static final String distritoMuseoCiencias = "Chamartín";
	public static final String distritoMuseoPrado = "Paseo del Arte";
	/**
	 * This is the only place with the Lavapiés label.
	 */
	public static final String distritoMuseoReinaSofia = "Lavapiés";
	public static final String distritoMuseoThyssen = "Sol";
	public static final String distritoMuseoTraje = "Princesa";
	/**
	 * Retiro groups Observatorio, PanteonHombresIlustres and ParqueRetiro. The same word is also a
	 * station name in several metro values, such as metroIglesiaSManuel.
	 */
	public static final String distritoObservatorio = "Retiro";
	public static final String distritoPalacioComunicaciones = "Paseo del Arte";
	public static final String distritoPalacioCortes = "Sol";
	public static final String distritoPalacioFomento = "Paseo del Arte";
	public static final String distritoPalacioReal = "Austrias";
	public static final String distritoPalacioSCruz = "Sol";
	public static final String distritoPanteonHombresIlustres = "Retiro";
	public static final String distritoParqueAtracciones = "Casa de Campo";
	/**
	 * The slash belongs to the label itself and does not separate two labels. Code that split this
	 * category on '/' would invent a group that no other place shares.
	 */
	public static final String distritoParqueCapricho = "Aeropuerto / Feria de Madrid";
	public static final String distritoParqueRetiro = "Retiro";
	public static final String distritoPlazaCastilla = "Castellana";
	public static final String distritoPlazaEspana = "Princesa";
	public static final String distritoPlazaLealtad = "Paseo del Arte";
	public static final String distritoPlazaMayor = "Austrias";
	public static final String distritoPlazaTorosVentas = "Salamanca";
	public static final String distritoPlazaVilla = "Austrias";
	/**
	 * Madrid Río groups only the two bridges, PuenteSegovia and PuenteToledo.
	 */
	public static final String distritoPuenteSegovia = "Madrid Río";
	public static final String distritoPuenteToledo = "Madrid Río";
	public static final String distritoPuertaAlcala = "Paseo del Arte";
	public static final String distritoPuertaSol = "Sol";
	public static final String distritoPuertaToledo = "La Latina";
	public static final String distritoTeatroReal = "Austrias";
	public static final String distritoTeleferico = "Princesa";
	public static final String distritoTemploDebod = "Princesa";
	/**
	 * Casa de Campo is shared with ParqueAtracciones. The same words also begin direccionZoo and
	 * name a station in metroZoo, so the text alone does not tell which category it came from.
	 */
	public static final String distritoZoo = "Casa de Campo";
	
	
	//DIRECCIÓN
	
	public static final String direccionArcoVictoria = "Av. Arco de la Victoria";
	/**
	 * Each direccion value is display text, not a parsed address. Some values have a number after
	 * a comma, some only name a street or square, and some end in a short notation instead of a
	 * number. Code must not assume that a comma or a number is present.
	 */
	public static final String direccionBancoEspana = "C/ Alcalá, 48";
	public static final String direccionBasilicaSanFcoGrande = "C/ San Buenaventura, 1";
	public static final String direccionBasilicaSanMiguel = "C/ San Justo, 4";
	public static final String direccionBibliotecaNacional = "P.º de Recoletos, 20";
	public static final String direccionCasonBuenRetiro = "C/ de Alfonso XII, 28";
	/**
	 * This place and PalacioReal name the same street with different endings after the comma.
	 * Grouping by street would need the text before the comma, and the entry for CuatroTorres has
	 * no comma at all.
	 */
	public static final String direccionCatedralAlmudena = "C/ Bailén, 10";
	public static final String direccionColegiataSIsidro = "C/ Toledo, 37";
	public static final String direccionConventoSalesas = "Pl. Salesas";
	public static final String direccionCuartelEjercito = "C/ de Romero Robledo, 8";
	/**
	 * The value holds only a street name, with no comma and no number.
	 */
	public static final String direccionCuatroTorres = "P.º de la Castellana";
	public static final String direccionErmitaSAntonioFlorida = "Gta. San Antonio de la Florida, 4";
	public static final String direccionEstacionChamberi = "Pl. de Chamberí, s/n";
	public static final String direccionEstadioBernabeu = "Av. de Concha Espina, 1";
	public static final String direccionEstadioMetropolitano = "Av. de Luis Aragonés, 4";
	public static final String direccionFaroMoncloa = "Av. de los Reyes Católicos";
	public static final String direccionFaunia = "Av. Comunidades, 28";
	public static final String direccionFuenteApolo = "P.º del Prado";
	public static final String direccionFuenteCibeles = "Pl. de Cibeles";
	public static final String direccionFuenteNeptuno = "Pl. de Cánovas del Castillo";
	public static final String direccionGranVia = "C/ Gran Vía";
	public static final String direccionHospitalJornaleros = "C/ Maudes, 17";
	public static final String direccionIglesiaJeronimos = "C/ Ruiz de Alarcón, 19";
	public static final String direccionIglesiaSAndres = "Pl. San Andrés";
	public static final String direccionIglesiaSManuel = "C/ Alcalá, 83";
	public static final String direccionJardinBotanico = "Pl. Murillo";
	public static final String direccionMonasterioEncarnacion = "Pl. de la Encarnación, 1";
	public static final String direccionMonumentoColon = "Pl. Colón";
	public static final String direccionMuseoAmerica = "Av. de los Reyes Católicos, 6";
	public static final String direccionMuseoArqueologico = "C/ Serrano, 13";
	public static final String direccionMuseoCera = "P.º de Recoletos, 41";
	public static final String direccionMuseoCerralbo = "C/ Ventura Rodríguez, 17";
	public static final String direccionMuseoCiencias = "C/ José Gutiérrez Abascal, 2";
	/**
	 * The text after the comma is a notation, not a digit, so parsing the part after the comma as
	 * an integer fails here.
	 */
	public static final String direccionMuseoPrado = "P.º del Prado, s/n";
	public static final String direccionMuseoReinaSofia = "C/ de Santa Isabel, 52";
	public static final String direccionMuseoThyssen = "P.º del Prado, 8";
	public static final String direccionMuseoTraje = "Av. de Juan de Herrera, 2";
	public static final String direccionObservatorio = "C/ de Alfonso XII, 3";
	public static final String direccionPalacioComunicaciones = "Pl. de Cibeles, 1";
	public static final String direccionPalacioCortes = "Pl. de las Cortes";
	public static final String direccionPalacioFomento = "P.º de la Infanta Isabel, 1";
	public static final String direccionPalacioReal = "C/ Bailén, s/n";
	public static final String direccionPalacioSCruz = "Pl. Provincia";
	public static final String direccionPanteonHombresIlustres = "C/ de Julián Gayarre, 3";
	/**
	 * This value is identical to direccionZoo. An address therefore cannot be used to look up a
	 * single place.
	 */
	public static final String direccionParqueAtracciones = "Casa de Campo, s/n";
	public static final String direccionParqueCapricho = "P.º Alameda de Osuna, s/n";
	/**
	 * This value is identical to direccionPuertaAlcala.
	 */
	public static final String direccionParqueRetiro = "Pl. de la Independencia";
	public static final String direccionPlazaCastilla = "Pl. Castilla";
	public static final String direccionPlazaEspana = "Pl. de España";
	public static final String direccionPlazaLealtad = "Pl. de la Lealtad";
	public static final String direccionPlazaMayor = "Pl. Mayor";
	public static final String direccionPlazaTorosVentas = "C/ Alcalá, 237";
	public static final String direccionPlazaVilla = "Pl. de la Villa";
	public static final String direccionPuenteSegovia = "C/ Segovia";
	public static final String direccionPuenteToledo = "C/ Toledo";
	public static final String direccionPuertaAlcala = "Pl. de la Independencia";
	public static final String direccionPuertaSol = "Pta. del Sol";
	public static final String direccionPuertaToledo = "Gta. Puerta de Toledo";
	public static final String direccionTeatroReal = "Pl. de Oriente";
	public static final String direccionTeleferico = "P.º del Pintor Rosales";
	public static final String direccionTemploDebod = "C/ de Irún";
	/**
	 * Last direccion entry. Like every other block of 62, this one ends on the Zoo suffix.
	 */
	public static final String direccionZoo = "Casa de Campo, s/n";
	
	//TELÉFONO
	
	public static final String telefonoArcoVictoria = "";
	/**
	 * When a place has more than one telefono number, the numbers are joined with ';' and no
	 * surrounding spaces. A value without ';' holds one number, and 20 of the 62 entries are empty
	 * strings. To list the numbers, split on ';' and skip an empty result.
	 */
	public static final String telefonoBancoEspana = "91 338 50 00";
	public static final String telefonoBasilicaSanFcoGrande = "91 365 38 00";
	public static final String telefonoBasilicaSanMiguel = "91 548 40 11";
	/**
	 * Splitting this value on ';' gives two numbers. Both keep the spaces between digit groups, so
	 * they are display text rather than dialable digit strings.
	 */
	public static final String telefonoBibliotecaNacional = "91 516 89 67;91 580 77 59";
	public static final String telefonoCasonBuenRetiro = "91 330 40 16;91 330 28 21";
	public static final String telefonoCatedralAlmudena = "91 542 22 00";
	public static final String telefonoColegiataSIsidro = "91 369 20 37";
	public static final String telefonoConventoSalesas = "91 319 48 11";
	/**
	 * This entry is an empty string, not null, as are the other telefono entries that hold no
	 * number. A caller that shows a phone row should test for empty text.
	 */
	public static final String telefonoCuartelEjercito = "";
	public static final String telefonoCuatroTorres = "";
	public static final String telefonoErmitaSAntonioFlorida = "91 542 07 22";
	public static final String telefonoEstacionChamberi = "91 392 06 93";
	public static final String telefonoEstadioBernabeu = "91 398 43 70";
	/**
	 * Two numbers of different lengths, separated by ';'. Code should not assume a fixed digit
	 * count per number.
	 */
	public static final String telefonoEstadioMetropolitano = "91 365 09 31;902 26 04 03";
	public static final String telefonoFaroMoncloa = "91 550 12 51";
	public static final String telefonoFaunia = "902 53 55 45";
	public static final String telefonoFuenteApolo = "";
	public static final String telefonoFuenteCibeles = "";
	public static final String telefonoFuenteNeptuno = "";
	public static final String telefonoGranVia = "";
	public static final String telefonoHospitalJornaleros = "";
	public static final String telefonoIglesiaJeronimos = "91 420 30 78";
	public static final String telefonoIglesiaSAndres = "91 365 48 71";
	/**
	 * Splitting on ';' gives three numbers, the most any telefono entry holds.
	 */
	public static final String telefonoIglesiaSManuel = "91 435 76 82;91 575 60 05;91 575 60 06";
	public static final String telefonoJardinBotanico = "91 420 30 17";
	/**
	 * This value is identical to telefonoPalacioReal and telefonoPanteonHombresIlustres, so phone
	 * numbers are not unique per place.
	 */
	public static final String telefonoMonasterioEncarnacion = "91 454 87 00";
	public static final String telefonoMonumentoColon = "";
	public static final String telefonoMuseoAmerica = "91 549 26 41;91 543 94 37";
	public static final String telefonoMuseoArqueologico = "91 577 79 12";
	public static final String telefonoMuseoCera = "91 319 93 30";
	public static final String telefonoMuseoCerralbo = "91 547 36 46;91 547 36 47";
	public static final String telefonoMuseoCiencias = "91 411 13 28";
	public static final String telefonoMuseoPrado = "91 330 28 00";
	public static final String telefonoMuseoReinaSofia = "91 774 10 00";
	public static final String telefonoMuseoThyssen = "902 76 05 11";
	public static final String telefonoMuseoTraje = "91 550 47 00";
	public static final String telefonoObservatorio = "91 597 95 64;91 506 12 61";
	public static final String telefonoPalacioComunicaciones = "91 480 00 08";
	public static final String telefonoPalacioCortes = "91 390 65 25;91 390 65 26";
	public static final String telefonoPalacioFomento = "91 347 50 68";
	public static final String telefonoPalacioReal = "91 454 87 00";
	public static final String telefonoPalacioSCruz = "";
	public static final String telefonoPanteonHombresIlustres = "91 454 87 00";
	public static final String telefonoParqueAtracciones = "902 34 50 01";
	public static final String telefonoParqueCapricho = "91 588 01 14";
	public static final String telefonoParqueRetiro = "91 530 00 41";
	public static final String telefonoPlazaCastilla = "";
	public static final String telefonoPlazaEspana = "";
	/**
	 * These two numbers are written without spaces between digit groups, unlike most entries.
	 * Comparing numbers across places needs whitespace removed first.
	 */
	public static final String telefonoPlazaLealtad = "915891020;915891162";
	public static final String telefonoPlazaMayor = "";
	public static final String telefonoPlazaTorosVentas = "91 024 28 44";
	public static final String telefonoPlazaVilla = "";
	public static final String telefonoPuenteSegovia = "";
	public static final String telefonoPuenteToledo = "";
	public static final String telefonoPuertaAlcala = "";
	public static final String telefonoPuertaSol = "";
	public static final String telefonoPuertaToledo = "";
	public static final String telefonoTeatroReal = "91 516 06 96;902 24 48 48";
	public static final String telefonoTeleferico = "902 34 50 02";
	public static final String telefonoTemploDebod = "91 366 74 15";
	/**
	 * The Zoo has an empty telefono but a non-empty web value, so empty fields differ from one
	 * category to the next for the same place.
	 */
	public static final String telefonoZoo = "";
	
	//EMAIL
	
	public static final String emailArcoVictoria = "";
	/**
	 * Each email entry holds at most one address, with no separator character. 22 of the 62
	 * entries are empty strings.
	 */
	public static final String emailBancoEspana = "visitas@bde.es";
	public static final String emailBasilicaSanFcoGrande = "";
	public static final String emailBasilicaSanMiguel = "info@bsmiguel.es";
	public static final String emailBibliotecaNacional = "difusion@bne.es";
	public static final String emailCasonBuenRetiro = "biblioteca@museodelprado.es";
	public static final String emailCatedralAlmudena = "informacion@catedraldelaalmudena.es";
	public static final String emailColegiataSIsidro = "";
	public static final String emailConventoSalesas = "info@parroquiadesantabarbara.es";
	public static final String emailCuartelEjercito = "";
	public static final String emailCuatroTorres = "";
	public static final String emailErmitaSAntonioFlorida = "sanantonio@madrid.es";
	public static final String emailEstacionChamberi = "andencero@tritoma.es";
	public static final String emailEstadioBernabeu = "tour@corp.realmadrid.com";
	public static final String emailEstadioMetropolitano = "tour@atleticodemadrid.com";
	public static final String emailFaroMoncloa = "faromoncloa@esmadrid.com";
	public static final String emailFaunia = "faunia@faunia.es";
	public static final String emailFuenteApolo = "";
	public static final String emailFuenteCibeles = "";
	public static final String emailFuenteNeptuno = "";
	public static final String emailGranVia = "";
	public static final String emailHospitalJornaleros = "";
	public static final String emailIglesiaJeronimos = "despacho@sanjeronimoelreal.es";
	public static final String emailIglesiaSAndres = "realiglesiadesanandres@archimadrid.es";
	public static final String emailIglesiaSManuel = "samasabe@agustinos-es.org";
	public static final String emailJardinBotanico = "inforjb@rjb.csic.es";
	/**
	 * This address is repeated for PalacioReal and PanteonHombresIlustres, so three places share
	 * one contact address.
	 */
	public static final String emailMonasterioEncarnacion = "info@patrimonionacional.es";
	public static final String emailMonumentoColon = "";
	public static final String emailMuseoAmerica = "museo.america@mecd.es";
	public static final String emailMuseoArqueologico = "sugerencias.man@mecd.es";
	public static final String emailMuseoCera = "info@museoceramadrid.com";
	public static final String emailMuseoCerralbo = "museo.cerralbo@mecd.es";
	public static final String emailMuseoCiencias = "info.edu@mncn.csic.es";
	public static final String emailMuseoPrado = "atencion.visitante@museodelprado.es";
	public static final String emailMuseoReinaSofia = "info@museoreinasofia.es";
	public static final String emailMuseoThyssen = "mtb@museothyssen.org";
	public static final String emailMuseoTraje = "museodeltraje@mecd.es";
	public static final String emailObservatorio = "reservas.rom@cnig.es";
	public static final String emailPalacioComunicaciones = "centrocentro@centrocentro.org";
	public static final String emailPalacioCortes = "visitasguiadas@congreso.es";
	public static final String emailPalacioFomento = "entradaspalaciodefomento@magrama.es";
	public static final String emailPalacioReal = "info@patrimonionacional.es";
	/**
	 * PalacioSCruz has an empty email but a non-empty web value.
	 */
	public static final String emailPalacioSCruz = "";
	public static final String emailPanteonHombresIlustres = "info@patrimonionacional.es";
	public static final String emailParqueAtracciones = "parque@grpr.com";
	public static final String emailParqueCapricho = "paa@talher.com";
	public static final String emailParqueRetiro = "inforetiro@munimadrid.es";
	public static final String emailPlazaCastilla = "";
	public static final String emailPlazaEspana = "";
	public static final String emailPlazaLealtad = "visitas@grupobme.es";
	public static final String emailPlazaMayor = "";
	public static final String emailPlazaTorosVentas = "info@lasventastour.com";
	public static final String emailPlazaVilla = "";
	public static final String emailPuenteSegovia = "";
	public static final String emailPuenteToledo = "";
	public static final String emailPuertaAlcala = "";
	public static final String emailPuertaSol = "";
	public static final String emailPuertaToledo = "";
	public static final String emailTeatroReal = "visitasguiadas@teatro-real.com";
	public static final String emailTeleferico = "terosa@grpr.com";
	public static final String emailTemploDebod = "templodebod@madrid.es";
	/**
	 * Last email entry. It is empty, like the one for ArcoVictoria at the start of the block.
	 */
	public static final String emailZoo = "";
	
	//VER POR DENTRO?
	
	public static final String verDentroArcoVictoria = "n";
	/**
	 * Only two values occur in verDentro: "s" for 44 places and "n" for 18. The "n" places are
	 * exactly the 18 that have tarifasES and horariosES fields. Switching a place to or from "n"
	 * keeps that match only if those two fields are added or removed with it.
	 */
	public static final String verDentroBancoEspana = "s";
	public static final String verDentroBasilicaSanFcoGrande = "s";
	public static final String verDentroBasilicaSanMiguel = "s";
	public static final String verDentroBibliotecaNacional = "s";
	public static final String verDentroCasonBuenRetiro = "s";
	public static final String verDentroCatedralAlmudena = "s";
	public static final String verDentroColegiataSIsidro = "s";
	public static final String verDentroConventoSalesas = "s";
	/**
	 * Marked "n", so CuartelEjercito has tarifasES set to "Sin entrada." and horariosES set to
	 * "Sólo visita exterior.".
	 */
	public static final String verDentroCuartelEjercito = "n";
	public static final String verDentroCuatroTorres = "n";
	public static final String verDentroErmitaSAntonioFlorida = "s";
	public static final String verDentroEstacionChamberi = "s";
	public static final String verDentroEstadioBernabeu = "s";
	public static final String verDentroEstadioMetropolitano = "s";
	public static final String verDentroFaroMoncloa = "s";
	public static final String verDentroFaunia = "s";
	/**
	 * Marked "n", so FuenteApolo has tarifasES set to "Entrada gratuita." and horariosES set to
	 * "Acceso libre.".
	 */
	public static final String verDentroFuenteApolo = "n";
	public static final String verDentroFuenteCibeles = "n";
	public static final String verDentroFuenteNeptuno = "n";
	public static final String verDentroGranVia = "n";
	public static final String verDentroHospitalJornaleros = "n";
	public static final String verDentroIglesiaJeronimos = "s";
	public static final String verDentroIglesiaSAndres = "s";
	public static final String verDentroIglesiaSManuel = "s";
	public static final String verDentroJardinBotanico = "s";
	public static final String verDentroMonasterioEncarnacion = "s";
	public static final String verDentroMonumentoColon = "n";
	public static final String verDentroMuseoAmerica = "s";
	public static final String verDentroMuseoArqueologico = "s";
	public static final String verDentroMuseoCera = "s";
	public static final String verDentroMuseoCerralbo = "s";
	public static final String verDentroMuseoCiencias = "s";
	public static final String verDentroMuseoPrado = "s";
	public static final String verDentroMuseoReinaSofia = "s";
	public static final String verDentroMuseoThyssen = "s";
	public static final String verDentroMuseoTraje = "s";
	public static final String verDentroObservatorio = "s";
	public static final String verDentroPalacioComunicaciones = "s";
	public static final String verDentroPalacioCortes = "s";
	public static final String verDentroPalacioFomento = "s";
	public static final String verDentroPalacioReal = "s";
	public static final String verDentroPalacioSCruz = "n";
	public static final String verDentroPanteonHombresIlustres = "s";
	public static final String verDentroParqueAtracciones = "s";
	public static final String verDentroParqueCapricho = "s";
	public static final String verDentroParqueRetiro = "s";
	public static final String verDentroPlazaCastilla = "n";
	/**
	 * Being "s", PlazaEspana has no tarifasES or horariosES field, like every other "s" place,
	 * even though its telefono and email entries are empty.
	 */
	public static final String verDentroPlazaEspana = "s";
	public static final String verDentroPlazaLealtad = "s";
	public static final String verDentroPlazaMayor = "n";
	public static final String verDentroPlazaTorosVentas = "s";
	public static final String verDentroPlazaVilla = "n";
	public static final String verDentroPuenteSegovia = "n";
	public static final String verDentroPuenteToledo = "n";
	public static final String verDentroPuertaAlcala = "n";
	public static final String verDentroPuertaSol = "n";
	public static final String verDentroPuertaToledo = "n";
	public static final String verDentroTeatroReal = "s";
	public static final String verDentroTeleferico = "s";
	public static final String verDentroTemploDebod = "s";
	/**
	 * The Zoo is marked "s", so it has no entry in the tarifasES or horariosES blocks.
	 */
	public static final String verDentroZoo = "s";
	
	//WEB
	
	public static final String webArcoVictoria = "";
	/**
	 * Each web entry is an absolute URL. Most use http, two use https, and four are empty:
	 * ArcoVictoria, HospitalJornaleros, MonumentoColon and PlazaCastilla. Code that opens these
	 * links must accept both schemes and skip empty text.
	 */
	public static final String webBancoEspana = "http://portaleducativo.bde.es/educa/es/home/Visitas/Visitas_de_grup_b555e16ff661631.html";
	/**
	 * One of the two https entries. The other belongs to EstacionChamberi.
	 */
	public static final String webBasilicaSanFcoGrande = "https://www.esmadrid.com/informacion-turistica/san-francisco-el-grande";
	public static final String webBasilicaSanMiguel = "http://www.bsmiguel.es";
	public static final String webBibliotecaNacional = "http://www.bne.es/es/Inicio/";
	public static final String webCasonBuenRetiro = "http://www.museodelprado.es/investigacion/biblioteca/informacion-general/";
	public static final String webCatedralAlmudena = "http://www.catedraldelaalmudena.es";
	public static final String webColegiataSIsidro = "http://www.esmadrid.com/informacion-turistica/colegiata-de-san-isidro/";
	public static final String webConventoSalesas = "http://www.parroquiadesantabarbara.es/index2.html";
	public static final String webCuartelEjercito = "http://www.ejercitodelaire.mde.es/ea/pag?idDoc=8E3EFD68172A1CBFC1257524002E6E66";
	public static final String webCuatroTorres = "http://www.esmadrid.com/informacion-turistica/cuatro-torres-business-area/";
	public static final String webErmitaSAntonioFlorida = "http://www.sanantoniodelaflorida.es/";
	public static final String webEstacionChamberi = "https://www.metromadrid.es/es/viaja_en_metro/Anden_0_y_museos_suburbanos/anden_0/";
	public static final String webEstadioBernabeu = "http://www.realmadrid.com";
	public static final String webEstadioMetropolitano = "http://www.atleticodemadrid.com/";
	public static final String webFaroMoncloa = "http://www.esmadrid.com/faro-de-moncloa";
	public static final String webFaunia = "http://www.faunia.es";
	public static final String webFuenteApolo = "http://www.esmadrid.com/informacion-turistica/fuente-de-apolo-fuente-de-las-cuatro-estaciones/";
	public static final String webFuenteCibeles = "http://www.esmadrid.com/informacion-turistica/fuente-de-la-cibeles/";
	public static final String webFuenteNeptuno = "http://www.esmadrid.com/informacion-turistica/fuente-de-neptuno/";
	public static final String webGranVia = "http://www.esmadrid.com/informacion-turistica/la-gran-via/";
	/**
	 * Empty web entry. HospitalJornaleros also has an empty telefono and email, so it has no
	 * contact field set.
	 */
	public static final String webHospitalJornaleros = "";
	public static final String webIglesiaJeronimos = "http://www.sanjeronimoelreal.es/San_Jeronimo_el_Real/Bienvenida.html";
	public static final String webIglesiaSAndres = "http://www.esmadrid.com/informacion-turistica/iglesia-de-san-andres/";
	public static final String webIglesiaSManuel = "http://www.samasabe.es/";
	public static final String webJardinBotanico = "http://www.rjb.csic.es/jardinbotanico/jardin";
	public static final String webMonasterioEncarnacion = "http://www.patrimonionacional.es/real-sitio/monasterios/6144";
	public static final String webMonumentoColon = "";
	public static final String webMuseoAmerica = "http://www.mecd.gob.es/museodeamerica/el-museo.html";
	public static final String webMuseoArqueologico = "http://www.man.es/man/home.html";
	public static final String webMuseoCera = "http://www.museoceramadrid.com";
	public static final String webMuseoCerralbo = "http://museocerralbo.mcu.es/";
	public static final String webMuseoCiencias = "http://www.mncn.csic.es";
	public static final String webMuseoPrado = "http://www.museodelprado.es";
	public static final String webMuseoReinaSofia = "http://www.museoreinasofia.es";
	public static final String webMuseoThyssen = "http://www.museothyssen.org/thyssen/home";
	public static final String webMuseoTraje = "http://museodeltraje.mcu.es/";
	public static final String webObservatorio = "http://www.ign.es/rom/visitas/index.jsp";
	public static final String webPalacioComunicaciones = "http://www.centrocentro.org/centro/centrocentro";
	public static final String webPalacioCortes = "http://www.congreso.es/portal/page/portal/Congreso/Congreso/Informacion/Visita";
	public static final String webPalacioFomento = "http://www.magrama.gob.es/es/ministerio/palacio-de-fomento/";
	public static final String webPalacioReal = "http://www.patrimonionacional.es/real-sitio/palacios/6039";
	public static final String webPalacioSCruz = "http://www.esmadrid.com/informacion-turistica/palacio-de-santa-cruz/";
	public static final String webPanteonHombresIlustres = "http://www.patrimonionacional.es/real-sitio/monasterios/6259";
	public static final String webParqueAtracciones = "http://www.parquedeatracciones.es";
	public static final String webParqueCapricho = "http://www.esmadrid.com/informacion-turistica/parque-del-capricho/";
	public static final String webParqueRetiro = "http://www.esmadrid.com/informacion-turistica/parque-del-retiro/";
	public static final String webPlazaCastilla = "";
	public static final String webPlazaEspana = "http://www.esmadrid.com/informacion-turistica/plaza-de-espana/";
	public static final String webPlazaLealtad = "http://www.bolsamadrid.es/esp/BMadrid/Palacio/Visita.aspx";
	public static final String webPlazaMayor = "http://www.esmadrid.com/informacion-turistica/plaza-mayor-madrid/";
	public static final String webPlazaTorosVentas = "http://lasventastour.com/";
	public static final String webPlazaVilla = "http://www.esmadrid.com/informacion-turistica/plaza-de-la-villa/";
	public static final String webPuenteSegovia = "http://www.esmadrid.com/informacion-turistica/puente-de-segovia/";
	public static final String webPuenteToledo = "http://www.esmadrid.com/informacion-turistica/puente-de-toledo/";
	public static final String webPuertaAlcala = "http://www.esmadrid.com/informacion-turistica/puerta-de-alcala/";
	public static final String webPuertaSol = "http://www.esmadrid.com/informacion-turistica/puerta-del-sol/";
	public static final String webPuertaToledo = "http://www.esmadrid.com/informacion-turistica/puerta-de-toledo_45/";
	public static final String webTeatroReal = "http://www.teatro-real.com/es";
	public static final String webTeleferico = "http://www.teleferico.com/";
	public static final String webTemploDebod = "http://www.esmadrid.com/informacion-turistica/templo-de-debod/";
	/**
	 * Last web entry. The Zoo keeps a URL here although its telefono, email and cercanias entries
	 * are empty.
	 */
	public static final String webZoo = "http://www.zoomadrid.com";
	
	//TARIFAS
	
	public static final String tarifasESArcoVictoria = "Entrada gratuita.";
	/**
	 * tarifasES covers only the 18 places marked "n" in verDentro, in the same relative order as
	 * the full blocks. A lookup by suffix finds no field for the other 44. Each value is one of
	 * two fixed sentences: "Sin entrada." for four places and "Entrada gratuita." for fourteen.
	 */
	public static final String tarifasESCuartelEjercito = "Sin entrada.";
	public static final String tarifasESCuatroTorres = "Sin entrada.";
	public static final String tarifasESFuenteApolo = "Entrada gratuita.";
	public static final String tarifasESFuenteCibeles = "Entrada gratuita.";
	public static final String tarifasESFuenteNeptuno = "Entrada gratuita.";
	public static final String tarifasESGranVia = "Entrada gratuita.";
	public static final String tarifasESHospitalJornaleros = "Sin entrada.";
	public static final String tarifasESMonumentoColon = "Entrada gratuita.";
	/**
	 * One of the four "Sin entrada." places. Its horariosES value is the matching "Sólo visita
	 * exterior.".
	 */
	public static final String tarifasESPalacioSCruz = "Sin entrada.";
	public static final String tarifasESPlazaCastilla = "Entrada gratuita.";
	public static final String tarifasESPlazaMayor = "Entrada gratuita.";
	public static final String tarifasESPlazaVilla = "Entrada gratuita.";
	public static final String tarifasESPuenteSegovia = "Entrada gratuita.";
	public static final String tarifasESPuenteToledo = "Entrada gratuita.";
	public static final String tarifasESPuertaAlcala = "Entrada gratuita.";
	public static final String tarifasESPuertaSol = "Entrada gratuita.";
	/**
	 * Last tarifasES entry. The block holds 18 fields, one per "n" place.
	 */
	public static final String tarifasESPuertaToledo = "Entrada gratuita.";
	
	//HORARIOS
	
	public static final String horariosESArcoVictoria = "Acceso libre.";
	/**
	 * horariosES pairs with tarifasES place by place. The four places with "Sin entrada." have
	 * "Sólo visita exterior." here, and the fourteen with "Entrada gratuita." have "Acceso
	 * libre.". Editing one of the pair without the other breaks that correspondence.
	 */
	public static final String horariosESCuartelEjercito = "Sólo visita exterior.";
	public static final String horariosESCuatroTorres = "Sólo visita exterior.";
	public static final String horariosESFuenteApolo = "Acceso libre.";
	public static final String horariosESFuenteCibeles = "Acceso libre.";
	public static final String horariosESFuenteNeptuno = "Acceso libre.";
	public static final String horariosESGranVia = "Acceso libre.";
	public static final String horariosESHospitalJornaleros = "Sólo visita exterior.";
	public static final String horariosESMonumentoColon = "Acceso libre.";
	public static final String horariosESPalacioSCruz = "Sólo visita exterior.";
	public static final String horariosESPlazaCastilla = "Acceso libre.";
	public static final String horariosESPlazaMayor = "Acceso libre.";
	public static final String horariosESPlazaVilla = "Acceso libre.";
	public static final String horariosESPuenteSegovia = "Acceso libre.";
	public static final String horariosESPuenteToledo = "Acceso libre.";
	public static final String horariosESPuertaAlcala = "Acceso libre.";
	public static final String horariosESPuertaSol = "Acceso libre.";
	/**
	 * Last horariosES entry. The block has the same 18 suffixes as tarifasES.
	 */
	public static final String horariosESPuertaToledo = "Acceso libre.";
	
	
	//METRO
	
	public static final String metroArcoVictoria = "Moncloa;3;6";
	/**
	 * Each metro value holds one or more segments separated by '|'. Each segment is a name
	 * followed by one or more numeric tokens, separated by ';'. No metro entry is empty. To read
	 * one, split on '|' first and then split each segment on ';', taking the first part as the
	 * name.
	 */
	public static final String metroBancoEspana = "Banco de España;2";
	/**
	 * Splitting on '|' gives two segments. Each segment then splits on ';' into a name and a
	 * single token, so the result is two names, each with one token.
	 */
	public static final String metroBasilicaSanFcoGrande = "La Latina;5|Puerta de Toledo;5";
	public static final String metroBasilicaSanMiguel = "Tirso de Molina;1|La Latina;5";
	public static final String metroBibliotecaNacional = "Colón;4";
	public static final String metroCasonBuenRetiro = "Retiro;2|Banco de España;2";
	/**
	 * A token can be "0", so code that converts the tokens to integers must accept zero and must
	 * not treat it as missing.
	 */
	public static final String metroCatedralAlmudena = "Ópera;2;5;0";
	public static final String metroColegiataSIsidro = "Tirso de Molina;1|La Latina;5";
	public static final String metroConventoSalesas = "Colón;4|Chueca;5";
	public static final String metroCuartelEjercito = "Moncloa;3;6";
	public static final String metroCuatroTorres = "Chamartín;1;10";
	public static final String metroErmitaSAntonioFlorida = "Príncipe Pío;6;10;0";
	/**
	 * Segments in one value can have different token counts: the first has one token, the second
	 * has two.
	 */
	public static final String metroEstacionChamberi = "Iglesia;1|Bilbao;1;4";
	public static final String metroEstadioBernabeu = "Santiago Bernabéu;10";
	public static final String metroEstadioMetropolitano = "Estadio Metropolitano;7";
	public static final String metroFaroMoncloa = "Moncloa;3;6";
	public static final String metroFaunia = "Valdebernardo;9";
	public static final String metroFuenteApolo = "Banco de España;2";
	public static final String metroFuenteCibeles = "Banco de España;2";
	public static final String metroFuenteNeptuno = "Banco de España;2";
	public static final String metroGranVia = "Banco de España;2|Callao;3;5";
	/**
	 * One segment with three tokens, so splitting on ';' gives four parts.
	 */
	public static final String metroHospitalJornaleros = "Cuatro Caminos;1;2;6";
	public static final String metroIglesiaJeronimos = "Banco de España;2|Atocha;1";
	public static final String metroIglesiaSAndres = "La Latina;5";
	public static final String metroIglesiaSManuel = "Retiro;2";
	public static final String metroJardinBotanico = "Atocha;1";
	public static final String metroMonasterioEncarnacion = "Ópera;2;5;0";
	public static final String metroMonumentoColon = "Colón;4";
	public static final String metroMuseoAmerica = "Moncloa;3;6";
	public static final String metroMuseoArqueologico = "Serrano;4|Colón;4";
	public static final String metroMuseoCera = "Colón;4";
	public static final String metroMuseoCerralbo = "Plaza de España;2;3;10";
	public static final String metroMuseoCiencias = "Gregorio Marañón;7;10";
	public static final String metroMuseoPrado = "Banco de España;2|Atocha;1";
	public static final String metroMuseoReinaSofia = "Atocha;1";
	public static final String metroMuseoThyssen = "Banco de España;2";
	public static final String metroMuseoTraje = "Ciudad Universitaria;6|Moncloa;3;6";
	public static final String metroObservatorio = "Atocha Renfe;1";
	public static final String metroPalacioComunicaciones = "Banco de España;2";
	public static final String metroPalacioCortes = "Sevilla;2|Sol;1;2;3";
	/**
	 * The two segment names share a prefix. An exact string comparison keeps them distinct, while
	 * a prefix or contains check would merge them.
	 */
	public static final String metroPalacioFomento = "Atocha;1|Atocha Renfe;1";
	public static final String metroPalacioReal = "Ópera;2;5;0|Sol;1;2;3";
	public static final String metroPalacioSCruz = "Sol;1;2;3";
	public static final String metroPanteonHombresIlustres = "Atocha Renfe;1|Menéndez Pelayo;1";
	public static final String metroParqueAtracciones = "Batán;10";
	public static final String metroParqueCapricho = "El Capricho;5";
	public static final String metroParqueRetiro = "Retiro;2|Atocha Renfe;1";
	public static final String metroPlazaCastilla = "Plaza Castilla;1;9;10";
	public static final String metroPlazaEspana = "Plaza de España;2;3;10";
	public static final String metroPlazaLealtad = "Banco de España;2";
	public static final String metroPlazaMayor = "Sol;1;2;3";
	public static final String metroPlazaTorosVentas = "Ventas;2;5";
	public static final String metroPlazaVilla = "Ópera;2;5;0|Sol;1;2;3";
	public static final String metroPuenteSegovia = "Puerta del Ángel;6";
	public static final String metroPuenteToledo = "Pirámides;5";
	public static final String metroPuertaAlcala = "Retiro;2";
	public static final String metroPuertaSol = "Sol;1;2;3";
	public static final String metroPuertaToledo = "Puerta de Toledo;5";
	public static final String metroTeatroReal = "Ópera;2;5;0";
	public static final String metroTeleferico = "Argüelles;3;4;6";
	public static final String metroTemploDebod = "Plaza de España;2;3;10";
	/**
	 * Last metro entry. The name Casa de Campo is also the Zoo's distrito label.
	 */
	public static final String metroZoo = "Casa de Campo;5;10";
	
	//NOMBRES
	
	public static final String nombreArcoVictoria = "Arco de la Victoria";
	/**
	 * nombre holds the display name of each place. Every nombre value differs from the others, so
	 * it is the only text category here whose values can identify one place. The display name
	 * cannot be derived from the field suffix.
	 */
	public static final String nombreBancoEspana = "Banco de España";
	public static final String nombreBasilicaSanFcoGrande = "Real Basílica de San Francisco el Grande";
	public static final String nombreBasilicaSanMiguel = "Basílica Pontificia de San Miguel";
	public static final String nombreBibliotecaNacional = "Biblioteca Nacional de España";
	public static final String nombreCasonBuenRetiro = "Casón del Buen Retiro";
	public static final String nombreCatedralAlmudena = "Catedral de Santa María la Real de la Almudena";
	public static final String nombreColegiataSIsidro = "Colegiata de San Isidro";
	public static final String nombreConventoSalesas = "Convento de las Salesas Reales";
	public static final String nombreCuartelEjercito = "Cuartel General del Ejército del Aire";
	public static final String nombreCuatroTorres = "Cuatro Torres Business Area";
	public static final String nombreErmitaSAntonioFlorida = "Ermita de San Antonio de la Florida";
	public static final String nombreEstacionChamberi = "Estación de Chamberí";
	public static final String nombreEstadioBernabeu = "Estadio Santiago Bernabéu";
	public static final String nombreEstadioMetropolitano = "Estadio Wanda Metropolitano";
	public static final String nombreFaroMoncloa = "Faro de Moncloa";
	public static final String nombreFaunia = "Faunia";
	public static final String nombreFuenteApolo = "Fuente de Apolo";
	public static final String nombreFuenteCibeles = "Fuente de Cibeles";
	public static final String nombreFuenteNeptuno = "Fuente de Neptuno";
	public static final String nombreGranVia = "Gran Vía";
	public static final String nombreHospitalJornaleros = "Hospital de Jornaleros de San Francisco de Paula";
	public static final String nombreIglesiaJeronimos = "Iglesia de San Jerónimo el Real";
	public static final String nombreIglesiaSAndres = "Iglesia de San Andrés";
	public static final String nombreIglesiaSManuel = "Iglesia de San Manuel y San Benito";
	public static final String nombreJardinBotanico = "Real Jardín Botánico";
	public static final String nombreMonasterioEncarnacion = "Real Monasterio de la Encarnación";
	public static final String nombreMonumentoColon = "Monumento a Colón";
	public static final String nombreMuseoAmerica = "Museo Nacional de América";
	public static final String nombreMuseoArqueologico = "Museo Arqueológico Nacional";
	public static final String nombreMuseoCera = "Museo de Cera";
	public static final String nombreMuseoCerralbo = "Museo Cerralbo";
	public static final String nombreMuseoCiencias = "Museo Nacional de Ciencias Naturales";
	public static final String nombreMuseoPrado = "Museo Nacional del Prado";
	public static final String nombreMuseoReinaSofia = "Museo Nacional Centro de Arte Reina Sofía";
	public static final String nombreMuseoThyssen = "Museo Thyssen-Bornemisza";
	public static final String nombreMuseoTraje = "Museo del Traje";
	public static final String nombreObservatorio = "Real Observatorio de Madrid";
	/**
	 * The suffix says Comunicaciones while the value is Palacio de Cibeles, so a name built from
	 * the field suffix would not match the display text.
	 */
	public static final String nombrePalacioComunicaciones = "Palacio de Cibeles";	
	public static final String nombrePalacioCortes = "Palacio de las Cortes";
	public static final String nombrePalacioFomento = "Palacio de Fomento";
	public static final String nombrePalacioReal = "Palacio Real";
	public static final String nombrePalacioSCruz = "Palacio de Santa Cruz";
	public static final String nombrePanteonHombresIlustres = "Panteón de Hombres Ilustres";
	public static final String nombreParqueAtracciones = "Parque de Atracciones de Madrid";
	public static final String nombreParqueCapricho = "Parque de El Capricho";
	public static final String nombreParqueRetiro = "Parque de El Retiro";
	public static final String nombrePlazaCastilla = "Plaza Castilla";
	public static final String nombrePlazaEspana = "Plaza de España";
	public static final String nombrePlazaLealtad = "Plaza de la Lealtad";
	public static final String nombrePlazaMayor = "Plaza Mayor";
	public static final String nombrePlazaTorosVentas = "Plaza de Toros de las Ventas";
	public static final String nombrePlazaVilla = "Plaza de la Villa";
	public static final String nombrePuenteSegovia = "Puente de Segovia";
	public static final String nombrePuenteToledo = "Puente de Toledo";
	public static final String nombrePuertaAlcala = "Puerta de Alcalá";
	public static final String nombrePuertaSol = "Puerta del Sol";
	public static final String nombrePuertaToledo = "Puerta de Toledo";
	public static final String nombreTeatroReal = "Teatro Real";
	public static final String nombreTeleferico = "Teleférico";
	public static final String nombreTemploDebod = "Templo de Debod";
	/**
	 * Last nombre entry. The value is longer than the suffix Zoo, another case where the suffix
	 * and the display name differ.
	 */
	public static final String nombreZoo = "Zoo Aquarium de Madrid";
	
	//CERCANÍAS
	
	public static final String cercaniasArcoVictoria = "";
	/**
	 * Each cercanias value holds at most one station: a name followed by ';'-separated codes of
	 * the form C-n. No entry contains '|'. 12 of the 62 entries are empty strings, unlike metro,
	 * where every entry has a value.
	 */
	public static final String cercaniasBancoEspana = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasBasilicaSanFcoGrande = "";
	public static final String cercaniasBasilicaSanMiguel = "Sol;C-3;C-4";
	public static final String cercaniasBibliotecaNacional = "Recoletos;C-1;C-2;C-7;C-10";
	/**
	 * Splitting on ';' gives eight parts: the name and seven codes, the longest list in this
	 * block.
	 */
	public static final String cercaniasCasonBuenRetiro = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
	public static final String cercaniasCatedralAlmudena = "Sol;C-3;C-4";
	public static final String cercaniasColegiataSIsidro ="Sol;C-3;C-4";
	public static final String cercaniasConventoSalesas = "Recoletos;C-1;C-2;C-7;C-10";
	/**
	 * Empty entry. Code that splits it on ';' gets one empty part, not a name, so it should test
	 * for empty text first.
	 */
	public static final String cercaniasCuartelEjercito = "";
	public static final String cercaniasCuatroTorres = "Chamartín;C-1;C-2;C-3;C-4;C-7;C-10";
	public static final String cercaniasErmitaSAntonioFlorida = "Príncipe Pío;C-1;C-7;C-10";
	public static final String cercaniasEstacionChamberi = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasEstadioBernabeu = "N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10";
	public static final String cercaniasEstadioMetropolitano = "";
	public static final String cercaniasFaroMoncloa = "";
	public static final String cercaniasFaunia = "Vicálvaro;C-2;C-7";
	public static final String cercaniasFuenteApolo = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasFuenteCibeles = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasFuenteNeptuno = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasGranVia = "Sol;C-3;C-4";
	public static final String cercaniasHospitalJornaleros = "N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10";
	public static final String cercaniasIglesiaJeronimos = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
	public static final String cercaniasIglesiaSAndres = "";
	public static final String cercaniasIglesiaSManuel = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasJardinBotanico = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
	public static final String cercaniasMonasterioEncarnacion = "Príncipe Pío;C-1;C-7;C-10";
	public static final String cercaniasMonumentoColon = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasMuseoAmerica = "";
	public static final String cercaniasMuseoArqueologico = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasMuseoCera = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasMuseoCerralbo = "Príncipe Pío;C-1;C-7;C-10";
	public static final String cercaniasMuseoCiencias = "N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10";
	public static final String cercaniasMuseoPrado = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
	public static final String cercaniasMuseoReinaSofia = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
	public static final String cercaniasMuseoThyssen = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasMuseoTraje = "";
	public static final String cercaniasObservatorio = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
	public static final String cercaniasPalacioComunicaciones = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasPalacioCortes = "Sol;C-3;C-4";
	public static final String cercaniasPalacioFomento = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
	public static final String cercaniasPalacioReal = "Sol;C-3;C-4";
	public static final String cercaniasPalacioSCruz = "Sol;C-3;C-4";
	public static final String cercaniasPanteonHombresIlustres = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
	public static final String cercaniasParqueAtracciones = "";
	public static final String cercaniasParqueCapricho = "";
	public static final String cercaniasParqueRetiro = "Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10";
	public static final String cercaniasPlazaCastilla = "Chamartín;C-1;C-2;C-3;C-4;C-7;C-10";
	public static final String cercaniasPlazaEspana = "Príncipe Pío;C-1;C-7;C-10";
	public static final String cercaniasPlazaLealtad = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasPlazaMayor = "Sol;C-3;C-4";
	public static final String cercaniasPlazaTorosVentas = "";
	public static final String cercaniasPlazaVilla = "Sol;C-3;C-4";
	public static final String cercaniasPuenteSegovia = "Príncipe Pío;C-1;C-7;C-10";
	/**
	 * The name Pirámides also appears in metroPuenteToledo, so station names repeat across the
	 * metro and cercanias blocks.
	 */
	public static final String cercaniasPuenteToledo = "Pirámides;C-1;C-7;C-10";
	public static final String cercaniasPuertaAlcala = "Recoletos;C-1;C-2;C-7;C-10";
	public static final String cercaniasPuertaSol = "Sol;C-3;C-4";
	public static final String cercaniasPuertaToledo = "Pirámides;C-1;C-7;C-10";
	public static final String cercaniasTeatroReal = "Sol;C-3;C-4";
	public static final String cercaniasTeleferico = "Príncipe Pío;C-1;C-7;C-10";
	public static final String cercaniasTemploDebod = "Príncipe Pío;C-1;C-7;C-10";
	/**
	 * Last cercanias entry. It is empty, and it closes the ninth block of 62 suffixes.
	 */
	public static final String cercaniasZoo = "";

}
