package uoc.ei.tads.sequencies;

import uoc.ei.tads.ContenidorReco;

/**
 * TAD Llista: seqüència recorrible on els elements s'afegeixen al final.
 */
public interface Llista extends ContenidorReco
{
	/** Afegeix l'element al final de la llista. */
	void afegeix(Object elem);
}
