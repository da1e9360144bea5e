package uoc.ei.tads.arbres;

import java.util.Enumeration;

import uoc.ei.tads.sequencies.Llista;
import uoc.ei.tads.sequencies.LlistaBidirEnc;

/**
 * El TAD Arbre general amb relació pares-fills i orientat a ser recorregut
 * amb un iterador, implementat per llistes.
 */

public abstract class ArbreGenRecoLlista extends ArbreGenLlista 
                                   implements ArbreGenReco {
	
    protected ArbreGenLlista aAux;  // dada membre per realitzar recorreguts
	
    public ArbreGenRecoLlista(Object elem) {
        super(elem);
    }
    
    protected Llista novaLlista() {
	// The inorder traversal enumerates children in reverse, which needs a bidirectional list.
	return new LlistaBidirEnc();
    }

    public abstract void posiciona();
    
    public Object consulta() {
        return(aAux == null ? null : aAux.arrel());
    }
    /**
     * Cal disposar d'un fi en l'iterador que no acostumi a excedir el nombre
     * d'elements conservats. Per exemple si recorrem per amplada un
     * arbre, allà on acaba aquella amplada (nivell).
     */
    
    public abstract void avanca();
    public abstract boolean fi();
    
    /**
     * El següent mètode Enumeration crea un objecte anònim de l'interfície
     * Enumeration aprofitant el recorregut de l'iterador del TAD.
     */
    public Enumeration elements() {
	// Restarts this tree's own iterator, whose aAux the enumeration shares.
	posiciona();
	return(new Enumeration() {
	    public boolean hasMoreElements() {
		return aAux != null;
	    }
	    public Object nextElement() {
		Object elem = consulta();
		// When fi holds, this is the last element. Clearing aAux ends the enumeration, and
		// consulta then returns null.
		if (fi()) aAux = null;
		else avanca();
		return(elem);
	    }
	});
    }
}
