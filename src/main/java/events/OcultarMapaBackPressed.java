package events;

//Evento oculta la ventana de información del mapa al pulsar atrás
public class OcultarMapaBackPressed {
    /**
     * Empty marker; the map fragment hides its info panel on receipt.
     */
    public OcultarMapaBackPressed() {}
}
