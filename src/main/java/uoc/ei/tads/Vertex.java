package uoc.ei.tads;

/**
 * Vèrtex d'una relació o d'un graf: un element amb el seu identificador.
 */
public class Vertex
{
	private Object vertex;
	private int id;

	public Vertex(Object vertex, int id) {
		this.vertex = vertex;
		this.id = id;
	}

	public Object getVertex() {
		return vertex;
	}

	public int getId() {
		return id;
	}

	public String toString() {
		return String.valueOf(vertex);
	}
}
