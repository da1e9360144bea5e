/*
 * Opens the tree viewer window for three kinds of binary tree and reads back the text it shows.
 * finestra takes the last frame in Frame.getFrames(), checks its title, and pulls the text from
 * the JTextArea inside the first component's scroll pane, so it depends on that layout. The @After
 * hook disposes every frame, so a window left by one test is not the one read by the next.
 */
package uoc.ei.tads.arbres;

import static org.junit.Assert.*;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

/** La finestra que mostra un arbre binari (cal una pantalla, o Xvfb). */
public class VisorTest
{
	/** @return el text de la finestra oberta pel Visor. */
	static String finestra() {
		Frame[] fs = Frame.getFrames();
		JFrame jf = (JFrame)fs[fs.length - 1];
		assertEquals(" Test arbre binari", jf.getTitle());
		JScrollPane jsp = (JScrollPane)jf.getContentPane().getComponent(0);
		return ((JTextArea)jsp.getViewport().getView()).getText();
	}

	@After
	public void tanca() {
		Frame[] fs = Frame.getFrames();
		for (int i = 0; i < fs.length; i++)
			fs[i].dispose();
	}

	@Test
	public void recorribleTotal() {
		ArbreBinRecoTotalEnc f1 = new ArbreBinRecoTotalEnc();
		ArbreBinRecoTotalEnc f3 = new ArbreBinRecoTotalEnc();
		ArbreBinRecoTotalEnc ab = new ArbreBinRecoTotalEnc();
		f1.arrela(null, "1", null);
		f3.arrela(null, "3", null);
		ab.arrela(f1, "2", f3);
		// The constructor alone opens the window. The expected text lists each traversal, then the
		// node count, then the tree drawn sideways with the right subtree on top and each depth
		// indented six spaces.
		new Visor(ab, Visor.RECTOT);
		assertEquals("ARBRE BINARI\nRECORRIBLE TOTAL  (tombat a l'esquerra):\n\n"
				+ "Recorregut INORDRE   = 1 2 3 \n"
				+ "Recorregut PREORDRE  = 2 1 3 \n"
				+ "Recorregut POSTORDRE = 1 3 2 \n"
				+ "Recorregut PERNIVELL = 2 1 3 \n"
				+ "Nombre de nodes      = 3\n\n"
				+ "      3\n2\n      1\n", finestra());
	}

	@Test
	public void enfilatSenseSeguirElsFils() {
		ArbreBinRecoInordreEnf f1 = new ArbreBinRecoInordreEnf();
		ArbreBinRecoInordreEnf f3 = new ArbreBinRecoInordreEnf();
		ArbreBinRecoInordreEnf ab = new ArbreBinRecoInordreEnf();
		f1.arrela(null, "1", null);
		f3.arrela(null, "3", null);
		ab.arrela(f1, "2", f3);
		// Only the tail of the text is compared. Each node is followed by a flag in braces, true
		// for the two leaves and false for the root here.
		new Visor(ab, Visor.ENFILAT);
		assertTrue(finestra().endsWith("Recorregut INORDRE   = 1 2 3 \n"
				+ "Nombre de nodes      = 3\n\n"
				+ "      3{true}\n2{false}\n      1{true}\n"));
	}

	@Test
	public void avl() {
		ArbreBinAVL ab = new ArbreBinAVL();
		ab.afegeix("c", "3");
		ab.afegeix("b", "2");
		ab.afegeix("a", "1");
		// Inserting c, b, a in descending order must rebalance so that b becomes the root. The
		// braces show 1 for the leaves and 2 for the root.
		new Visor(ab, Visor.AVL);
		assertTrue(finestra().endsWith("Recorregut INORDRE   = [a]1 [b]2 [c]3 \n"
				+ "Nombre de nodes      = 3\n\n"
				+ "      [c]3{1}\n[b]2{2}\n      [a]1{1}\n"));
	}
}
