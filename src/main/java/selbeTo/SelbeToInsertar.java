/*
 * Builds the fixed details of one place for each CodSelbeTo constant that has a case below.
 * devolverInfoMonumentoInicial creates a new SelbeToLugar, fills it through its setters from
 * hard-coded values and returns it, keeping nothing between calls. SelbeToLugaresAdapter calls it
 * once per constant to build its row list, so these values are what that list shows. Every case
 * sets the same nine fields, so for a listed constant the result does not depend on the defaults
 * of SelbeToLugar.
 */
package selbeTo;

import utils.Constants;

/**
 * Holds no state and is package-private, so only code in the selbeTo package can reach its single
 * static method.
 */
class SelbeToInsertar {

	/**
	 * Each call returns a new SelbeToLugar, so a caller can change it without touching other
	 * rows. A constant with no case here skips the switch and comes back with only the default
	 * fields of SelbeToLugar. Every new CodSelbeTo value therefore needs its own case.
	 */
	static SelbeToLugar devolverInfoMonumentoInicial(Constants.CodSelbeTo codSelbeTo) {
		// Created before the switch and returned after it, so every path that does not throw
		// reaches the return with this one object.
		SelbeToLugar cardLugar = new SelbeToLugar();
		// Switching on an enum throws NullPointerException when codSelbeTo is null.
		switch(codSelbeTo) {
			// Cases are listed in alphabetical order of constant name, but that order has no
			// effect here, since row order in the adapter comes from CodSelbeTo.values(). Each
			// case ends in break, so no case falls through into the next one and overwrites its
			// fields.
			case BIBLIOTECA_NACIONAL:
				cardLugar.setNombre("Biblioteca Nacional de España");
				// Coordinates are decimal degrees: a positive latitude is north of the equator and
				// a negative longitude is west of Greenwich, so 40.423819, -3.690402 lies at about
				// 40.42° N, 3.69° W.
				cardLugar.setLatitud(40.423819);
				cardLugar.setLongitud(-3.690402);
				cardLugar.setDireccion("P.º de Recoletos, 20");
				// The metro value is a station name followed by ';'-separated codes, so "Colón;4"
				// splits into the name Colón and the single code 4.
				cardLugar.setMetro("Colón;4");
				// Cercanias uses the same ';' layout of one station and then its codes, so this
				// value splits into Recoletos plus the four codes C-1, C-2, C-7 and C-10.
				cardLugar.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
				cardLugar.setDistrito("Salamanca");
				// These two flags drive the icon tints in SelbeToLugaresAdapter. Across all cases
				// preferente is true six times and descuento three times, and no case sets both.
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case CATEDRAL_ALMUDENA:
				cardLugar.setNombre("Catedral de Santa María la Real de la Almudena");
				cardLugar.setLatitud(40.415424);
				cardLugar.setLongitud(-3.713723);
				cardLugar.setDireccion("C/ Bailén, 10");
				cardLugar.setMetro("Ópera;2;5;0");
				cardLugar.setCercanias("Sol;C-3;C-4");
				cardLugar.setDistrito("Austrias");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case ERMITA_SAN_ANTONIO_FLORIDA:
				cardLugar.setNombre("Ermita de San Antonio de la Florida");
				cardLugar.setLatitud(40.425475);
				cardLugar.setLongitud(-3.725847);
				cardLugar.setDireccion("Gta. San Antonio de la Florida, 4");
				cardLugar.setMetro("Príncipe Pío;6;10;0");
				cardLugar.setCercanias("Príncipe Pío;C-1;C-7;C-10");
				cardLugar.setDistrito("Princesa");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case ESTACION_CHAMBERI:
				cardLugar.setNombre("Estación de Chamberí");
				cardLugar.setLatitud(40.432291);
				cardLugar.setLongitud(-3.697781);
				cardLugar.setDireccion("Pl. de Chamberí, s/n");
				// Several stations are joined with '|'. This value splits first into "Iglesia;1"
				// and "Bilbao;1;4", and each part then splits on ';' like a single-station value.
				cardLugar.setMetro("Iglesia;1|Bilbao;1;4");
				cardLugar.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
				cardLugar.setDistrito("Chamberí");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case ESTADIO_METROPOLITANO:
				cardLugar.setNombre("Estadio Wanda Metropolitano");
				cardLugar.setLatitud(40.436020);
				cardLugar.setLongitud(-3.600969);
				cardLugar.setDireccion("Av. de Luis Aragonés, 4");
				cardLugar.setMetro("Estadio Metropolitano;7");
				// An empty cercanias value appears in four cases, this one included. Code that
				// reads this field must handle a value with no station and no codes.
				cardLugar.setCercanias("");
				cardLugar.setDistrito("San Blas-Canillejas");
				// One of the six places marked preferente, so its row in the adapter shows that
				// icon in the accent tint and gives it a click toast.
				cardLugar.setPreferente(true);
				cardLugar.setDescuento(false);
				break;
			case MUSEO_ARQUEOLOGICO:
				cardLugar.setNombre("Museo Arqueológico Nacional");
				cardLugar.setLatitud(40.423290);
				cardLugar.setLongitud(-3.688437);
				cardLugar.setDireccion("C/ Serrano, 13");
				cardLugar.setMetro("Serrano;4|Colón;4");
				cardLugar.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
				cardLugar.setDistrito("Salamanca");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case MUSEO_CERRALBO:
				cardLugar.setNombre("Museo Cerralbo");
				cardLugar.setLatitud(40.423770);
				cardLugar.setLongitud(-3.714646);
				cardLugar.setDireccion("C/ Ventura Rodríguez, 17");
				cardLugar.setMetro("Plaza de España;2;3;10");
				cardLugar.setCercanias("Príncipe Pío;C-1;C-7;C-10");
				cardLugar.setDistrito("Princesa");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case MUSEO_DE_CERA:
				cardLugar.setNombre("Museo de Cera");
				cardLugar.setLatitud(40.424848);
				cardLugar.setLongitud(-3.691208);
				cardLugar.setDireccion("P.º de Recoletos, 41");
				cardLugar.setMetro("Colón;4");
				cardLugar.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
				cardLugar.setDistrito("Salesas");
				cardLugar.setPreferente(true);
				cardLugar.setDescuento(false);
				break;
			case MUSEO_DEL_TRAJE:
				cardLugar.setNombre("Museo del Traje");
				cardLugar.setLatitud(40.440027);
				cardLugar.setLongitud(-3.728583);
				cardLugar.setDireccion("Av. de Juan de Herrera, 2");
				cardLugar.setMetro("Ciudad Universitaria;6|Moncloa;3;6");
				cardLugar.setCercanias("");
				cardLugar.setDistrito("Princesa");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case MUSEO_NAC_CENTRO_ARTE_REINA_SOFIA:
				cardLugar.setNombre("Museo Nacional Centro de Arte Reina Sofía");
				cardLugar.setLatitud(40.408629);
				cardLugar.setLongitud(-3.693962);
				cardLugar.setDireccion("C/ de Santa Isabel, 52");
				cardLugar.setMetro("Atocha;1");
				cardLugar.setCercanias("Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10");
				cardLugar.setDistrito("Lavapiés");
				cardLugar.setPreferente(true);
				cardLugar.setDescuento(false);
				break;
			case MUSEO_NAC_DE_AMERICA:
				cardLugar.setNombre("Museo Nacional de América");
				cardLugar.setLatitud(40.437788);
				cardLugar.setLongitud(-3.721917);
				cardLugar.setDireccion("Av. de los Reyes Católicos, 6");
				cardLugar.setMetro("Moncloa;3;6");
				cardLugar.setCercanias("");
				cardLugar.setDistrito("Princesa");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case MUSEO_NAC_DE_CIENCIAS:
				cardLugar.setNombre("Museo Nacional de Ciencias Naturales");
				cardLugar.setLatitud(40.440395);
				cardLugar.setLongitud(-3.690251);
				cardLugar.setDireccion("C/ José Gutiérrez Abascal, 2");
				cardLugar.setMetro("Gregorio Marañón;7;10");
				cardLugar.setCercanias("N. Ministerios;C-1;C-2;C-3;C-4;C-7;C-10");
				cardLugar.setDistrito("Chamartín");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case MUSEO_NAC_DEL_PRADO:
				cardLugar.setNombre("Museo Nacional del Prado");
				cardLugar.setLatitud(40.414764);
				cardLugar.setLongitud(-3.692512);
				cardLugar.setDireccion("P.º del Prado, s/n");
				cardLugar.setMetro("Banco de España;2|Atocha;1");
				cardLugar.setCercanias("Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10");
				cardLugar.setDistrito("Paseo del Arte");
				cardLugar.setPreferente(true);
				cardLugar.setDescuento(false);
				break;
			case MUSEO_THYSSEN:
				cardLugar.setNombre("Museo Thyssen-Bornemisza");
				cardLugar.setLatitud(40.416326);
				cardLugar.setLongitud(-3.694612);
				cardLugar.setDireccion("P.º del Prado, 8");
				cardLugar.setMetro("Banco de España;2");
				cardLugar.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
				cardLugar.setDistrito("Sol");
				cardLugar.setPreferente(true);
				cardLugar.setDescuento(false);
				break;
			case PALACIO_DE_CIBELES:
				cardLugar.setNombre("Palacio de Cibeles");
				cardLugar.setLatitud(40.419075);
				cardLugar.setLongitud(-3.692298);
				cardLugar.setDireccion("Pl. de Cibeles, 1");
				cardLugar.setMetro("Banco de España;2");
				cardLugar.setCercanias("Recoletos;C-1;C-2;C-7;C-10");
				cardLugar.setDistrito("Paseo del Arte");
				cardLugar.setPreferente(false);
				// First case with descuento set, so the adapter tints the discount icon with the
				// accent color and makes it show a toast when tapped.
				cardLugar.setDescuento(true);
				break;
			case PALACIO_REAL:
				cardLugar.setNombre("Palacio Real");
				cardLugar.setLatitud(40.418422);
				cardLugar.setLongitud(-3.713504);
				cardLugar.setDireccion("C/ Bailén, s/n");
				cardLugar.setMetro("Ópera;2;5;0|Sol;1;2;3");
				cardLugar.setCercanias("Sol;C-3;C-4");
				cardLugar.setDistrito("Austrias");
				cardLugar.setPreferente(true);
				cardLugar.setDescuento(false);
				break;
			case PLAZA_DE_TOROS_VENTAS:
				cardLugar.setNombre("Plaza de Toros de las Ventas");
				cardLugar.setLatitud(40.431416);
				cardLugar.setLongitud(-3.662820);
				cardLugar.setDireccion("C/ Alcalá, 237");
				cardLugar.setMetro("Ventas;2;5");
				cardLugar.setCercanias("");
				cardLugar.setDistrito("Salamanca");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case REAL_JARDIN_BOTANICO:
				cardLugar.setNombre("Real Jardín Botánico");
				cardLugar.setLatitud(40.412430);
				cardLugar.setLongitud(-3.692016);
				cardLugar.setDireccion("Pl. Murillo");
				cardLugar.setMetro("Atocha;1");
				cardLugar.setCercanias("Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10");
				cardLugar.setDistrito("Paseo del Arte");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case REAL_MONASTERIO_ENCARNACION:
				cardLugar.setNombre("Real Monasterio de la Encarnación");
				cardLugar.setLatitud(40.419795);
				cardLugar.setLongitud(-3.711310);
				cardLugar.setDireccion("Pl. de la Encarnación, 1");
				cardLugar.setMetro("Ópera;2;5;0");
				cardLugar.setCercanias("Príncipe Pío;C-1;C-7;C-10");
				cardLugar.setDistrito("Austrias");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case REAL_OBSERVATORIO:
				cardLugar.setNombre("Real Observatorio de Madrid");
				cardLugar.setLatitud(40.408571);
				cardLugar.setLongitud(-3.687354);
				cardLugar.setDireccion("C/ de Alfonso XII, 3");
				// The metro name here is "Atocha Renfe", while other cases use "Atocha", so code
				// that groups places by station text treats them as different stations.
				cardLugar.setMetro("Atocha Renfe;1");
				cardLugar.setCercanias("Atocha;C-1;C-2;C-3;C-4;C-5;C-7;C-10");
				cardLugar.setDistrito("Retiro");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
			case TEATRO_REAL:
				cardLugar.setNombre("Teatro Real");
				cardLugar.setLatitud(40.418284);
				cardLugar.setLongitud(-3.711259);
				cardLugar.setDireccion("Pl. de Oriente");
				cardLugar.setMetro("Ópera;2;5;0");
				cardLugar.setCercanias("Sol;C-3;C-4");
				cardLugar.setDistrito("Austrias");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(true);
				break;
			case TELEFERICO:
				cardLugar.setNombre("Teleférico");
				cardLugar.setLatitud(40.427290);
				cardLugar.setLongitud(-3.721800);
				cardLugar.setDireccion("P.º del Pintor Rosales");
				cardLugar.setMetro("Argüelles;3;4;6");
				cardLugar.setCercanias("Príncipe Pío;C-1;C-7;C-10");
				cardLugar.setDistrito("Princesa");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(true);
				break;
			case TEMPLO_DEBOD:
				cardLugar.setNombre("Templo de Debod");
				cardLugar.setLatitud(40.424250);
				cardLugar.setLongitud(-3.716651);
				cardLugar.setDireccion("C/ de Irún");
				cardLugar.setMetro("Plaza de España;2;3;10");
				cardLugar.setCercanias("Príncipe Pío;C-1;C-7;C-10");
				cardLugar.setDistrito("Princesa");
				cardLugar.setPreferente(false);
				cardLugar.setDescuento(false);
				break;
		}
		// Reached after any break or when no case matches. The object is not kept here, so the
		// caller is its only holder.
		return cardLugar;
	}
}
