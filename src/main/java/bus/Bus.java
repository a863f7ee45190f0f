/*
 * Plain data holder for one tourist-bus stop. The no-argument constructor leaves every field at
 * its Java default, each value arrives through a setter, and the getters hand the same values back
 * unchanged.
 */
package bus;

/**
 * Una parada del bus turístico, tal como la rellena BusInsertar. ruta es el grupo de la parada
 * (0 a 5, ver BusMapaFragment) y conexion marca las paradas donde se cambia entre las rutas 1 y 2.
 */
public class Bus {
    /**
     * The text fields start as null, so a reader gets null for any one that the filler never set.
     */
    private String nombre, direccion, metro, cercanias, distrito;
    /**
     * Both coordinates stay at 0.0 until set, so a stop without them reads as latitude 0,
     * longitude 0.
     */
    private double latitud, longitud;
    /**
     * Defaults to 0, which is itself a valid group, so an unset stop cannot be told apart from one
     * placed in group 0.
     */
    private int ruta;
    private boolean conexion;

    public Bus() {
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

    public int getRuta() {
        return ruta;
    }

    public void setRuta(int ruta) {
        this.ruta = ruta;
    }

    public boolean isConexion() {
        return conexion;
    }

    public void setConexion(boolean conexion) {
        this.conexion = conexion;
    }
}
