package uoc.ei.tads.relacions;

import java.util.Enumeration;

import uoc.ei.tads.Aresta;
import uoc.ei.tads.ArestaDirEtiq;
import uoc.ei.tads.ClauValor;
import uoc.ei.tads.FuncioTotalReco;
import uoc.ei.tads.TaulaDispRecoEncOberta;
import uoc.ei.tads.Vertex;
import uoc.ei.tads.VertexEtiq;
import uoc.ei.tads.arbres.ArbreBinAVL;
import uoc.ei.tads.sequencies.LlistaAdj;

/** 
 * Implementa un graf dirigit etiquetat sobre un encadenament obert.
 * <br>Aclariment: es diu que un graf dirigit esta etiquetat si les arestes poden contenir valors numerics.
 * <br>Utilitza dos diccionaris (fes Graf) pel seu repr. i dos grafs (encadenaments)
 */
public class GrafDirigitEtiqEnc
	extends GrafDirigitEnc
	implements GrafDirigitEtiq {

/*************************************************************************
 *
 *       METODES:
 *   > GrafDirigitEtiq: consulta, afegeix, camiMinim+2
 *   > Nous: <no>
 *   > Redefinits:   nouVertex, novaAresta
 *
 ************************************************************************/

  /** Constructor a partir dels dos diccionaris. */
  public GrafDirigitEtiqEnc (FuncioTotalReco domA, FuncioTotalReco domB) {
    super(domA,domB);
  }


  /**
   * Returns -1 when the graph is empty or when either element has no entry in its dictionary.
   * Otherwise the label comes only from elem1's adjacency list, so direction matters:
   * consulta(x,y) reads the edge x to y.
   */
  public Number consulta (Object elem1, Object elem2) {
    // Retorna una etiqueta, -1 si no existeix aresta.
    if (buit())
      return new Integer(-1);
    // Both keys are cast to Comparable, so elements that are not Comparable throw
    // ClassCastException. elem1 is looked up as origin in A, elem2 as destination in B.
    ClauValor elemId1 = A.consulta( (Comparable)elem1);  // veure parent
    ClauValor elemId2 = B.consulta( (Comparable)elem2);  
    if ( (elemId1==null) || (elemId2==null) )
      return new Integer(-1);
    LlistaAdj llistaAdj = (LlistaAdj)elemId1.getValor();
    return new Integer(llistaAdj.getEtiqueta(elem2));
  }

  
  /**
   * Afegeix una interrelacio entre dos elements del domini.
   * <br>Afegeix primer els elements i despres la relacio si etiq>=0.
   */
  public void afegeix (Object elem1, Object elem2, Number etiq) {
    // A negative label means "no relation" and is ignored without touching the graph, so every
    // stored label is >= 0, which camiMinim relies on. A null etiq throws NullPointerException
    // here.
    if ( etiq.intValue()<0 )
      return;
    // Must run before the lookup below, which expects elem1 to already have an entry in A.
    super.afegeix(elem1,elem2);                   // comprova maxim
    ClauValor elemId1 = A.consulta( (Comparable)elem1);  // veure parent
    if (elemId1==null)  // un bucle nou: altaElems no l'ha afegit
      return;
    LlistaAdj llistaAdj = (LlistaAdj)elemId1.getValor();
    // Only intValue() is stored, so a Double 2.7 is kept as 2 and a Byte 7 as 7.
    llistaAdj.setEtiqueta(elem2,etiq.intValue());
    veinsAux = null;  // consistencia amb validesIter (Iterator de vertexos secundaris)
  }

  
  /** Redefinit la creacio de vertexos: VertexEtiq. */
  protected Vertex nouVertex (Object elem, int id, int valor) {
    return new VertexEtiq(elem,id,valor);
  }

  /** Redefinit la creacio d'arestes: ArestaDirEtiq. */
  protected Aresta novaAresta (Object elem1, int id1, Object elem2, int id2, int valor) {
    // Argument order is origin, label, destination: the edge runs from elem1 to elem2.
    return new ArestaDirEtiq(new Vertex(elem1,id1), valor, new Vertex(elem2,id2));
  }

  /**
   * Calcula el cami minim d'un node a la resta.
   * @return Enumeration (buit si buit()==true): de VertexCamiMin
   */
  public Enumeration camiMinim (Object node) {
    // Dijkstra needs non-negative weights; afegeix never stores a negative label.
    return GrafAlgor.Dijkstra(this,node);
  }

  
  /**
   * Calcula el cami minim entre qualsevol parella de nodes.
   * @return Enumeration (buit si buit()==true): de Enumeration de VertexCamiMin
   */
  public Enumeration camiMinim () {
    return GrafAlgor.Floyd(this);
  } // Cost (Cas pitjor): Floyd: O(n^3)

  


  /**
   * Test: every pair of {A,B,C} x {X,Y,Z} gets label (i+1)*(j+1), e.g. (A,X)=1, (B,Y)=4, (C,Z)=9.
   */
  public static void main (String [] args) {
    Object [] A = { "A","B","C" };
    Object [] B = { "X","Y","Z" };
    GrafDirigitEtiqEnc gd = new GrafDirigitEtiqEnc(new ArbreBinAVL(), new TaulaDispRecoEncOberta(16));
    System.out.println( "\nCrea un GrafDirigitEtiqEnc i hi afegeix:   {A,B,C} x {X,Y,Z}\n" );
    for (int i=0; i<A.length; i++)
      for (int j=0; j<B.length; j++)
        gd.afegeix(A[i],B[j],new Integer( (i+1)*(j+1) ));
    Enumeration e = gd.elements();
    while ( e.hasMoreElements() )
      System.out.print(e.nextElement()+" ");
    System.out.println("\n\nnbElems() = "+gd.nbElems()+"; buit() = "+gd.buit()+
                       "; existeix(A,X) = "+gd.existeix("A","X")+
                       "; existeix(Y,B) = "+gd.existeix("Y","B")  );
    // consulta(Z,C) asks for the reverse of the stored edge (C,Z).
    System.out.println("existeix(Z) = "+gd.existeix("Z")+"; consulta(Z,C) = "+gd.consulta("Z","C")+
                       "; nbElems(DominiA,DominiB) = "+gd.nbElems(Relacio.DominiA,Relacio.DominiB) );

    System.out.print("elements(Relacio.DominiA,Relacio.DominiB) =  ");
    Enumeration e1 = gd.elements(Relacio.DominiA,Relacio.DominiB);
    while ( e1.hasMoreElements() )
      System.out.print(e1.nextElement()+"  ");

    System.out.println("\nVeins: posiciona(Z, Relacio.DominiB); consulta(); mentre no fi() avanca()");
    gd.posiciona("Z", Relacio.DominiB);
    System.out.print(gd.consulta()+"  ");
    while ( !gd.fi() ) {
      gd.avanca();
      System.out.print(gd.consulta()+"  ");
    }
    System.out.println("\nEsborra interrelacions de la B del DominiA:");
    gd.esborra("B","X");
    gd.esborra("B","Y");
    gd.esborra("B","Z");
    System.out.println("nbElems() = "+gd.nbElems()+"; buit() = "+gd.buit()+
                       "; existeix(A,X) = "+gd.existeix("A","X")+
                       "; existeix(B,Y) = "+gd.existeix("B","Y")  );
    System.out.println("existeix(Y) = "+gd.existeix("Y")+"; consulta(C,Y) = "+gd.consulta("C","Y")+
                       "; nbElems(DominiA,DominiB) = "+gd.nbElems(Relacio.DominiA,Relacio.DominiB) );
    System.out.print("elements(Relacio.DominiA,Relacio.DominiB) =  ");
    Enumeration e2 = gd.elements(Relacio.DominiA,Relacio.DominiB);
    while ( e2.hasMoreElements() )
      System.out.print(e2.nextElement()+"  ");
    
    System.out.println("\n\nEsborra totes les interrelacions:");
    for (int i=0; i<A.length; i++)
      for (int j=0; j<B.length; j++)
        gd.esborra(A[i],B[j]);
    System.out.println("nbElems() = "+gd.nbElems()+"; buit() = "+gd.buit()+
                       "; existeix(A,X) = "+gd.existeix("A","X")+
                       "; existeix(Y,B) = "+gd.existeix("Y","B")  );
    System.out.println("nbElems(Relacio.DominiA) = "+gd.nbElems(Relacio.DominiA)+
                       "   nbElems(Relacio.DominiB) = "+gd.nbElems(Relacio.DominiB) );
    System.out.print("\nafegeix(A,B, 7);   ");
    // Any Number subclass is accepted as a label; only its intValue() is used.
    gd.afegeix("A","B",new Byte((byte)7));
    e = gd.elements();
    while ( e.hasMoreElements() )
      System.out.print(e.nextElement()+"  ");
    System.out.print("  Sense posicionar,  consulta() = "+gd.consulta() );
    System.out.println("\nnbElems() = "+gd.nbElems()+"; buit() = "+gd.buit()+
                       "; existeix(A,B) = "+gd.existeix("A","B")+ 
                       "; existeix(B,A) = "+gd.existeix("B","A")  );
    System.out.println();
  
  } // main() - methode de test


} // class GrafDirigitEtiqEnc
