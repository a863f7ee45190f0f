/*
 * Both values are set once by the constructor and only read afterwards; the constructor stores
 * whatever it gets, null included.
 */
package detalle;

/**
 * One section of a monument's description: a short title, shown as the header of the expandable
 * row, and the text shown when the row is opened. Instances are immutable.
 */
public class DetalleDesc {
    private final String titulo;
    private final String texto;

    public DetalleDesc(String titulo, String texto) {
        this.titulo = titulo;
        this.texto = texto;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getTexto() {
        return texto;
    }
}
