package uoc.ei.tads.relacions;

import java.util.Enumeration;

import uoc.ei.tads.Aresta;
import uoc.ei.tads.ArestaDir;
import uoc.ei.tads.ContenidorAbstracte;
import uoc.ei.tads.MatriuAdjGraf;
import uoc.ei.tads.Vertex;
import uoc.ei.tads.sequencies.LlistaAfSeq;

/**
  * Relacio binaria sobre una matriu d'adjacencia, amb dominis no fixats: cada
  * element ocupa el primer index lliure del seu domini quan arriba. Les
  * subclasses creen la matriu i afegeixen les relacions.
  */
public abstract class RelacioNoFixaMatriu extends ContenidorAbstracte implements RelacioNoFixa
{
  protected Object[] A;                 // Elements del primer domini, per index.
  protected Object[] B;                 // Elements del segon domini, per index.

  protected int nAfegsA;                // Nombre d'afegits en el primer domini.
  protected int nAfegsB;                // Nombre d'afegits en el segon domini.

  protected int[] nElemsA;              // Nombre de relacions de cada element de A.
  protected int[] nElemsB;              // Nombre de relacions de cada element de B.

  protected MatriuAdjGraf matriu;       // (index de A, index de B) -> etiqueta.

  protected LlistaAfSeq veinsAux;       // Cursor de veins.


  /** Constructor amb dominis de 256 elements cadascun. */
  public RelacioNoFixaMatriu()
  {
    this(256, 256);
  }


  /** Constructor amb dominis de maxim maxA i maxB elements. */
  public RelacioNoFixaMatriu(int maxA, int maxB)
  {
    A = new Object[maxA];
    B = new Object[maxB];
    nElemsA = new int[maxA];
    nElemsB = new int[maxB];
  }


  /**
    * Obte l'index d'un element en un domini.
    * @return l'index, -2 si l'element no hi es o -1 si el domini no es correcte.
    */
  protected int index(Object element, int domini)
  {
    // -1 and -2 tell a bad domain apart from a missing element, and both fail the i < 0 tests used
    // by callers.
    if (domini!=DominiA && domini!=DominiB) {
      return -1;
    }
    Object[] v = (domini == DominiA) ? A : B;
    int n = (domini == DominiA) ? nAfegsA : nAfegsB;
    for (int i = 0; i < n; i++) {
      // Compared with equals, scanning only the nAfegs slots in use.
      if (v[i].equals(element)) {
        return i;
      }
    }
    return -2;
  }


  /** Crea el vertex d'un vei; les subclasses etiquetades el redefineixen. */
  protected Vertex nouVertex(Object element, int id, int valor) {
    return new Vertex(element, id);
  }


  /** Crea una aresta; les subclasses la redefineixen. */
  protected Aresta novaAresta(Object elem1, int id1, Object elem2, int id2, int valor) {
    return new ArestaDir(new Vertex(elem1,id1), new Vertex(elem2,id2));
  }


  /** 
    * Elimina la relacio (element1,element2) i en descompta els dos elements. En una
    * relacio simetrica, cada extrem es compta als dos dominis.
    */
  public void esborra(Object element1, Object element2)
  {
    int i = index(element1, DominiA);
    int j = index(element2, DominiB);
    // Negative indices for unknown elements make the matrix return false, so no counter is
    // touched.
    if (!matriu.esborra(i, j)) {
      return;
    }
    nElems--;
    nElemsA[i]--;
    nElemsB[j]--;
    if (this instanceof RelacioSim) {
      nElemsA[j]--;
      nElemsB[i]--;
    }
    // Drops the neighbour cursor, which may still hold the removed pair; consulta() then returns
    // null and fi() returns true.
    veinsAux = null;
  }


  public boolean existeix(Object element1, Object element2)
  {
    // Unknown elements give negative indices, which the matrix reports as no edge.
    return matriu.existeix(index(element1, DominiA), index(element2, DominiB));
  }


  public boolean existeix(Object element, int domini)
  {
    int i = index(element, domini);
    if (i < 0) {
      return false;
    }
    // An element that was added but has lost all its relations counts as absent.
    return ((domini == DominiA) ? nElemsA[i] : nElemsB[i]) > 0;
  }


  /** Posiciona als veins del primer element del domini A que en te. */
  public void posiciona()
  {
    // Skips elements whose counters dropped to zero; if none is left, the cursor stays as it was.
    for (int i = 0; i < nAfegsA; i++) {
      if (nElemsA[i] > 0) {
        posiciona(A[i], DominiA);
        return;
      }
    }
  }


  /** Posiciona el cursor de veins al principi dels veins de l'element. */
  public void posiciona(Object element, int domini)
  {
    if (index(element, domini) < 0) {
      return;
    }
    // Builds a new list, so later changes are not seen until the cursor is positioned again.
    veinsAux = veins(element, domini);
    veinsAux.posiciona();
  }


  public Object consulta()
  {
    return (veinsAux == null) ? null : veinsAux.consulta();
  }


  public void avanca()
  {
    if (veinsAux != null) {
      veinsAux.avanca();
    }
  }


  public boolean fi()
  {
    return (veinsAux == null) ? true : veinsAux.fi();
  }


  public int nbElems(int domini)
  {
    if (domini!=DominiA && domini!=DominiB) {
      return -1;
    }
    int[] v = (domini == DominiA) ? nElemsA : nElemsB;
    int n = 0;
    // Counts only elements that have relations, not every slot ever filled.
    for (int i = 0; i < nbAfegs(domini); i++) {
      if (v[i] > 0) {
        n++;
      }
    }
    return n;
  }


  public int nbElems(Object element, int domini)
  {
    if (domini!=DominiA && domini!=DominiB) {
      return -1;
    }
    int i = index(element, domini);
    // An unknown element gives 0, unlike the -1 returned for an invalid domain.
    if (i < 0) {
      return 0;
    }
    return (domini == DominiA) ? nElemsA[i] : nElemsB[i];
  }


  public int nbAfegs(int domini)
  {
    if (domini!=DominiA && domini!=DominiB) {
      return -1;
    }
    return (domini == DominiA) ? nAfegsA : nAfegsB;
  }


  /**
    * Obte una enumeracio amb totes les relacions, en ordre d'index.
    * @return Enumeration d'Arestes.
    */
  public Enumeration elements()
  {
    // Checks every pair of added indices, so the cost grows with nAfegsA times nAfegsB.
    LlistaAfSeq llista = new LlistaAfSeq(nElems);
    for (int i = 0; i < nAfegsA; i++) {
      for (int j = 0; j < nAfegsB; j++) {
        if (matriu.existeix(i,j)) {
          llista.afegeix(novaAresta(A[i], i, B[j], j, matriu.consulta(i,j)));
        }
      }
    }
    return llista.elements();
  }


  /** Obte els elements del domini que es relacionen amb algun altre (Vertex). */
  public Enumeration elements(int domini)
  {
    LlistaAfSeq llista = new LlistaAfSeq(0);
    // An invalid domain makes nbAfegs return -1, so the loop does not run and the enumeration is
    // empty.
    for (int i = 0; i < nbAfegs(domini); i++) {
      if (((domini == DominiA) ? nElemsA[i] : nElemsB[i]) > 0) {
        // The vertex id is the element's index in its domain.
        llista.afegeix(new Vertex((domini == DominiA) ? A[i] : B[i], i));
      }
    }
    return llista.elements();
  }


  public Enumeration elements(Object element, int domini)
  {
    return veins(element, domini).elements();
  }


  /**
    * Obte els veins d'un element en el domini oposat, en ordre d'index, cadascun
    * amb l'etiqueta de la matriu.
    */
  private LlistaAfSeq veins(Object element, int domini)
  {
    LlistaAfSeq llista = new LlistaAfSeq(0);
    int i = index(element, domini);
    if (i < 0) {
      return llista;
    }
    int n = (domini == DominiA) ? nAfegsB : nAfegsA;
    for (int j = 0; j < n; j++) {
      // For domain B the element is the column, so the matrix is read with its indices swapped.
      int etq = (domini == DominiA) ? matriu.consulta(i,j) : matriu.consulta(j,i);
      if (etq >= 0) {
        // Each neighbour's id is its index in the opposite domain, and its label comes from the
        // matrix.
        llista.afegeix(nouVertex((domini == DominiA) ? B[j] : A[j], j, etq));
      }
    }
    return llista;
  }
}
