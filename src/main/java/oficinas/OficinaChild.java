/*
 * Wraps one Oficina as a child item of the expandable office list.
 */
package oficinas;

class OficinaChild {

    private Oficina oficina;

    OficinaChild(Oficina oficina) {
        this.oficina = oficina;
    }

    Oficina getOficina() {
        return oficina;
    }
}
