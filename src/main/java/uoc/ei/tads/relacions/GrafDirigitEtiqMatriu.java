package uoc.ei.tads.relacions;

import java.util.Enumeration;

import uoc.ei.tads.Aresta;
import uoc.ei.tads.ArestaDirEtiq;
import uoc.ei.tads.Vertex;
import uoc.ei.tads.VertexEtiq;

/** 
 * Implementa un graf dirigit etiquetat sobre una matriu d'adjacencia.
 * <br>Utilitza un diccionari (fes Graf) pel seu repr. i una matriu d'adjacencia per als GrafDirigit.
 */
public class GrafDirigitEtiqMatriu
	extends GrafDirigitMatriu
  implements GrafDirigitEtiq {

/*************************************************************************
 *
 *       METODES:
 *   > GrafDirigitEtiq: consulta, afegeix, camiMinim+2
 *   > Nous: <no>
 *   > Redefinits:   nouVertex, novaAresta
 *
 ************************************************************************/

  /** Constructor de la MatriuAdjGraf(256) (cas pitjor) i els dominis A i B (256 cadascun). */
  public GrafDirigitEtiqMatriu () {
    super();
  }


  /** Constructor de la matriu d'adjacencia de maxim maxDomini^2 elements i els dominis A i B de maxim maxDomini. */
  public GrafDirigitEtiqMatriu (int maxDomini) {
    super(maxDomini);
  }


  /**
   * Row index1 is the origin in domain A and column index2 the destination in domain B.
   */
  public Number consulta (Object elem1, Object elem2) {
    int index1 = index(elem1,Relacio.DominiA);
    int index2 = index(elem2,Relacio.DominiB);
    return new Integer( matriu.consulta(index1,index2) );  // << maxim
  }

  
  /**
   * Afegeix o modifica una interrelacio entre dos elements del domini.
   */
  public void afegeix (Object elem1, Object elem2, Number etiq) {
    int index1 = index(elem1,Relacio.DominiA);
    // -2 marks an element not yet registered. It takes the next free slot, and both counters are
    // set equal because A and B are the same array (see GrafMatriu). Example: with 2 elements, a
    // new elem1 goes to slot 2 and both counters become 3.
    if ( (index1==-2) && (nAfegsA<A.length) ) {  // no existeix i no s'ha arribat al maxim
      index1 = nAfegsA;
      A[index1] = elem1;
      nAfegsB = ++nAfegsA;
    }
    // Looked up after elem1 is registered, so a loop (elem2 equal to elem1) finds the same slot.
    int index2 = index(elem2,Relacio.DominiB);
    // If both elements are new and differ, elem2 takes the slot after elem1. Example: counters at
    // 0 give elem1 slot 0 and elem2 slot 1, and both counters end at 2.
    if ( (index2==-2) && (nAfegsB<B.length) ) {  // no existeix i no s'ha arribat al maxim
      index2 = nAfegsB;
      B[index2] = elem2;
      nAfegsA= ++nAfegsB;
    }
    // Counts rise only when matriu.afegeix returns true. nElemsA counts per row (origin) and
    // nElemsB per column (destination).
    if ( matriu.afegeix(index1,index2, etiq.intValue() ) ) {  // << maxim
      nElems++;
      (nElemsA[index1])++;
      (nElemsB[index2])++;
    }
  }

  
  /** Redefinit la creacio de vertexos: VertexEtiq. */
  protected Vertex nouVertex (Object elem, int id, int valor) {
    return new VertexEtiq(elem,id,valor);
  }

  /** Redefinit la creacio d'arestes: ArestaDirEtiq. */
  protected Aresta novaAresta (Object elem1, int id1, Object elem2, int id2, int valor) {
    return new ArestaDirEtiq(new Vertex(elem1,id1), valor, new Vertex(elem2,id2));
  }

  /**
   * Calcula el cami minim d'un node a la resta.
   * @return Enumeration (buit si buit()==true): de VertexCamiMin
   */
  public Enumeration camiMinim (Object node) {
    return GrafAlgor.Dijkstra(this,node);
  }

  
  /**
   * Calcula el cami minim entre qualsevol parella de nodes.
   * @return Enumeration (buit si buit()==true): de Enumeration de VertexCamiMin
   */
  public Enumeration camiMinim () {
    return GrafAlgor.Floyd(this);
  } // Cost (Cas pitjor): Floyd: O(n^3)


  /* Vegis GrafDirigitEtiqEnc per una prova de l'operativa */

} // class GrafDirigitEtiqMatriu
