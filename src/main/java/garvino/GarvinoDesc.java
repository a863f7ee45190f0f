package garvino;

import java.util.ArrayList;
import java.util.List;

import detalle.DetalleDesc;

/**
 * Description sections shown in the detail screen of each monument, by its code.
 */
public class GarvinoDesc {
    private static final String HISTORIA = "Historia";
    private static final String DESCRIPCION = "Descripción";
    private static final String QUE_VER = "Qué ver";

    /**
     * Returns the description sections for codigo, in display order. Each section becomes one
     * expandable header with its text. Matching is exact and case-sensitive. An unknown or null
     * code gives an empty list. Each call builds a new ArrayList, so the caller may change it.
     */
    public static List<DetalleDesc> devolverInfoDetalleInicial(String codigo) {
        List<DetalleDesc> lista = new ArrayList<>();

        // A String switch throws NullPointerException on null, so a null code stops here.
        if (codigo == null) {
            return lista;
        }

        switch (codigo) {
            case "arcoVictoria": // Arco de la Victoria
                lista.add(new DetalleDesc(HISTORIA,
                        "Arco triunfal levantado a mediados del siglo XX en Moncloa, a la entrada de la Ciudad Universitaria, para conmemorar la victoria del bando franquista en la Guerra Civil. Lo corona una cuádriga de bronce guiada por la diosa Minerva. Se contempla solo desde el exterior, en medio de una glorieta con mucho tráfico, junto al Faro de Moncloa."));
                break;
            case "bancoEspana": // Banco de España
                lista.add(new DetalleDesc(HISTORIA,
                        "Sede del banco central de España, ocupa una gran manzana en la Plaza de Cibeles, entre la calle de Alcalá y el paseo del Prado. El edificio original, de estilo ecléctico, se inauguró a finales del siglo XIX y se amplió varias veces, la última con un proyecto de Rafael Moneo. Desde la calle destaca el reloj de su chaflán; en su interior guarda una importante colección de arte."));
                break;
            case "basilicaSMiguel": // Basílica Pontificia de San Miguel
                lista.add(new DetalleDesc(HISTORIA,
                        "Iglesia barroca del siglo XVIII situada en la calle de San Justo, a pocos pasos de la Plaza de la Villa. Proyectada por arquitectos de origen italiano, su fachada convexa, decorada con esculturas y relieves, es uno de los mejores ejemplos del barroco de influencia italiana en Madrid. Su interior, de gran riqueza decorativa, puede visitarse en horario de culto."));
                break;
            case "bibliotecaNacional": // Biblioteca Nacional de España
                lista.add(new DetalleDesc(HISTORIA,
                        "Fundada por Felipe V a comienzos del siglo XVIII como Real Biblioteca Pública, es la principal biblioteca del país. Desde finales del siglo XIX ocupa un gran palacio neoclásico en el paseo de Recoletos, que comparte con el Museo Arqueológico Nacional. En la escalinata de entrada se sientan estatuas de grandes figuras de las letras, como Cervantes o Lope de Vega, y dentro se organizan exposiciones temporales."));
                break;
            case "casonBuenRetiro": // Casón del Buen Retiro
                lista.add(new DetalleDesc(HISTORIA,
                        "Es uno de los pocos restos del Palacio del Buen Retiro, el conjunto de recreo que Felipe IV mandó levantar en el siglo XVII. Nació como salón de baile de la corte y hoy pertenece al Museo del Prado, que lo usa como centro de estudios y biblioteca. Su gran tesoro es la bóveda pintada al fresco por Luca Giordano con una alegoría de la monarquía hispánica."));
                break;
            case "catedralAlmudena": // Catedral de la Almudena
                lista.add(new DetalleDesc(HISTORIA,
                        "La catedral de Madrid se empezó en 1883 según un proyecto del marqués de Cubas, pero las obras duraron más de un siglo. Fue consagrada por Juan Pablo II en 1993 y está dedicada a la Virgen de la Almudena, patrona de la ciudad. Su fachada neoclásica mira al Palacio Real y su interior es neogótico. Bajo ella se abre una amplia cripta, y su museo permite subir a la cúpula."));
                break;
            case "colegiataSIsidro": // Colegiata de San Isidro
                lista.add(new DetalleDesc(HISTORIA,
                        "Se levantó en el siglo XVII en la calle de Toledo como iglesia del Colegio Imperial de los jesuitas. Tras la expulsión de la orden en 1767, Carlos III la dedicó a San Isidro y trasladó aquí los restos del patrón de Madrid y de su esposa, Santa María de la Cabeza. Su gran fachada barroca tiene dos torres, y hasta la consagración de la Almudena hizo las veces de catedral."));
                break;
            case "conventoSalesasReales": // Convento de las Salesas Reales
                lista.add(new DetalleDesc(HISTORIA,
                        "Fundado a mediados del siglo XVIII por la reina Bárbara de Braganza, esposa de Fernando VI, da nombre al barrio de las Salesas. Su iglesia, hoy parroquia de Santa Bárbara, tiene una elegante fachada barroca y guarda los sepulcros de Fernando VI y de la reina. El antiguo edificio conventual es actualmente la sede del Tribunal Supremo."));
                break;
            case "cuartelEjercito": // Cuartel General del Ejército del Aire
                lista.add(new DetalleDesc(HISTORIA,
                        "Edificio militar construido en Moncloa tras la Guerra Civil, obra de Luis Gutiérrez Soto. Se inspira en el Monasterio de El Escorial, con torres rematadas por chapiteles de pizarra, por lo que los madrileños lo apodan el «Monasterio del Aire». Es la sede del mando del Ejército del Aire y del Espacio, así que solo se puede contemplar desde fuera."));
                break;
            case "cuatroTorres": // Cuatro Torres Business Area
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Complejo de negocios levantado en el norte del paseo de la Castellana, sobre los terrenos de la antigua Ciudad Deportiva del Real Madrid. Sus cuatro rascacielos, terminados entre 2007 y 2009 y de entre 220 y 250 metros de altura, son los más altos de España. Cada uno es obra de un arquitecto distinto, y el conjunto se ha convertido en un icono del perfil moderno de Madrid."));
                break;
            case "ermitaSAntonioFlorida": // Ermita de San Antonio de la Florida
                lista.add(new DetalleDesc(HISTORIA,
                        "Pequeña ermita neoclásica construida a finales del siglo XVIII por encargo de Carlos IV, junto al Manzanares. En 1798 Goya pintó al fresco su cúpula con un milagro de San Antonio de Padua rodeado de personajes del Madrid popular. Desde 1919 guarda también los restos del pintor. Cada 13 de junio se celebra junto a ella la tradicional verbena de San Antonio."));
                break;
            case "estacionChamberi": // Estación de Chamberí
                lista.add(new DetalleDesc(HISTORIA,
                        "Estación de la primera línea del Metro de Madrid, inaugurada en 1919. Cerró en 1966, cuando se alargaron los andenes de la línea 1, y quedó como estación fantasma hasta que en 2008 abrió como museo con el nombre de Andén 0. Conserva la decoración original de Antonio Palacios, con azulejos y anuncios de cerámica de la época, y desde ella se ven pasar los trenes actuales."));
                break;
            case "estadioBernabeu": // Estadio Santiago Bernabéu
                lista.add(new DetalleDesc(HISTORIA,
                        "Estadio del Real Madrid, inaugurado en 1947 en el paseo de la Castellana y llamado desde 1955 como el presidente que impulsó su construcción. Ha acogido la final del Mundial de 1982 y varias finales de la Copa de Europa, y ha sido renovado a fondo con una nueva envolvente y cubierta retráctil. Su recorrido turístico incluye el museo del club y vistas desde la grada."));
                break;
            case "estadioMetropolitano": // Estadio Metropolitano
                lista.add(new DetalleDesc(HISTORIA,
                        "Estadio del Atlético de Madrid, inaugurado en 2017 en San Blas-Canillejas sobre el antiguo Estadio de la Comunidad de Madrid, conocido como La Peineta. Tiene capacidad para unos 70 000 espectadores y una cubierta que protege todas las gradas. Su nombre comercial ha cambiado según el patrocinador, y en 2019 acogió la final de la Liga de Campeones."));
                break;
            case "faroMoncloa": // Faro de Moncloa
                lista.add(new DetalleDesc(HISTORIA,
                        "Torre de comunicaciones y mirador de unos 110 metros, inaugurada en 1992, año en que Madrid fue Capital Europea de la Cultura. Se alza en Moncloa, junto al Arco de la Victoria. Un ascensor acristalado sube hasta la plataforma de observación, a casi 100 metros del suelo, desde donde se ve toda la ciudad y, en días claros, la sierra de Guadarrama."));
                break;
            case "faunia": // Faunia
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Parque temático dedicado a la naturaleza, abierto en 2001 en el este de Madrid. Su recorrido pasa por recreaciones de la selva tropical, los polos, la sabana africana o la granja, con miles de animales. Destacan el ecosistema polar con pingüinos y las exhibiciones con animales. Está pensado para familias y para acercar al público la conservación de la naturaleza."));
                break;
            case "fuenteApolo": // Fuente de Apolo
                lista.add(new DetalleDesc(HISTORIA,
                        "Fuente neoclásica del paseo del Prado, situada entre las de Cibeles y Neptuno. Formó parte del Salón del Prado impulsado por Carlos III y la diseñó Ventura Rodríguez. La corona la figura del dios Apolo y en su parte baja aparecen cuatro estatuas que representan las estaciones del año, por lo que también se la llama Fuente de las Cuatro Estaciones."));
                break;
            case "fuenteCibeles": // Fuente de Cibeles
                lista.add(new DetalleDesc(HISTORIA,
                        "Diseñada por Ventura Rodríguez a finales del siglo XVIII, representa a Cibeles, diosa de la tierra, en un carro tirado por dos leones. A finales del siglo XIX se trasladó al centro de la plaza. Es uno de los símbolos de Madrid y el lugar donde el Real Madrid celebra sus títulos, rodeada por el Palacio de Cibeles, el Banco de España y el Palacio de Linares."));
                break;
            case "fuenteNeptuno": // Fuente de Neptuno
                lista.add(new DetalleDesc(HISTORIA,
                        "Fuente neoclásica de finales del siglo XVIII, diseñada por Ventura Rodríguez para el Salón del Prado de Carlos III. Muestra al dios del mar con su tridente sobre un carro en forma de concha tirado por caballos marinos. Preside la plaza de Cánovas del Castillo, entre el Prado y el Thyssen, y es donde los seguidores del Atlético de Madrid celebran sus éxitos."));
                break;
            case "granVia": // Gran Vía
                lista.add(new DetalleDesc(HISTORIA,
                        "Gran avenida abierta a partir de 1910 para unir la calle de Alcalá con la zona de Plaza de España, derribando cientos de casas antiguas. Es el escaparate de la arquitectura de principios del siglo XX, con edificios como el Metrópolis, el de Telefónica o el Carrión. Sus cines y teatros le dieron el apodo de Broadway madrileño, y hoy está llena de tiendas."));
                break;
            case "hospitalJornaleros": // Hospital de Jornaleros de San Francisco de Paula
                lista.add(new DetalleDesc(HISTORIA,
                        "Construido a principios del siglo XX en la calle de Maudes por iniciativa de Dolores Romero, que quiso dar asistencia gratuita a los trabajadores que cobraban por jornada. El proyecto fue de Antonio Palacios, autor del Palacio de Cibeles, y combina ladrillo, piedra y cerámica vidriada. Hoy acoge oficinas de la Comunidad de Madrid y se contempla desde el exterior."));
                break;
            case "iglesiaSAndres": // Iglesia de San Andrés
                lista.add(new DetalleDesc(HISTORIA,
                        "Es una de las parroquias más antiguas de Madrid, en el barrio de La Latina, y según la tradición San Isidro fue enterrado en su cementerio. Junto a la iglesia se levanta la barroca capilla de San Isidro, con una cúpula que destaca sobre los tejados. El templo sufrió un grave incendio en 1936 y fue restaurado después."));
                break;
            case "iglesiaJeronimos": // Iglesia de San Jerónimo el Real
                lista.add(new DetalleDesc(HISTORIA,
                        "Iglesia del antiguo monasterio de los Jerónimos, fundado a comienzos del siglo XVI junto a lo que luego sería el Buen Retiro. De estilo gótico, fue muy restaurada en el siglo XIX, cuando recibió sus dos torres. Ha sido escenario de bodas reales, como la de Alfonso XIII en 1906. Su antiguo claustro se integró en la ampliación del Museo del Prado."));
                break;
            case "iglesiaSManuel": // Iglesia de San Manuel y San Benito
                lista.add(new DetalleDesc(HISTORIA,
                        "Iglesia neobizantina construida a principios del siglo XX en la calle de Alcalá, frente al Retiro, por el arquitecto Fernando Arbós. La mandaron levantar Manuel Caviggioli y Benita Maurici, y su nombre recuerda a los santos de ambos. Destacan su gran cúpula y su campanario, y en el interior, los mosaicos y mármoles de colores."));
                break;
            case "monumentoColon": // Monumento a Colón
                lista.add(new DetalleDesc(HISTORIA,
                        "Monumento de finales del siglo XIX formado por una esbelta columna neogótica, con relieves sobre la vida de Cristóbal Colón, y una estatua de mármol del navegante en lo alto. Preside la plaza de Colón, una de las más amplias de Madrid, junto a los Jardines del Descubrimiento, cuyos grandes bloques de piedra recuerdan el viaje a América."));
                break;
            case "museoArqueologico": // Museo Arqueológico Nacional
                lista.add(new DetalleDesc(HISTORIA,
                        "Fundado en 1867 por Isabel II, comparte con la Biblioteca Nacional el gran palacio de la calle de Serrano y reabrió en 2014 tras una profunda renovación. Recorre la historia de la península desde la Prehistoria hasta la Edad Moderna, con piezas tan famosas como la Dama de Elche, la Dama de Baza o el tesoro visigodo de Guarrazar."));
                break;
            case "museoCerralbo": // Museo Cerralbo
                lista.add(new DetalleDesc(HISTORIA,
                        "Ocupa el palacio que el marqués de Cerralbo, político y coleccionista, se hizo construir a finales del siglo XIX cerca de Plaza de España. A su muerte legó la casa y sus colecciones al Estado. Conserva el ambiente de una mansión aristocrática, con pinturas, armaduras, relojes y porcelanas, y destaca su espectacular salón de baile."));
                break;
            case "museoCera": // Museo de Cera
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Abierto en 1972 en el paseo de Recoletos, junto a la plaza de Colón, reúne cientos de figuras de personajes de la historia, la política, el deporte, el cine y la música. Las figuras se presentan en escenarios ambientados que invitan a hacerse fotos con ellas, y la visita se completa con otras atracciones para todos los públicos. Es un plan muy popular entre las familias."));
                break;
            case "museoTraje": // Museo del Traje
                lista.add(new DetalleDesc(HISTORIA,
                        "Museo nacional abierto en 2004 en la Ciudad Universitaria, en un edificio rodeado de jardines. Está dedicado a la historia de la indumentaria y al patrimonio etnológico de España. Sus salas recorren la moda desde el siglo XVIII hasta hoy, con trajes históricos, prendas regionales y diseños de grandes modistos como Balenciaga o Fortuny."));
                break;
            case "museoReinaSofia": // Museo Nacional Centro de Arte Reina Sofía
                lista.add(new DetalleDesc(HISTORIA,
                        "Ocupa el antiguo Hospital General de San Carlos, un gran edificio del siglo XVIII junto a Atocha. Abrió como centro de arte en 1986 y hoy es museo nacional. Sus torres de ascensores de cristal y la ampliación de Jean Nouvel le dan su imagen actual. Es el museo de referencia del arte de los siglos XX y XXI en España, con el Guernica de Picasso y obras de Dalí y Miró."));
                break;
            case "museoAmerica": // Museo Nacional de América
                lista.add(new DetalleDesc(HISTORIA,
                        "Museo situado en Moncloa, junto a la Ciudad Universitaria, en un edificio de aire colonial que recuerda a las iglesias de la América hispana. Muestra el arte y la cultura de América desde la época prehispánica hasta la actual. Destacan el Tesoro de los Quimbayas, con piezas de oro, y el Códice Tro-cortesiano, uno de los pocos manuscritos mayas que se conservan."));
                break;
            case "museoCiencias": // Museo Nacional de Ciencias Naturales
                lista.add(new DetalleDesc(HISTORIA,
                        "Tiene su origen en el Real Gabinete de Historia Natural fundado por Carlos III en 1771 y depende hoy del Consejo Superior de Investigaciones Científicas. Sus salas tratan la geología, la evolución de la vida y la biodiversidad. Entre sus piezas más conocidas están el esqueleto de un megaterio traído de América en el siglo XVIII y una réplica de un diplodocus."));
                break;
            case "museoPrado": // Museo Nacional del Prado
                lista.add(new DetalleDesc(HISTORIA,
                        "Inaugurado en 1819, ocupa el edificio neoclásico que Juan de Villanueva proyectó para Carlos III como gabinete de ciencias naturales. Reúne gran parte de las colecciones reales y es una de las pinacotecas más importantes del mundo. En 2007 se amplió con un edificio de Rafael Moneo, que incluye el antiguo claustro de los Jerónimos."));
                lista.add(new DetalleDesc(QUE_VER,
                        "Es imprescindible la pintura española, con Velázquez (Las Meninas), Goya y El Greco. También destacan maestros flamencos e italianos como El Bosco (El jardín de las delicias), Rubens o Tiziano. Conviene elegir algunas salas, porque es imposible verlo entero en una sola visita."));
                break;
            case "museoThyssen": // Museo Thyssen-Bornemisza
                lista.add(new DetalleDesc(HISTORIA,
                        "Ocupa el Palacio de Villahermosa, frente a la fuente de Neptuno. Abrió en 1992 con la colección del barón Thyssen-Bornemisza, que el Estado adquirió al año siguiente, y más tarde sumó la de Carmen Cervera. Recorre la pintura europea y americana desde el siglo XIII hasta el XX, y con el Prado y el Reina Sofía forma el llamado Triángulo del Arte."));
                break;
            case "palacioComunicaciones": // Palacio de Cibeles
                lista.add(new DetalleDesc(HISTORIA,
                        "Construido a principios del siglo XX por Antonio Palacios y Joaquín Otamendi como sede de Correos y Telégrafos, por lo que se llamó Palacio de Comunicaciones. Desde 2007 es la sede del Ayuntamiento de Madrid. Su fachada blanca, llena de torres, domina la plaza de Cibeles, y dentro alberga el centro cultural CentroCentro y un mirador con amplias vistas."));
                break;
            case "palacioCortes": // Palacio de las Cortes
                lista.add(new DetalleDesc(HISTORIA,
                        "Sede del Congreso de los Diputados, construido a mediados del siglo XIX en la Carrera de San Jerónimo según un proyecto de Narciso Pascual y Colomer. Su fachada neoclásica tiene un pórtico de columnas con frontón, y a ambos lados de la escalinata se sitúan dos leones de bronce fundidos con el metal de cañones. Se puede conocer en visitas guiadas."));
                break;
            case "palacioFomento": // Palacio de Fomento
                lista.add(new DetalleDesc(HISTORIA,
                        "Edificio construido a finales del siglo XIX frente a la estación de Atocha por Ricardo Velázquez Bosco, autor también del Palacio de Cristal del Retiro. Nació como Ministerio de Fomento y hoy alberga el Ministerio de Agricultura. Su fachada combina piedra, ladrillo y cerámica, y lo corona un gran grupo escultórico de Agustín Querol."));
                break;
            case "palacioSCruz": // Palacio de Santa Cruz
                lista.add(new DetalleDesc(HISTORIA,
                        "Edificio del siglo XVII situado muy cerca de la Plaza Mayor, construido como Cárcel de Corte. Hoy es la sede del Ministerio de Asuntos Exteriores. Es un buen ejemplo de la arquitectura madrileña de los Austrias, con ladrillo, piedra y torres rematadas por chapiteles de pizarra, y normalmente solo se puede contemplar desde fuera."));
                break;
            case "palacioReal": // Palacio Real
                lista.add(new DetalleDesc(HISTORIA,
                        "Felipe V mandó construirlo en el lugar del antiguo Alcázar, destruido por un incendio en 1734. Lo diseñaron arquitectos italianos y Carlos III fue el primer rey que vivió en él. Hoy es la residencia oficial de los reyes de España, aunque solo se usa para ceremonias de Estado, y lo gestiona Patrimonio Nacional."));
                lista.add(new DetalleDesc(QUE_VER,
                        "La visita recorre la escalera principal, el Salón del Trono con techos pintados por Tiepolo, el comedor de gala y la Real Armería. Frente al palacio se abre la plaza de la Armería, con la catedral de la Almudena, y a su alrededor están la plaza de Oriente y los jardines de Sabatini y del Campo del Moro."));
                break;
            case "panteonHombresIlustres": // Panteón de Hombres Ilustres
                lista.add(new DetalleDesc(HISTORIA,
                        "Edificio neobizantino construido a finales del siglo XIX junto a la basílica de Atocha, según un proyecto de Fernando Arbós. Guarda los mausoleos de políticos como Cánovas del Castillo, Sagasta, Canalejas o Eduardo Dato, obra de grandes escultores como Mariano Benlliure. Depende de Patrimonio Nacional."));
                break;
            case "parqueAtracciones": // Parque de Atracciones
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Parque de atracciones inaugurado en 1969 en la Casa de Campo, uno de los más tradicionales de España. Se organiza en zonas con atracciones para todas las edades: montañas rusas y caídas libres para los más atrevidos y áreas infantiles para los pequeños. También ofrece espectáculos y actividades de temporada, como las de Halloween."));
                break;
            case "parqueCapricho": // Parque de El Capricho
                lista.add(new DetalleDesc(HISTORIA,
                        "Jardín creado a finales del siglo XVIII por la duquesa de Osuna en la Alameda de Osuna. Mezcla el jardín francés, el inglés y el italiano, y está lleno de caprichos: un palacio, un templete, una casa de abejas, un laberinto, estanques y rías. En la Guerra Civil albergó un puesto de mando con un búnker. Suele abrir solo fines de semana y festivos."));
                break;
            case "parqueRetiro": // Parque de El Retiro
                lista.add(new DetalleDesc(HISTORIA,
                        "Nació en el siglo XVII como jardín del Palacio del Buen Retiro de Felipe IV y pasó a ser parque público en 1868. Con unas 120 hectáreas, es el gran pulmón verde del centro de Madrid, y desde 2021 forma parte, junto al paseo del Prado, del Paisaje de la Luz, Patrimonio Mundial de la UNESCO."));
                lista.add(new DetalleDesc(QUE_VER,
                        "En el Estanque Grande se puede remar frente al monumento a Alfonso XII. Otros lugares destacados son el Palacio de Cristal, el Palacio de Velázquez, la rosaleda y la fuente del Ángel Caído. Los fines de semana se llena de paseantes, músicos y artistas callejeros."));
                break;
            case "plazaCastilla": // Plaza de Castilla
                lista.add(new DetalleDesc(HISTORIA,
                        "Gran plaza al norte del paseo de la Castellana y uno de los principales nudos de transporte de la ciudad. La dominan las dos torres de la Puerta de Europa, terminadas en los años noventa, que se inclinan la una hacia la otra unos 15 grados. En el centro se alza un obelisco dorado de Santiago Calatrava, y cerca está el antiguo depósito elevado del Canal de Isabel II."));
                break;
            case "plazaEspana": // Plaza de España
                lista.add(new DetalleDesc(HISTORIA,
                        "Amplia plaza al final de la Gran Vía, presidida por el monumento a Cervantes con las figuras de don Quijote y Sancho Panza. La rodean dos rascacielos de los años cincuenta, el Edificio España y la Torre de Madrid, durante años los más altos de la ciudad. Fue reformada en 2021 con más zonas verdes y un paso peatonal hacia el Palacio Real."));
                break;
            case "plazaLealtad": // Plaza de la Lealtad
                lista.add(new DetalleDesc(HISTORIA,
                        "Pequeña plaza ajardinada junto al paseo del Prado. En su centro se alza un obelisco del siglo XIX en honor a los madrileños muertos en el levantamiento del 2 de mayo de 1808, hoy dedicado a todos los caídos por España, con una llama permanente. La rodean el Palacio de la Bolsa de Madrid y el histórico Hotel Ritz."));
                break;
            case "plazaVilla": // Plaza de la Villa
                lista.add(new DetalleDesc(HISTORIA,
                        "Fue durante siglos el centro de la vida municipal de Madrid, en plena calle Mayor. Reúne edificios de tres épocas: la Torre de los Lujanes, del siglo XV, uno de los edificios civiles más antiguos de la ciudad; la Casa de Cisneros, del XVI; y la Casa de la Villa, del XVII, sede del Ayuntamiento hasta su traslado al Palacio de Cibeles."));
                break;
            case "plazaTorosVentas": // Plaza de Toros de Las Ventas
                lista.add(new DetalleDesc(HISTORIA,
                        "Inaugurada en 1931 en la calle de Alcalá, es la plaza de toros de mayor aforo de España y una de las más importantes del mundo taurino. Es un ejemplo destacado del estilo neomudéjar, con ladrillo visto y azulejos. Cada primavera acoge la feria de San Isidro, también se celebran conciertos y se puede visitar junto a su museo taurino."));
                break;
            case "plazaMayor": // Plaza Mayor
                lista.add(new DetalleDesc(HISTORIA,
                        "Se construyó a comienzos del siglo XVII, en el reinado de Felipe III, según un proyecto de Juan Gómez de Mora. Ha sido escenario de mercados, fiestas, corridas de toros y ejecuciones. Tras varios incendios, su aspecto actual procede en gran parte de la reconstrucción de Juan de Villanueva a finales del siglo XVIII."));
                lista.add(new DetalleDesc(QUE_VER,
                        "Es una plaza rectangular cerrada, con soportales y nueve accesos, como el Arco de Cuchilleros. En el centro está la estatua ecuestre de Felipe III y en uno de sus lados destaca la Casa de la Panadería, con su fachada pintada. En diciembre acoge un tradicional mercado navideño."));
                break;
            case "puenteSegovia": // Puente de Segovia
                lista.add(new DetalleDesc(HISTORIA,
                        "Mandado construir por Felipe II y atribuido a Juan de Herrera, es el puente más antiguo de Madrid que se conserva. Se terminó a finales del siglo XVI para cruzar el Manzanares en el camino de Segovia. Es un sólido puente de granito con nueve arcos. Hoy forma parte de Madrid Río, desde donde se ve con el Palacio Real y la Almudena al fondo."));
                break;
            case "puenteToledo": // Puente de Toledo
                lista.add(new DetalleDesc(HISTORIA,
                        "Puente barroco construido en el primer tercio del siglo XVIII sobre el Manzanares por el arquitecto Pedro de Ribera. Daba entrada a la ciudad desde el camino de Toledo. En sus templetes centrales se encuentran las estatuas de San Isidro y de Santa María de la Cabeza. Hoy es peatonal y forma parte del parque Madrid Río."));
                break;
            case "puertaAlcala": // Puerta de Alcalá
                lista.add(new DetalleDesc(HISTORIA,
                        "Carlos III encargó esta puerta monumental a Francesco Sabatini y se terminó en 1778. Marcaba la entrada a la ciudad por el camino de Alcalá de Henares. Es de granito y tiene cinco vanos: tres arcos de medio punto y dos puertas adinteladas. Se alza en la plaza de la Independencia, junto a una entrada del Retiro, y una famosa canción la hizo aún más popular."));
                break;
            case "puertaToledo": // Puerta de Toledo
                lista.add(new DetalleDesc(HISTORIA,
                        "Fue la última de las puertas monumentales de Madrid. Se terminó en 1827, durante el reinado de Fernando VII, cuyo regreso al trono tras la guerra de la Independencia conmemora. Obra de Antonio López Aguado, es un arco de piedra con tres vanos rematado por un grupo escultórico. Está en una glorieta al sur de La Latina, al final de la calle de Toledo."));
                break;
            case "puertaSol": // Puerta del Sol
                lista.add(new DetalleDesc(HISTORIA,
                        "Debe su nombre a una antigua puerta de la muralla. Es el centro simbólico de Madrid: ante la Real Casa de Correos, edificio del siglo XVIII que hoy es sede de la presidencia de la Comunidad de Madrid, una placa en el suelo marca el Kilómetro Cero de las carreteras radiales españolas."));
                lista.add(new DetalleDesc(QUE_VER,
                        "Aquí están la estatua del Oso y el Madroño, símbolo de la ciudad, la estatua ecuestre de Carlos III y la Mariblanca. Cada 31 de diciembre, miles de personas se reúnen en la plaza para tomar las uvas con las campanadas del reloj de la Casa de Correos."));
                break;
            case "basilicaSFcoGrande": // Real Basílica de San Francisco el Grande
                lista.add(new DetalleDesc(HISTORIA,
                        "Basílica neoclásica construida en la segunda mitad del siglo XVIII en el lugar donde, según la tradición, San Francisco de Asís fundó un convento. En las obras intervinieron Francisco Cabezas y Francesco Sabatini. Su cúpula, de unos 33 metros de diámetro, es una de las mayores del mundo cristiano, y en su interior hay pinturas de Goya y de Zurbarán."));
                break;
            case "jardinBotanico": // Real Jardín Botánico
                lista.add(new DetalleDesc(HISTORIA,
                        "Fundado por Fernando VI en 1755 junto al Manzanares, Carlos III lo trasladó en 1781 a su lugar actual junto al paseo del Prado, con diseño de Sabatini y Juan de Villanueva. Se organiza en terrazas con miles de especies de plantas de todo el mundo, invernaderos, estanques y árboles centenarios. Hoy depende del Consejo Superior de Investigaciones Científicas."));
                break;
            case "monasterioEncarnacion": // Real Monasterio de la Encarnación
                lista.add(new DetalleDesc(HISTORIA,
                        "Fundado a comienzos del siglo XVII por la reina Margarita de Austria, esposa de Felipe III, para una comunidad de agustinas recoletas que aún lo habita. Pertenece a Patrimonio Nacional y guarda una rica colección de arte de los siglos XVII y XVIII. Su relicario es famoso por la sangre de San Pantaleón, que según la tradición se licúa cada 27 de julio."));
                break;
            case "observatorio": // Real Observatorio de Madrid
                lista.add(new DetalleDesc(HISTORIA,
                        "Construido a finales del siglo XVIII por encargo de Carlos III en un pequeño cerro junto al Retiro, es obra de Juan de Villanueva, autor del Museo del Prado. Su edificio, con un templete de columnas, es una joya del neoclasicismo. Junto a él se exhibe una réplica del gran telescopio de William Herschel. Hoy pertenece al Instituto Geográfico Nacional."));
                break;
            case "teatroReal": // Teatro Real
                lista.add(new DetalleDesc(HISTORIA,
                        "Es el teatro de ópera de Madrid y se alza en la plaza de Oriente, frente al Palacio Real. Se inauguró en 1850, en el reinado de Isabel II. Tras un largo cierre y una etapa como sala de conciertos, reabrió como teatro de ópera en 1997 después de una gran reforma. Programa ópera, danza y conciertos, y ofrece visitas guiadas por la sala y el escenario."));
                break;
            case "teleferico": // Teleférico
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Funciona desde 1969 y une el Parque del Oeste, junto al paseo del Pintor Rosales, con el corazón de la Casa de Campo. Recorre unos 2,5 kilómetros sobre el valle del Manzanares en un trayecto de poco más de diez minutos. Desde sus cabinas se ven el Palacio Real, la catedral de la Almudena, el río y los grandes espacios verdes del oeste de Madrid."));
                break;
            case "temploDebod": // Templo de Debod
                lista.add(new DetalleDesc(HISTORIA,
                        "Templo egipcio del siglo II a. C. procedente de Nubia. Ante la construcción de la presa de Asuán, Egipto lo regaló a España en 1968 como agradecimiento por su ayuda para salvar los templos de Nubia. Se montó piedra a piedra en el Parque del Oeste, donde estuvo el Cuartel de la Montaña, y abrió en 1972. Sus atardeceres son de los más famosos de Madrid."));
                break;
            case "zoo": // Zoo Aquarium de Madrid
                lista.add(new DetalleDesc(DESCRIPCION,
                        "Inaugurado en 1972 en la Casa de Campo, alberga miles de animales de cientos de especies de todos los continentes y participa en programas de conservación de especies amenazadas. Entre sus animales más conocidos están los pandas gigantes, los koalas y los gorilas. Además cuenta con un acuario, un delfinario y exhibiciones de aves rapaces."));
                break;
            // An unknown code leaves the list empty.
            default:
        }

        return lista;
    }
}
