package uoc.ei.tads.sequencies;

import uoc.ei.tads.Node2Enc;

/**
 * Llista encadenada ordenable. Els elements han de ser Comparable.
 */
public class LlistaOrdenableEnc extends LlistaEnc implements LlistaOrdenable
{
	/** Ordenació per inserció (estable); el recorregut torna a començar. */
	public void ordena() {
		// Copies into an array, sorts it and rebuilds the chain with afegeix.
		Object[] v = new Object[nElems];
		int k = 0;
		for (Node2Enc n = primer; n != null; n = n.getNode2())
			v[k++] = n.getElem();
		for (int i = 1; i < v.length; i++) {
			Object x = v[i];
			int j = i;
			// Strict > leaves equal elements in their original order.
			while (j > 0 && ((Comparable)v[j-1]).compareTo(x) > 0) {
				v[j] = v[j-1];
				j--;
			}
			v[j] = x;
		}
		// The old nodes are dropped and the cursor cleared, so posiciona() is needed again after
		// sorting.
		primer = ultim = actual = null;
		nElems = 0;
		for (int i = 0; i < v.length; i++)
			afegeix(v[i]);
	}
}
