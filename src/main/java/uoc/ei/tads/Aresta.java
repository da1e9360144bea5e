/*
 * Stores an edge as two vertex references, which subclasses read directly through the protected
 * fields.
 */
package uoc.ei.tads;

/**
 * Aresta no dirigida entre dos vèrtexs.
 */
public class Aresta
{
	protected Vertex vertex1;
	protected Vertex vertex2;

	public Aresta(Vertex vertex1, Vertex vertex2) {
		this.vertex1 = vertex1;
		this.vertex2 = vertex2;
	}

	public Vertex getVertex1() {
		return vertex1;
	}

	public Vertex getVertex2() {
		return vertex2;
	}

	public void setVertex1(Vertex vertex1) {
		this.vertex1 = vertex1;
	}

	public String toString() {
		// Uses each vertex's own text, so an edge from A to B prints as A-B.
		return vertex1 + "-" + vertex2;
	}
}
