/*
 * Adds an integer label to an undirected edge, and a subclass reuses it for directed labelled
 * edges.
 */
package uoc.ei.tads;

/**
 * Aresta no dirigida amb una etiqueta entera.
 */
public class ArestaEtiq extends Aresta
{
	private int etiqueta;

	public ArestaEtiq(Vertex vertex1, int etiqueta, Vertex vertex2) {
		super(vertex1, vertex2);
		this.etiqueta = etiqueta;
	}

	public int getEtiqueta() {
		return etiqueta;
	}

	public void setEtiqueta(int etiqueta) {
		this.etiqueta = etiqueta;
	}

	public String toString() {
		// Appends the label to the parent's text, so A-B with label 5 prints as A-B(5).
		return super.toString() + "(" + etiqueta + ")";
	}
}
