package uoc.ei.tads.sequencies;

import java.util.Enumeration;

import uoc.ei.tads.Node2Enc;

/**
 * Llista doblement encadenada: node2 enllaça el següent i node1 l'anterior.
 */
public class LlistaBidirEnc extends LlistaEnc implements LlistaBidireccional
{
	public void afegeix(Object elem) {
		// The old tail must be read before super.afegeix moves ultim to the new node.
		Node2Enc anterior = ultim;
		super.afegeix(elem);
		ultim.setNode1(anterior);
	}

	public Enumeration elements(int sentit) {
		// Backwards starts at ultim and follows node1.
		return (sentit == 1) ? enumera(ultim, true) : elements();
	}
}
