/*
 * Exercises the traversable linked binary trees and the in-order threaded tree on small fixed
 * trees. The cursor walk (posiciona, consulta, avanca, fi through Text.recorre) is compared with
 * the Enumeration from elements(). Trees are built bottom-up with arrela, children before parents,
 * so every parent receives finished subtrees. Also covered: an unpositioned cursor, an unknown
 * traversal code, empty trees, and empty or absent children.
 */
package uoc.ei.tads.arbres;

import static org.junit.Assert.*;

import org.junit.Test;

import uoc.ei.tads.Text;

/** Els recorreguts dels arbres binaris encadenats i l'arbre binari enfilat. */
public class ArbreBinTest
{
	/** 4(2(1,3),6(5,7)), construït com al main d'ArbreBinRecoTotalEnc. */
	static ArbreBinRecoTotalEnc arbreDelMain() {
		// Seven separate trees: indices 0-3 become the leaves, 4 and 5 their parents, and 6 the
		// root.
		ArbreBinRecoTotalEnc[] f = new ArbreBinRecoTotalEnc[7];
		for (int i = 0; i < f.length; i++)
			f[i] = new ArbreBinRecoTotalEnc();
		f[0].arrela(null, "1", null);
		f[1].arrela(null, "3", null);
		f[2].arrela(null, "5", null);
		f[3].arrela(null, "7", null);
		f[4].arrela(f[0], "2", f[1]);
		f[5].arrela(f[2], "6", f[3]);
		f[6].arrela(f[4], "4", f[5]);
		return f[6];
	}

	static ArbreBinRecoInordreEnf enfilat(ArbreBin esq, Object elem, ArbreBin dret) {
		ArbreBinRecoInordreEnf ab = new ArbreBinRecoInordreEnf();
		ab.arrela(esq, elem, dret);
		return ab;
	}

	@Test
	public void elsQuatreRecorregutsDeLArbreDelMain() {
		ArbreBinRecoTotalEnc ab = arbreDelMain();
		// The expected strings are stored at the indexes given by the traversal constants, so the
		// loop relies on those constants being 0 to 3.
		String[] esperat = new String[4];
		esperat[ArbreBinRecoTotal.PREORDRE] = "4 2 1 3 6 5 7";
		esperat[ArbreBinRecoTotal.INORDRE] = "1 2 3 4 5 6 7";
		esperat[ArbreBinRecoTotal.POSTORDRE] = "1 3 2 5 7 6 4";
		esperat[ArbreBinRecoTotal.PERNIVELL] = "4 2 6 1 3 5 7";
		for (int t = 0; t < esperat.length; t++) {
			ab.posiciona(t);
			assertEquals(esperat[t], Text.recorre(ab));
			assertEquals(esperat[t], Text.de(ab.elements()));
		}
		assertEquals(7, ab.nbElems());
	}

	@Test
	public void recorregutSensePosicionarIDeTipusDesconegut() {
		ArbreBinRecoTotalEnc ab = arbreDelMain();
		// Before any posiciona there is no current traversal: consulta gives null, fi is true and
		// elements() is empty.
		assertNull(ab.consulta());
		assertTrue(ab.fi());
		assertEquals("", Text.de(ab.elements()));

		ab.posiciona(ArbreBinRecoTotal.POSTORDRE);
		ab.avanca();
		// An unknown code such as 9 leaves the post-order traversal and its cursor as they were.
		// One step past 1 is still 3, and the enumeration is still post-order.
		ab.posiciona(9);
		assertEquals("3", ab.consulta());
		assertEquals("1 3 2 5 7 6 4", Text.de(ab.elements()));
	}

	@Test
	public void recorregutsDUnArbreBuit() {
		ArbreBinRecoEnc[] arbres = { new ArbreBinRecoPreordreEnc(), new ArbreBinRecoInordreEnc(),
				new ArbreBinRecoPostordreEnc(), new ArbreBinRecoPerNivellEnc() };
		for (int i = 0; i < arbres.length; i++) {
			// Each of the four empty trees must yield nothing from positioning, stepping and
			// enumerating, rather than failing.
			arbres[i].posiciona();
			assertTrue(arbres[i].fi());
			arbres[i].avanca();
			assertNull(arbres[i].consulta());
			assertEquals("", Text.de(arbres[i].elements()));
		}
	}

	@Test
	public void arbreEnfilatConstruitComElMain() {
		ArbreBinRecoInordreEnf ab = enfilat(
				enfilat(enfilat(null, "1", null), "2", enfilat(null, "3", null)), "4",
				enfilat(enfilat(null, "5", null), "6", enfilat(null, "7", null)));
		ab.posiciona();
		assertEquals("1 2 3 4 5 6 7", Text.recorre(ab));
		assertEquals("1 2 3 4 5 6 7", Text.de(ab.elements()));
		assertEquals(7, ab.nbElems());
	}

	@Test
	public void arbreEnfilatAmbUnFillDretSenseFillDret() {
		// Root 1 has no left child. Its right child 3 has a left child 2 with no right child, so
		// the step after 2 must climb back to 3.
		ArbreBinRecoInordreEnf ab = enfilat(null, "1", enfilat(enfilat(null, "2", null), "3", null));
		ab.posiciona();
		assertEquals("1 2 3", Text.recorre(ab));
		assertEquals("1 2 3", Text.de(ab.elements()));

		// un fill esquerre buit és com no tenir-ne
		ab = enfilat(new ArbreBinRecoInordreEnf(), "1", new ArbreBinRecoInordreEnf());
		ab.posiciona();
		assertEquals("1", Text.recorre(ab));
	}
}
