package uoc.ei.tads.arbres;

import uoc.ei.tads.Node2Enc;

/**
 * Arbre binari encadenat sobre Node2Enc: node1 és el fill esquerre i node2
 * el dret. Un arbre buit (sense node arrel) fa de fill absent.
 */
public class ArbreBinEnc implements ArbreBin
{
	/** Node arrel; null si l'arbre és buit. */
	protected Node2Enc rel;

	/** Crea un arbre buit. */
	public ArbreBinEnc() {
	}

	/**
	 * Crea l'arbre que té per arrel el node donat.
	 *
	 * @param node arrel de l'arbre.
	 */
	public ArbreBinEnc(Node2Enc node) {
		rel = node;
	}

	/**
	 * Crea un arbre que comparteix l'arrel (i tots els nodes) d'un altre.
	 *
	 * @param ab un altre ArbreBinEnc.
	 */
	protected ArbreBinEnc(ArbreBin ab) {
		// Shares the nodes, so changes made through either tree are seen by both.
		setRel(ab);
	}

	public boolean buit() {
		return rel == null;
	}

	public int nbElems() {
		return nbElems(rel);
	}

	private int nbElems(Node2Enc n) {
		// Recounts on every call by visiting all nodes.
		return (n == null) ? 0 : 1 + nbElems(n.getNode1()) + nbElems(n.getNode2());
	}

	public Object arrel() {
		return (rel == null) ? null : rel.getElem();
	}

	public ArbreBin fEsq() {
		// Subtrees wrap existing nodes; a missing child gives an empty tree, never null.
		return new ArbreBinEnc((rel == null) ? null : rel.getNode1());
	}

	public ArbreBin fDret() {
		return new ArbreBinEnc((rel == null) ? null : rel.getNode2());
	}

	public void arrela(ArbreBin ab1, Object elem, ArbreBin ab2) {
		rel = new Node2Enc(elem);
		setFillEsq(ab1);
		setFillDret(ab2);
	}

	/**
	 * @return el node arrel.
	 */
	protected Node2Enc getRel() {
		return rel;
	}

	/** Pren com a arrel el node arrel de l'arbre donat (null: buit). */
	protected void setRel(ArbreBin ab) {
		rel = node(ab);
	}

	/** Enllaça l'arrel de l'arbre donat com a fill esquerre (null: cap). */
	protected void setFillEsq(ArbreBin ab) {
		// Requires a root, so arrela creates it before linking any children.
		rel.setNode1(node(ab));
	}

	/** Enllaça l'arrel de l'arbre donat com a fill dret (null: cap). */
	protected void setFillDret(ArbreBin ab) {
		rel.setNode2(node(ab));
	}

	private static Node2Enc node(ArbreBin ab) {
		// The cast assumes every ArbreBin passed in is an ArbreBinEnc.
		return (ab == null) ? null : ((ArbreBinEnc)ab).getRel();
	}
}
