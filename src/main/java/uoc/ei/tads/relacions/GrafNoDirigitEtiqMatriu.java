package uoc.ei.tads.relacions;

import java.util.Enumeration;

import uoc.ei.tads.Aresta;
import uoc.ei.tads.ArestaEtiq;
import uoc.ei.tads.MatriuAdjGraf;
import uoc.ei.tads.Vertex;
import uoc.ei.tads.VertexEtiq;
import uoc.ei.tads.sequencies.LlistaAfSeq;

/**
  * Classe que implementa les operacions comunes de Graf amb Etiqueta i de no Dirigit i les
  * operacions no dirigides de GrafEtiq.
  */
public class GrafNoDirigitEtiqMatriu extends GrafMatriu implements GrafNoDirigitEtiq
{

  /**
    * Constructor de GrafNoDirigitEtiqMatriu per defecte.
    */
	public GrafNoDirigitEtiqMatriu() {
      // The default constructor builds a 256 by 256 adjacency matrix; the second constructor sizes
      // it with maxDomini instead.
      matriu = new MatriuAdjGraf(256, true);
	}


  /**
    * Constructor de GrafNoDirigitEtiqMatriu amb domini maxim d'elements 'maxDomini'.
    */
	public GrafNoDirigitEtiqMatriu(int maxDomini) {
      super(maxDomini);
      matriu = new MatriuAdjGraf(maxDomini, true);
	}
 
  
  /**
    * Obte l'etiqueta assignada a la relacio binaria (element1,element2).
    * @param element1 primer element comu.
    * @param element2 segon element comu. 
    * @return l'etiqueta guardada a la matriu per a la relacio binaria (element1,element2).
    */
	public Number consulta(Object element1, Object element2) {
	  int index1 = index(element1, Relacio.DominiA);
	  int index2 = index(element2, Relacio.DominiB);

	  // The stored int label is returned boxed as an Integer.
	  return new Integer(matriu.consulta(index1,index2));
	}


  /**
    * Afegeix la relacio binaria (element1,element2) amb l'etiqueta indicada en la
    * posicio d'entrada. Els elements es poden afegir en qualsevol ordre.
    * @param element1 primer element comu.
    * @param element2 segon element comu. 
    */
	public void afegeix(Object element1, Object element2, Number etiq) {
	  int index1 = index(element1, Relacio.DominiA);

	  // Un index -2 indica un element encara no afegit al domini.
	  if (index1 == -2 && nAfegsA<A.length) {
	  	// A new element takes the next free index, and both counters advance together. Both
	  	// domains share one index space, so the two counters stay equal.
	  	index1 = nAfegsA;
      A[index1] = element1;
      nAfegsA = nAfegsB = nAfegsA+1;
    }
	  // Looked up after element1 is registered, so a loop finds the same index.
	  int index2 = index(element2, Relacio.DominiB);
	  if (index2 == -2 && nAfegsB<B.length) {
	  	index2 = nAfegsB;
      B[index2] = element2;
      nAfegsB = nAfegsA = nAfegsB+1;
    }
	  
	  // The edge and degree counters change only when the matrix reports the pair as added.
	  if (matriu.afegeix(index1,index2,etiq.intValue())) {
	    nElems++;
	    // Degrees are kept equal in nElemsA and nElemsB for each index. A loop (index1 == index2)
	    // raises that index by 2, because the next line reads the value already raised here.
	    nElemsA[index1] = nElemsB[index1] = nElemsA[index1]+1;
	    nElemsB[index2] = nElemsA[index2] = nElemsB[index2]+1;
	  }
	}


  protected Vertex nouVertex(Object elem, int id, int valor) {
    return new VertexEtiq(elem, id, valor);
  }


  /**
    * Obte una enumeracio amb l'arbre d'expansio minim.
    * @return Enumeration d'Aresta
    */
  public Enumeration arbreExpMinim()
  {
    // The minimum spanning tree is computed with Prim's algorithm.
    return GrafAlgor.Prim(this);
  }

  
  protected Aresta	novaAresta(Object element1, int id1, Object element2, int id2, int valor) {
    return new ArestaEtiq(new Vertex(element1,id1), valor, new Vertex(element2,id2));
  }


  /**
    * Obte una enumeracio amb tots els arcs del graf.
    * @return Enumeration d'Arestes.
    */
  public Enumeration elements() {
    LlistaAfSeq llista = new LlistaAfSeq(nbElems());
    for (int i = 0; i < nAfegsA; i++) {
      // Starting j at i lists each undirected edge once, loops on the diagonal included. For
      // example, 3 vertices give (0,1), (0,2) and (1,2), and (i,i) for a loop.
      for (int j = i; j < nAfegsB; j++) {
        if (matriu.existeix(i,j)) {
          llista.afegeix(novaAresta(A[i],i, B[j], j, matriu.consulta(i, j)));
        }
      }
    }

    return llista.elements();
  }

}
