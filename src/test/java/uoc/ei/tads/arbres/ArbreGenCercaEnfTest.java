/*
 * Tests the threaded general search tree, whose nodes hold key-value pairs. A child is reached by
 * positioning on its key and then calling fillActual. The helper builds keys 0 to 33 with children
 * inserted out of order, and the expected pre-order listings show children coming out sorted by
 * key. Deletion is checked at every child position and together with a subtree, comparing the
 * cursor walk, nbElems, the indented toString lines and the enumeration.
 */
package uoc.ei.tads.arbres;

import static org.junit.Assert.*;

import org.junit.Test;

import uoc.ei.tads.ClauValor;
import uoc.ei.tads.Text;

/** L'arbre general enfilat de cerca i el seu recorregut en preordre. */
public class ArbreGenCercaEnfTest
{
	/** 0(1(11), 2, 3(31, 32, 33)), amb cada valor igual a la seva clau. */
	static ArbreGenCercaEnf arbre() {
		ArbreGenCercaEnf a = new ArbreGenCercaEnf("0", "0");
		// Children are inserted as 3, 1, 2 and later as 33, 31, 32, yet every expected walk lists
		// them sorted, so insertion order does not decide position.
		a.afegeix("3", "3");
		a.afegeix("1", "1");
		a.afegeix("2", "2");
		a.posiciona("1");
		((ArbreGenCercaEnf)a.fillActual()).afegeix("11", "11");
		a.posiciona("3");
		ArbreGenCercaEnf a3 = (ArbreGenCercaEnf)a.fillActual();
		a3.afegeix("33", "33");
		a3.afegeix("31", "31");
		a3.afegeix("32", "32");
		return a;
	}

	/** Les claus en l'ordre del recorregut amb l'iterador. */
	static String claus(ArbreGenCercaEnf a) {
		a.posiciona();
		String s = "" + ((ClauValor)a.consulta()).getClau();
		while (!a.fi()) {
			a.avanca();
			s += " " + ((ClauValor)a.consulta()).getClau();
		}
		return s;
	}

	@Test
	public void arbreDeCercaComElMain() {
		ArbreGenCercaEnf a = new ArbreGenCercaEnf("0", "A");
		a.afegeix("2", "2");
		a.afegeix("1", "1");
		a.posiciona("1");
		ArbreGenCercaEnf a1 = (ArbreGenCercaEnf)a.fillActual();
		a1.afegeix("12", "1.2");
		a1.afegeix("11", "1.1");
		// After esborra("0") and afegeix("0", "0") the root shows value 0 and still has both
		// children, and the count is 5.
		a.esborra("0");
		a.afegeix("0", "0");

		assertEquals("[0]0\n\t[1]1\n\t\t[11]1.1\n\t\t[12]1.2\n\t[2]2\n", a.toString());
		assertEquals(5, a.nbElems());
		assertTrue(a.existeix("0"));
		// existeix looks up keys, so the value "1.1" is not found.
		assertFalse(a.existeix("1.1"));
		a.posiciona("1");
		assertEquals("[1]1\n\t[11]1.1\n\t[12]1.2\n", a.fillActual().toString());
	}

	@Test
	public void consultaNoMouElRecorregut() {
		ArbreGenCercaEnf a = arbre();
		a.posiciona();
		// Two steps put the cursor on 11. The lookup of 32 must not move it, because the walk that
		// follows has to start at 11.
		a.avanca();
		a.avanca();
		assertEquals("32", a.consulta("32").getValor());
		assertNull(a.consulta("99"));
		assertEquals("[11]11 [2]2 [3]3 [31]31 [32]32 [33]33", Text.recorre(a));
	}

	@Test
	public void esborraUnFillDeCadaPosicio() {
		// Each case starts from a fresh tree, deletes one key and gives the expected pre-order
		// keys. Every count check uses the length of that expected list.
		String[][] casos = {
			{ "31", "0 1 11 2 3 32 33" },   // primer fill
			{ "32", "0 1 11 2 3 31 33" },   // fill del mig
			{ "33", "0 1 11 2 3 31 32" },   // últim fill
			{ "11", "0 1 2 3 31 32 33" },   // fill únic
			{ "3",  "0 1 11 2" },           // amb el seu subarbre
		};
		for (int i = 0; i < casos.length; i++) {
			ArbreGenCercaEnf a = arbre();
			a.esborra(casos[i][0]);
			String[] claus = casos[i][1].split(" ");
			assertEquals(casos[i][1], claus(a));
			assertEquals(claus.length, a.nbElems());
			assertEquals(claus.length, a.toString().split("\n").length);
			assertEquals(claus.length, Text.de(a.elements()).split(" ").length);
			assertFalse(a.existeix(casos[i][0]));
		}
	}

	@Test
	public void afegeixUnaClauQueJaHiEsNomesCanviaElValor() {
		ArbreGenCercaEnf a = arbre();
		// Re-adding key 3 only replaces its value: its children 31 to 33 and the count of 8 are
		// unchanged.
		a.afegeix("3", "x");
		assertEquals("x", a.consulta("3").getValor());
		assertEquals("0 1 11 2 3 31 32 33", claus(a));
		assertEquals(8, a.nbElems());
	}

	@Test
	public void elRecorregutDUnSubarbreNoEnSurt() {
		ArbreGenCercaEnf a = arbre();
		a.posiciona("1");
		// The walk of the subtree rooted at 1 must stop after 11 and not continue into its sibling
		// 2.
		assertEquals("1 11", claus((ArbreGenCercaEnf)a.fillActual()));
	}
}
