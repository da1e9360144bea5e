/*
 * Tests the two dictionaries: a balanced binary tree of ClauValor entries and a chained hash
 * table. Each is put through insertion, lookup, deletion and enumeration. The recursive height
 * helper asserts balance at every node, so calling it after each change makes any imbalance fail
 * at that exact step. Enumerations are turned into text with Text.de and compared as strings, so
 * the "[key]value" format of the entries is also checked.
 */
package uoc.ei.tads;

import static org.junit.Assert.*;

import org.junit.Test;

import uoc.ei.tads.arbres.ArbreBin;
import uoc.ei.tads.arbres.ArbreBinAVL;

/** Els diccionaris: l'arbre AVL i la taula de dispersió. */
public class DiccionarisTest
{
	/** @return l'alçada de l'arbre, comprovant que cada node està equilibrat. */
	static int alcadaEquilibrada(ArbreBin ab) {
		if (ab.buit())
			return 0;
		// Both subtree heights are computed first, which also checks those subtrees recursively.
		// An empty tree counts as 0, so a leaf gets 1 + max(0, 0) = 1.
		int e = alcadaEquilibrada(ab.fEsq());
		int d = alcadaEquilibrada(ab.fDret());
		assertTrue("desequilibri a " + ab.arrel(), Math.abs(e - d) <= 1);
		return 1 + Math.max(e, d);
	}

	static Comparable clau(Object clauValor) {
		return ((ClauValor)clauValor).getClau();
	}

	@Test
	public void avlEquilibratIEnOrdre() {
		ArbreBinAVL avl = new ArbreBinAVL();
		for (int i = 1; i <= 7; i++) {
			avl.afegeix(new Integer(i), "v" + i);
			alcadaEquilibrada(avl);
		}
		// Inserting 1..7 in ascending order must rotate into a perfect tree: root 4, children 2
		// and 6, height 3.
		assertEquals(new Integer(4), clau(avl.arrel()));
		assertEquals(new Integer(2), clau(avl.fEsq().arrel()));
		assertEquals(new Integer(6), clau(avl.fDret().arrel()));
		assertEquals(3, alcadaEquilibrada(avl));
		assertEquals("[1]v1 [2]v2 [3]v3 [4]v4 [5]v5 [6]v6 [7]v7", Text.de(avl.elements()));

		// Deleting the root first, then a leaf, then an inner key and another key exercises
		// rebalancing after removal. The three survivors must still enumerate in key order.
		int[] esborrats = { 4, 1, 2, 6 };
		for (int i = 0; i < esborrats.length; i++) {
			avl.esborra(new Integer(esborrats[i]));
			alcadaEquilibrada(avl);
		}
		assertEquals("[3]v3 [5]v5 [7]v7", Text.de(avl.elements()));
		assertEquals(3, avl.nbElems());
	}

	@Test
	public void avlAfegeixConsultaIEsborra() {
		ArbreBinAVL avl = new ArbreBinAVL();
		avl.afegeix("a", "1");
		avl.afegeix("b", "2");
		// Adding an existing key replaces its value instead of adding a second entry, so the count
		// stays 2. Deleting the absent key "z" changes nothing.
		avl.afegeix("a", "3");
		assertEquals(2, avl.nbElems());
		assertEquals("3", avl.consulta("a").getValor());
		assertNull(avl.consulta("z"));
		avl.esborra("z");
		assertEquals("[a]3 [b]2", Text.de(avl.elements()));
	}

	@Test
	public void taulaAmbClausQueComparteixenCubeta() {
		// Five keys go into a table built with 2, so they must share buckets, and both lookups and
		// the traversal have to pass through shared entries.
		TaulaDispRecoEncOberta t = new TaulaDispRecoEncOberta(2);
		String[] claus = { "A", "B", "C", "D", "E" };
		for (int i = 0; i < claus.length; i++)
			t.afegeix(claus[i], new Integer(i));
		for (int i = 0; i < claus.length; i++)
			assertEquals(new Integer(i), t.consulta(claus[i]).getValor());

		// el recorregut passa un cop per cada clau, encara que s'hi facin consultes
		String vistes = "";
		t.posiciona();
		vistes += clau(t.consulta());
		// A lookup of "A" between steps must not move the traversal cursor. Each key is one
		// character, so a 5-character string that contains all five keys proves each key was
		// visited exactly once.
		while (!t.fi()) {
			assertNotNull(t.consulta("A"));
			t.avanca();
			vistes += clau(t.consulta());
		}
		assertEquals(5, vistes.length());
		for (int i = 0; i < claus.length; i++)
			assertTrue(vistes.contains(claus[i]));
		assertEquals(5, Text.de(t.elements()).split(" ").length);

		t.afegeix("C", "c");
		assertEquals("c", t.consulta("C").getValor());
		t.esborra("B");
		assertFalse(t.existeix("B"));
		assertEquals(4, t.nbElems());
		assertEquals(4, Text.de(t.elements()).split(" ").length);
	}
}
