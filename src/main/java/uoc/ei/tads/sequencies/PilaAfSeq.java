package uoc.ei.tads.sequencies;

import java.util.Arrays;
import java.util.Enumeration;

import uoc.ei.tads.ContenidorAbstracte;

/**
 * Pila sobre un vector. Si s'omple, el vector creix.
 */
public class PilaAfSeq extends ContenidorAbstracte
{
	private Object[] elems;

	/** @param max capacitat inicial. */
	public PilaAfSeq(int max) {
		elems = new Object[max];
	}

	/** Empila l'element. */
	public void afegeix(Object elem) {
		if (nElems == elems.length)
			elems = Arrays.copyOf(elems, 2 * nElems + 1);
		elems[nElems++] = elem;
	}

	/** @return l'element del cim, o null si la pila és buida. */
	public Object consulta() {
		return (nElems == 0) ? null : elems[nElems-1];
	}

	/** Desempila l'element del cim. */
	public void esborra() {
		if (nElems > 0)
			elems[--nElems] = null;
	}

	/** @return Enumeration dels elements del cim al fons. */
	public Enumeration elements() {
		// Copied in reverse so the enumeration goes from top to bottom; later pushes do not reach
		// it.
		LlistaAfSeq llista = new LlistaAfSeq(nElems);
		for (int i = nElems - 1; i >= 0; i--)
			llista.afegeix(elems[i]);
		return llista.elements();
	}
}
