/*
 * Tests graphs stored as adjacency matrices with the fixed capacity given to the constructor. It
 * reuses the edge parser and expected strings from GrafEncTest through a static import. Beyond
 * traversals and path algorithms, it checks that deleting an edge updates both endpoints, that a
 * self-loop on a new element takes one slot, and that a full domain refuses new elements. The last
 * test runs GrafAlgor.main with standard input and output redirected, and restores both in
 * finally.
 */
package uoc.ei.tads.relacions;

import static org.junit.Assert.*;
import static uoc.ei.tads.relacions.GrafEncTest.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

import uoc.ei.tads.Text;

/** Els grafs sobre matrius d'adjacència i el programa de GrafAlgor. */
public class GrafMatriuTest
{
	@Test
	public void grafDirigitMatriu() {
		GrafDirigitMatriu g = new GrafDirigitMatriu(8);
		afegeix(g, DIGRAF);
		// els successors surten en ordre d'índex: els d'E, F i G
		assertEquals("A C E G F D B", Text.de(g.recoProfunditat()));
		assertEquals("A B C D E F G", Text.de(g.recoAmplada()));
		assertEquals("A B C D E G F", Text.de(g.recoOrdTopologica()));
	}

	@Test
	public void grafDirigitEtiqMatriu() {
		GrafDirigitEtiqMatriu de = new GrafDirigitEtiqMatriu(8);
		afegeix(de, "A C 75, A D 20, A E 60, C B 200, D C 2, D E 30, E B 30");
		assertEquals("A->C(75) A->D(20) A->E(60) C->B(200) D->C(2) D->E(30) E->B(30)",
				Text.de(de.elements()));
		// Shortest paths from A: D(20) is direct. C(22) goes via D (20+2) and beats 75. E(50) goes
		// via D (20+30) and beats 60. B(80) goes via E (50+30) and beats 200 through C.
		assertEquals("A(0) D(20) C(22) E(50) B(80)", Text.de(de.camiMinim("A")));
		// Re-adding A->C with 70 replaces the label, and the edge count stays 7.
		de.afegeix("A", "C", new Integer(70));
		assertEquals(7, de.nbElems());
		assertEquals(70, de.consulta("A", "C").intValue());
		assertEquals(-1, de.consulta("C", "A").intValue());

		GrafDirigitEtiqMatriu df = new GrafDirigitEtiqMatriu(8);
		afegeix(df, DIGRAF_FLOYD);
		// The matrix graph must produce the same all-pairs result as the list-based one.
		assertEquals(FLOYD, Text.de(df.camiMinim()));
	}

	@Test
	public void grafNoDirigitEtiqMatriu() {
		GrafNoDirigitEtiqMatriu gn = new GrafNoDirigitEtiqMatriu(8);
		afegeix(gn, GRAF_PRIM);
		assertEquals("A-B(30) A-C(45) A-D(50) B-C(40) B-E(60) C-D(10) C-E(20) D-E(50)",
				Text.de(gn.elements()));
		assertEquals(PRIM, Text.de(gn.arbreExpMinim()));
		assertEquals(30, gn.consulta("B", "A").intValue());
	}

	@Test
	public void esborraDescomptaElsDosExtrems() {
		GrafNoDirigitEtiqMatriu g = new GrafNoDirigitEtiqMatriu(8);
		afegeix(g, "A B 3, B C 4");
		// After A-B is removed, A has no edges left and disappears, while B stays through B-C: one
		// edge and two vertices remain.
		g.esborra("A", "B");
		assertFalse(g.existeix("A"));
		assertFalse(g.existeix("B", "A"));
		assertEquals(1, g.nbElems());
		assertEquals(2, g.nbElems(Relacio.DominiA, Relacio.DominiB));
		assertEquals("B C", Text.de(g.elements(Relacio.DominiA, Relacio.DominiB)));
	}

	@Test
	public void unBucleDUnElementNouLOcupaUnSolCop() {
		RelacioNoFixaMatriu[] grafs = { new GrafDirigitMatriu(8), new GrafDirigitEtiqMatriu(8),
				new GrafNoDirigitEtiqMatriu(8) };
		// One edge string per graph, with a label only where the graph takes one.
		String[] arestes = { "A A", "A A 2", "A A 2" };
		for (int i = 0; i < grafs.length; i++) {
			afegeix(grafs[i], arestes[i]);
			// A loop from a new element A must add A to the domain once, not once per endpoint.
			assertEquals(1, grafs[i].nbAfegs(Relacio.DominiA));
			assertTrue(grafs[i].existeix("A", "A"));
		}
	}

	@Test
	public void unDominiPleNoAcceptaElementsNous() {
		// With capacity 2, A and B fill the domain, so A C 2 is refused and C is never added.
		GrafDirigitEtiqMatriu g = new GrafDirigitEtiqMatriu(2);
		afegeix(g, "A B 1, A C 2");
		assertEquals(1, g.nbElems());
		assertFalse(g.existeix("C"));
		assertEquals("A->B(1)", Text.de(g.elements()));
	}

	@Test
	public void programaGrafAlgor() {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream sortida = new ByteArrayOutputStream();
		try {
			// Standard input is replaced with two empty lines before main runs.
			System.setIn(new ByteArrayInputStream("\n\n".getBytes()));
			System.setOut(new PrintStream(sortida));
			GrafAlgor.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Runs of whitespace are collapsed to one space, so the checks ignore line breaks and
		// padding.
		String s = sortida.toString().replaceAll("\\s+", " ");
		assertTrue(s.contains("Recorregut topologic: A B C D E G F"));
		assertTrue(s.contains("Cami minim del node 'A' a la resta: A(0) D(20) C(22) E(50) B(80)"));
		assertTrue(s.contains("Arbre d'expansio minim: " + PRIM));
		// The all-pairs result must be the last thing printed.
		assertTrue(s.endsWith("Camins minims possibles entre els nodes: " + FLOYD + " "));
	}
}
