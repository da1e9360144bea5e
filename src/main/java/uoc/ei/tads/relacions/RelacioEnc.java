package uoc.ei.tads.relacions;

import java.util.Enumeration;

import uoc.ei.tads.Aresta;
import uoc.ei.tads.ArestaDir;
import uoc.ei.tads.ClauValor;
import uoc.ei.tads.ContenidorAbstracte;
import uoc.ei.tads.FuncioTotalReco;
import uoc.ei.tads.TaulaDispRecoEncOberta;
import uoc.ei.tads.Vertex;
import uoc.ei.tads.VertexEtiq;
import uoc.ei.tads.arbres.ArbreBinAVL;
import uoc.ei.tads.sequencies.LlistaAdj;
import uoc.ei.tads.sequencies.LlistaEnc;

/**
  * Classe que es una relacio binaria implementada amb llistes d'adjacencia.
  */
public class RelacioEnc extends ContenidorAbstracte implements Relacio
{
  /**
   * Each key maps to a LlistaAdj of its neighbours in the opposite domain. The list id is the
   * key's position in the constructor array.
   */
  protected FuncioTotalReco A;					// Funcio de A -> {B}.
  protected FuncioTotalReco B;					// Funcio de B -> {A}.

  protected LlistaAdj veinsAux;					// Cursor de veins.

  protected int nAfegsA;				// Nombre d'afegits en el primer domini.
  protected int nAfegsB;				// Nombre d'afegits en el segon domini.


  /**
    * Constructor de RelacioEnc.
    * @param elemsA Un vector amb el valor inicial dels elements del primer domini.
	* @param elemsB Un vector amb el valor inicial dels elements del segon domini.
	* @param domA referencia a la funcio total reconeixible de A -> {B}.
	* @param domB referencia a la funcio total reconeixible de B -> {A}.
    */
  public RelacioEnc(Object[] elemsA, Object[] elemsB, FuncioTotalReco domA, FuncioTotalReco domB)
  {
    A = domA;								// Funcio de A -> {B}.
    B = domB;								// Funcio de B -> {A}.
    
    nElems = 0;								// Zero elements compartits.
 	// These counters are set only here. Neither afegeix nor esborra changes them.
 	nAfegsA = elemsA.length;    			// Guarda el nombre d'elements afegits en el domini A.
 	nAfegsB = elemsB.length;    			// Guarda el nombre d'elements afegits en el domini B.

    for (int i = 0; i < nAfegsA; i++) {
      // Elements must be Comparable, or this cast throws a ClassCastException.
      A.afegeix((Comparable)elemsA[i], new LlistaAdj(i));	// S'afegeix elemsA[i] al domini A.
    }
    
    for (int i = 0; i < nAfegsB; i++) {
      B.afegeix((Comparable)elemsB[i], new LlistaAdj(i));	// S'afegeix elemsB[i] al domini B.
    }
  }


  /** 
    * Posiciona al primer element en el domini A.
    * Si nbElems es 0 o be nbElems(DominiA) es 0, posiciona no fa res.
    */
  public void posiciona()
  {
    if (buit()) {
      return;
    }
    
    // This skips A elements that have no neighbours. The loop only stops because buit() was false,
    // so at least one A element has a neighbour.
    A.posiciona();
    ClauValor elemId = (ClauValor)A.consulta();
    while (((LlistaAdj)elemId.getValor()).buit()) {
      A.avanca();
      elemId = (ClauValor)A.consulta();
    }
    
    posiciona(elemId.getClau(),DominiA);
  }


  /** 
    * Posiciona el cursor de veins al principi dels elements del domini oposat
    * relacionats amb element1.
	* Si domini no es correcte, metode no fa res (no posiciona).
    */
  public void posiciona(Object element1,int domini)
  {
    if (buit()) {
      return;
    }
    if (domini!=DominiA && domini!=DominiB) {
      return;
    }

    ClauValor vertex = (domini == DominiA) ? A.consulta((Comparable)element1) : 
                                              B.consulta((Comparable)element1);
    // An unknown element leaves the neighbour cursor unchanged.
    if (vertex==null) {
	  return;
    }

    veinsAux = (LlistaAdj)vertex.getValor();
    veinsAux.posiciona();
  }


  /**
    * Obte l'element de la posicio actual del cursor de veins. L'element 
    * es un vertex associat a un element del domini oposat i la seva assignacio es l'enter que li 
    * va ser assignat en afegir-lo.
    * @return el valor de la posicio actual o bé null si la llista es buida o bé nbElems es 0.
    * @see Relacio#posiciona(Object element,int domini)
    */
  public Object consulta()
  {
    if (buit()) {
      return null;
    }
    // The cursor is null until the first posiciona, and again after any afegeix or esborra.
    if (veinsAux==null) {
      return null;
    }
    else {
      return veinsAux.consulta();
    }
  }

  
  /** 
    * Avanca la posicio actual un lloc. Si no existeix la posicio no es modifica res.
    */
  public void avanca()
  {
    if (buit()) {
      return;
    }

    if (veinsAux==null) {
      return;
    }
    else {
      veinsAux.avanca();
    }
  }


  /** 
    * Comprova si s'ha arribat al final dels veins de l'element actual.
    * @return cert si s'ha arribat al final dels veins o bé buit()==true i false en cas contrari.
    */
  public boolean fi() {
    if (buit()) {
      return true;
    }
    if (veinsAux==null) {
      return true;
    }
    else {
      return veinsAux.fi();
    }
  }


  /** 
    * Afegeix la relacio binaria (element1,element2). Si els valors d'entrada no existeixen
    * en els dominis corresponents o la relacio ja existeix, no afegeix res.
    * @param element1 primer element.
    * @param element2 segon element. 
    */
  public void afegeix(Object element1, Object element2) {
    // Afegeix si existeixen els dos elements a relacionar.
    if (!altaElems(element1,element2)) return;
    // This check prevents duplicate neighbours and keeps nElems from being counted twice.
    if (existeix(element1,element2)) return;

    ClauValor vertex1 = A.consulta((Comparable)element1);
    ClauValor vertex2 = B.consulta((Comparable)element2);

    // Afegeix element2 als veins d'element1. Assigna el numero d'ordre respecte a la taula de B.
    LlistaAdj ordenat = (LlistaAdj)vertex1.getValor();
    // Each neighbour vertex carries the id of the other domain's list. The third argument is
    // ignored by this class's nouVertex and only matters where it is overridden.
    ordenat.afegeix(nouVertex(element2,((LlistaAdj)vertex2.getValor()).getId(),0));

    // Afegeix element1 als veins d'element2. Assigna el numero d'ordre respecte a la taula de A.
    ordenat = (LlistaAdj)vertex2.getValor();
    ordenat.afegeix(nouVertex(element1,((LlistaAdj)vertex1.getValor()).getId(),-1));
    
    nElems++;

	// The adjacency lists have changed, so the old cursor is dropped and callers must call
	// posiciona again.
	veinsAux = null;
  }


  /**
    * Comprova si els dos elements existeixen en els dos dominis corresponents.
	* @param element1 primer element.
	* @param element2 segon element.
    * @return true si els dos elements existeixen en els seus dominis i false en cas contrari.
    */
  protected  boolean altaElems(Object element1, Object element2) {
      return (A.consulta((Comparable)element1)!=null && B.consulta((Comparable)element2)!=null);
  }
  
  
  /** 
    * Crea un nou Vertex a partir d'un element i un enter.
    */
  protected Vertex nouVertex(Object element, int id, int valor) {
    return new Vertex(element, id);
  }


  /** 
    * Elimina l'arca (element1,element2). Si no existeix la relacio no es modifica res.
    */
  public void esborra(Object element1, Object element2) {
    if (buit()) {
      return;
    }  
      
    ClauValor vertex1 = A.consulta((Comparable)element1);
    ClauValor vertex2 = B.consulta((Comparable)element2);

    if (vertex1==null || vertex2==null) {
 	  return;
    }

	LlistaAdj ordenat = (LlistaAdj)vertex1.getValor();
	// If the pair is missing, nothing is touched. Because the two lists are always updated
	// together, the second posiciona is not checked.
	if (!ordenat.posiciona(element2)) {
 	  return;
    }
	ordenat.esborra();
	
	ordenat = (LlistaAdj)vertex2.getValor();
	ordenat.posiciona(element1);
	ordenat.esborra();

    nElems--;
	
	veinsAux = null;
  }


  /** 
    * Comprova si existeix l'arca (element1,element2).
    */
  public boolean existeix(Object element1, Object element2) {
    if (buit()) {
      return false;
    }  
      
    ClauValor vertex1 = A.consulta((Comparable)element1);
    ClauValor vertex2 = B.consulta((Comparable)element2);

    if (vertex1==null || vertex2==null) {
 	  return false;
    }

	LlistaAdj ordenat = (LlistaAdj)vertex1.getValor();
	return ordenat.existeix(element2);
  }

  /** 
    * Comprova si exisiteix el element en el domini especificat i 
    * es relaciona amb algun altre element.
    */
  public boolean existeix(Object element, int domini) {
    if (buit()) {
      return false;
    }  
    if (domini!=DominiA && domini!=DominiB) {
      return false;
    }

    ClauValor vertex = (domini == DominiA) ? A.consulta((Comparable)element) : 
                                              B.consulta((Comparable)element);
    if (vertex==null) {
	  return false;
    }

	return ((LlistaAdj)vertex.getValor()).nbElems()>0;
  }


  /**
    * Obte una enumeracio amb tots els arcs del graf (relacio).
    * @return Enumeration d'Arestes.
    */
  public Enumeration elements()
  {
    LlistaEnc llista = new LlistaEnc();

    Enumeration v1 = elements(DominiA);
    while (v1.hasMoreElements()) {
      Vertex vertex1 = (Vertex)v1.nextElement();
      // The domain enumeration yields copies of the vertices, so the key is looked up again to
      // reach its list.
      ClauValor vertex = A.consulta((Comparable)vertex1.getVertex());
      LlistaAdj ordenat = (LlistaAdj)vertex.getValor();
      
      Enumeration v2 = ordenat.elements();
      while (v2.hasMoreElements()) {
        Vertex vertex2 = (Vertex)v2.nextElement();
        // The label comes from VertexEtiq when present, otherwise it is 0. Each edge is listed
        // once, from the A side.
        int etq = (vertex2 instanceof VertexEtiq) ? ((VertexEtiq)vertex2).getEtiqueta() : 0;
        llista.afegeix(novaAresta(vertex1.getVertex(),vertex1.getId(), vertex2.getVertex(), 
                                  vertex2.getId(), etq));
      }
    }

    return llista.elements();
  }
  
  protected Aresta novaAresta(Object elem1, int id1, Object elem2, int id2, int valor) {
    // The label is dropped here, and only the edge direction is kept.
    return new ArestaDir(new Vertex(elem1,id1), new Vertex(elem2,id2));
  }
  

  /** 
    * Obte el nombre d'elements diferents existents en un domini.
    */
  public int nbElems(int domini)
  {
    int n = 0;

    FuncioTotalReco AoB;
    if (domini==DominiA) {
      AoB = A;
    }
    else if (domini==DominiB) {
      AoB = B;
    }
    else {
      return -1; 
    }
    
    if (AoB.buit()) { 
      return 0; 
    }
    
    // Avanca fins al primer element del domini.
    AoB.posiciona();
    Object valor = ((ClauValor)AoB.consulta()).getValor();
    // Elements with an empty neighbour list are not counted. In main, after deleting all pairs
    // with "3", DominiB counts 4.
    if (((LlistaAdj)valor).nbElems()>0) {
      n++;
    }
    
    while (!AoB.fi()) {
      AoB.avanca();

      valor = ((ClauValor)AoB.consulta()).getValor();
      if (((LlistaAdj)valor).nbElems()>0) {
        n++;
      }
    }

    return n;
  }


  /** 
    * Obte el nombre d'elements del domini oposat associats a un element del domini indicat.
    */
  public int nbElems(Object element, int domini)
  {
    if (domini!=DominiA && domini!=DominiB) {
      return -1;
    }

    ClauValor vertex = (domini == DominiA) ? A.consulta((Comparable)element) : 
                                              B.consulta((Comparable)element);
    if (vertex==null) {
	  // An unknown element gives 0, not -1.
	  return 0;
    }

    return ((LlistaAdj)vertex.getValor()).nbElems();
  }


  /** 
    * Obte el nombre d'elements afegits en un domini especific.
    */
  public int nbAfegs(int domini)
  {
    if (domini!=DominiA && domini!=DominiB) {
      return -1;
    }

    return domini == DominiA ? nAfegsA : nAfegsB;
  }
  
  
  /** 
    * Obte una enumeracio amb tots els elements assignats a un domini especific.
    * La recorreguda es reconeixible.
    */
  public Enumeration elements(int domini)
  {
    LlistaEnc llistaAux = new LlistaEnc();

    FuncioTotalReco AoB;
    if (domini==DominiA) {
      AoB = A;
    }
    else if (domini==DominiB) {
      AoB = B;
    }
    else {
      return llistaAux.elements();
    }
    
    Enumeration e = AoB.elements();
    while (e.hasMoreElements()) {
      ClauValor vertex = (ClauValor)e.nextElement();
      LlistaAdj ordenat = (LlistaAdj)vertex.getValor();
	  // Only elements with at least one neighbour are listed, each under its list id.
	  if (ordenat.nbElems()>0) {
	  	llistaAux.afegeix(new Vertex(vertex.getClau(),ordenat.getId()));
      }
    }

    return llistaAux.elements();
  }


  /** 
    * Obte una enumeracio amb els elements associats a un element especificat d'un domini.
	* La recorreguda es reconeixible.
    */
  public Enumeration elements(Object element, int domini)
  {
    LlistaAdj llistaAux = new LlistaAdj(0);

    if (buit()) {
      return llistaAux.elements();
    }  
    if (domini!=DominiA && domini!=DominiB) {
      return llistaAux.elements();
    }

    ClauValor vertex = (domini == DominiA) ? A.consulta((Comparable)element) : 
                                              B.consulta((Comparable)element);
    if (vertex==null) {
      return llistaAux.elements();
    }

	// This enumerates the element's own adjacency list rather than a copy.
	llistaAux = (LlistaAdj)vertex.getValor();
    return llistaAux.elements();
  }


  public static void main(String[] args)
  {
    Object[] A = { "A", "B", "C" };
    Object[] B = { "1", "2", "3", "4", "5" };
    // Domain A is kept in a hash table and domain B in an AVL tree. Both are used only through
    // FuncioTotalReco.
    RelacioEnc re = new RelacioEnc(A, B, new TaulaDispRecoEncOberta(16), new ArbreBinAVL());

    System.out.println("\nCrea una RelacioEnc i afegeix el producte cartesia:  {A,B,C} x {1,2,3,4,5}\n");
    for (int i = 0; i < A.length; i++) {
      for (int j = 0; j < B.length; j++) {
        re.afegeix(A[i], B[j]);
      }
    }

    Enumeration e = re.elements();
    while (e.hasMoreElements()) {
      System.out.print(e.nextElement()+"  ");
    }

    System.out.println("\nnbElems() = "+ re.nbElems()+"; buit() = "+re.buit()+"; existeix(A,1) = "+re.existeix("A","1")+
    					"; existeix(B,3) = "+re.existeix("B","3"));
    System.out.println("existeix(3, Relacio.DominiB) = "+re.existeix("3", Relacio.DominiB));

    System.out.println("Veins: posiciona(3, Relacio.DominiB); consulta(); mentre no fi() avanca()");
    re.posiciona("3",Relacio.DominiB);
    System.out.print(re.consulta()+"  ");
    while (!re.fi()) {
      re.avanca();
      System.out.print(re.consulta()+"  ");
    }

    System.out.println("\nEsborra interrelacions del 3 del DominiB:");
    re.esborra("A","3");
    re.esborra("B","3");
    re.esborra("C","3");

    System.out.println("nbElems() = "+ re.nbElems()+"; buit() = "+re.buit()+"; existeix(A,1) = "+re.existeix("A","1")+
    					"; existeix(B,3) = "+re.existeix("B","3"));
    System.out.println("existeix(3, Relacio.DominiB) = "+re.existeix("3", Relacio.DominiB));
    
    System.out.println("Esborra totes les interrelacions:");
    for (int i = 0; i < A.length; i++) {
      for (int j = 0; j < B.length; j++) {
        re.esborra(A[i], B[j]);
      }
    }

    System.out.println("nbElems() = "+ re.nbElems()+"; buit() = "+re.buit()+"; existeix(A,1) = "+re.existeix("A","1")+
    					"; existeix(B,3) = "+re.existeix("B","3"));

    System.out.print("afegeix(A,1);   ");
    re.afegeix("A","1");

    Enumeration e1 = re.elements();
    while (e1.hasMoreElements()) {
      System.out.print(e1.nextElement()+"  ");
    }
    // This prints null because afegeix cleared the cursor.
    System.out.print("  Sense posicionar,  consulta() = " + re.consulta());

    System.out.println("\nnbElems() = "+ re.nbElems()+"; buit() = "+re.buit()+"; existeix(A,1) = "+re.existeix("A","1")+
    					"; existeix(B,3) = "+re.existeix("B","3"));


    System.out.println();
  }

}
