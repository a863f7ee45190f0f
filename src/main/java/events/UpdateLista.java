package events;

//Evento actualizar el listado de garvino
public class UpdateLista {
    /**
     * Empty marker event; only its type matters to subscribers.
     */
    public UpdateLista() {}
}
