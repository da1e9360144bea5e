package uoc.ei.tads.relacions;

import java.util.Enumeration;

import uoc.ei.tads.MatriuAdjGraf;
import uoc.ei.tads.Vertex;
import uoc.ei.tads.sequencies.LlistaAfSeq;

/** 
 * Implementa un graf sobre una matriu d'adjacencia.
 * <br>Utilitza un diccionari (fes Graf) pel seu repr. i una matriu d'adjacencia.
 * <br>Aclariment: un Graf es una RelacioNoFixaMatriu amb simetria de la matriu.
 */
public class GrafMatriu
	extends RelacioNoFixaMatriu
  implements Graf {

/*************************************************************************
 *
 *       METODES:
 *   > Graf: <cap>
 *   > Nous:
 *   > Redefinits: afegeix, existeix, nbElems, elements
 *
 ************************************************************************/

  /** Constructor de la MatriuAdjGraf(256) (cas pitjor) i els dominis A i B (256 cadascun). */
  public GrafMatriu () {
    // A and B name the same array, so index(x,DominiA) and index(x,DominiB) give the same slot.
    // The in/out counts stay in separate arrays.
    B = A;  // mateixos dominis, sense haver declarat B com final.
    matriu = new MatriuAdjGraf(256, false);  // no dirigit
  }


  /** Constructor de la matriu d'adjacencia de maxim maxDomini^2 elements i els dominis A i B de maxim maxDomini. */
  public GrafMatriu (int maxDomini) {
    // super allocates two domain arrays; the one for B is dropped by the next line.
    super(maxDomini,maxDomini);  // els dominis haurien de ser el mateix objecte!!
    B = A;  // " ", sense haver declarat B com final.
    matriu = new MatriuAdjGraf(maxDomini, false);  // no dirigit
  }


  public void afegeix (Object elem1, Object elem2) {
    int index1 = index(elem1,Relacio.DominiA);
    // Same slot allocation as in GrafDirigitEtiqMatriu: both counters stay equal because A and B
    // share one array.
    if ( (index1==-2) && (nAfegsA<A.length) ) {  // no existeix i no s'ha arribat al maxim
      index1 = nAfegsA;
      A[index1] = elem1;
      nAfegsB = ++nAfegsA;
    }
    // Looked up after elem1 is registered, so a loop (elem2 equal to elem1) finds the same slot.
    int index2 = index(elem2,Relacio.DominiB);
    if ( (index2==-2) && (nAfegsB<B.length) ) {  // no existeix i no s'ha arribat al maxim
      index2 = nAfegsB;
      B[index2] = elem2;
      nAfegsA= ++nAfegsB;
    }
    if ( matriu.afegeix(index1,index2) ) {
      nElems++;
      (nElemsA[index1])++;
      (nElemsB[index2])++;
    }
  }


  /**
   * @return True si existeix aquest element en alguna (o l'altre) concurr.
   */
  public boolean existeix (Object elem) {
    // Any negative index means the element is not registered. Because of the shared array, slot i
    // serves both count arrays.
    int i = index(elem,Relacio.DominiA);
    if (i<0)
      return false;
    return  (  (nElemsA[i]>0)
             ||(nElemsB[i]>0)  );
  }  // Cost (Cas pitjor): O(1).


  /**
   * Walks every slot up to A.length, so the cost follows the capacity (256 by default), not the
   * number of elements.
   */
  public int nbElems (int dominiA, int dominiB) {
    if ( (dominiA!=Relacio.DominiA) || (dominiB!=Relacio.DominiB) )
      return -1;
    int n = 0;
    for (int i=0; i<A.length; i++)
      if (  (nElemsA[i]>0) || (nElemsB[i]>0)  )
        ++n;
    return n;
  } // Cost (Cas pitjor): O(n).
  

  public Enumeration elements (int dominiA, int dominiB) {
    if ( (dominiA!=Relacio.DominiA) || (dominiB!=Relacio.DominiB) )
      return (new LlistaAfSeq(0)).elements();
    LlistaAfSeq llista = new LlistaAfSeq(A.length);
    for (int i=0; i<A.length; i++)
      if (  (nElemsA[i]>0) || (nElemsB[i]>0)  )
        llista.afegeix( new Vertex(A[i],i) );
    return llista.elements();
  } // Cost (Cas pitjor): O(n).

} // class GrafMatriu
