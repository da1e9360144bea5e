/*
 * Tests the binary relation between two fixed domains, A and B, stored in adjacency lists over a
 * hash table and an AVL tree. The first test fills the full product, checks that no pair is
 * duplicated, walks the elements related to one B value with the cursor, and then empties the
 * relation. The second test shows that pairs naming a value outside either domain are dropped, and
 * that an unknown domain code gives -1 or false.
 */
package uoc.ei.tads.relacions;

import static org.junit.Assert.*;

import org.junit.Test;

import uoc.ei.tads.TaulaDispRecoEncOberta;
import uoc.ei.tads.Text;
import uoc.ei.tads.arbres.ArbreBinAVL;

/** La relació binària sobre llistes d'adjacència, com la fa servir el seu main. */
public class RelacioEncTest
{
	static final Object[] A = { "A", "B", "C" };
	static final Object[] B = { "1", "2", "3", "4", "5" };

	static RelacioEnc relacio() {
		return new RelacioEnc(A, B, new TaulaDispRecoEncOberta(16), new ArbreBinAVL());
	}

	@Test
	public void relacioComElMain() {
		RelacioEnc re = relacio();
		for (int i = 0; i < A.length; i++)
			for (int j = 0; j < B.length; j++)
				re.afegeix(A[i], B[j]);
		// Spaces are added at both ends so every pair, including the first and last, can be
		// matched as " X->Y ". An equal first and last index means the pair appears once.
		String parells = " " + Text.de(re.elements()) + " ";
		for (int i = 0; i < A.length; i++)
			for (int j = 0; j < B.length; j++)
				assertEquals(parells.indexOf(" " + A[i] + "->" + B[j] + " "),
						parells.lastIndexOf(" " + A[i] + "->" + B[j] + " "));
		assertEquals(15, parells.trim().split(" ").length);
		assertEquals(15, re.nbElems());
		assertTrue(re.existeix("B", "3"));
		assertTrue(re.existeix("3", Relacio.DominiB));

		// Positioning on "3" in domain B walks the A elements related to it.
		re.posiciona("3", Relacio.DominiB);
		String veins = "" + re.consulta();
		while (!re.fi()) {
			re.avanca();
			veins += " " + re.consulta();
		}
		assertEquals("A B C", veins);

		for (int i = 0; i < A.length; i++)
			re.esborra(A[i], "3");
		assertEquals(12, re.nbElems());
		assertFalse(re.existeix("B", "3"));
		assertFalse(re.existeix("3", Relacio.DominiB));

		for (int i = 0; i < A.length; i++)
			for (int j = 0; j < B.length; j++)
				re.esborra(A[i], B[j]);
		assertEquals(0, re.nbElems());
		assertTrue(re.buit());
		assertFalse(re.existeix("A", "1"));

		// After emptying, a new pair is enumerated, but the old cursor no longer points at
		// anything, so consulta gives null.
		re.afegeix("A", "1");
		assertEquals("A->1", Text.de(re.elements()));
		assertNull(re.consulta());
		assertEquals(1, re.nbElems());
	}

	@Test
	public void dominisIElementsSenseVeins() {
		RelacioEnc re = relacio();
		re.afegeix("A", "2");
		re.afegeix("B", "2");
		// Z and 9 lie outside the domains, so those pairs are dropped. That leaves two pairs, A
		// and B in domain A, and only 2 in domain B.
		re.afegeix("Z", "2");
		re.afegeix("A", "9");
		assertEquals(2, re.nbElems());
		assertEquals(2, re.nbElems(Relacio.DominiA));
		assertEquals(1, re.nbElems(Relacio.DominiB));
		assertEquals("2", Text.de(re.elements(Relacio.DominiB)));
		assertEquals(2, re.nbElems("2", Relacio.DominiB));
		// 5 is not a domain code, so the counting methods give -1 and existeix gives false.
		assertEquals(-1, re.nbElems(5));
		assertEquals(-1, re.nbElems("A", 5));
		assertEquals(-1, re.nbAfegs(5));
		assertFalse(re.existeix("A", 5));
	}
}
