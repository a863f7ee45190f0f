package events;

//Evento cargar markers en el mapa
public class CargarMarkersMapa {
    /**
     * Carries no data; subscribers react to the event type alone.
     */
    public CargarMarkersMapa() {}
}
