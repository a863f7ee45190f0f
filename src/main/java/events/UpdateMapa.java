package events;

//Evento actualizar el mapa de garvino
public class UpdateMapa {
    /**
     * Empty marker event; receivers act on the type, not on data.
     */
    public UpdateMapa() {}
}
