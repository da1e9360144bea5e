package uoc.ei.tads;

import java.util.Enumeration;

import uoc.ei.tads.sequencies.LlistaAfSeq;

/**
 * Taula de dispersió recorrible amb encadenament obert: cada cubeta és una
 * cadena de nodes (enllaçats amb node2) amb parelles ClauValor. El nombre de
 * cubetes no limita el nombre de claus.
 */
public class TaulaDispRecoEncOberta extends ContenidorAbstracte implements FuncioTotalReco
{
	private Node2Enc[] taula;
	/** Cubeta i node de l'element actual del recorregut. */
	private int cubeta;
	private Node2Enc actual;

	/** @param nCubetes nombre de cubetes de la taula. */
	public TaulaDispRecoEncOberta(int nCubetes) {
		taula = new Node2Enc[nCubetes];
	}

	public void afegeix(Comparable clau, Object valor) {
		// A duplicate key only replaces the value, so nElems is unchanged.
		ClauValor cv = consulta(clau);
		if (cv != null) {
			cv.setValor(valor);
			return;
		}
		int i = index(clau);
		Node2Enc nou = new Node2Enc(new ClauValor(clau, valor));
		// New pairs go at the head of the chain, so each bucket lists its newest pair first.
		nou.setNode2(taula[i]);
		taula[i] = nou;
		nElems++;
	}

	public ClauValor consulta(Comparable clau) {
		Node2Enc n = cerca(clau);
		return (n == null) ? null : (ClauValor)n.getElem();
	}

	public void esborra(Comparable clau) {
		int i = index(clau);
		Node2Enc ant = null;
		for (Node2Enc n = taula[i]; n != null; ant = n, n = n.getNode2()) {
			// Keys are matched with compareTo and placed by hashCode, so equal keys must agree on
			// both.
			if (clau.compareTo(((ClauValor)n.getElem()).getClau()) == 0) {
				if (ant == null)
					taula[i] = n.getNode2();
				else
					ant.setNode2(n.getNode2());
				nElems--;
				return;
			}
		}
	}

	public boolean existeix(Comparable clau) {
		return cerca(clau) != null;
	}

	/** Posiciona el recorregut a la parella de la clau (al final si no hi és). */
	public void posiciona(Comparable clau) {
		// If the key is absent, actual becomes null and the traversal is already at its end.
		cubeta = index(clau);
		actual = cerca(clau);
	}

	public void posiciona() {
		primerDesDe(0);
	}

	public Object consulta() {
		return (actual == null) ? null : actual.getElem();
	}

	public void avanca() {
		if (actual == null)
			return;
		if (actual.getNode2() != null)
			actual = actual.getNode2();
		else
			primerDesDe(cubeta + 1);
	}

	public boolean fi() {
		if (actual == null)
			return true;
		if (actual.getNode2() != null)
			return false;
		// The current node is the last one only if every later bucket is empty.
		for (int i = cubeta + 1; i < taula.length; i++)
			if (taula[i] != null)
				return false;
		return true;
	}

	/** @return Enumeration de les parelles ClauValor en l'ordre del recorregut. */
	public Enumeration elements() {
		LlistaAfSeq llista = new LlistaAfSeq(nElems);
		for (int i = 0; i < taula.length; i++)
			for (Node2Enc n = taula[i]; n != null; n = n.getNode2())
				llista.afegeix(n.getElem());
		return llista.elements();
	}

	private int index(Comparable clau) {
		// The remainder is taken before abs, so it always fits. For example, a hash of -7 with 5
		// buckets gives abs(-2) = 2.
		return Math.abs(clau.hashCode() % taula.length);
	}

	private Node2Enc cerca(Comparable clau) {
		Node2Enc n = taula[index(clau)];
		while (n != null && clau.compareTo(((ClauValor)n.getElem()).getClau()) != 0)
			n = n.getNode2();
		return n;
	}

	/** Situa el recorregut al primer node de la primera cubeta no buida des de la donada. */
	private void primerDesDe(int i) {
		for (cubeta = i; cubeta < taula.length; cubeta++) {
			if (taula[cubeta] != null) {
				actual = taula[cubeta];
				return;
			}
		}
		actual = null;
	}
}
