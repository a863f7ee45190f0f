/*
 * Data holder for one tourist office. The empty constructor leaves all fields at their defaults,
 * setters fill them in, and getters return them unchanged.
 */
package oficinas;

/**
 * Una oficina de turismo, tal como la rellena OficinasInsertar. horarios es HTML y telefono puede
 * llevar varios números separados por ";" (vacío si no hay).
 */
public class Oficina {
    /**
     * All nine text fields start as null; a field never set reads back as null, which is not the
     * same as the empty telefono used when there is no number.
     */
    private String nombre, direccion, metro, cercanias, horarios, distrito, telefono, email, web;
    /**
     * Both start at 0.0, so an office whose coordinates were never set reads as latitude 0 and
     * longitude 0.
     */
    private double latitud, longitud;

    public Oficina() {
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

    public String getDireccion() {
        return direccion;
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

    public String getHorarios() {
        return horarios;
    }

    /**
     * Stores the HTML markup as given; nothing here parses or escapes it.
     */
    public void setHorarios(String horarios) {
        this.horarios = horarios;
    }

    public String getDistrito() {
        return distrito;
    }

    public void setDistrito(String distrito) {
        this.distrito = distrito;
    }

    public String getTelefono() {
        return telefono;
    }

    /**
     * The whole ';'-joined string is kept as a single value; this class never splits it.
     */
    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }
}
