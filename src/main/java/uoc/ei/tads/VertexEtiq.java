package uoc.ei.tads;

/**
 * Vèrtex amb una etiqueta entera (el pes d'una aresta o una distància).
 */
public class VertexEtiq extends Vertex
{
	private int etiqueta;

	public VertexEtiq(Object vertex, int id, int etiqueta) {
		super(vertex, id);
		this.etiqueta = etiqueta;
	}

	public int getEtiqueta() {
		return etiqueta;
	}

	public void setEtiqueta(int etiqueta) {
		this.etiqueta = etiqueta;
	}

	/** Escriu l'element i, si en té (no negativa), l'etiqueta: <code>A(3)</code>. */
	public String toString() {
		return etiqueta < 0 ? super.toString() : super.toString() + "(" + etiqueta + ")";
	}
}
