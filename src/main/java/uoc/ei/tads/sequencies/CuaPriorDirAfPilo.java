package uoc.ei.tads.sequencies;

import java.util.Arrays;

import uoc.ei.tads.VertexEtiq;

/**
 * Cua de prioritat de VertexEtiq sobre un piló (heap): surt primer el de menor
 * etiqueta. Dóna accés directe a cada vèrtex encuat pel seu identificador
 * (getId()), que pot passar de la capacitat inicial.
 */
public class CuaPriorDirAfPilo
{
	/** Piló a partir de la posició 1. */
	private VertexEtiq[] pilo;
	/** Posició al piló de cada identificador; 0 si no és a la cua. */
	private int[] pos;
	private int nElems;

	/** @param max capacitat inicial. */
	public CuaPriorDirAfPilo(int max) {
		// Slot 0 is unused, so the parent of k is k/2 and its children are 2k and 2k+1.
		pilo = new VertexEtiq[max + 1];
		pos = new int[max];
	}

	public boolean buit() {
		return nElems == 0;
	}

	/**
	 * Encua el vèrtex. Si ja n'hi ha un amb el mateix identificador, el
	 * substitueix.
	 */
	public void afegeix(VertexEtiq v) {
		int id = v.getId();
		if (id >= pos.length)
			pos = Arrays.copyOf(pos, id + 1 + pos.length);
		int k = pos[id];
		// Position 0 means absent, which is why the heap starts at 1.
		if (k == 0) {
			// nElems+1 is the slot about to be filled; doubling keeps room for it.
			if (nElems + 1 == pilo.length)
				pilo = Arrays.copyOf(pilo, 2 * pilo.length);
			k = ++nElems;
		}
		pilo[k] = v;
		pos[id] = k;
		// A replaced vertex can have a smaller or larger label, so it may need to move either way.
		recoloca(k);
	}

	/** @return el vèrtex de menor etiqueta, o null si la cua és buida. */
	public VertexEtiq consulta() {
		return (nElems == 0) ? null : pilo[1];
	}

	/** Treu el vèrtex de menor etiqueta. */
	public void esborra() {
		if (nElems == 0)
			return;
		// The old minimum's position is cleared before the last element moves into its slot.
		pos[pilo[1].getId()] = 0;
		pilo[1] = pilo[nElems];
		pilo[nElems--] = null;
		if (nElems > 0) {
			pos[pilo[1].getId()] = 1;
			recoloca(1);
		}
	}

	/** Canvia l'etiqueta del vèrtex encuat amb aquest identificador. */
	public void modifica(int id, int etiqueta) {
		int k = posicio(id);
		if (k == 0)
			return;
		// Changes the queued object itself, so anyone holding a reference to it sees the new
		// label.
		pilo[k].setEtiqueta(etiqueta);
		recoloca(k);
	}

	/** @return l'etiqueta del vèrtex encuat amb aquest identificador, o -1. */
	public int valor(int id) {
		int k = posicio(id);
		return (k == 0) ? -1 : pilo[k].getEtiqueta();
	}

	private int posicio(int id) {
		return (id >= 0 && id < pos.length) ? pos[id] : 0;
	}

	/** Puja o baixa el vèrtex de la posició k fins al seu lloc. */
	private void recoloca(int k) {
		while (k > 1 && etiq(k/2) > etiq(k)) {
			intercanvia(k, k/2);
			k /= 2;
		}
		while (2*k <= nElems) {
			int f = 2*k;
			if (f < nElems && etiq(f+1) < etiq(f))
				f++;
			if (etiq(k) <= etiq(f))
				break;
			intercanvia(k, f);
			k = f;
		}
	}

	private int etiq(int k) {
		return pilo[k].getEtiqueta();
	}

	private void intercanvia(int a, int b) {
		VertexEtiq v = pilo[a];
		pilo[a] = pilo[b];
		pilo[b] = v;
		pos[pilo[a].getId()] = a;
		pos[pilo[b].getId()] = b;
	}
}
