/*
 * Tests graphs stored in adjacency lists whose dictionaries are passed to the constructor, an AVL
 * tree or a hash table chosen per test. Edge strings are parsed by afegeix, and the constants hold
 * the graphs and expected answers that GrafMatriuTest reuses. Traversals, shortest paths and
 * spanning trees are compared as Text.de output, so the expected orders encode how each structure
 * returns successors.
 */
package uoc.ei.tads.relacions;

import static org.junit.Assert.*;

import org.junit.Test;

import uoc.ei.tads.TaulaDispRecoEncOberta;
import uoc.ei.tads.Text;
import uoc.ei.tads.arbres.ArbreBinAVL;

/** Els grafs sobre llistes d'adjacència i els seus algorismes. */
public class GrafEncTest
{
	/** Afegeix arestes escrites com "A B, A C" o, etiquetades, "A B 5, B C 2". */
	static void afegeix(Relacio g, String arestes) {
		// Edges are separated by comma-space and fields by a space. Two fields mean an unlabelled
		// edge; otherwise the third field is parsed as an Integer label, and the graph must be a
		// RelacioEtiq or the cast fails.
		String[] as = arestes.split(", ");
		for (int i = 0; i < as.length; i++) {
			String[] a = as[i].split(" ");
			if (a.length == 2)
				g.afegeix(a[0], a[1]);
			else
				((RelacioEtiq)g).afegeix(a[0], a[1], new Integer(a[2]));
		}
	}

	/** El digraf de la primera part del main de GrafAlgor. */
	static final String DIGRAF = "A B, A C, B D, C D, C E, D F, E G, E F, G F";
	/** El digraf etiquetat de l'última part del main de GrafAlgor. */
	static final String DIGRAF_FLOYD = "A B 5, B A 8, B C 2, C B 8, C A 2";
	/**
	 * All-pairs shortest paths for DIGRAF_FLOYD. For example, B->A is 4 via C (2+2) instead of the
	 * direct 8, and A->C is 7 via B (5+2).
	 */
	static final String FLOYD = "A->B(5) A->C(7) B->A(4) B->C(2) C->A(2) C->B(7)";
	/** El graf no dirigit de la tercera part del main de GrafAlgor. */
	static final String GRAF_PRIM = "A B 30, A C 45, A D 50, B C 40, B E 60, C D 10, C E 20, D E 50";
	/**
	 * Minimum spanning tree of GRAF_PRIM with total weight 100: the edges 30, 40, 10 and 20
	 * connect all five vertices.
	 */
	static final String PRIM = "A-B(30) B-C(40) C-D(10) C-E(20)";

	/** {A,B,C} x {X,Y,Z} amb les etiquetes (i+1)*(j+1), com als main. */
	static void producte(RelacioEtiq g) {
		String[] a = { "A", "B", "C" };
		String[] b = { "X", "Y", "Z" };
		// Each label is (i+1)*(j+1); for example, C->Z gets 3*3 = 9.
		for (int i = 0; i < a.length; i++)
			for (int j = 0; j < b.length; j++)
				g.afegeix(a[i], b[j], new Integer((i+1)*(j+1)));
	}

	static String veins(Relacio g, Object elem, int domini) {
		g.posiciona(elem, domini);
		return Text.recorre(g);
	}

	@Test
	public void grafDirigitEnc() {
		GrafDirigitEnc g = new GrafDirigitEnc(new ArbreBinAVL(), new TaulaDispRecoEncOberta(8));
		afegeix(g, DIGRAF);
		assertEquals("A->B A->C B->D C->D C->E D->F E->G E->F G->F", Text.de(g.elements()));
		// The depth-first order reaches C before B from A, so the expected string depends on the
		// successor order of this structure, not on insertion order alone.
		assertEquals("A C E F G D B", Text.de(g.recoProfunditat()));
		assertEquals("A B C D E F G", Text.de(g.recoAmplada()));
		assertEquals("A B C D E G F", Text.de(g.recoOrdTopologica()));
	}

	@Test
	public void grafDirigitEtiqEnc() {
		GrafDirigitEtiqEnc gd = new GrafDirigitEtiqEnc(new ArbreBinAVL(), new TaulaDispRecoEncOberta(16));
		producte(gd);
		assertEquals("A->X(1) A->Y(2) A->Z(3) B->X(2) B->Y(4) B->Z(6) C->X(3) C->Y(6) C->Z(9)",
				Text.de(gd.elements()));
		assertEquals(9, gd.nbElems());
		// In the directed graph the reverse pair Y->B does not exist, and consulta on a missing
		// edge gives -1.
		assertFalse(gd.existeix("Y", "B"));
		assertEquals(-1, gd.consulta("Z", "C").intValue());
		// Six distinct vertices (A, B, C, X, Y, Z) appear across both domains.
		assertEquals(6, gd.nbElems(Relacio.DominiA, Relacio.DominiB));
		assertEquals("A B C", veins(gd, "Z", Relacio.DominiB));
		// Removing all three edges of B drops B from the vertex set, leaving A C X Y Z. Y survives
		// through its edges from A and C.
		gd.esborra("B", "X");
		gd.esborra("B", "Y");
		gd.esborra("B", "Z");
		assertEquals(6, gd.nbElems());
		assertTrue(gd.existeix("Y"));
		assertEquals(6, gd.consulta("C", "Y").intValue());
		assertEquals("A C X Y Z", Text.de(gd.elements(Relacio.DominiA, Relacio.DominiB)));

		GrafDirigitEtiqEnc de = new GrafDirigitEtiqEnc(new TaulaDispRecoEncOberta(8), new ArbreBinAVL());
		afegeix(de, DIGRAF_FLOYD + ", D A 1");
		// Adding D->A 1 gives D paths through A: D->B is 6 (1+5) and D->C is 8 (1+7).
		assertEquals(FLOYD + " D->A(1) D->B(6) D->C(8)", Text.de(de.camiMinim()));
		// D no és accessible des d'A
		assertEquals("A(0) B(5) C(7)", Text.de(de.camiMinim("A")));
	}

	@Test
	public void grafNoDirigitEtiqEnc() {
		GrafNoDirigitEtiqEnc gn = new GrafNoDirigitEtiqEnc(new ArbreBinAVL(), new TaulaDispRecoEncOberta(16));
		producte(gn);
		// Undirected edges answer in both directions, so the pair C-Z is found when asked from Z,
		// and B-Y when asked from Y.
		assertEquals(9, gn.consulta("Z", "C").intValue());
		assertTrue(gn.existeix("Y", "B"));
		assertEquals(9, gn.nbElems());
		assertEquals(6, gn.nbElems(Relacio.DominiA, Relacio.DominiB));
		// In the undirected labelled graph, each neighbour is printed with the label of its edge.
		assertEquals("A(3) B(6) C(9)", veins(gn, "Z", Relacio.DominiB));
		gn.esborra("Y", "A");
		gn.esborra("Y", "B");
		gn.esborra("Y", "C");
		assertEquals(6, gn.nbElems());
		// Deleting every edge of Y removes Y itself, leaving five vertices.
		assertFalse(gn.existeix("Y"));
		assertEquals(-1, gn.consulta("C", "Y").intValue());
		assertEquals(5, gn.nbElems(Relacio.DominiA, Relacio.DominiB));

		GrafNoDirigitEtiqEnc gp = new GrafNoDirigitEtiqEnc(new ArbreBinAVL());
		afegeix(gp, GRAF_PRIM);
		assertEquals(PRIM, Text.de(gp.arbreExpMinim()));
	}

	@Test
	public void arestesQueNoSAfegeixen() {
		GrafDirigitEtiqEnc g = new GrafDirigitEtiqEnc(new ArbreBinAVL(), new TaulaDispRecoEncOberta(8));
		// Only A B 3 is kept. The negative label and both self-loops are refused, and D never
		// becomes a vertex.
		afegeix(g, "A B 3, A C -1, A A 2, D D 1");
		assertEquals(1, g.nbElems());
		assertFalse(g.existeix("A", "C"));
		assertFalse(g.existeix("A", "A"));
		assertFalse(g.existeix("D"));
		assertEquals(-1, g.consulta("B", "A").intValue());

		GrafNoDirigitEtiqEnc gn = new GrafNoDirigitEtiqEnc(new ArbreBinAVL());
		afegeix(gn, "D D 1");
		assertTrue(gn.buit());
	}

	@Test
	public void ordreTopologicDUnGrafAmbCicle() {
		GrafDirigitEnc g = new GrafDirigitEnc(new ArbreBinAVL(), new ArbreBinAVL());
		afegeix(g, "A B, B C, C A");
		// With the cycle A B C, the topological enumeration has no elements at all.
		assertFalse(g.recoOrdTopologica().hasMoreElements());
	}
}
