/*
 * Maps a monument code to the ordered description sections for its detail screen.
 * devolverInfoDetalleInicial creates an empty list, lets a single switch on the code append one or
 * two DetalleDesc entries, and returns it. No state is kept between calls, so each lookup is
 * independent. Section headers come from three shared constants, while the body texts are literals
 * inside the switch.
 */
package garvino;

import java.util.ArrayList;
import java.util.List;

import detalle.DetalleDesc;

/**
 * Description sections shown in the detail screen of each monument, by its code.
 */
public class GarvinoDesc {
    /**
     * Shared header constants keep the wording identical across codes; this one heads the first,
     * and usually only, section of most codes.
     */
    private static final String HISTORIA = "Historia";
    /**
     * Used instead of HISTORIA for attractions and modern sites: cuatroTorres, faunia, museoCera,
     * parqueAtracciones, teleferico and zoo.
     */
    private static final String DESCRIPCION = "Descripción";
    /**
     * Header of an optional second section; only museoPrado, palacioReal, parqueRetiro, plazaMayor
     * and puertaSol add it, each time after their HISTORIA section.
     */
    private static final String QUE_VER = "Qué ver";

    /**
     * Returns the description sections for codigo, in display order. Each section becomes one
     * expandable header with its text. Matching is exact and case-sensitive. An unknown code
     * gives an empty list. Each call builds a new ArrayList, so the caller may change it.
     */
    public static List<DetalleDesc> devolverInfoDetalleInicial(String codigo) {
        // Created before the switch so that the empty default branch reaches the return with the
        // list still empty.
        List<DetalleDesc> lista = new ArrayList<>();

        // A String switch compares codes with equals, so a null codigo throws NullPointerException
        // here instead of reaching default. Two case labels with the same text would not compile,
        // so each code can appear only once.
        switch (codigo) {
            // Every case ends in break. Without it, control would fall into the next case and
            // append that monument's sections too; for example, arcoVictoria would also get the
            // Banco de España text.
            case "arcoVictoria": // Arco de la Victoria
                lista.add(new DetalleDesc(HISTORIA,
                        "Arco triunfal del siglo XX en Moncloa, a la entrada de la Ciudad Universitaria."));
                break;
            case "bancoEspana": // Banco de España
                lista.add(new DetalleDesc(HISTORIA,
                        "Sede del banco central de España, en la Plaza de Cibeles."));
                break;
            case "basilicaSMiguel": // Basílica Pontificia de San Miguel
                lista.add(new DetalleDesc(HISTORIA,
                        "Iglesia barroca del siglo XVIII en la calle de San Justo, junto a la Plaza de la Villa."));
                break;
            case "bibliotecaNacional": // Biblioteca Nacional de España
                lista.add(new DetalleDesc(HISTORIA,
                        "Principal biblioteca del país, en un palacio neoclásico del paseo de Recoletos."));
                break;
            case "casonBuenRetiro": // Casón del Buen Retiro
                lista.add(new DetalleDesc(HISTORIA,
                        "Antiguo salón de baile del Palacio del Buen Retiro, junto al parque del Retiro."));
                break;
            case "catedralAlmudena": // Catedral de la Almudena
                lista.add(new DetalleDesc(HISTORIA,
                        "Catedral de Madrid, frente al Palacio Real."));
                break;
            case "colegiataSIsidro": // Colegiata de San Isidro
                lista.add(new DetalleDesc(HISTORIA,
                        "Iglesia barroca del siglo XVII en la calle de Toledo, donde descansa San Isidro."));
                break;
            case "conventoSalesasReales": // Convento de las Salesas Reales
                lista.add(new DetalleDesc(HISTORIA,
                        "Convento del siglo XVIII en el barrio de las Salesas, hoy sede del Tribunal Supremo."));
                break;
            case "cuartelEjercito": // Cuartel General del Ejército del Aire
                lista.add(new DetalleDesc(HISTORIA,
                        "Edificio militar de aire escurialense en Moncloa, sede del Ejército del Aire."));
                break;
            // First of the codes whose only section is headed DESCRIPCION rather than HISTORIA;
            // the choice changes only the header text that the row shows.
            case "cuatroTorres": // Cuatro Torres Business Area
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Los cuatro rascacielos más altos de España, al norte del paseo de la Castellana."));
                break;
            case "ermitaSAntonioFlorida": // Ermita de San Antonio de la Florida
                lista.add(new DetalleDesc(HISTORIA,
                        "Ermita neoclásica junto al Manzanares, con la cúpula pintada por Goya."));
                break;
            case "estacionChamberi": // Estación de Chamberí
                lista.add(new DetalleDesc(HISTORIA,
                        "Antigua estación de la línea 1 del Metro, en Chamberí, hoy museo."));
                break;
            case "estadioBernabeu": // Estadio Santiago Bernabéu
                lista.add(new DetalleDesc(HISTORIA,
                        "Estadio del Real Madrid, en el paseo de la Castellana."));
                break;
            case "estadioMetropolitano": // Estadio Metropolitano
                lista.add(new DetalleDesc(HISTORIA,
                        "Estadio del Atlético de Madrid, en San Blas-Canillejas."));
                break;
            case "faroMoncloa": // Faro de Moncloa
                lista.add(new DetalleDesc(HISTORIA,
                        "Torre mirador de unos 110 metros en Moncloa."));
                break;
            case "faunia": // Faunia
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Parque temático de la naturaleza en el este de Madrid."));
                break;
            case "fuenteApolo": // Fuente de Apolo
                lista.add(new DetalleDesc(HISTORIA,
                        "Fuente neoclásica del paseo del Prado, entre Cibeles y Neptuno."));
                break;
            case "fuenteCibeles": // Fuente de Cibeles
                lista.add(new DetalleDesc(HISTORIA,
                        "Fuente del siglo XVIII de la diosa Cibeles, en la Plaza de Cibeles."));
                break;
            case "fuenteNeptuno": // Fuente de Neptuno
                lista.add(new DetalleDesc(HISTORIA,
                        "Fuente neoclásica del dios Neptuno, en el paseo del Prado."));
                break;
            case "granVia": // Gran Vía
                lista.add(new DetalleDesc(HISTORIA,
                        "Gran avenida de principios del siglo XX entre la calle de Alcalá y Plaza de España."));
                break;
            case "hospitalJornaleros": // Hospital de Jornaleros de San Francisco de Paula
                lista.add(new DetalleDesc(HISTORIA,
                        "Antiguo hospital de principios del siglo XX en la calle de Maudes."));
                break;
            case "iglesiaSAndres": // Iglesia de San Andrés
                lista.add(new DetalleDesc(HISTORIA,
                        "Una de las parroquias más antiguas de Madrid, en La Latina."));
                break;
            case "iglesiaJeronimos": // Iglesia de San Jerónimo el Real
                lista.add(new DetalleDesc(HISTORIA,
                        "Iglesia del antiguo monasterio de los Jerónimos, junto al Museo del Prado."));
                break;
            case "iglesiaSManuel": // Iglesia de San Manuel y San Benito
                lista.add(new DetalleDesc(HISTORIA,
                        "Iglesia neobizantina en la calle de Alcalá, frente al Retiro."));
                break;
            case "monumentoColon": // Monumento a Colón
                lista.add(new DetalleDesc(HISTORIA,
                        "Columna neogótica con la estatua de Cristóbal Colón, en la plaza de Colón."));
                break;
            case "museoArqueologico": // Museo Arqueológico Nacional
                lista.add(new DetalleDesc(HISTORIA,
                        "Museo nacional de arqueología en la calle de Serrano."));
                break;
            case "museoCerralbo": // Museo Cerralbo
                lista.add(new DetalleDesc(HISTORIA,
                        "Palacio museo del marqués de Cerralbo, cerca de Plaza de España."));
                break;
            case "museoCera": // Museo de Cera
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Museo de figuras de cera en el paseo de Recoletos, junto a la plaza de Colón."));
                break;
            case "museoTraje": // Museo del Traje
                lista.add(new DetalleDesc(HISTORIA,
                        "Museo nacional de la moda en la Ciudad Universitaria."));
                break;
            case "museoReinaSofia": // Museo Nacional Centro de Arte Reina Sofía
                lista.add(new DetalleDesc(HISTORIA,
                        "Museo nacional de arte contemporáneo, junto a Atocha."));
                break;
            case "museoAmerica": // Museo Nacional de América
                lista.add(new DetalleDesc(HISTORIA,
                        "Museo nacional del arte y la historia de América, en Moncloa."));
                break;
            case "museoCiencias": // Museo Nacional de Ciencias Naturales
                lista.add(new DetalleDesc(HISTORIA,
                        "Museo nacional de historia natural, junto al paseo de la Castellana."));
                break;
            // Two add calls here, so the list has size 2: index 0 is the HISTORIA section, index 1
            // is the QUE_VER section, and the screen shows them in that order.
            case "museoPrado": // Museo Nacional del Prado
                lista.add(new DetalleDesc(HISTORIA,
                        "Gran museo nacional de pintura en el paseo del Prado."));
                lista.add(new DetalleDesc(QUE_VER,
                        "Destacan Velázquez, Goya y El Greco."));
                break;
            case "museoThyssen": // Museo Thyssen-Bornemisza
                lista.add(new DetalleDesc(HISTORIA,
                        "Museo de pintura en el Palacio de Villahermosa, frente a Neptuno."));
                break;
            // The code differs from the display name in the trailing comment
            // (palacioComunicaciones for Palacio de Cibeles). Callers must pass the code, so
            // renaming the monument in the comment or in the text needs no change elsewhere.
            case "palacioComunicaciones": // Palacio de Cibeles
                lista.add(new DetalleDesc(HISTORIA,
                        "Antiguo Palacio de Comunicaciones en la Plaza de Cibeles, hoy sede del Ayuntamiento."));
                break;
            case "palacioCortes": // Palacio de las Cortes
                lista.add(new DetalleDesc(HISTORIA,
                        "Sede del Congreso de los Diputados, en la Carrera de San Jerónimo."));
                break;
            case "palacioFomento": // Palacio de Fomento
                lista.add(new DetalleDesc(HISTORIA,
                        "Edificio del siglo XIX frente a la estación de Atocha."));
                break;
            case "palacioSCruz": // Palacio de Santa Cruz
                lista.add(new DetalleDesc(HISTORIA,
                        "Antigua Cárcel de Corte del siglo XVII, junto a la Plaza Mayor."));
                break;
            case "palacioReal": // Palacio Real
                lista.add(new DetalleDesc(HISTORIA,
                        "Residencia oficial de los reyes, en el lugar del antiguo Alcázar."));
                // To give a code another section, add one more call before its break; the new
                // entry lands at the end, after the existing ones.
                lista.add(new DetalleDesc(QUE_VER,
                        "Destacan el Salón del Trono, el comedor de gala y la Real Armería."));
                break;
            case "panteonHombresIlustres": // Panteón de Hombres Ilustres
                lista.add(new DetalleDesc(HISTORIA,
                        "Panteón neobizantino junto a la basílica de Atocha."));
                break;
            case "parqueAtracciones": // Parque de Atracciones
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Parque de atracciones en la Casa de Campo."));
                break;
            case "parqueCapricho": // Parque de El Capricho
                lista.add(new DetalleDesc(HISTORIA,
                        "Jardín romántico del siglo XVIII en la Alameda de Osuna."));
                break;
            case "parqueRetiro": // Parque de El Retiro
                lista.add(new DetalleDesc(HISTORIA,
                        "Gran parque público en el centro de Madrid, antiguo jardín del Buen Retiro."));
                lista.add(new DetalleDesc(QUE_VER,
                        "Destacan el Estanque Grande, el Palacio de Cristal y la Rosaleda."));
                break;
            case "plazaCastilla": // Plaza de Castilla
                lista.add(new DetalleDesc(HISTORIA,
                        "Gran plaza al norte del paseo de la Castellana."));
                break;
            case "plazaEspana": // Plaza de España
                lista.add(new DetalleDesc(HISTORIA,
                        "Amplia plaza al final de la Gran Vía, con el monumento a Cervantes."));
                break;
            case "plazaLealtad": // Plaza de la Lealtad
                lista.add(new DetalleDesc(HISTORIA,
                        "Pequeña plaza ajardinada junto al paseo del Prado."));
                break;
            case "plazaVilla": // Plaza de la Villa
                lista.add(new DetalleDesc(HISTORIA,
                        "Antiguo centro municipal de Madrid, en la calle Mayor."));
                break;
            case "plazaTorosVentas": // Plaza de Toros de Las Ventas
                lista.add(new DetalleDesc(HISTORIA,
                        "Plaza de toros de mayor aforo de España, en la calle de Alcalá."));
                break;
            case "plazaMayor": // Plaza Mayor
                lista.add(new DetalleDesc(HISTORIA,
                        "Plaza porticada del siglo XVII en el centro de Madrid."));
                lista.add(new DetalleDesc(QUE_VER,
                        "Destacan los soportales, la Casa de la Panadería y el Arco de Cuchilleros."));
                break;
            case "puenteSegovia": // Puente de Segovia
                lista.add(new DetalleDesc(HISTORIA,
                        "El puente más antiguo de Madrid, sobre el Manzanares."));
                break;
            case "puenteToledo": // Puente de Toledo
                lista.add(new DetalleDesc(HISTORIA,
                        "Puente barroco del siglo XVIII sobre el Manzanares."));
                break;
            case "puertaAlcala": // Puerta de Alcalá
                lista.add(new DetalleDesc(HISTORIA,
                        "Puerta monumental del siglo XVIII en la Plaza de la Independencia."));
                break;
            case "puertaToledo": // Puerta de Toledo
                lista.add(new DetalleDesc(HISTORIA,
                        "La última de las puertas monumentales de Madrid, al final de la calle de Toledo."));
                break;
            case "puertaSol": // Puerta del Sol
                lista.add(new DetalleDesc(HISTORIA,
                        "Plaza del centro de Madrid, con el kilómetro cero de las carreteras."));
                lista.add(new DetalleDesc(QUE_VER,
                        "Destacan el Oso y el Madroño, la estatua de Carlos III y la Mariblanca."));
                break;
            // Cases are grouped by the full name in each trailing comment rather than by code,
            // which is why basilicaSFcoGrande sits among the Real entries. Their order has no
            // effect on the result, because only the matching label runs.
            case "basilicaSFcoGrande": // Real Basílica de San Francisco el Grande
                lista.add(new DetalleDesc(HISTORIA,
                        "Basílica neoclásica del siglo XVIII, junto a La Latina."));
                break;
            case "jardinBotanico": // Real Jardín Botánico
                lista.add(new DetalleDesc(HISTORIA,
                        "Jardín botánico del siglo XVIII junto al paseo del Prado."));
                break;
            case "monasterioEncarnacion": // Real Monasterio de la Encarnación
                lista.add(new DetalleDesc(HISTORIA,
                        "Monasterio del siglo XVII junto a la plaza de Oriente."));
                break;
            case "observatorio": // Real Observatorio de Madrid
                lista.add(new DetalleDesc(HISTORIA,
                        "Observatorio astronómico del siglo XVIII junto al Retiro."));
                break;
            case "teatroReal": // Teatro Real
                lista.add(new DetalleDesc(HISTORIA,
                        "Teatro de ópera de Madrid, en la plaza de Oriente."));
                break;
            case "teleferico": // Teleférico
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Teleférico entre el Parque del Oeste y la Casa de Campo."));
                break;
            case "temploDebod": // Templo de Debod
                lista.add(new DetalleDesc(HISTORIA,
                        "Templo egipcio del siglo II a. C. en el Parque del Oeste."));
                break;
            case "zoo": // Zoo Aquarium de Madrid
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Zoológico y acuario en la Casa de Campo."));
                // Ending with break keeps this last case like the others; falling into the empty
                // default would add nothing.
                break;
            // An unknown code leaves the list empty.
            default:
        }

        // Returns the list built above: size 0 for an unknown code, 1 for most codes, and 2 for
        // the five codes that have a QUE_VER section.
        return lista;
    }
}
