package uoc.ei.tads.arbres;

import uoc.ei.tads.ClauValor;
import uoc.ei.tads.FuncioTotalReco;
import uoc.ei.tads.Node2Enc;

/**
 * Arbre binari de cerca equilibrat (AVL) de parelles ClauValor ordenades per
 * la clau. Les alçades dels dos subarbres de cada node difereixen com a molt
 * en 1. El recorregut i elements() són en inordre, és a dir, per ordre de clau.
 */
public class ArbreBinAVL extends ArbreBinRecoInordreEnc implements FuncioTotalReco
{
	/** Node amb la seva alçada; s'escriu com <code>[k]V{h}</code>. */
	private static class NodeAVL extends Node2Enc {
		/**
		 * A new node is a leaf of height 1, and an empty subtree counts as 0.
		 */
		private int alcada = 1;

		NodeAVL(Object elem) {
			super(elem);
		}

		public String toString() {
			return super.toString() + "{" + alcada + "}";
		}
	}

	/** Crea un arbre buit. */
	public ArbreBinAVL() {
		super();
	}

	public void afegeix(Comparable clau, Object valor) {
		// Rotations can change the root, so the returned subtree replaces it.
		rel = afegeix(rel, clau, valor);
	}

	public ClauValor consulta(Comparable clau) {
		Node2Enc n = rel;
		while (n != null) {
			int c = clau.compareTo(clau(n));
			if (c == 0)
				return (ClauValor)n.getElem();
			n = (c < 0) ? n.getNode1() : n.getNode2();
		}
		return null;
	}

	public void esborra(Comparable clau) {
		rel = esborra(rel, clau);
	}

	public boolean existeix(Comparable clau) {
		return consulta(clau) != null;
	}

	/** Posiciona el recorregut a la parella de la clau (a l'última si no hi és). */
	public void posiciona(Comparable clau) {
		if (buit())
			return;
		posiciona();
		// Walks in key order from the start, so this lookup is linear in the number of pairs.
		while (!fi() && clau.compareTo(((ClauValor)consulta()).getClau()) != 0)
			avanca();
	}

	private Node2Enc afegeix(Node2Enc n, Comparable clau, Object valor) {
		if (n == null)
			return new NodeAVL(new ClauValor(clau, valor));
		int c = clau.compareTo(clau(n));
		// An equal key replaces the value in place and leaves the shape unchanged, so no
		// rebalancing is needed.
		if (c == 0) {
			((ClauValor)n.getElem()).setValor(valor);
			return n;
		}
		if (c < 0)
			n.setNode1(afegeix(n.getNode1(), clau, valor));
		else
			n.setNode2(afegeix(n.getNode2(), clau, valor));
		// Rebalancing on the way back up fixes every node on the insertion path.
		return equilibra(n);
	}

	private Node2Enc esborra(Node2Enc n, Comparable clau) {
		if (n == null)
			return null;
		int c = clau.compareTo(clau(n));
		if (c < 0)
			n.setNode1(esborra(n.getNode1(), clau));
		else if (c > 0)
			n.setNode2(esborra(n.getNode2(), clau));
		else if (n.getNode1() == null || n.getNode2() == null)
			return (n.getNode1() == null) ? n.getNode2() : n.getNode1();
		else {
			// el successor (el mínim del fill dret) ocupa el lloc del node esborrat
			Node2Enc s = n.getNode2();
			while (s.getNode1() != null)
				s = s.getNode1();
			// The successor is first removed from the right subtree, which is rebalanced, and then
			// takes over both children.
			s.setNode2(esborra(n.getNode2(), clau(s)));
			s.setNode1(n.getNode1());
			n = s;
		}
		return equilibra(n);
	}

	private static Comparable clau(Node2Enc n) {
		return ((ClauValor)n.getElem()).getClau();
	}

	private static int alcada(Node2Enc n) {
		// The cast holds only because every node is created as a NodeAVL.
		return (n == null) ? 0 : ((NodeAVL)n).alcada;
	}

	private static Node2Enc actualitza(Node2Enc n) {
		((NodeAVL)n).alcada = 1 + Math.max(alcada(n.getNode1()), alcada(n.getNode2()));
		return n;
	}

	private static Node2Enc rotaDreta(Node2Enc n) {
		Node2Enc e = n.getNode1();
		n.setNode1(e.getNode2());
		// The lowered node's height is updated first, since the new top's height depends on it.
		e.setNode2(actualitza(n));
		return actualitza(e);
	}

	private static Node2Enc rotaEsquerra(Node2Enc n) {
		Node2Enc d = n.getNode2();
		n.setNode2(d.getNode1());
		d.setNode1(actualitza(n));
		return actualitza(d);
	}

	/** Actualitza l'alçada del node i el reequilibra amb una o dues rotacions. */
	private static Node2Enc equilibra(Node2Enc n) {
		actualitza(n);
		// The balance factor is left height minus right height. For example, heights 3 and 1 give
		// 2, which needs a rotation.
		int f = alcada(n.getNode1()) - alcada(n.getNode2());
		if (f > 1) {
			// In the left-right case, the left child is rotated first so that a single right
			// rotation finishes the job.
			if (alcada(n.getNode1().getNode1()) < alcada(n.getNode1().getNode2()))
				n.setNode1(rotaEsquerra(n.getNode1()));
			return rotaDreta(n);
		}
		if (f < -1) {
			if (alcada(n.getNode2().getNode2()) < alcada(n.getNode2().getNode1()))
				n.setNode2(rotaDreta(n.getNode2()));
			return rotaEsquerra(n);
		}
		return n;
	}
}
