package uoc.ei.tads.sequencies;

import java.util.Enumeration;

import uoc.ei.tads.ContenidorAbstracte;
import uoc.ei.tads.Node2Enc;

/**
 * Llista encadenada: cada node enllaça el següent amb node2.
 */
public class LlistaEnc extends ContenidorAbstracte implements Llista
{
	protected Node2Enc primer;
	protected Node2Enc ultim;
	/** Node de l'element actual del recorregut. */
	protected Node2Enc actual;

	public void afegeix(Object elem) {
		Node2Enc nou = new Node2Enc(elem);
		// For the first element primer is set; otherwise the old tail links to it with node2.
		if (primer == null)
			primer = nou;
		else
			ultim.setNode2(nou);
		ultim = nou;
		nElems++;
	}

	public void posiciona() {
		actual = primer;
	}

	public Object consulta() {
		return (actual == null) ? null : actual.getElem();
	}

	public void avanca() {
		if (actual != null)
			actual = actual.getNode2();
	}

	public boolean fi() {
		// True already on the last node, so callers read consulta() before avanca(); also true
		// when unpositioned or empty.
		return actual == null || actual.getNode2() == null;
	}

	public Enumeration elements() {
		return enumera(primer, false);
	}

	/**
	 * Enumera des del node donat seguint node2 o, si enrere és cert, node1.
	 */
	protected Enumeration enumera(final Node2Enc inici, final boolean enrere) {
		// The enumeration has its own node and never moves the cursor actual.
		return new Enumeration() {
			private Node2Enc node = inici;

			public boolean hasMoreElements() {
				return node != null;
			}

			// Call only while hasMoreElements() is true.
			public Object nextElement() {
				Object elem = node.getElem();
				node = enrere ? node.getNode1() : node.getNode2();
				return elem;
			}
		};
	}
}
