package uoc.ei.tads;

/**
 * Aresta dirigida del vèrtex 1 al vèrtex 2.
 */
public class ArestaDir extends Aresta
{
	public ArestaDir(Vertex vertex1, Vertex vertex2) {
		super(vertex1, vertex2);
	}

	/**
	 * The arrow marks the direction, unlike the plain dash of Aresta.
	 */
	public String toString() {
		return vertex1 + "->" + vertex2;
	}
}
