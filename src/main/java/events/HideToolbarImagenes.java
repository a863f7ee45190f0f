package events;

//Evento ocultar toolbar de imagenes
public class HideToolbarImagenes {
    /**
     * Empty marker event; subscribers react only to its type.
     */
    public HideToolbarImagenes() {}

}
