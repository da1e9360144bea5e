package uoc.ei.tads.arbres;

import java.util.Enumeration;

import uoc.ei.tads.Node2Enc;
import uoc.ei.tads.sequencies.LlistaAfSeq;
import uoc.ei.tads.sequencies.PilaAfSeq;

/**
 * Defineix el recorregut per preordre per arbres binaris encadenats.
 */
public class ArbreBinRecoPreordreEnc extends ArbreBinRecoEnc
										implements ArbreBinRecoPreordre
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
	public ArbreBinRecoPreordreEnc() {
		super();
	}

	/**
	 * Crea un ArbreBinRecoPreordreEnc a partir de l'arrel d'un altre
	 * ArbreBinRecoPreordreEnc.
	 *
	 * @param node arrel d'un altre ArbreBinRecoPreordreEnc.
	 */
	public ArbreBinRecoPreordreEnc(Node2Enc node) {
		super(node);
	}

	/**
	 * Crea un ArbreBinRecoPreordreEnc a partir d'un altre ArbreBinRecoPreordreEnc.
	 *
	 * @param ab un altre ArbreBinRecoPreordreEnc.
	 */
	protected ArbreBinRecoPreordreEnc(ArbreBin ab) {
		super(ab);
	}

	/**
	 * Retorna <code>true</code> si l'arbre ha estat totalment recorregut.
	 *
	 * @return <code>true</code> si l'arbre ha estat totalment recorregut.
	 */
	public boolean fi() {
		// This is true once the stack is empty. That happens when the last element is popped, so
		// fi() is already true while that element is current.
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
		// Pops the root at once, making it the first current element.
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
		if (pila.buit())
			return;

		aAux = (ArbreBinEnc) pila.consulta();
		pila.esborra();

		// The right child is pushed before the left so the left subtree pops first. For
		// 4(2(1,3),6(5,7)) successive calls give 4, 2, 1, 3, 6, 5, 7.
		if (!aAux.fDret().buit())
			pila.afegeix(aAux.fDret());

		if (!aAux.fEsq().buit())
			pila.afegeix(aAux.fEsq());
	}

	/**
	 * Passa per tots els elements de l'arbre en preordre.
	 *
	 * @return Enumeration amb tots els elements de l'arbre.
	 */
	public Enumeration elements() {
		llista = new LlistaAfSeq(nbElems());
		preOrdre(this);
		return llista.elements();
	}

	/**
	 * Processa tots els elements de l'arbre en preordre.
	 *
	 * @param abe un arbre binari encadenat.
	 */
	private void preOrdre(ArbreBinEnc abe) {
		if (abe.buit())
			return;

		// Null values are skipped.
		if (abe.arrel() != null)
			llista.afegeix(abe.arrel());

		preOrdre((ArbreBinEnc) abe.fEsq());
		preOrdre((ArbreBinEnc) abe.fDret());
	}
}
