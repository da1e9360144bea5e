package uoc.ei.tads.relacions;

import java.util.Enumeration;

import uoc.ei.tads.ClauValor;
import uoc.ei.tads.FuncioTotalReco;
import uoc.ei.tads.Vertex;
import uoc.ei.tads.sequencies.LlistaAdj;
import uoc.ei.tads.sequencies.LlistaAfSeq;

/** 
 * Implementa un graf sobre un encadenament refent el constructor de la superclasse.
 * <br>Aclariment: un Graf es una RelacioNoFixaEnc amb simetria.
 */
public class GrafEnc
	extends RelacioNoFixaEnc
  implements Graf {

/*************************************************************************
 *
 *       METODES:
 *   > Graf: <cap>
 *   > Nous:
 *   > Redefinits: altaElems, existeix, nbElems, elements
 *
 ************************************************************************/

  /** Constructor a partir dels dos diccionaris. */
  public GrafEnc (FuncioTotalReco domA, FuncioTotalReco domB) {
    super(domA,domB);
  }


  /**
   * Controla l'existencia dels dos elements a la vegada.
   * <br>Els elements que no existeixen s'afegeixen als dos diccionaris.
   * @return True si l'alta dels dos elems es correcta (son diferents).
   */
  protected boolean altaElems (Object elem1, Object elem2) {
    // Self-loops are rejected: nothing is registered and false is returned. A null elem1 throws
    // NullPointerException.
    if ( elem1.equals(elem2) )
      return false;
    // Ara elem1 i elem2 son diferents
    if (A.consulta( (Comparable)elem1 )==null) {
      A.afegeix( (Comparable)elem1, new LlistaAdj(nAfegsA) );
      // Each dictionary gets its own LlistaAdj, so the list reached through A (element as origin)
      // is kept apart from the one reached through B (element as destination).
      B.afegeix( (Comparable)elem1, new LlistaAdj(nAfegsA) );
      nAfegsB = ++nAfegsA;
    }
    if (B.consulta( (Comparable)elem2 )==null) {
      B.afegeix( (Comparable)elem2, new LlistaAdj(nAfegsB) );
      A.afegeix( (Comparable)elem2, new LlistaAdj(nAfegsB) );
      nAfegsA = ++nAfegsB;
    }
    return true;
  }


  /**
   * @return True si existeix aquest element en alguna (o l'altre) concurr.
   */
  public boolean existeix (Object elem) {
    // elemB is not null-checked because altaElems puts every key in both dictionaries.
    ClauValor elemA = A.consulta( (Comparable)elem );  // veure parent
    ClauValor elemB = B.consulta( (Comparable)elem );
    if ( elemA==null )
      return false;
    // A registered element whose edges have all been removed counts as absent.
    return (  (((LlistaAdj)elemA.getValor()).nbElems()>0)
            ||(((LlistaAdj)elemB.getValor()).nbElems()>0)   );
  }


  /**
   * Only the pair (DominiA, DominiB) is supported; anything else returns -1. Counts the vertices
   * with at least one edge in either direction.
   */
  public int nbElems (int dominiA, int dominiB) {
    if ( (dominiA!=Relacio.DominiA) || (dominiB!=Relacio.DominiB) )
      return -1;
    if ( A.buit() )
      return 0;
    int n=0;
    // The cursor starts on the first entry and fi() is tested before each avanca, so the first
    // entry is read outside the loop.
    A.posiciona();
    ClauValor elemA = (ClauValor)A.consulta();
    ClauValor elemB = B.consulta(elemA.getClau());
    if (  (((LlistaAdj)elemA.getValor()).nbElems()>0)
        ||(((LlistaAdj)elemB.getValor()).nbElems()>0)   )
      ++n;
    while ( !A.fi() ) {
      A.avanca();
      elemA = (ClauValor)A.consulta();
      elemB = B.consulta(elemA.getClau());
      if (  (((LlistaAdj)elemA.getValor()).nbElems()>0)
          ||(((LlistaAdj)elemB.getValor()).nbElems()>0)   )
        ++n;
    }
    return n;
  } // Cost (Cas pitjor): O(n).
  

  /**
   * Returns an empty enumeration for an unsupported domain pair or an empty graph. A.nbElems() is
   * an upper bound on the vertices listed.
   */
  public Enumeration elements (int dominiA, int dominiB) {
    if ( (dominiA!=Relacio.DominiA) || (dominiB!=Relacio.DominiB) || A.buit() )
      return (new LlistaAfSeq(0)).elements();
    LlistaAfSeq llista = new LlistaAfSeq(A.nbElems());
    A.posiciona();
    ClauValor elemA = (ClauValor)A.consulta();
    ClauValor elemB = B.consulta(elemA.getClau());
    LlistaAdj llistaAdjA = (LlistaAdj)elemA.getValor();
    LlistaAdj llistaAdjB = (LlistaAdj)elemB.getValor();
    if (  (llistaAdjA.nbElems()>0) || (llistaAdjB.nbElems()>0)   )
      llista.afegeix(new Vertex(elemA.getClau(),llistaAdjA.getId()));
    while ( !A.fi() ) {
      A.avanca();
      elemA = (ClauValor)A.consulta();
      elemB = B.consulta(elemA.getClau());
      llistaAdjA = (LlistaAdj)elemA.getValor();
      llistaAdjB = (LlistaAdj)elemB.getValor();
      if (  (llistaAdjA.nbElems()>0) || (llistaAdjB.nbElems()>0)   )
        llista.afegeix(new Vertex(elemA.getClau(),llistaAdjA.getId()));
    }
    return llista.elements();
  } // Cost (Cas pitjor): O(n).


  /* Vegis GrafNoDirigitEtiqEnc per una prova de l'operativa */

} // class GrafEnc
