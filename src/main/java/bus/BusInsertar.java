/*
 * Builds the fixed description of one bus stop from an enumerated stop code. The single static
 * method creates an empty Bus, fills it through its setters in the case that matches the code, and
 * returns it. No state is kept between calls, so each call yields a new object and calls may come
 * in any order. Stops belong to two routes, each with a main line and branch lines, told apart by
 * the integer passed to setRuta. Metro and commuter-rail stations are packed into delimited
 * strings, so readers of Bus must split them.
 */
package bus;

import utils.Constants;

/**
 * Has no fields and is never instantiated here. It is package-private, so only code in package bus
 * can reach the lookup below.
 */
class BusInsertar {



    /**
     * Maps one stop code to a freshly built Bus. A null code makes the enum switch throw
     * NullPointerException before any setter runs. A code with no matching case falls out of the
     * switch. The Bus then comes back holding only what its no-argument constructor sets, so a
     * constant added to CodBus without a case here yields a blank stop and no exception.
     */
    static Bus devolverInfoBusInicial(Constants.CodBus cb) {

        // Created before the switch so that the same object is returned whether or not a case
        // matched.
        Bus b = new Bus();

        // Cases are grouped by route: all BUS_RUTA1_* first, then all BUS_RUTA2_*. Within a group
        // they follow the printed stop numbers, and each branch's sub-stops (for example 9.1 to
        // 9.3) come right after the main stop they leave from. Every case ends in break, so each
        // code sets exactly one record.
        switch (cb) {
            case BUS_RUTA1_1:
                // The name carries the stop's printed number as a prefix, such as 1. here or 9.1.
                // for a branch stop. A stop's number is read only from this string; nothing in
                // this method computes it from the enum.
                b.setNombre("1. Museo del Prado");
                // Coordinates are in decimal degrees. Longitude is negative because these points
                // lie west of Greenwich, so swapping the two setters would move a stop to a
                // latitude near the equator.
                b.setLatitud(40.415191);
                b.setLongitud(-3.693253);
                b.setDireccion("C/ Felipe IV");
                // Metro format: stations are separated by |. Within a station, the first token is
                // its name and the remaining tokens follow, separated by ;. This string splits
                // into Banco de España with 2 and Atocha with 1.
                b.setMetro("Banco de España;2|Atocha;1");
                // Commuter rail uses the same ; layout, but with a single station name followed by
                // its C-lines. No cercanías string in this method contains a |.
                b.setCercanias("Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10");
                // Districts are shared labels rather than unique keys; Paseo del Arte, for
                // instance, appears on stops of both routes.
                b.setDistrito("Paseo del Arte");
                // Route index 0 is the first route's main line, and its two branches use 1 and 2.
                // The second route uses 3 for its main line, with branches 4 and 5, giving six
                // values in all.
                b.setRuta(0);
                // conexion is true on only a few stops. On the first route these are Museo del
                // Prado, Puerta de Alcalá, Plaza de Colón, Plaza de Cibeles and Puerta del Sol. On
                // the second they are Plaza de Neptuno, Plaza de Cibeles, Plaza de Colón, both
                // Puerta de Alcalá stops and Puerta del Sol. All but Museo del Prado and Plaza de
                // Neptuno have a namesake on the other route.
                b.setConexion(true);
                // Dropping a break would let the next case's setters overwrite this stop's fields
                // with another stop's data.
                break;
            case BUS_RUTA1_2:
                b.setNombre("2. Puerta de Alcalá");
                b.setLatitud(40.419802);
                b.setLongitud(-3.688240);
                b.setDireccion("C/ Alfonso XII esquina Pl. de la Independencia");
                b.setMetro("Retiro;2");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Paseo del Arte");
                b.setRuta(0);
                b.setConexion(true);
                break;
            case BUS_RUTA1_3:
                b.setNombre("3. Barrio de Salamanca");
                b.setLatitud(40.422179);
                b.setLongitud(-3.684310);
                b.setDireccion("C/ de Velázquez, 8");
                b.setMetro("Retiro;2");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Salamanca");
                b.setRuta(0);
                // Stop 3 is false even though stops 2 and 4 around it are true, so the flag is set
                // stop by stop and does not follow from district or order.
                b.setConexion(false);
                break;
            case BUS_RUTA1_4:
                b.setNombre("4. Plaza de Colón");
                b.setLatitud(40.425583);
                b.setLongitud(-3.688682);
                b.setDireccion("C/ de Goya, 7");
                b.setMetro("Colón;4");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Salamanca");
                b.setRuta(0);
                b.setConexion(true);
                break;
            case BUS_RUTA1_5:
                b.setNombre("5. Plaza de Cibeles");
                b.setLatitud(40.419731);
                b.setLongitud(-3.693532);
                b.setDireccion("Pº. de Recoletos esquina C/ Alcalá");
                b.setMetro("Banco de España;2");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Paseo del Arte");
                b.setRuta(0);
                b.setConexion(true);
                break;
            case BUS_RUTA1_6:
                // Stops named after an address repeat the street number from the address. This
                // keeps stops along the same street, here 14, 30 and 54 on Gran Vía, distinct by
                // name.
                b.setNombre("6. Gran Vía, 14");
                b.setLatitud(40.419697);
                b.setLongitud(-3.699199);
                b.setDireccion("C/ Gran Vía, 14");
                b.setMetro("Gran Vía;1;5|Banco de España;2");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Sol");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_7:
                b.setNombre("7. Gran Vía, 30");
                b.setLatitud(40.420204);
                b.setLongitud(-3.702666);
                b.setDireccion("C/ Gran Vía, 30");
                b.setMetro("Gran Vía;1;5");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Sol");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_8:
                b.setNombre("8. Gran Vía, 54");
                b.setLatitud(40.421207);
                b.setLongitud(-3.707214);
                b.setDireccion("C/ Gran Vía, 54");
                b.setMetro("Santo Domingo;2|Callao;3;5");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Sol");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_9:
                b.setNombre("9. Plaza de España");
                b.setLatitud(40.424675);
                b.setLongitud(-3.711908);
                b.setDireccion("C/ de la Princesa, 2");
                b.setMetro("Plaza de España;2;3;10");
                b.setCercanias("Príncipe Pío;C-1;C-7;C-10");
                b.setDistrito("Princesa");
                b.setRuta(0);
                b.setConexion(false);
                break;
            // First branch stop. The name switches to a two-level number, 9.1., and the route
            // index becomes 1, placing it on the branch that leaves main stop 9.
            case BUS_RUTA1_9_1:
                b.setNombre("9.1. Princesa esquina Alberto Aguilera");
                b.setLatitud(40.43021);
                b.setLongitud(-3.715808);
                b.setDireccion("C/ de la Princesa, 47");
                // The same metro station can appear on several stops, as Argüelles does here and
                // at 9.3. Stations are repeated text, not shared objects.
                b.setMetro("Argüelles;3;4;6");
                // An empty string is stored where a stop lists no commuter station. Splitting it
                // on ; with String.split gives one empty token, which readers need to treat as no
                // station.
                b.setCercanias("");
                b.setDistrito("Princesa");
                b.setRuta(1);
                b.setConexion(false);
                break;
            case BUS_RUTA1_9_2:
                b.setNombre("9.2. Plaza de la Moncloa");
                b.setLatitud(40.434032);
                b.setLongitud(-3.717965);
                b.setDireccion("C/ Arcipreste de Hita, 3");
                b.setMetro("Moncloa;3;6");
                b.setCercanias("");
                b.setDistrito("Chamberí");
                b.setRuta(1);
                b.setConexion(false);
                break;
            case BUS_RUTA1_9_3:
                b.setNombre("9.3. Teleférico");
                b.setLatitud(40.42729);
                b.setLongitud(-3.7218);
                b.setDireccion("P.º del Pintor Rosales, 52");
                b.setMetro("Argüelles;3;4;6");
                b.setCercanias("Príncipe Pío;C-1;C-7;C-10");
                b.setDistrito("Princesa");
                b.setRuta(1);
                b.setConexion(false);
                break;
            // Main stop 10 returns to route index 0 after the 9.x branch. Its own branch, 10.1 to
            // 10.4, follows and uses index 2.
            case BUS_RUTA1_10:
                b.setNombre("10. Templo de Debod");
                b.setLatitud(40.424952);
                b.setLongitud(-3.716076);
                b.setDireccion("C/ Ferraz, 22");
                b.setMetro("Plaza de España;2;3;10");
                b.setCercanias("Príncipe Pío;C-1;C-7;C-10");
                b.setDistrito("Princesa");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_10_1:
                b.setNombre("10.1. Puerta de San Vicente");
                b.setLatitud(40.420138);
                b.setLongitud(-3.720907);
                b.setDireccion("Gta. de San Vicente");
                b.setMetro("Príncipe Pío;6;10;0");
                b.setCercanias("Príncipe Pío;C-1;C-7;C-10");
                b.setDistrito("Madrid Río");
                // Index 2 is shared by all four 10.x stops of the first route, so a caller that
                // groups by route index gets them as one branch, separate from the 9.x stops.
                b.setRuta(2);
                b.setConexion(false);
                break;
            case BUS_RUTA1_10_2:
                b.setNombre("10.2. Puente de Segovia");
                b.setLatitud(40.413886);
                b.setLongitud(-3.720074);
                b.setDireccion("C/ de Segovia, 71");
                b.setMetro("Puerta del Ángel;6");
                b.setCercanias("Príncipe Pío;C-1;C-7;C-10");
                b.setDistrito("Madrid Río");
                b.setRuta(2);
                b.setConexion(false);
                break;
            case BUS_RUTA1_10_3:
                b.setNombre("10.3. Paseo de Pontones-Madrid Río");
                b.setLatitud(40.404015);
                b.setLongitud(-3.719889);
                b.setDireccion("P.º de Pontones, 28");
                b.setMetro("Pirámides;5");
                b.setCercanias("Pirámides;C-1;C-7;C-10");
                b.setDistrito("Madrid Río");
                b.setRuta(2);
                b.setConexion(false);
                break;
            case BUS_RUTA1_10_4:
                b.setNombre("10.4. Puente de Toledo");
                b.setLatitud(40.401562);
                b.setLongitud(-3.713841);
                b.setDireccion("C/ Toledo esquina Gta. de Pirámides");
                b.setMetro("Pirámides;5");
                b.setCercanias("Pirámides;C-1;C-7;C-10");
                b.setDistrito("Madrid Río");
                b.setRuta(2);
                b.setConexion(false);
                break;
            case BUS_RUTA1_11:
                b.setNombre("11. Teatro Real");
                b.setLatitud(40.419628);
                b.setLongitud(-3.712554);
                b.setDireccion("C/ San Quintín, 8");
                b.setMetro("Ópera;2;5;0");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Austrias");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_12:
                b.setNombre("12. Palacio Real");
                b.setLatitud(40.417117);
                b.setLongitud(-3.712382);
                b.setDireccion("C/ Requena, 3");
                b.setMetro("Ópera;2;5;0|Sol;1;2;3");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Austrias");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_13:
                b.setNombre("13. Puerta de Toledo");
                b.setLatitud(40.407649);
                b.setLongitud(-3.712171);
                b.setDireccion("Gran Vía de San Francisco, 2");
                b.setMetro("Puerta de Toledo;5");
                b.setCercanias("Pirámides;C-1;C-7;C-10");
                b.setDistrito("La Latina");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_14:
                b.setNombre("14. San Francisco el Grande");
                b.setLatitud(40.410858);
                b.setLongitud(-3.713850);
                b.setDireccion("C/ Bailén, 51");
                b.setMetro("La Latina;5|Puerta de Toledo;5");
                b.setCercanias("");
                b.setDistrito("La Latina");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_15:
                b.setNombre("15. Catedral de la Almudena");
                b.setLatitud(40.414754);
                b.setLongitud(-3.713471);
                b.setDireccion("C/ Bailén esquina C/ Mayor");
                b.setMetro("Ópera;2;5;0");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Austrias");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_16:
                b.setNombre("16. Plaza Mayor");
                b.setLatitud(40.416064);
                b.setLongitud(-3.708188);
                b.setDireccion("C/ Mayor, 41");
                b.setMetro("Sol;1;2;3");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Austrias");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_17:
                b.setNombre("17. Puerta del Sol");
                b.setLatitud(40.416708);
                b.setLongitud(-3.702774);
                b.setDireccion("Puerta del Sol, 3");
                b.setMetro("Sol;1;2;3");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Sol");
                b.setRuta(0);
                // The last stop of the first route with conexion true. Its namesake on the second
                // route, BUS_RUTA2_15, is also true.
                b.setConexion(true);
                break;
            case BUS_RUTA1_18:
                b.setNombre("18. Círculo de Bellas Artes");
                b.setLatitud(40.418681);
                b.setLongitud(-3.696118);
                b.setDireccion("C/ de Alcalá, 44");
                b.setMetro("Banco de España;2|Sevilla;2");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Sol");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_19:
                b.setNombre("19. Museo Thyssen");
                b.setLatitud(40.414910);
                b.setLongitud(-3.694482);
                b.setDireccion("Pl. Canóvas del Castillo, 3");
                b.setMetro("Banco de España;2");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Sol");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_20:
                b.setNombre("20. Museo Reina Sofía");
                b.setLatitud(40.409904);
                b.setLongitud(-3.692586);
                b.setDireccion("Pº. del Prado, 48");
                b.setMetro("Atocha;1");
                b.setCercanias("Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10");
                b.setDistrito("Lavapiés");
                b.setRuta(0);
                b.setConexion(false);
                break;
            case BUS_RUTA1_21:
                b.setNombre("21. Jardín Botánico");
                b.setLatitud(40.413021);
                b.setLongitud(-3.692924);
                b.setDireccion("Pº. del Prado con Pl. Murillo");
                b.setMetro("Atocha;1");
                b.setCercanias("Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10");
                b.setDistrito("Paseo del Arte");
                b.setRuta(0);
                b.setConexion(false);
                // End of the first route: 21 main stops plus seven branch stops, three on 9.x and
                // four on 10.x.
                break;

            // The second route begins. Its numbering restarts at 1 and its route indices run from
            // 3 to 5. The number prefix alone therefore does not identify a stop: compare 2. Plaza
            // de Cibeles here with 5. Plaza de Cibeles on the first route.
            case BUS_RUTA2_1:
                b.setNombre("1. Plaza de Neptuno");
                b.setLatitud(40.415093);
                b.setLongitud(-3.694626);
                b.setDireccion("Pl. de Canóvas del Castillo");
                b.setMetro("Banco de España;2");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Paseo del Arte");
                // Index 3 marks the second route's main line, used by every BUS_RUTA2_ code
                // without a sub-number.
                b.setRuta(3);
                b.setConexion(true);
                break;
            case BUS_RUTA2_2:
                b.setNombre("2. Plaza de Cibeles");
                b.setLatitud(40.420286);
                b.setLongitud(-3.692138);
                b.setDireccion("Pº. de Recoletos, 2");
                b.setMetro("Banco de España;2");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Paseo del Arte");
                b.setRuta(3);
                b.setConexion(true);
                break;
            case BUS_RUTA2_3:
                b.setNombre("3. Plaza de Colón");
                b.setLatitud(40.426055);
                b.setLongitud(-3.689876);
                b.setDireccion("Pº. de la Castellana, 2");
                b.setMetro("Colón;4");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Salamanca");
                b.setRuta(3);
                b.setConexion(true);
                break;
            case BUS_RUTA2_4:
                b.setNombre("4. Museo de Esculturas");
                b.setLatitud(40.433185);
                b.setLongitud(-3.688067);
                b.setDireccion("Pº. de la Castellana, 42");
                b.setMetro("Rubén Darío;5");
                b.setCercanias("");
                b.setDistrito("Chamberí");
                b.setRuta(3);
                b.setConexion(false);
                break;
            case BUS_RUTA2_5:
                b.setNombre("5. Museo de Ciencias Naturales");
                b.setLatitud(40.440485);
                b.setLongitud(-3.691087);
                b.setDireccion("Pº. de la Castellana con C/ Vitrubio");
                b.setMetro("Gregorio Marañón;7;10");
                // Station names are stored as written, abbreviated or not, so any match across
                // stops or fields has to compare the exact text, such as N. Ministerios here.
                b.setCercanias("N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10");
                b.setDistrito("Chamartín");
                b.setRuta(3);
                b.setConexion(false);
                break;
            case BUS_RUTA2_6:
                b.setNombre("6. Nuevos Ministerios");
                b.setLatitud(40.446787);
                b.setLongitud(-3.690620);
                b.setDireccion("Pº. de la Castellana, 112");
                b.setMetro("N. Ministerios;6;8;10");
                b.setCercanias("N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10");
                b.setDistrito("Chamartín");
                b.setRuta(3);
                b.setConexion(false);
                break;
            // Branch 6.x, with index 4, is placed between main stops 6 and 7, following the same
            // layout as the first route's branches.
            case BUS_RUTA2_6_1:
                b.setNombre("6.1. Cuzco");
                b.setLatitud(40.459852);
                b.setLongitud(-3.689644);
                b.setDireccion("Pº. de la Castellana, 170");
                b.setMetro("Cuzco;10");
                b.setCercanias("");
                b.setDistrito("Castellana");
                b.setRuta(4);
                b.setConexion(false);
                break;
            case BUS_RUTA2_6_2:
                b.setNombre("6.2. Plaza Castilla");
                b.setLatitud(40.465084);
                b.setLongitud(-3.689131);
                b.setDireccion("Pº. de la Castellana con Pl. Castilla");
                b.setMetro("Plaza Castilla;1;9;10");
                b.setCercanias("Chamartín;C-1;C-2;C-3;C-4;C-7;C-10");
                b.setDistrito("Castellana");
                b.setRuta(4);
                b.setConexion(false);
                break;
            // Back on the main line after the 6.x branch, so the index returns to 3.
            case BUS_RUTA2_7:
                b.setNombre("7. Santiago Bernabéu");
                b.setLatitud(40.451947);
                b.setLongitud(-3.689017);
                b.setDireccion("Av. Concha Espina, 6");
                b.setMetro("Santiago Bernabéu;10");
                b.setCercanias("N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10");
                b.setDistrito("Castellana");
                b.setRuta(3);
                b.setConexion(false);
                break;
            case BUS_RUTA2_8:
                b.setNombre("8. Consejo Superior de Investigaciones Científicas");
                b.setLatitud(40.442491);
                b.setLongitud(-3.686007);
                b.setDireccion("C/ Serrano, 127");
                b.setMetro("República Argentina;6");
                b.setCercanias("N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10");
                b.setDistrito("Chamartín");
                b.setRuta(3);
                b.setConexion(false);
                break;
            case BUS_RUTA2_9:
                b.setNombre("9. Museo Lázaro Galdiano");
                b.setLatitud(40.435840);
                b.setLongitud(-3.686557);
                b.setDireccion("C/ Serrano, 79");
                b.setMetro("Rubén Darío;5|Núñez de Balboa;5;9");
                b.setCercanias("");
                b.setDistrito("Salamanca");
                b.setRuta(3);
                b.setConexion(false);
                break;
            case BUS_RUTA2_10:
                b.setNombre("10. Serrano, 61");
                b.setLatitud(40.432501);
                b.setLongitud(-3.686827);
                b.setDireccion("C/ Serrano, 61");
                b.setMetro("Rubén Darío;5");
                b.setCercanias("");
                b.setDistrito("Salamanca");
                b.setRuta(3);
                b.setConexion(false);
                break;
            // Branch 10.x uses index 5. With six stops, from 10.1 to 10.6, it is the longest
            // branch in this method.
            case BUS_RUTA2_10_1:
                b.setNombre("10.1. Ortega y Gasset");
                b.setLatitud(40.430108);
                b.setLongitud(-3.680835);
                b.setDireccion("C/ Ortega y Gasset, 34");
                b.setMetro("Lista;4");
                b.setCercanias("");
                b.setDistrito("Salamanca");
                b.setRuta(5);
                b.setConexion(false);
                break;
            case BUS_RUTA2_10_2:
                b.setNombre("10.2. Ventas Plaza de Toros");
                b.setLatitud(40.430785);
                b.setLongitud(-3.664158);
                b.setDireccion("C/ Julio Comba, 3");
                b.setMetro("Ventas;2;5");
                b.setCercanias("");
                b.setDistrito("Salamanca");
                b.setRuta(5);
                b.setConexion(false);
                break;
            case BUS_RUTA2_10_3:
                b.setNombre("10.3. Goya Palacio de Deportes");
                b.setLatitud(40.425254);
                b.setLongitud(-3.674906);
                b.setDireccion("C/ Alcalá, 153");
                b.setMetro("Goya;2;4");
                b.setCercanias("");
                b.setDistrito("Salamanca");
                b.setRuta(5);
                b.setConexion(false);
                break;
            case BUS_RUTA2_10_4:
                b.setNombre("10.4. Puerta de Alcalá");
                b.setLatitud(40.418879);
                b.setLongitud(-3.688901);
                b.setDireccion("C/ Alfonso XII, 4");
                b.setMetro("Retiro;2");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Paseo del Arte");
                b.setRuta(5);
                // The only branch stop with conexion true. Every other stop whose route index is
                // 1, 2, 4 or 5 has it false.
                b.setConexion(true);
                break;
            case BUS_RUTA2_10_5:
                b.setNombre("10.5. Casón del Buen Retiro");
                b.setLatitud(40.416379);
                b.setLongitud(-3.689104);
                b.setDireccion("C/ Alfonso XII, 22");
                b.setMetro("Retiro;2|Banco de España;2");
                b.setCercanias("Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10");
                b.setDistrito("Paseo del Arte");
                b.setRuta(5);
                b.setConexion(false);
                break;
            case BUS_RUTA2_10_6:
                b.setNombre("10.6. Atocha-Glorieta Emperador Carlos V");
                b.setLatitud(40.408315);
                b.setLongitud(-3.690392);
                b.setDireccion("Pº. Infanta Isabel, 1");
                b.setMetro("Atocha;1|Atocha Renfe;1");
                b.setCercanias("Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10");
                b.setDistrito("Lavapiés");
                b.setRuta(5);
                b.setConexion(false);
                break;
            // Main stop 11 follows the 10.x branch and restores index 3.
            case BUS_RUTA2_11:
                b.setNombre("11. Serrano, 66");
                b.setLatitud(40.429614);
                b.setLongitud(-3.687164);
                b.setDireccion("C/ Serrano, 66");
                b.setMetro("Colón;4|Rubén Darío;5");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Salamanca");
                b.setRuta(3);
                b.setConexion(false);
                break;
            case BUS_RUTA2_12:
                b.setNombre("12. Museo Arqueológico");
                b.setLatitud(40.423044);
                b.setLongitud(-3.688390);
                b.setDireccion("C/ Serrano, 18");
                b.setMetro("Serrano;4|Colón;4");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Salamanca");
                b.setRuta(3);
                b.setConexion(false);
                break;
            case BUS_RUTA2_13:
                b.setNombre("13. Puerta de Alcalá");
                b.setLatitud(40.420398);
                b.setLongitud(-3.689137);
                b.setDireccion("Pl. de la Independencia, 3");
                b.setMetro("Retiro;2");
                b.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                b.setDistrito("Paseo del Arte");
                b.setRuta(3);
                b.setConexion(true);
                break;
            case BUS_RUTA2_14:
                b.setNombre("14. Alcalá, 17");
                b.setLatitud(40.417971);
                b.setLongitud(-3.699172);
                b.setDireccion("C/ Alcalá, 17");
                b.setMetro("Sevilla;2|Sol;1;2;3");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Sol");
                b.setRuta(3);
                b.setConexion(false);
                break;
            case BUS_RUTA2_15:
                b.setNombre("15. Puerta del Sol");
                b.setLatitud(40.416662);
                b.setLongitud(-3.701735);
                b.setDireccion("Carrera de San Jerónimo, 4");
                b.setMetro("Sol;1;2;3");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Sol");
                b.setRuta(3);
                b.setConexion(true);
                break;
            // Last case. The second route ends with 16 main stops and eight branch stops, two on
            // 6.x and six on 10.x.
            case BUS_RUTA2_16:
                b.setNombre("16. Plaza de las Cortes");
                b.setLatitud(40.415880);
                b.setLongitud(-3.696446);
                b.setDireccion("Pl. de las Cortes, 2");
                b.setMetro("Sevilla;2|Sol;1;2;3");
                b.setCercanias("Sol;C-3;C-4");
                b.setDistrito("Sol");
                b.setRuta(3);
                b.setConexion(false);
                break;
        }

        // Reached for every non-null code, matched or not. The caller receives a new object that
        // no other call shares.
        return b;

    }
}
