package uoc.ei.tads.arbres;

import java.util.Enumeration;

import uoc.ei.tads.Node2EncFil;
import uoc.ei.tads.sequencies.LlistaAfSeq;

/**
 * Defineix el recorregut per inordre per arbres binaris enfilats.
 */
public class ArbreBinRecoInordreEnf extends ArbreBinRecoEnc					
									implements ArbreBinRecoInordre
{
	/** Punter al subarbre que conté l'element actual. */
	private ArbreBinEnc aAux;
	/** Llista auxiliar pel recorregut recursiu dels elements. */
	private LlistaAfSeq llista;

	/** Constructor */
	public ArbreBinRecoInordreEnf() {
		super();
	}

	/** 
	 * Crea un ArbreBinRecoInordreEnf a partir de l'arrel d'un altre 
	 * ArbreBinRecoInordreEnf.
	 *
	 * @param node arrel d'un altre ArbreBinRecoInordreEnf.
	 */
	public ArbreBinRecoInordreEnf(Node2EncFil node) {
		super(node);
	}

	/** 
	 * Crea un ArbreBinRecoInordreEnf a partir d'un altre ArbreBinRecoInordreEnf.
	 *	
	 * @param ab un altre ArbreBinRecoInordreEnf.
	 */
	protected ArbreBinRecoInordreEnf(ArbreBin ab) {
		super(ab);
	}

    /**
     * Converteix el fill esquerra en un ArbreBinRecoInordreEnf.
     *
     * @return el fill esquerra convertit en un ArbreBinRecoInordreEnf.
     */
    private ArbreBinRecoInordreEnf fEsqABE() {
        return new ArbreBinRecoInordreEnf(fEsq());
    }

    /**
     * Converteix el fill dret en un ArbreBinRecoInordreEnf.
     *
     * @return el fill dret convertit en un ArbreBinRecoInordreEnf.
     */
    private ArbreBinRecoInordreEnf fDretABE() {
        return new ArbreBinRecoInordreEnf(fDret());
    }

	/**
	 * @return el nombre d'elements/nodes del subarbre.
	 */
	public int nbElems() {
		int n = 0;
		if (this.buit())
			return n;
		
		// nbElems() reuses the traversal cursor, so the current position is saved here and
		// restored at the end.
		ArbreBinEnc abe = aAux;
		posiciona();		
		// posiciona() lands on the first element, which is counted here, and each avanca() adds
		// one more. For 4(2,6) the count is 1 at 2, 2 at 4 and 3 at 6.
		n++;
		while (!fi()) {
			avanca();
			n++;
		}
		aAux = abe;				
		return n;
	}
    
    /**
     * Converteix aquest ArbreBin amb un ArbreBinEnc amb el node 'elem' com a
     * arrel, amb 'ab1' el subarbre esquerra i 'ab2' el subarbre dret.
     *
     * @param ab1  arbre binari de l'esquerra.
     * @param elem  element de l'arrel.
     * @param ab2  arbre binari de la dreta.
     */
    public void arrela(ArbreBin ab1, Object elem, ArbreBin ab2) {
		setRel(new ArbreBinRecoInordreEnf (new Node2EncFil(elem)));
		setFillEsq(ab1);
		setFillDret(ab2);
		
		// Actualització dels indicadors de nodes del fill dret
		if (ab2 != null && !ab2.buit())
			// si el fill dret no és buit, el node (Node2EncFil) rel no pot ser el (fill)dret
			((Node2EncFil)getRel()).setFilDret(false);
		
		// Actualització dels punters de nodes del fill esquerra 		
		if (ab1 != null && !ab1.buit()) {
			// el darrer node del recorregut en inordre del fill esquerra ha de
			// mantenir un punter fDret cap a 'this'
			ArbreBinEnc darrer = darrerInordre((ArbreBinEnc)ab1);
			// The new root comes after every node of ab1 in inorder. The last of those nodes gets
			// its right pointer threaded to this tree.
			darrer.setFillDret(this);
		}
	}	
		
	/**
	 * @return <code>true</code> si i només si s'ha transitat tots els
	 * elements del recorregut corresponent.
	 */
	public boolean fi() {
		// This relies on the threading kept by arrela: only the last inorder node ends with an
		// empty right pointer.
		if (buit() || aAux == null)
			return true;
		else
			if (aAux.buit() || 				// fi recorregut
				aAux.fDret().buit())	// última fulla
				// també determina el final del recorregut d'un fill esquerra del node (ArbreBinEnc) aAux
				return true;
			else										
				return false;
	}

	/**
	 * Posiciona el punt de recorregut del primer element del recorregut.
	 */
	public void posiciona() {
		if (buit())
			return;
			
		// No auxiliary structure is built here; the cursor is simply the leftmost node.
		aAux = primerInordre(this);
	}

	/**
	 * @return el valor que substancia l'element actual del recorregut.
	 */
	public Object consulta() {
		return (!buit() && aAux != null) ? aAux.arrel() : null;
	}

	/**
	 * Avança al següent element del corresponent recorregut.
	 */
	public void avanca() {
		if (fi())
			return;
			
		// NOTA: NO SEMPRE aAux POT SER UN 'ArbreBinRecoInordreEnf'
		Node2EncFil nef = (Node2EncFil)aAux.getRel();
		// esFilDret() marks the right pointer as a thread that leads straight to the inorder
		// successor. Otherwise it is a real right child, and the successor is the leftmost node of
		// that subtree.
		if (nef.esFilDret())
			// segueixo ascendint fins trobar el nivell d'un fill esquerra
			aAux = (ArbreBinEnc)aAux.fDret();
		else
			// he trobat el seu fill esquerra on sempre hi ha la primera fulla
			aAux = primerInordre((ArbreBinEnc)aAux.fDret());
	}

	/**
	 * Passa per tots els elements de l'arbre en inordre.
	 *
	 * @return Enumeration amb tots els elements de l'arbre.
	 */
	public Enumeration elements() {
		llista = new LlistaAfSeq(nbElems());
		inOrdre(this);
		return llista.elements();
	}
	
	/** Afegeix a la llista auxiliar els elements del subarbre en inordre. */
	private void inOrdre(ArbreBinEnc abe) {
		if (abe.buit())
			return;
		inOrdre((ArbreBinEnc) abe.fEsq());
		if (abe.arrel() != null)
			llista.afegeix(abe.arrel());
		// Following a thread would jump back to an ancestor and visit it again, so only real right
		// children are descended.
		if (!(((Node2EncFil)abe.getRel()).esFilDret()))
			// nomes processa els nodes fill esquerra (filDret == false)
			inOrdre((ArbreBinEnc) abe.fDret());
	}
	
	/**
	 * Returns the leftmost node of abe, the first in inorder. avanca() also uses it when stepping
	 * into a real right child.
	 */
	protected ArbreBinEnc primerInordre(ArbreBinEnc abe) {
		while (!abe.fEsq().buit())
			abe = (ArbreBinEnc)abe.fEsq();
		return abe;
	}
	
	/**
	 * Returns the node reached by following right pointers until one is empty. arrela uses it on
	 * the left subtree to find the node that must thread to the new root.
	 */
	protected ArbreBinEnc darrerInordre(ArbreBinEnc abe) {
		while (!abe.fDret().buit())
			abe = (ArbreBinEnc)abe.fDret();
		return abe;
	}		
}
