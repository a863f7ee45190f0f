/*
 * Builds the fixed details of one Madrid tourist office for a given Constants.CodOficinas code,
 * entirely from values written into the code. Each call creates a new Oficina, chooses one of ten
 * switch cases by code, fills it through its setters and returns it. The only shared state is the
 * constant default email. OficinasListaFragment calls the method once for every enum value, uses
 * each office's name as a list entry's title and wraps the whole office as that entry's single
 * child.
 */
package oficinas;

import utils.Constants;

/**
 * Devuelve la información de las oficinas de turismo de Madrid.
 */
class OficinasInsertar {
    /**
     * Shared contact address that nine of the ten cases store. The SATE case sets its own address
     * instead.
     */
    private static final String EMAIL_OFIC = "turismo@esmadrid.com";

    /**
     * Construye la información de la oficina indicada.
     * @param codOficina código de la oficina
     * @return Devuelve la información de la oficina
     */
    static Oficina devolverInfoOficinaInicial(Constants.CodOficinas codOficina) {
        // A new object is built on every call, so a caller can change the returned office without
        // affecting any other caller's copy.
        Oficina oficina = new Oficina();
        // Switching on an enum throws NullPointerException when codOficina is null. There is no
        // default branch, so a code without a case skips every setter below.
        switch (codOficina) {
            case OFIC_AEROPUERTO_T2:
                oficina.setNombre("Aeropuerto Adolfo Suárez Madrid-Barajas (T2)");
                oficina.setLatitud(40.469378);
                oficina.setLongitud(-3.569441);
                oficina.setDireccion("Avenida Hispanidad, s/n (Entre salas 5 y 6)");
                oficina.setMetro("Aeropuerto T1-T2-T3;8");
                oficina.setCercanias("Aeropuerto T4;C-1");
                // The opening hours contain HTML tags (bold text and a line break), so this value
                // is markup rather than plain text.
                oficina.setHorarios("<b>Lunes - Domingo:</b><br/>8:00 a 21:30");
                oficina.setDistrito("Aeropuerto / Feria de Madrid");
                oficina.setTelefono("91 578 78 10");
                oficina.setEmail(EMAIL_OFIC);
                oficina.setWeb("https://www.esmadrid.com/informacion-turistica/punto-info-turistica-aeropuerto-t2");
                break;
            // Apart from the name, coordinates, address, metro entry and web page, this case
            // repeats the T2 values: same hours, district, phone and commuter-rail entry.
            case OFIC_AEROPUERTO_T4:
                oficina.setNombre("Aeropuerto Adolfo Suárez Madrid-Barajas (T4)");
                oficina.setLatitud(40.492336);
                oficina.setLongitud(-3.591791);
                oficina.setDireccion("Avenida Hispanidad, s/n (Sala 10)");
                oficina.setMetro("Aeropuerto T4;8");
                oficina.setCercanias("Aeropuerto T4;C-1");
                oficina.setHorarios("<b>Lunes - Domingo:</b><br/>8:00 a 21:30");
                oficina.setDistrito("Aeropuerto / Feria de Madrid");
                oficina.setTelefono("91 578 78 10");
                oficina.setEmail(EMAIL_OFIC);
                oficina.setWeb("https://www.esmadrid.com/informacion-turistica/punto-info-turistica-aeropuerto-t4-sala-10");
                break;
            // The only case with a "Martes - Domingo" schedule. Every other case starts its hours
            // with "Lunes".
            case OFIC_CENTRO_CENTRO:
                oficina.setNombre("CentroCentro");
                oficina.setLatitud(40.419064);
                oficina.setLongitud(-3.692218);
                oficina.setDireccion("Plaza de Cibeles, 1 (Palacio de Cibeles)");
                oficina.setMetro("Banco de España;2");
                oficina.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                oficina.setHorarios("<b>Martes - Domingo:</b><br/>10:00 a 20:00");
                oficina.setDistrito("Paseo del Arte");
                oficina.setTelefono("91 454 44 10");
                oficina.setEmail(EMAIL_OFIC);
                oficina.setWeb("https://www.esmadrid.com/informacion-turistica/punto-de-informacion-turistica-centrocentro");
                break;
            case OFIC_ATOCHA:
                oficina.setNombre("Atocha");
                oficina.setLatitud(40.407404);
                oficina.setLongitud(-3.693884);
                oficina.setDireccion("Ronda de Atocha, s/n (junto al Museo Reina Sofía)");
                oficina.setMetro("Estación del Arte;1");
                oficina.setCercanias("Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10");
                oficina.setHorarios("<b>Lunes - Domingo:</b><br/>9:30 a 20:30");
                oficina.setDistrito("Paseo del Arte");
                // Offices with no phone number store an empty string rather than null. Atocha,
                // Estadio Santiago Bernabéu, Paseo del Prado, Plaza de Callao and Recoletos-Colón
                // all do this.
                oficina.setTelefono("");
                oficina.setEmail(EMAIL_OFIC);
                oficina.setWeb("https://www.esmadrid.com/informacion-turistica/punto-de-informacion-turistica-atocha");
                break;
            case OFIC_ESTADIO_BERNABEU:
                oficina.setNombre("Estadio Santiago Bernabéu");
                oficina.setLatitud(40.451461);
                oficina.setLongitud(-3.690156);
                oficina.setDireccion("Paseo de la Castellana, 138");
                oficina.setMetro("Santiago Bernabéu;10");
                oficina.setCercanias("N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10");
                oficina.setHorarios("<b>Lunes - Domingo:</b><br/>9:30 a 20:30");
                oficina.setDistrito("Castellana");
                oficina.setTelefono("");
                oficina.setEmail(EMAIL_OFIC);
                oficina.setWeb("https://www.esmadrid.com/informacion-turistica/punto-informacion-turistica-estadio-santiago-bernabeu");
                break;
            case OFIC_PASEO_DEL_PRADO:
                oficina.setNombre("Paseo del Prado");
                oficina.setLatitud(40.415267);
                oficina.setLongitud(-3.694169);
                oficina.setDireccion("Plaza de Neptuno");
                oficina.setMetro("Banco de España;2");
                oficina.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                oficina.setHorarios("<b>Lunes - Domingo:</b><br/>9:30 a 20:30");
                oficina.setDistrito("Paseo del Arte");
                oficina.setTelefono("");
                oficina.setEmail(EMAIL_OFIC);
                oficina.setWeb("https://www.esmadrid.com/informacion-turistica/punto-informacion-turistica-paseo-prado");
                break;
            case OFIC_PLAZA_CALLAO:
                oficina.setNombre("Plaza de Callao");
                oficina.setLatitud(40.419639);
                oficina.setLongitud(-3.705852);
                oficina.setDireccion("Plaza de Callao, s/n");
                oficina.setMetro("Callao;3;5");
                oficina.setCercanias("Sol;C-3;C-4");
                oficina.setHorarios("<b>Lunes - Domingo:</b><br/>09:30 a 20:30");
                oficina.setDistrito("Sol");
                oficina.setTelefono("");
                oficina.setEmail(EMAIL_OFIC);
                oficina.setWeb("https://www.esmadrid.com/informacion-turistica/punto-informacion-turistica-plaza-de-callao");
                break;
            case OFIC_PLAZA_MAYOR:
                oficina.setNombre("Plaza Mayor");
                oficina.setLatitud(40.415783);
                oficina.setLongitud(-3.707406);
                oficina.setDireccion("Plaza Mayor, 27 (Casa de la Panadería)");
                oficina.setMetro("Sol;1;2;3");
                oficina.setCercanias("Sol;C-3;C-4");
                oficina.setHorarios("<b>Lunes - Domingo:</b><br/>09:30 a 21:30");
                oficina.setDistrito("Austrias");
                oficina.setTelefono("91 578 78 10");
                oficina.setEmail(EMAIL_OFIC);
                oficina.setWeb("https://www.esmadrid.com/informacion-turistica/centro-de-turismo-plaza-mayor");
                break;
            case OFIC_RECOLETOS_COLON:
                oficina.setNombre("Recoletos-Colón");
                oficina.setLatitud(40.422709);
                oficina.setLongitud(-3.692087);
                oficina.setDireccion("Paseo de Recoletos, 23");
                oficina.setMetro("Colón;4");
                oficina.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
                oficina.setHorarios("<b>Lunes - Domingo:</b><br/>09:30 a 20:30");
                oficina.setDistrito("Paseo del Arte");
                oficina.setTelefono("");
                oficina.setEmail(EMAIL_OFIC);
                oficina.setWeb("https://www.esmadrid.com/informacion-turistica/punto-informacion-turistica-recoletos-colon");
                break;
            case OFIC_SATE:
                oficina.setNombre("Servicio de Atención al Turista Extranjero (SATE)");
                oficina.setLatitud(40.421592);
                oficina.setLongitud(-3.710141);
                oficina.setDireccion("Calle Leganitos, 19 (Comisaría)");
                oficina.setMetro("Santo Domingo;2");
                // SATE is the only case with an empty commuter-rail entry. The metro entry still
                // follows the name-then-lines format.
                oficina.setCercanias("");
                oficina.setHorarios("<b>Lunes - Domingo:</b><br/>09:00 a 00:00");
                oficina.setDistrito("Sol");
                // The phone field uses the same semicolon separator as the transport fields to
                // hold two numbers in one string.
                oficina.setTelefono("91 548 85 37;91 548 80 08");
                // This address replaces EMAIL_OFIC, so changing the constant does not change
                // SATE's email.
                oficina.setEmail("satemadrid@esmadrid.com");
                oficina.setWeb("https://www.esmadrid.com/informacion-turistica/sate");
                break;
        }
        // When the switch matched no case, the returned Oficina has had no setter called, so its
        // fields keep whatever values Oficina starts with.
        return oficina;
    }
}
