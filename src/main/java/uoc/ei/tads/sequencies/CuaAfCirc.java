package uoc.ei.tads.sequencies;

import java.util.Enumeration;

import uoc.ei.tads.ContenidorAbstracte;

/**
 * Cua circular sobre un vector. Si s'omple, el vector creix.
 */
public class CuaAfCirc extends ContenidorAbstracte
{
	private Object[] elems;
	/** Posició del primer element. */
	private int primer;

	/** @param max capacitat inicial. */
	public CuaAfCirc(int max) {
		elems = new Object[max];
	}

	/** Encua l'element al final. */
	public void afegeix(Object elem) {
		if (nElems == elems.length) {
			// Grows to 2n+1 so that even a zero capacity can grow, e.g. 0 to 1 or 3 to 7.
			Object[] nou = new Object[2 * nElems + 1];
			// Copies in queue order to unwrap the ring, which is why primer goes back to 0.
			for (int i = 0; i < nElems; i++)
				nou[i] = elems[(primer + i) % elems.length];
			elems = nou;
			primer = 0;
		}
		elems[(primer + nElems) % elems.length] = elem;
		nElems++;
	}

	/** @return el primer element, o null si la cua és buida. */
	public Object consulta() {
		return (nElems == 0) ? null : elems[primer];
	}

	/** Desencua el primer element. */
	public void esborra() {
		if (nElems == 0)
			return;
		// Clears the slot so the vector no longer refers to the removed element.
		elems[primer] = null;
		primer = (primer + 1) % elems.length;
		nElems--;
	}

	/** @return Enumeration dels elements del primer a l'últim. */
	public Enumeration elements() {
		LlistaAfSeq llista = new LlistaAfSeq(nElems);
		for (int i = 0; i < nElems; i++)
			llista.afegeix(elems[(primer + i) % elems.length]);
		return llista.elements();
	}
}
