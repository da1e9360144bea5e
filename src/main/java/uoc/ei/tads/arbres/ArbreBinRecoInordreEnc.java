package uoc.ei.tads.arbres;

import java.util.Enumeration;

import uoc.ei.tads.Node2Enc;
import uoc.ei.tads.sequencies.LlistaAfSeq;
import uoc.ei.tads.sequencies.PilaAfSeq;

/**
 * Defineix el recorregut per inordre per arbres binaris encadenats.
 */
public class ArbreBinRecoInordreEnc extends ArbreBinRecoEnc
										implements ArbreBinRecoInordre
{
	/**
	 * Punter al subarbre que conté l'element actual.
	 */
	private ArbreBinEnc aAux;
	/** Pila auxiliar iterativa del recorregut. */
	private PilaAfSeq pila;
	/** Llista auxiliar pel recorregut recursiu dels elements. */
	private LlistaAfSeq llista;

	/**
	 * Constructor
	 */
	public ArbreBinRecoInordreEnc() {
		super();
	}

	/**
	 * Crea un ArbreBinRecoInordreEnc a partir de l'arrel d'un altre
	 * ArbreBinRecoInordreEnc.
	 *
	 * @param node arrel d'un altre ArbreBinRecoInordreEnc.
	 */
	public ArbreBinRecoInordreEnc(Node2Enc node) {
		super(node);
	}

	/**
	 * Crea un ArbreBinRecoInordreEnc a partir d'un altre ArbreBinRecoInordreEnc.
	 *
	 * @param ab un altre ArbreBinRecoInordreEnc.
	 */
	protected ArbreBinRecoInordreEnc(ArbreBin ab) {
		super(ab);
	}

	/**
	 * Retorna <code>true</code> si l'arbre ha estat totalment recorregut.
	 *
	 * @return <code>true</code> si l'arbre ha estat totalment recorregut.
	 */
	public boolean fi() {
		// This turns true as soon as the last element is popped. After avanca() lands on the final
		// element, fi() already reports true while consulta() still returns that element.
		return pila.buit();
	}

	/**
	 * Posiciona el punt de recorregut al nou element.
	 * S'ubica a l'inici del recorregut.
	 */
	public void posiciona() {
		// Created even for an empty tree, so fi() and avanca() find an empty stack.
		pila = new PilaAfSeq(nbElems());
		if (buit())
			return;

		aAux = this;
		pila.afegeix(aAux);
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
		// Pops until a leaf comes up, and that leaf is the next element. A node with children is
		// split into its right child, its own value as a one-node tree, and its left child, pushed
		// in that order so the left side pops first. For 4(2,6): pop 4, push 6, [4], 2; then pop
		// 2, a leaf, and stop.
		while (!fi()) {
			aAux = (ArbreBinEnc) pila.consulta();
			pila.esborra();

			if (aAux.fEsq().buit() && aAux.fDret().buit())
				break;

			if (!aAux.fDret().buit())
				pila.afegeix(aAux.fDret());

			// Wrapping the value in a fresh childless tree makes it pop as a leaf, so the loop
			// stops on it once the left subtree is done.
			pila.afegeix(new ArbreBinEnc(new Node2Enc(aAux.arrel())));

			if (!aAux.fEsq().buit())
				pila.afegeix(aAux.fEsq());
		}
	}

	/**
	 * Passa per tots els elements de l'arbre en inordre.
	 *
	 * @return Enumeration amb tots els elements de l'arbre.
	 */
	public Enumeration elements() {
		llista = new LlistaAfSeq(nbElems());
		inOrdre(this);
		return llista.elements();
	}

	/** Afegeix a la llista auxiliar els elements del subarbre en inordre. */
	private void inOrdre(ArbreBinEnc abe) {
		if (abe.buit())
			return;

		inOrdre((ArbreBinEnc) abe.fEsq());
		// Null values are left out of the enumeration.
		if (abe.arrel() != null)
			llista.afegeix(abe.arrel());
		inOrdre((ArbreBinEnc) abe.fDret());
	}
}
