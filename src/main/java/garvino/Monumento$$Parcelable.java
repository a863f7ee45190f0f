/*
 * Lets a Monumento travel through an Android Parcel by wrapping it and writing or reading its
 * public fields one at a time. write and read must handle the same sixteen fields in the same
 * order, because a Parcel is read back strictly in the order it was written. An org.parceler
 * IdentityCollection is passed through each call to track the objects already handled. An instance
 * met twice in one pass is written once, and after that it is referenced only by its integer key.
 */
package garvino;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Monumento$$Parcelable
    implements Parcelable, ParcelWrapper<Monumento>
{
  private Monumento monumento$$0;
  /**
   * createFromParcel starts a fresh IdentityCollection for each unparcel, so keys never carry over
   * between separate Parcels.
   */
  public static final Parcelable.Creator<Monumento$$Parcelable> CREATOR  = new Monumento$$Parcelable.Creator() {
    public Monumento$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Monumento$$Parcelable(Monumento$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
    }
    
    public Monumento$$Parcelable[] newArray(int size) {
      return new Monumento$$Parcelable[size] ;
    }
  }
  ;
  
  public Monumento$$Parcelable(Monumento monumento$$2) {
    super();
    monumento$$0 = monumento$$2;
  }
  
  public int describeContents() {
    return  0;
  }
  
  public void writeToParcel(Parcel parcel$$1, int flags) {
    // Each top-level write also starts its own IdentityCollection.
    write(monumento$$0, parcel$$1, flags, new org.parceler.IdentityCollection());
  }
  
  public static void write(Monumento monumento$$1, Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written in this pass. For any other result, only the
    // existing key is written and the fields are skipped.
    int identity$$0 = identityMap$$0.getKey(monumento$$1);
    if ( identity$$0 != -1 ) {
      parcel$$2 .writeInt(identity$$0);
    } else {
      // put registers the object and returns its new key. That key is written before the fields so
      // that read can register the instance under the same key.
      parcel$$2 .writeInt(identityMap$$0.put(monumento$$1));
      parcel$$2 .writeInt(monumento$$1.numFotos );
      parcel$$2 .writeString(monumento$$1.distrito );
      parcel$$2 .writeString(monumento$$1.codigo );
      parcel$$2 .writeDouble(monumento$$1.latitud );
      parcel$$2 .writeInt(monumento$$1.tipo );
      parcel$$2 .writeString(monumento$$1.direccion );
      parcel$$2 .writeInt(monumento$$1.valoracion );
      parcel$$2 .writeString(monumento$$1.visto );
      parcel$$2 .writeString(monumento$$1.nombre );
      parcel$$2 .writeDouble(monumento$$1.longitud );
      parcel$$2 .writeString(monumento$$1.verDentro );
      parcel$$2 .writeString(monumento$$1.cercanias );
      parcel$$2 .writeString(monumento$$1.web );
      parcel$$2 .writeString(monumento$$1.metro );
      parcel$$2 .writeString(monumento$$1.telefono );
      parcel$$2 .writeString(monumento$$1.email );
    }
  }
  
  public Monumento getParcel() {
    return monumento$$0;
  }
  
  /**
   * Reads the key first. A key already present returns the earlier instance, but a reserved key
   * means that instance is still being built, so reading stops with ParcelerRuntimeException.
   */
  public static Monumento read(Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4 .readInt();
    if ( identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Monumento) identityMap$$1 .get(identity$$1));
    } else {
      // The empty Monumento is registered under a reserved slot before its fields are read. After
      // the fields are read it is also stored under the key taken from the parcel, so later
      // references to that key resolve to it.
      int realIdentity$$0 = identityMap$$1 .reserve();
      Monumento monumento$$3 = new Monumento();
      identityMap$$1 .put(realIdentity$$0, monumento$$3);
      monumento$$3 .numFotos = parcel$$4 .readInt();
      monumento$$3 .distrito = parcel$$4 .readString();
      monumento$$3 .codigo = parcel$$4 .readString();
      monumento$$3 .latitud = parcel$$4 .readDouble();
      monumento$$3 .tipo = parcel$$4 .readInt();
      monumento$$3 .direccion = parcel$$4 .readString();
      monumento$$3 .valoracion = parcel$$4 .readInt();
      monumento$$3 .visto = parcel$$4 .readString();
      monumento$$3 .nombre = parcel$$4 .readString();
      monumento$$3 .longitud = parcel$$4 .readDouble();
      monumento$$3 .verDentro = parcel$$4 .readString();
      monumento$$3 .cercanias = parcel$$4 .readString();
      monumento$$3 .web = parcel$$4 .readString();
      monumento$$3 .metro = parcel$$4 .readString();
      monumento$$3 .telefono = parcel$$4 .readString();
      monumento$$3 .email = parcel$$4 .readString();
      identityMap$$1 .put(identity$$1, monumento$$3);
      return monumento$$3;
    }
  }
}
