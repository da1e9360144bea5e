package uoc.ei.tads.arbres;

import java.util.Enumeration;

import uoc.ei.tads.sequencies.LlistaBidireccional;
import uoc.ei.tads.sequencies.PilaAfSeq;

/**
 * El TAD Arbre general amb relació pares-fills i orientat a ser recorregut
 * amb un iterador (Inordre), implementat per llistes.
 */

public class ArbreGenRecoInordreLlista extends ArbreGenRecoLlista 
                                   implements ArbreGenRecoInordre {
	
    private PilaAfSeq pila;
	
    public ArbreGenRecoInordreLlista(Object elem) {
	super(elem);
    }
	
    // Recorregut inordre amb una pila de referències a subarbres:
    // - S'empila l'arbre i s'avança fins que la pila quedi buida.
    // - Es desempila un subarbre; si és buit (fulla), és l'element actual.
    // - Si no, s'empilen els fills de dreta a esquerra, es desempila el
    //   primer fill, s'empila una fulla amb l'arrel del subarbre i es torna
    //   a empilar el primer fill, de manera que l'arrel es visita després
    //   del primer fill i abans de la resta.
    
    public void posiciona() {
	// Each node is on the stack at most once, either as its subtree or as the leaf made from its
	// root, so nbElems() entries suffice. A new stack restarts the traversal.
	pila = new PilaAfSeq(nbElems());
	aAux = this;
	pila.afegeix(aAux);
	// Leaves aAux on the first element in inorder, so consulta works right after posiciona.
	avanca();
    }

    public void avanca() {
        while (! fi()) {
	    aAux = (ArbreGenLlista)pila.consulta(); // subarbre del cim de la pila
	    pila.esborra();
	    if (aAux.buit()) break;                 // fulla: és l'element actual
	    // empilem els fills de dreta a esquerra (1: enumeració en sentit invers)
	    Enumeration e = ((LlistaBidireccional)aAux.fills()).elements(1);
	    while (e.hasMoreElements()) { 
		pila.afegeix((ArbreGenLlista)e.nextElement());
	    }
	    ArbreGenLlista aTmp = (ArbreGenLlista)pila.consulta(); // primer fill
	    pila.esborra();
            // The root is pushed as a new childless tree so it pops as a leaf. For the tree in
            // main the order is 11 1 12 0 211 21 212 2 3 41 4 42 43.
            pila.afegeix(new ArbreGenLlista(aAux.arrel()));
	    pila.afegeix(aTmp);
	}
    }
	
    public boolean fi()
    {
	// Before posiciona there is no position, so the traversal counts as finished. fi turns true
	// once the last element is popped, while aAux still holds it.
	if (aAux == null) return(true);
	if (pila == null) return(true);
	return(pila.buit());
    }
    
    /**
     * Un programa petit per controlar el funcionament
     */
    public static void main(String[] args)
    {
	// creem els nodes de l'arbre
	ArbreGenRecoInordreLlista ag   = new ArbreGenRecoInordreLlista("0");
	ArbreGenRecoInordreLlista ag1  = new ArbreGenRecoInordreLlista("1");
	ArbreGenRecoInordreLlista ag2  = new ArbreGenRecoInordreLlista("2");
	ArbreGenRecoInordreLlista ag3  = new ArbreGenRecoInordreLlista("3");
	ArbreGenRecoInordreLlista ag4  = new ArbreGenRecoInordreLlista("4");
	ArbreGenRecoInordreLlista ag11 = new ArbreGenRecoInordreLlista("11");
	ArbreGenRecoInordreLlista ag12 = new ArbreGenRecoInordreLlista("12");
	ArbreGenRecoInordreLlista ag21 = new ArbreGenRecoInordreLlista("21");
	ArbreGenRecoInordreLlista ag211= new ArbreGenRecoInordreLlista("211");
	ArbreGenRecoInordreLlista ag212= new ArbreGenRecoInordreLlista("212");
	ArbreGenRecoInordreLlista ag41 = new ArbreGenRecoInordreLlista("41");
	ArbreGenRecoInordreLlista ag42 = new ArbreGenRecoInordreLlista("42");
	ArbreGenRecoInordreLlista ag43 = new ArbreGenRecoInordreLlista("43");
	// organitzem l'arbre (es passa de baix a dalt) i serà de la forma:
	//    0
	//  1  2  3  4
	// 11 12 21  41 42 43
	//          211 212
	ag21.arrela(ag211);
	ag21.arrela(ag212);
	ag2.arrela(ag21);
	ag1.arrela(ag11);
	ag1.arrela(ag12);
	ag4.arrela(ag41);
	ag4.arrela(ag42);
	ag4.arrela(ag43);
	ag.arrela(ag1);
	ag.arrela(ag2);
	ag.arrela(ag3);
	ag.arrela(ag4);
	
	System.out.println("Crea un arbre general de llistes, recorrible inordre:\n\n"+ag);
	System.out.println("Nombre de nodes = "+ag.nbElems());
	System.out.println("\nRecorreguts inordre\n");
	System.out.print("Iterador:     ");
	ag.posiciona();
	System.out.print(ag.consulta()+" ");
	while (! ag.fi()) {
	    ag.avanca();
	    System.out.print(ag.consulta()+" ");
	}
	System.out.print("\nEnumeration:  ");
	Enumeration e = ag.elements();
	while(e.hasMoreElements())
	    System.out.print(e.nextElement()+" ");
	System.out.println("\n");
    }
}
