package detalle;

// Esta clase lo que hace es cargar la informacion que tiene que ir en cada linea del contenido

public class DetalleDescChild {
  /**
   * The row holder reads only this object's texto.
   */
  private DetalleDesc detalleDesc;

  DetalleDescChild(DetalleDesc detalleDesc) {
    this.detalleDesc = detalleDesc;
  }

  public DetalleDesc getDetalleDesc() {
    return detalleDesc;
  }
}
