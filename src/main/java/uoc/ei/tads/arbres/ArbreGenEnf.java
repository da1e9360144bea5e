package uoc.ei.tads.arbres;

import java.util.Enumeration;

import uoc.ei.tads.Node2EncFil;
import uoc.ei.tads.sequencies.Llista;
import uoc.ei.tads.sequencies.LlistaEnc;

/**
 * El TAD Arbre general amb relació pares-fills
 * 
 * Implementació en versió enfilada
 *
 */

public class ArbreGenEnf implements ArbreGen {

    // La relació d'objectes que construeix l'arbre és
    // 		fills <-> node1 ; germans <-> node2
    private Node2EncFil rel;
	
    // enumeradors de mes fills
    protected Node2EncFil nAnt;
    /**
     * nAct is the current child and nAnt the one before it; arrela inserts after nAct only when it
     * is set and differs from nAnt.
     */
    protected Node2EncFil nAct;

    public ArbreGenEnf(Object elem) {
	rel = new Node2EncFil(elem, true);
    }

    protected ArbreGenEnf(Node2EncFil node) {
	rel = node;
    }
	
    public boolean buit() {
	return(rel.getNode1() == null);
    }
	
    public int nbElems(){
	// The root's node2 leads to its own siblings, which are not in this tree.
	return 1+nbElems((Node2EncFil)rel.getNode1());
    }
    
    /**
     * Counts nef, its descendants through node1 and its following siblings through node2. Counting
     * stops where node2 is a thread back to the parent.
     */
    private int nbElems(Node2EncFil nef){ 
       if (nef == null) return(0);
       return(1+nbElems((Node2EncFil)nef.getNode1())+
	      (nef.esFilDret()?0:nbElems((Node2EncFil)nef.getNode2())));
    }
	
    public void arrela(ArbreGen ag) {
	if (ag == null) return;
        // The node of ag is linked in, not copied, so ag and this tree share it. A tree of another
        // class fails this cast.
        Node2EncFil nef = ((ArbreGenEnf)ag).getRel();
	if (nef == null) return;
	if (buit()) {
	    // situació 1: arrelar a l'arbre buit
	    nef.setFilDret(true);
            // The only child is also the last, so its node2 is the thread back to the parent.
            nef.setNode2(rel);
            rel.setNode1(nef);
	} else {
	    // A child inserted at the front or in the middle has a following sibling, so it starts
	    // without a thread.
	    nef.setFilDret(false);
	    if ((nAct == nAnt) || (nAct == null)) {
		// situació 2:arrelar al primer utilitzant la posició
		// principal (rel).
		nef.setNode2(rel.getNode1());
	        rel.setNode1(nef);
	    } else {
		// situació 3:arrelar a l'últim
		if (nAct.esFilDret() == true) {
		    // Inserting after the last child moves the parent thread from nAct to the new node.
		    nef.setFilDret(true);
		    nAct.setFilDret(false);
		}
		nef.setNode2(nAct.getNode2());
	        nAct.setNode2(nef);
	    }
	}
	// Resets the position, so the next call inserts at the front and child traversal must restart
	// from primerFill.
	nAct = null;
    }
	
    public Object arrel() {
	return(rel.getElem());
    }
	
    public void primerFill() {
	if (buit()) return;
	nAnt = rel;
        nAct = (Node2EncFil)rel.getNode1();
    }
	
    public boolean mesFills() {
	if (nAct == null) return(false);
	// The last child holds a thread instead of a sibling.
	return(!nAct.esFilDret());
    }
	
    public void avancaFill() {
	if (nAct == null) return;
	if (mesFills()) {
	    nAnt = nAct;
	    nAct = (Node2EncFil)nAct.getNode2();
	}	
    }
	
    public ArbreGen fillActual() {
	if (nAct == null) return(null);
	// The returned tree wraps the same node, so changes made through it affect this tree.
	return(nouArbre(nAct));
    }
	
    /**
     * Crea l'arbre que té per arrel el node donat; les classes filles
     * el poden redefinir per crear arbres del seu tipus.
     */
    protected ArbreGen nouArbre(Node2EncFil node) {
	return new ArbreGenEnf(node);
    }

    /**
     * El següent podria ser un mètode privat. Ha estat fet 'protected' per adaptar
     * implementacions derivades d'aquesta classe.
     * Retorna la relació en format (node1 <-> fills ; node2 <-> germans)
     */
    protected Node2EncFil getRel() {
	return rel;
    }
	
    /**
     * Retorna un enumerador dels elements de l'arbre recorreguts en preordre.
     */
    public Enumeration elements() {
        // The root's node2 leads to its own siblings, so only its children are walked.
        Llista llistaAux = new LlistaEnc();
        llistaAux.afegeix(rel.getElem());
        return(preordre((Node2EncFil)rel.getNode1(), llistaAux));
    }
    
    private Enumeration preordre(Node2EncFil nef, Llista llistaAux) {
        if (nef != null) {
            llistaAux.afegeix(nef.getElem());
            preordre((Node2EncFil)nef.getNode1(), llistaAux);
            // A thread leads back to the parent, which is already visited.
            if (! nef.esFilDret()) {
                preordre((Node2EncFil)nef.getNode2(), llistaAux);
            }
        }
        return(llistaAux.elements());
    }
	
    /**
     * Un programa petit per controlar el funcionament
     */
    public static void main(String[] args)
    {
	// Creació de 13 arbres sense fills
	ArbreGenEnf ag = new ArbreGenEnf("0");
	ArbreGenEnf ag1 = new ArbreGenEnf("1");
	ArbreGenEnf ag2 = new ArbreGenEnf("2");
	ArbreGenEnf ag3 = new ArbreGenEnf("3");
	ArbreGenEnf ag4 = new ArbreGenEnf("4");
	ArbreGenEnf ag11 = new ArbreGenEnf("11");
	ArbreGenEnf ag12 = new ArbreGenEnf("12");
	ArbreGenEnf ag21 = new ArbreGenEnf("21");
	ArbreGenEnf ag211 = new ArbreGenEnf("211");
	ArbreGenEnf ag212 = new ArbreGenEnf("212");
	ArbreGenEnf ag41 = new ArbreGenEnf("41");
	ArbreGenEnf ag42 = new ArbreGenEnf("42");
	ArbreGenEnf ag43 = new ArbreGenEnf("43");
	// L'arbre queda amb la seva configuració (es passa de baix a dalt)
	// els fills d'un node es passen ordenats de dreta a esquerra perquè
	// sempre s'arrela al primer.
	ag21.arrela(ag212);
	ag21.arrela(ag211);
	ag2.arrela(ag21);
	ag1.arrela(ag12);
	ag1.arrela(ag11);
	ag4.arrela(ag43);
	ag4.arrela(ag42);
	ag4.arrela(ag41);
	ag.arrela(ag4);
	ag.arrela(ag3);
	ag.arrela(ag2);
	ag.arrela(ag1);

	System.out.println("\nCrea un arbre general enfilat:");
	System.out.println(
	"\n0\n\t1\n\t\t11\n\t\t12\n\t2\n\t\t21\n\t\t\t211"+
	"\n\t\t\t212\n\t3\n\t4\n\t\t41\n\t\t42\n\t\t43\n");
	System.out.println("Nombre de nodes  = "+ag.nbElems());
	System.out.print("Nodes (preordre) = ");
	Enumeration e = ag.elements();
	while(e.hasMoreElements())
	    System.out.print(e.nextElement()+" ");
	System.out.print("\n\nFills del node "+ag.arrel()+" =  ");
	ag.primerFill();
	System.out.print(ag.fillActual().arrel()+"  ");
	while (ag.mesFills()) {
	    ag.avancaFill();
	    System.out.print(ag.fillActual().arrel()+"  ");
	}
	System.out.print("\nFills del node "+ag4.arrel()+" =  ");
	ag4.primerFill();
	System.out.print(ag4.fillActual().arrel()+"  ");
	while (ag4.mesFills()) {
	    ag4.avancaFill();
	    System.out.print(ag4.fillActual().arrel()+"  ");
	}
	System.out.println("\n");
    }
}
