package uoc.ei.tads.arbres;

import java.util.Enumeration;

import uoc.ei.tads.Node2Enc;
import uoc.ei.tads.sequencies.CuaAfCirc;
import uoc.ei.tads.sequencies.LlistaAfSeq;

/**
 * Defineix el recorregut per nivell per arbres binaris encadenats.
 */
public class ArbreBinRecoPerNivellEnc extends ArbreBinRecoEnc 
                                        implements ArbreBinRecoPerNivell
{
	/** Punter al subarbre que conté l'element actual. */
	private ArbreBinEnc aAux;
	/** Cua auxiliar per l'algorisme. */
	private CuaAfCirc cua;

	/** Constructor */
	public ArbreBinRecoPerNivellEnc() {
		super();
	}

	/** 
	 * Crea un ArbreBinRecoPerNivellEnc a partir de l'arrel d'un altre 
	 * ArbreBinRecoPerNivellEnc.
	 *
	 * @param node arrel d'un altre ArbreBinRecoPerNivellEnc.
	 */
	public ArbreBinRecoPerNivellEnc(Node2Enc node) {
		super(node);
	}

	/** 
	 * Crea un ArbreBinRecoPerNivellEnc a partir d'un altre ArbreBinRecoPerNivellEnc.
	 *	
	 * @param ab un altre ArbreBinRecoPerNivellEnc.
	 */
	protected ArbreBinRecoPerNivellEnc(ArbreBin ab) {
		super(ab);
	}

	/**
     * Retorna <code>true</code> si l'arbre ha estat totalment recorregut.
     *
     * @return <code>true</code> si l'arbre ha estat totalment recorregut.
     */
	public boolean fi() {
        // The queue empties when the last element is taken, so fi() is already true while
        // consulta() returns that final element.
        return cua.buit();
	}

	/**
	 * Posiciona el punt de recorregut al nou element.
     * S'ubica a l'inici del recorregut.
	 */
	public void posiciona() {
		// Every non-empty subtree is queued exactly once, so nbElems() gives the queue enough
		// capacity. It is created even for an empty tree, so fi() and avanca() find it empty.
		cua = new CuaAfCirc(nbElems());
		if (buit())
			return;
		
		aAux = this;
		// The root is queued and avanca() takes it at once, making it the first current element.
		cua.afegeix(aAux);
        avanca();
	}

	/** 
     * Retorna l'element actual del recorregut de l'arbre binari 
     * seguint l'ordre prefixat. 
     *
     * @return l'element actual del recorregut de l'arbre binari. 
     */
    public Object consulta() {
        return (!buit() && aAux != null) ? aAux.arrel() : null;
    }

	/**
     * Avança un element en el recorregut de l'arbre binari.
     */
    public void avanca() {
        // Dequeues the current subtree and queues its children left then right, which gives level
        // order. For 4(2(1,3),6(5,7)) the order is 4, 2, 6, 1, 3, 5, 7.
        if (cua.buit())
        	return;
        aAux = (ArbreBinEnc) cua.consulta();
        cua.esborra();

        if (!aAux.fEsq().buit())
            cua.afegeix(aAux.fEsq());

        if (!aAux.fDret().buit())
            cua.afegeix(aAux.fDret());
    }

    /**
     * Passa per tots els elements de l'arbre per nivell.
     *
     * @return Enumeration amb tots els elements de l'arbre.
     */
	public Enumeration elements() {    	
        int n = nbElems();
        // This is a local queue, separate from the field, so building the enumeration does not
        // consume the queue of a traversal in progress.
        CuaAfCirc cua = new CuaAfCirc(n);
        LlistaAfSeq llista = new LlistaAfSeq(n);
        // A local cursor too, so the traversal's aAux keeps its current element.
        ArbreBinEnc aAux;
        
        // arrel del subarbre actual; un arbre buit no hi entra
        if (!buit())
            cua.afegeix(this);
        while (!cua.buit()) {
            aAux = (ArbreBinEnc) cua.consulta();
            cua.esborra();
            
            // processament arrel
            llista.afegeix(aAux.arrel());
            
            // inserció fills
            if (!aAux.fEsq().buit())
                cua.afegeix(aAux.fEsq());
            if (!aAux.fDret().buit())
                cua.afegeix(aAux.fDret());
        }
        
        return llista.elements();            
	}
}
