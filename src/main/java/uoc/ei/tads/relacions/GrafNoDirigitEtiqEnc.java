package uoc.ei.tads.relacions;

import java.util.Enumeration;

import uoc.ei.tads.Aresta;
import uoc.ei.tads.ArestaEtiq;
import uoc.ei.tads.ClauValor;
import uoc.ei.tads.FuncioTotalReco;
import uoc.ei.tads.TaulaDispRecoEncOberta;
import uoc.ei.tads.Vertex;
import uoc.ei.tads.VertexEtiq;
import uoc.ei.tads.arbres.ArbreBinAVL;
import uoc.ei.tads.sequencies.LlistaAdj;

/** 
 * Implementa un graf no dirigit etiquetat sobre un una distribucio simetrica de referencies (un encadenament).
 * <br>Aclariment: es diu que un graf esta etiquetat si les arestes poden contenir valors numerics: si no hi ha
 * una etiq (etiq<0), aixo vol dir que no hi ha unio
 * <br>Utilitza dos diccionaris (fes Relacio) pel seu repr. i dos grafs (encadenaments)
 */
public class GrafNoDirigitEtiqEnc
	extends GrafEnc
  implements GrafNoDirigitEtiq {

/*************************************************************************
 *
 *       METODES:
 *   > GrafNoDirigitEtiq: consulta, afegeix, arbreExpMinim
 *   > Nous: <no>
 *   > Redefinits: nouVertex, novaAresta
 *
 ************************************************************************/

  /** Constructor a partir d'un sol diccionari simetric (fa B=A). */
  public GrafNoDirigitEtiqEnc (FuncioTotalReco domini) {
    // One dictionary serves both roles, so every element has a single adjacency list.
    super(domini,domini);
    B = A;  // diccionari simetric (sense haver declarat B com final)
  }

  /** Constructor a partir dels dos diccionaris. */
  public GrafNoDirigitEtiqEnc (FuncioTotalReco domA, FuncioTotalReco domB) {
    // After B = A, domB is no longer referenced by this object; all B lookups go to domA.
    super(domA,domB);
    B = A;  // diccionari simetric (sense haver declarat B com final)
  }


  /**
   * afegeix writes the label on both sides, so consulta(x,y) and consulta(y,x) return the same
   * value.
   */
  public Number consulta (Object elem1, Object elem2) {
    // Retorna una etiqueta, -1 si no existeix aresta.
    if (buit())
      return new Integer(-1);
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
    // A negative label means no edge and is ignored. A null etiq throws NullPointerException.
    if ( etiq.intValue()<0 )
      return;
    // Must run first so that both elements have entries for the lookups below.
    super.afegeix(elem1,elem2);                   // comprova maxim
    ClauValor elemId1 = A.consulta( (Comparable)elem1);  // veure parent
    // B is A here, so both lookups use the same dictionary.
    ClauValor elemId2 = B.consulta( (Comparable)elem2);  
    if (elemId1==null)  // un bucle nou: altaElems no l'ha afegit
      return;
    LlistaAdj llistaAdj = (LlistaAdj)elemId1.getValor();
    // The label is written from both ends to keep the graph symmetric. Example: afegeix(A,X,3)
    // stores 3 in A's list under X and in X's list under A.
    llistaAdj.setEtiqueta(elem2,etiq.intValue());
    llistaAdj = (LlistaAdj)elemId2.getValor();
    llistaAdj.setEtiqueta(elem1,etiq.intValue());
    veinsAux = null;  // consistencia amb validesIter (Iterator de vertexos secundaris)
  }

  
  /** Redefinit la creacio de vertexos: VertexEtiq. */
  protected Vertex nouVertex (Object elem, int id, int valor) {
    return new VertexEtiq(elem,id,valor);
  }

  /** Redefinit la creacio d'arestes: ArestaEtiq (no dirigida). */
  protected Aresta novaAresta (Object elem1, int id1, Object elem2, int id2, int valor) {
    // Unlike the directed version, this uses ArestaEtiq, so the edge has no direction.
    return new ArestaEtiq(new Vertex(elem1,id1), valor, new Vertex(elem2,id2));
  }

  /**
   * Calcula l'arbre d'expansio minim del graf, si esta connectat.
   * @return Enumeration (buit si buit()==true): d'Aresta amb origen !=final.
   */
  public Enumeration arbreExpMinim () {
    return GrafAlgor.Prim(this);
  }

  


  public static void main (String [] args) {
    Object [] A = { "A","B","C" };
    Object [] B = { "X","Y","Z" };
    GrafNoDirigitEtiqEnc gn = new GrafNoDirigitEtiqEnc(new ArbreBinAVL(), new TaulaDispRecoEncOberta(16));
    System.out.println( "\nCrea un GrafNoDirigitEtiqEnc i hi afegeix:   {A,B,C} x {X,Y,Z}\n" );
    for (int i=0; i<A.length; i++)
      for (int j=0; j<B.length; j++)
        gn.afegeix(A[i],B[j],new Integer( (i+1)*(j+1) ));
    Enumeration e = gn.elements();
    while ( e.hasMoreElements() )
      System.out.print(e.nextElement()+" ");
    System.out.println("\n\nnbElems() = "+gn.nbElems()+"; buit() = "+gn.buit()+
                       "; existeix(A,X) = "+gn.existeix("A","X")+
                       "; existeix(Y,B) = "+gn.existeix("Y","B")  );
    // consulta(Z,C) reads from Z's side the label 9 written by afegeix(C,Z).
    System.out.println("existeix(Z) = "+gn.existeix("Z")+"; consulta(Z,C) = "+gn.consulta("Z","C")+
                       "; nbElems(DominiA,DominiB) = "+gn.nbElems(Relacio.DominiA,Relacio.DominiB) );

    System.out.print("elements(Relacio.DominiA,Relacio.DominiB) =  ");
    Enumeration e1 = gn.elements(Relacio.DominiA,Relacio.DominiB);
    while ( e1.hasMoreElements() )
      System.out.print(e1.nextElement()+"  ");

    System.out.println("\nVeins: posiciona(Z, Relacio.DominiB); consulta(); mentre no fi() avanca()");
    gn.posiciona("Z", Relacio.DominiB);
    System.out.print(gn.consulta()+"  ");
    while ( !gn.fi() ) {
      gn.avanca();
      System.out.print(gn.consulta()+"  ");
    }
    System.out.println("\nEsborra interrelacions de la Y del DominiB:");
    // Edges added as (A,Y), (B,Y), (C,Y) are removed with the arguments reversed; this test relies
    // on the graph being undirected.
    gn.esborra("Y","A");
    gn.esborra("Y","B");
    gn.esborra("Y","C");
    System.out.println("nbElems() = "+gn.nbElems()+"; buit() = "+gn.buit()+
                       "; existeix(A,X) = "+gn.existeix("A","X")+
                       "; existeix(Y,B) = "+gn.existeix("Y","B")  );
    System.out.println("existeix(Y) = "+gn.existeix("Y")+"; consulta(C,Y) = "+gn.consulta("C","Y")+
                       "; nbElems(DominiA,DominiB) = "+gn.nbElems(Relacio.DominiA,Relacio.DominiB) );
    System.out.print("elements(Relacio.DominiA,Relacio.DominiB) =  ");
    Enumeration e2 = gn.elements(Relacio.DominiA,Relacio.DominiB);
    while ( e2.hasMoreElements() )
      System.out.print(e2.nextElement()+"  ");
    
    System.out.println("\nEsborra totes les interrelacions:");
    for (int i=0; i<A.length; i++)
      for (int j=0; j<B.length; j++)
        gn.esborra(A[i],B[j]);
    System.out.println("nbElems() = "+gn.nbElems()+"; buit() = "+gn.buit()+
                       "; existeix(A,X) = "+gn.existeix("A","X")+
                       "; existeix(Y,B) = "+gn.existeix("Y","B")  );
    System.out.println("nbElems(Relacio.DominiA) = "+gn.nbElems(Relacio.DominiA)+
                       "   nbElems(Relacio.DominiB) = "+gn.nbElems(Relacio.DominiB) );
    System.out.print("\nafegeix(A,B, 7);   ");
    gn.afegeix("A","B",new Byte((byte)7));
    e = gn.elements();
    while ( e.hasMoreElements() )
      System.out.print(e.nextElement()+"  ");
    System.out.println("\nnbElems() = "+gn.nbElems()+"; buit() = "+gn.buit()+
                       "; existeix(A,B) = "+gn.existeix("A","B")+ 
                       "; existeix(B,A) = "+gn.existeix("B","A")  );
    System.out.println();
  
  } // main() - methode de test


} // class GrafNoDirigitEtiqEnc
