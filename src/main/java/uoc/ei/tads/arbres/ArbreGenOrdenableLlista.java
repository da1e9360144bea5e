package uoc.ei.tads.arbres;

import java.util.Enumeration;

import uoc.ei.tads.sequencies.Llista;
import uoc.ei.tads.sequencies.LlistaOrdenable;
import uoc.ei.tads.sequencies.LlistaOrdenableEnc;

/**
 * El TAD Arbre general amb relació pares-fills i possibilitat de ser ordenat
 *
 * implementació per llistes ordenables.
 */

public class ArbreGenOrdenableLlista extends ArbreGenLlista implements ArbreGenOrdenable {
	
    // Arbre ArbreGenLlista on s'implementen tots els mètodes de manipulació
    // de l'arbre general en format de llista, cal modificar els mètodes convenients
    // en subclasses.
    
    public ArbreGenOrdenableLlista(Comparable elem)
    {
	super(elem);
    }
    
    public ArbreGenOrdenableLlista(Object elem)
    {
	// The cast selects the Comparable constructor; without it the call would resolve to this same
	// constructor. An elem that is not Comparable throws ClassCastException here.
	this((Comparable)elem);
    }
    
    protected Llista novaLlista()
    {
	// ordena casts bosc to LlistaOrdenable, so the children must be kept in a sortable list.
	return new LlistaOrdenableEnc();
    }
    
    public void ordena()
    {
	// Sorts this level's children first, then each child's own children. A tree without children
	// is left unchanged.
	if (bosc != null) {
	    ((LlistaOrdenable)bosc).ordena();
	    for (Enumeration e = bosc.elements(); e.hasMoreElements() ;) {
		((ArbreGenOrdenable)e.nextElement()).ordena();
	    }
	    return;
	}
    }
    
    public int compareTo(Object subarbre) {
	// Orders subtrees by their root elements only. The argument must be an ArbreGenOrdenable whose
	// root compares with this root. With String roots the order is lexicographic: children added
	// as 43, 42, 41 sort to 41, 42, 43, and "11" sorts before "2".
	return(((Comparable)arrel()).compareTo(((ArbreGenOrdenable)subarbre).arrel()));
    }
    
    /**
     * Un programa petit per controlar el funcionament
     */
    public static void main(String[] args)
    {
	// creem els nodes de l'arbre
	ArbreGenOrdenableLlista ag   = new ArbreGenOrdenableLlista("0");
	ArbreGenOrdenableLlista ag1  = new ArbreGenOrdenableLlista("1");
	ArbreGenOrdenableLlista ag2  = new ArbreGenOrdenableLlista("2");
	ArbreGenOrdenableLlista ag3  = new ArbreGenOrdenableLlista("3");
	ArbreGenOrdenableLlista ag4  = new ArbreGenOrdenableLlista("4");
	ArbreGenOrdenableLlista ag11 = new ArbreGenOrdenableLlista("11");
	ArbreGenOrdenableLlista ag12 = new ArbreGenOrdenableLlista("12");
	ArbreGenOrdenableLlista ag21 = new ArbreGenOrdenableLlista("21");
	ArbreGenOrdenableLlista ag211= new ArbreGenOrdenableLlista("211");
	ArbreGenOrdenableLlista ag212= new ArbreGenOrdenableLlista("212");
	ArbreGenOrdenableLlista ag41 = new ArbreGenOrdenableLlista("41");
	ArbreGenOrdenableLlista ag42 = new ArbreGenOrdenableLlista("42");
	ArbreGenOrdenableLlista ag43 = new ArbreGenOrdenableLlista("43");
	// organitzem l'arbre (es passa de baix a dalt) amb fills desordenats;
	// un cop ordenat serà de la forma:
	//    0
	//  1  2  3  4
	// 11 12 21  41 42 43
	//          211 212
	ag21.arrela(ag211);
	ag21.arrela(ag212);
	ag2.arrela(ag21);
	ag1.arrela(ag11);
	ag1.arrela(ag12);
	ag4.arrela(ag43);
	ag4.arrela(ag42);
	ag4.arrela(ag41);
	ag.arrela(ag2);
	ag.arrela(ag4);
	ag.arrela(ag3);
	ag.arrela(ag1);
	
	System.out.println("\nCrea un arbre general de llistes ordenable:");
	System.out.println("\n"+ag);
	System.out.print("Fills del node "+ag.arrel()+" =  ");
	ag.primerFill();
	System.out.print(ag.fillActual().arrel()+"  ");
	while (ag.mesFills()) {
	    ag.avancaFill();
	    System.out.print(ag.fillActual().arrel()+"  ");
	}
	System.out.print("\nFills del node "+ag4.arrel()+" =  ");
	for (Enumeration f = ag4.fills().elements(); f.hasMoreElements(); ) {
	    System.out.print(((ArbreGen)f.nextElement()).arrel()+"  ");
	}
	System.out.print("\n\n- ArbreGenOrdenableLlista.ordena():");
	ag.ordena();
	System.out.print("\nFills del node "+ag.arrel()+" =  ");
	ag.primerFill();
	System.out.print(ag.fillActual().arrel()+"  ");
	while (ag.mesFills()) {
	    ag.avancaFill();
	    System.out.print(ag.fillActual().arrel()+"  ");
	}
	System.out.print("\nFills del node "+ag4.arrel()+" =  ");
	for (Enumeration f = ag4.fills().elements(); f.hasMoreElements(); ) {
	    System.out.print(((ArbreGen)f.nextElement()).arrel()+"  ");
	}
	System.out.println("\n");
    }
}
