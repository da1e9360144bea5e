/*
 * Checks four general tree classes: list-based, list-based with an in-order walk, list-based
 * sortable, and threaded. The fills helper walks a node's children with primerFill, fillActual,
 * mesFills and avancaFill. It reads the first child before looping, so it expects at least one
 * child. The list-based trees keep children in attach order, while the threaded tests attach
 * children in reverse to obtain 1 2 3.
 */
package uoc.ei.tads.arbres;

import static org.junit.Assert.*;

import org.junit.Test;

import uoc.ei.tads.Text;

/** Arbres generals sobre llistes i enfilats, com els fan servir els seus main. */
public class ArbreGenTest
{
	/** Els fills recorreguts amb primerFill/mesFills/avancaFill/fillActual. */
	static String fills(ArbreGen ag) {
		ag.primerFill();
		String s = "" + ag.fillActual().arrel();
		while (ag.mesFills()) {
			ag.avancaFill();
			s += " " + ag.fillActual().arrel();
		}
		return s;
	}

	@Test
	public void arbreGenLlista() {
		ArbreGenLlista ag = new ArbreGenLlista("0");
		ArbreGenLlista ag1 = new ArbreGenLlista("1");
		// ag1 gets its children before it is attached. The count of 6 and the pre-order text both
		// include them, so attaching brings the whole subtree along.
		ag1.arrela(new ArbreGenLlista("11"));
		ag1.arrela(new ArbreGenLlista("12"));
		ag.arrela(ag1);
		ag.arrela(new ArbreGenLlista("2"));
		ag.arrela(new ArbreGenLlista("3"));

		assertEquals("0\n\t1\n\t\t11\n\t\t12\n\t2\n\t3\n", ag.toString());
		assertEquals(6, ag.nbElems());
		assertEquals("0 1 11 12 2 3", Text.de(ag.elements()));
		assertEquals("1 2 3", fills(ag));
		assertEquals("11 12", fills(ag1));
	}

	@Test
	public void arbreGenRecoInordreLlista() {
		ArbreGenRecoInordreLlista ag = new ArbreGenRecoInordreLlista("0");
		ArbreGenRecoInordreLlista ag1 = new ArbreGenRecoInordreLlista("1");
		ArbreGenRecoInordreLlista ag2 = new ArbreGenRecoInordreLlista("2");
		ag1.arrela(new ArbreGenRecoInordreLlista("11"));
		ag1.arrela(new ArbreGenRecoInordreLlista("12"));
		ag2.arrela(new ArbreGenRecoInordreLlista("21"));
		ag.arrela(ag1);
		ag.arrela(ag2);
		ag.arrela(new ArbreGenRecoInordreLlista("3"));

		ag.posiciona();
		// The in-order walk visits the first child's subtree, then the node, then the remaining
		// children. That gives 11 1 12 under 1, then 0, then 21 2, then 3.
		assertEquals("11 1 12 0 21 2 3", Text.recorre(ag));
		assertEquals("11 1 12 0 21 2 3", Text.de(ag.elements()));
	}

	@Test
	public void arbreGenOrdenableLlista() {
		ArbreGenOrdenableLlista ag = new ArbreGenOrdenableLlista("0");
		ArbreGenOrdenableLlista ag1 = new ArbreGenOrdenableLlista("1");
		ag1.arrela(new ArbreGenOrdenableLlista("12"));
		ag1.arrela(new ArbreGenOrdenableLlista("11"));
		ag.arrela(new ArbreGenOrdenableLlista("2"));
		ag.arrela(new ArbreGenOrdenableLlista("3"));
		ag.arrela(ag1);

		// Children keep their attach order (2 3 1) until ordena is called. The assertion after it
		// shows that ag1's children, attached as 12 then 11, end up sorted as well.
		assertEquals("2 3 1", fills(ag));
		ag.ordena();
		assertEquals("1 2 3", fills(ag));
		assertEquals("11 12", fills(ag1));
	}

	@Test
	public void arbreGenEnf() {
		ArbreGenEnf ag = new ArbreGenEnf("0");
		ArbreGenEnf ag1 = new ArbreGenEnf("1");
		// arrela posa el fill nou al davant: s'afegeixen de l'últim al primer
		ag1.arrela(new ArbreGenEnf("12"));
		ag1.arrela(new ArbreGenEnf("11"));
		ag.arrela(new ArbreGenEnf("3"));
		ag.arrela(new ArbreGenEnf("2"));
		ag.arrela(ag1);

		assertEquals(6, ag.nbElems());
		assertEquals("0 1 11 12 2 3", Text.de(ag.elements()));
		assertEquals("1 2 3", fills(ag));
		assertEquals("11 12", fills(ag1));
	}

	@Test
	public void arbreSenseFills() {
		ArbreGen[] arbres = { new ArbreGenLlista("x"), new ArbreGenEnf("x") };
		for (int i = 0; i < arbres.length; i++) {
			ArbreGen ag = arbres[i];
			// With no children, primerFill leaves no current child and mesFills is false. buit
			// reports true even though nbElems counts the node itself as 1.
			ag.primerFill();
			assertTrue(ag.buit());
			assertEquals(1, ag.nbElems());
			assertFalse(ag.mesFills());
			assertNull(ag.fillActual());
		}
	}

	@Test
	public void subarbreEnfilatCompartitAmbLArbre() {
		ArbreGenEnf ag = new ArbreGenEnf("0");
		ag.arrela(new ArbreGenEnf("2"));
		ag.arrela(new ArbreGenEnf("1"));
		ag.primerFill();
		// The child is extended after it was attached, through the parent's fillActual, and the
		// parent sees the change: its count becomes 4.
		ag.fillActual().arrela(new ArbreGenEnf("11"));

		assertEquals(4, ag.nbElems());
		assertEquals("0 1 11 2", Text.de(ag.elements()));
		// el fill 1 no és l'últim: el seu germà 2 no és del subarbre
		ag.primerFill();
		// The child's count of 2 and its enumeration "1 11" show that the subtree view stops
		// before the next sibling.
		assertEquals(2, ag.fillActual().nbElems());
		assertEquals("1 11", Text.de(ag.fillActual().elements()));
	}
}
