/*
 * Monumento is a data holder with public fields, annotated for Parceler, plus a set of Comparator
 * classes that sort lists of monuments. Most comparators order by one field and break ties by
 * nombre from A to Z. The distrito comparators differ in case handling and tie-breaking, as noted
 * on each.
 */
package garvino;

import java.util.Comparator;

import org.parceler.Parcel;

// Clase con los atributos de los garvino
@Parcel
public class Monumento {

  public int numFotos;
  public String distrito;
  public int tipo;
  public int valoracion;
  public String visto;
  public String nombre;
  public String verDentro;

  public String codigo;
  public double latitud;
  public String direccion;
  public double longitud;
  public String cercanias;
  public String web;
  public String metro;
  public String telefono;
  public String email;

  /**
   * Monumento$$Parcelable.read calls this no-argument constructor before it fills the fields.
   */
  public Monumento() {
  }

  public static class ComparatorNombreA_Z implements Comparator<Monumento> {
    @Override
    public int compare(Monumento m1, Monumento m2) {
      // Lower-cases both names first, so "arco" and "Arco" compare equal. A null nombre throws
      // NullPointerException.
      return m1.nombre.toLowerCase().compareTo(m2.nombre.toLowerCase());
    }
  }

  public static class ComparatorNombreZ_A implements Comparator<Monumento> {
    @Override
    public int compare(Monumento m1, Monumento m2) {
      return m2.nombre.toLowerCase().compareTo(m1.nombre.toLowerCase());
    }
  }

  /**
   * Compares distrito case-sensitively and, on a tie, compares nombre case-sensitively as well,
   * unlike the name comparators.
   */
  public static class ComparatorDistritoA_Z implements Comparator<Monumento> {
    @Override
    public int compare(Monumento m1, Monumento m2) {
      int d = m1.distrito.compareTo(m2.distrito);
      return d == 0? m1.nombre.compareTo(m2.nombre) : d;
    }
  }

  public static class ComparatorDistritoZ_A implements Comparator<Monumento> {
    @Override
    public int compare(Monumento m1, Monumento m2) {
      // Compares lower-cased distrito in reverse and has no nombre tie-break. Monuments in the
      // same district therefore keep their incoming order under a stable sort such as List.sort.
      return m2.distrito.toLowerCase().compareTo(m1.distrito.toLowerCase());
    }
  }

  public static class ComparatorVistosA_Z implements Comparator<Monumento> {
    @Override
    public int compare(Monumento m1, Monumento m2) {
      int v = m1.visto.compareTo(m2.visto);
      return v == 0? m1.nombre.compareTo(m2.nombre) : v;
    }
  }

  public static class ComparatorVistosZ_A implements Comparator<Monumento> {
    @Override
    public int compare(Monumento m1, Monumento m2) {
      // Only the visto comparison is reversed; equal visto values still fall back to nombre from A
      // to Z.
      int v = m2.visto.compareTo(m1.visto);
      return v == 0? m1.nombre.compareTo(m2.nombre) : v;
    }
  }

  public static class ComparatorTipoA_Z implements Comparator<Monumento> {
    @Override
    public int compare(Monumento m1, Monumento m2) {
      // The sign of the subtraction decides the order: tipo 3 against tipo 5 gives -2, so the
      // monument with tipo 3 sorts first.
      int t = m1.tipo - m2.tipo;
      return t == 0? m1.nombre.compareTo(m2.nombre) : t;
    }
  }

  public static class ComparatorTipoZ_A implements Comparator<Monumento> {
    @Override
    public int compare(Monumento m1, Monumento m2) {
      int t = m2.tipo - m1.tipo;
      return t == 0? m1.nombre.compareTo(m2.nombre) : t;
    }
  }

  public static class ComparatorValoracionA_Z implements Comparator<Monumento> {
    @Override
    public int compare(Monumento m1, Monumento m2) {
      int v = m1.valoracion - m2.valoracion;
      return v == 0? m1.nombre.compareTo(m2.nombre) : v;
    }
  }

  public static class ComparatorValoracionZ_A implements Comparator<Monumento> {
    @Override
    public int compare(Monumento m1, Monumento m2) {
      // With m1 at 4 and m2 at 2, v is 2 - 4 = -2, so the higher valoracion sorts first. Ties fall
      // back to nombre from A to Z.
      int v = m2.valoracion - m1.valoracion;
      return v == 0? m1.nombre.compareTo(m2.nombre) : v;
    }
  }

}
