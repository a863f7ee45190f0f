/*
 * Event that carries whether the map info panel was already not showing when a hide was requested.
 */
package events;

public class MapaOcultado {
    public boolean oculto;

    public MapaOcultado(boolean oculto) {
        this.oculto = oculto;
    }
}
