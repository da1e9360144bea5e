package uoc.ei.tads;

/**
 * Aresta dirigida amb una etiqueta entera.
 */
public class ArestaDirEtiq extends ArestaEtiq
{
	public ArestaDirEtiq(Vertex vertex1, int etiqueta, Vertex vertex2) {
		super(vertex1, etiqueta, vertex2);
	}

	/**
	 * Builds its own text instead of calling super.toString(), which would print a dash rather
	 * than an arrow.
	 */
	public String toString() {
		return vertex1 + "->" + vertex2 + "(" + getEtiqueta() + ")";
	}
}
