package detalle;

// Permite avisar desde la Activity de los cambios de volumen hechos con las teclas.
public interface ListenFromActivity {
    /**
     * Called by the activity after the volume keys change the volume.
     */
    void updateVolumeFromKeys();
}
