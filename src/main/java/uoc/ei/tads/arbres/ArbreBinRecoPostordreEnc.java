package uoc.ei.tads.arbres;

import java.util.Enumeration;

import uoc.ei.tads.Node2Enc;
import uoc.ei.tads.sequencies.LlistaAfSeq;
import uoc.ei.tads.sequencies.PilaAfSeq;

/**
 * Defineix el recorregut per postordre per arbres binaris encadenats.
 */
public class ArbreBinRecoPostordreEnc extends ArbreBinRecoEnc
										implements ArbreBinRecoPostordre
{
	/** Punter al subarbre que conté l'element actual. */
	private ArbreBinEnc aAux;
	/** Llista auxiliar pel recorregut recursiu dels elements. */
	private LlistaAfSeq llista;

	/** Constructor */
	public ArbreBinRecoPostordreEnc() {
		super();
	}

	/** 
	 * Crea un ArbreBinRecoPostordreEnc a partir de l'arrel d'un altre 
	 * ArbreBinRecoPostordreEnc.
	 *
	 * @param node arrel d'un altre ArbreBinRecoPostordreEnc.
	 */
	public ArbreBinRecoPostordreEnc(Node2Enc node) {
		super(node);
	}

	/** 
	 * Crea un ArbreBinRecoPostordreEnc a partir d'un altre ArbreBinRecoPostordreEnc.
	 *	
	 * @param ab un altre ArbreBinRecoPostordreEnc.
	 */
	protected ArbreBinRecoPostordreEnc(ArbreBin ab) {
		super(ab);
	}

	/**
	 * Posiciona el punt de recorregut al nou element.
	 * S'ubica a l'inici del recorregut.
	 */
	public void posiciona() {
		if (buit())
			return;
			
		// The whole postorder is produced up front into the list; later calls only move the list's
		// cursor.
		llista = new LlistaAfSeq(nbElems());
		postOrdre(this);
		llista.posiciona();
	}

	/** 
	 * Retorna l'element actual del recorregut de l'arbre binari 
	 * seguint l'ordre posfixat. 
	 *
	 * @return l'element actual del recorregut de l'arbre binari. 
	 */
	public Object consulta() {
		// Before any posiciona() the list is null, so the traversal reads as finished and yields
		// null.
		if (llista == null)
			return null;
		else
			if (llista.buit())
				return null;
			else
				return llista.consulta();
	}

	/** Avança un element en el recorregut de l'arbre binari. */
	public void avanca() {
		if (llista == null)
			return;
		else
			llista.avanca();
	}

	/**
	 * Retorna <code>true</code> si l'arbre ha estat totalment recorregut.
	 */
	public boolean fi() {
		return (llista == null ? true : llista.fi());
	}

	/**
	 * Passa per tots els elements de l'arbre en postordre.
	 *
	 * @return Enumeration amb els elements de l'arbre en postordre.
	 */
	public Enumeration elements() {
		// Values go onto pilaElem in root, right, left order because left is pushed on pilaAux
		// before right. That is postorder reversed: for 4(2(1,3),6(5,7)) pilaElem receives 4, 6,
		// 7, 5, 2, 3, 1, and the reverse is 1, 3, 2, 5, 7, 6, 4.
		int n = nbElems();
		PilaAfSeq pilaElem = new PilaAfSeq(n);
		PilaAfSeq pilaAux = new PilaAfSeq(n);
		
		// recorregut amb pila del subarbre actual
        ArbreBinEnc aAux;
		if (!buit())	// un arbre buit no té cap element
			pilaAux.afegeix(this);
		
        // arrel del subarbre
		while (!pilaAux.buit()) {
            aAux = (ArbreBinEnc) pilaAux.consulta();
            pilaAux.esborra();
            
            // processament arrel
            pilaElem.afegeix(aAux.arrel());
            
            // inserció fills
            if (!aAux.fEsq().buit())
            	pilaAux.afegeix(aAux.fEsq());
            if (!aAux.fDret().buit())
                pilaAux.afegeix(aAux.fDret());
        }
		
		return pilaElem.elements();
	}

	/** Afegeix a la llista auxiliar els elements del subarbre en postordre. */
	private void postOrdre(ArbreBinEnc abe) {
		if (abe.buit())
			return;

		postOrdre((ArbreBinEnc) abe.fEsq());
		postOrdre((ArbreBinEnc) abe.fDret());
		// Both children are added before the root, and null values are skipped.
		if (abe.arrel() != null)
			llista.afegeix(abe.arrel());
	}
}
