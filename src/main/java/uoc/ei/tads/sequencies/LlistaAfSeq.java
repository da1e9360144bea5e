package uoc.ei.tads.sequencies;

import java.util.Arrays;
import java.util.Enumeration;

import uoc.ei.tads.ContenidorAbstracte;

/**
 * Llista amb accés seqüencial sobre un vector. Si s'omple, el vector creix.
 */
public class LlistaAfSeq extends ContenidorAbstracte implements Llista
{
	private Object[] elems;
	/** Posició de l'element actual; -1 abans de posicionar. */
	private int actual = -1;

	/** @param max capacitat inicial. */
	public LlistaAfSeq(int max) {
		elems = new Object[max];
	}

	public void afegeix(Object elem) {
		if (nElems == elems.length)
			elems = Arrays.copyOf(elems, 2 * nElems + 1);
		elems[nElems++] = elem;
	}

	public void posiciona() {
		actual = 0;
	}

	public Object consulta() {
		// Outside 0..nElems-1, including before posiciona(), there is no current element.
		return (actual >= 0 && actual < nElems) ? elems[actual] : null;
	}

	public void avanca() {
		if (actual >= 0 && actual < nElems)
			actual++;
	}

	public boolean fi() {
		// True on the last element, not past it; also true before posiciona() and on an empty
		// list.
		return actual < 0 || actual >= nElems - 1;
	}

	public Enumeration elements() {
		return new Enumeration() {
			private int i = 0;

			public boolean hasMoreElements() {
				return i < nElems;
			}

			public Object nextElement() {
				return elems[i++];
			}
		};
	}
}
