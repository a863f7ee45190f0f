package events;

//Evento cargar la configuración del mapa
public class LoadInitalMapPosition {
    /**
     * Consumed sticky by the map fragment, which then removes it.
     */
    public LoadInitalMapPosition() {}
}
