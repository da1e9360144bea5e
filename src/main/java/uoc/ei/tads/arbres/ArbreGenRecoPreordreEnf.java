package uoc.ei.tads.arbres;

import uoc.ei.tads.Node2EncFil;

/**
 * El TAD Arbre general enfilat, recorregut amb un iterador en preordre.
 *
 * El cursor és el de fills d'ArbreGenEnf: nAct és el node actual i nAnt el
 * node l'enllaç del qual porta a nAct (el pare si nAct és un primer fill, el
 * germà anterior si no). nUlt és l'últim node del recorregut.
 */
public class ArbreGenRecoPreordreEnf extends ArbreGenEnf implements ArbreGenReco
{
	/** Últim node del recorregut en preordre. */
	protected Node2EncFil nUlt;

	public ArbreGenRecoPreordreEnf(Object elem) {
		super(elem);
	}

	protected ArbreGenRecoPreordreEnf(Node2EncFil node) {
		super(node);
	}

	/**
	 * Posiciona el recorregut a l'arrel (nAct i nAnt hi queden tots dos).
	 */
	public void posiciona() {
		nAct = nAnt = getRel();
		nUlt = getRel();
		// l'últim en preordre és el descendent que s'arriba seguint sempre l'últim fill
		while (nUlt.getNode1() != null) {
			nUlt = (Node2EncFil)nUlt.getNode1();
			// The thread marks the last sibling, so this walk stops at the last child.
			while (!nUlt.esFilDret())
				nUlt = (Node2EncFil)nUlt.getNode2();
		}
	}

	public Object consulta() {
		return (nAct == null) ? null : nAct.getElem();
	}

	/**
	 * Avança al següent node en preordre: el primer fill si en té; si no, el
	 * germà següent del node o del primer dels seus ascendents (dins d'aquest
	 * arbre) que en tingui.
	 */
	public void avanca() {
		if (nAct == null)
			return;
		if (nAct.getNode1() != null) {
			nAnt = nAct;
			nAct = (Node2EncFil)nAct.getNode1();
			return;
		}
		Node2EncFil n = nAct;
		// Climbs through last children, whose threads lead to their parents, until a node has a
		// next sibling.
		while (n != getRel() && n.esFilDret())
			n = (Node2EncFil)n.getNode2();  // el fil porta al pare
		// Reaching the root ends the traversal, even when this tree is a subtree of a larger one.
		if (n == getRel()) {
			nAct = null;
			return;
		}
		nAnt = n;
		nAct = (Node2EncFil)n.getNode2();
	}

	/**
	 * @return <code>true</code> si el node actual és l'últim o no n'hi ha.
	 */
	public boolean fi() {
		// True on the last node itself, before avanca() moves past it.
		return nAct == null || nAct == nUlt;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		toString(getRel(), 0, sb);
		return sb.toString();
	}

	/** Escriu el node i els seus descendents, amb un tabulador per nivell. */
	private void toString(Node2EncFil nef, int tabs, StringBuffer sb) {
		for (int i = 0; i < tabs; i++)
			sb.append("\t");
		sb.append(nef.getElem() + "\n");
		// Stops at the child that carries a thread, since its node2 leads back up rather than to a
		// sibling.
		for (Node2EncFil f = (Node2EncFil)nef.getNode1(); f != null;
				f = f.esFilDret() ? null : (Node2EncFil)f.getNode2())
			toString(f, tabs + 1, sb);
	}
}
