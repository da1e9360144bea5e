package uoc.ei.tads.sequencies;

import uoc.ei.tads.Node2Enc;
import uoc.ei.tads.Vertex;
import uoc.ei.tads.VertexEtiq;

/**
 * Llista d'adjacència d'un element: els seus veïns (Vertex o VertexEtiq) en
 * ordre d'arribada. Un veí es busca pel seu element (getVertex()).
 */
public class LlistaAdj extends LlistaEnc
{
	private int id;

	/** @param id identificador de l'element propietari de la llista. */
	public LlistaAdj(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * Posiciona el cursor al veí amb l'element donat.
	 *
	 * @return <code>true</code> si l'ha trobat.
	 */
	public boolean posiciona(Object elem) {
		// cerca returns null when no neighbour matches, so a failed search also leaves the cursor
		// off the list and consulta() returns null.
		actual = cerca(elem);
		return actual != null;
	}

	/** Esborra el veí actual; el cursor passa al següent. */
	public void esborra() {
		if (actual == null)
			return;
		if (actual == primer)
			primer = actual.getNode2();
		else {
			// Nodes link forward only, so the predecessor is found by walking from primer, in
			// linear time.
			Node2Enc ant = primer;
			while (ant.getNode2() != actual)
				ant = ant.getNode2();
			ant.setNode2(actual.getNode2());
			// When the tail is removed, ultim moves back to the predecessor so afegeix keeps
			// appending in the right place.
			if (actual == ultim)
				ultim = ant;
		}
		// An emptied list must clear ultim too, because afegeix only tests primer == null.
		if (primer == null)
			ultim = null;
		actual = actual.getNode2();
		nElems--;
	}

	public boolean existeix(Object elem) {
		return cerca(elem) != null;
	}

	/** @return l'etiqueta del veí, o -1 si no hi és (no hi ha aresta). */
	public int getEtiqueta(Object elem) {
		Node2Enc n = cerca(elem);
		// Only valid when the neighbours are VertexEtiq; an absent neighbour gives -1.
		return (n == null) ? -1 : ((VertexEtiq)n.getElem()).getEtiqueta();
	}

	public void setEtiqueta(Object elem, int etiqueta) {
		Node2Enc n = cerca(elem);
		if (n != null)
			((VertexEtiq)n.getElem()).setEtiqueta(etiqueta);
	}

	private Node2Enc cerca(Object elem) {
		Node2Enc n = primer;
		// Compares getVertex() with equals, so elem is the neighbour's element, not its Vertex;
		// the first match wins.
		while (n != null && !((Vertex)n.getElem()).getVertex().equals(elem))
			n = n.getNode2();
		return n;
	}
}
