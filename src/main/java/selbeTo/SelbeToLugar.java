/*
 * Mutable holder for one Madrid Card place. The empty constructor leaves all fields at their
 * defaults, setters fill them, and getters return them as stored.
 */
package selbeTo;

/**
 * Un lugar incluido en la Madrid Card, tal como lo rellena SelbeToInsertar. preferente y
 * descuento deciden las insignias del panel del mapa y de la lista.
 */
public class SelbeToLugar {
	/**
	 * Text fields are null until set.
	 */
	private String nombre, direccion, metro, cercanias, distrito;
	/**
	 * Coordinates read 0.0 until set.
	 */
	private double latitud, longitud;
	/**
	 * Both flags default to false, so a place whose filler never sets them gets neither badge.
	 */
	private boolean preferente, descuento;

	public SelbeToLugar() {
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public double getLatitud() {
		return latitud;
	}

	public void setLatitud(double latitud) {
		this.latitud = latitud;
	}

	public double getLongitud() {
		return longitud;
	}

	public void setLongitud(double longitud) {
		this.longitud = longitud;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getMetro() {
		return metro;
	}

	public void setMetro(String metro) {
		this.metro = metro;
	}

	public String getCercanias() {
		return cercanias;
	}

	public void setCercanias(String cercanias) {
		this.cercanias = cercanias;
	}

	public String getDistrito() {
		return distrito;
	}

	public void setDistrito(String distrito) {
		this.distrito = distrito;
	}

	public boolean isPreferente() {
		return preferente;
	}

	/**
	 * Independent of descuento: a place may have both flags, one, or neither.
	 */
	public void setPreferente(boolean preferente) {
		this.preferente = preferente;
	}

	public boolean isDescuento() {
		return descuento;
	}

	public void setDescuento(boolean descuento) {
		this.descuento = descuento;
	}
}
