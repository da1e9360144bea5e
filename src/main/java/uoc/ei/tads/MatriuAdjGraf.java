package uoc.ei.tads;

/**
 * Matriu d'adjacència n x n d'etiquetes enteres (no negatives). Una casella
 * sense aresta val -1. Si és simètrica, cada operació sobre (i,j) també es fa
 * sobre (j,i).
 */
public class MatriuAdjGraf
{
	private int[][] matriu;
	private boolean simetrica;

	public MatriuAdjGraf(int n, boolean simetrica) {
		// Java fills a new int array with zeros, so each cell must be set to -1 to mean no edge.
		matriu = new int[n][n];
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				matriu[i][j] = -1;
		this.simetrica = simetrica;
	}

	/** Afegeix (i,j) amb l'etiqueta 0 si no hi és; retorna si l'ha afegit. */
	public boolean afegeix(int i, int j) {
		// Short-circuits so an existing pair keeps its label instead of being reset to 0.
		return !existeix(i, j) && afegeix(i, j, 0);
	}

	/**
	 * Afegeix o modifica (i,j) amb l'etiqueta donada.
	 *
	 * @return <code>true</code> només si la parella és nova.
	 */
	public boolean afegeix(int i, int j, int etiq) {
		// Negative labels are rejected because -1 marks an empty cell.
		if (!valid(i, j) || etiq < 0)
			return false;
		// Checked before writing, so relabelling an existing pair returns false.
		boolean nova = matriu[i][j] < 0;
		matriu[i][j] = etiq;
		if (simetrica)
			matriu[j][i] = etiq;
		return nova;
	}

	/** @return l'etiqueta de (i,j), o -1 si no hi ha aresta. */
	public int consulta(int i, int j) {
		return valid(i, j) ? matriu[i][j] : -1;
	}

	public boolean existeix(int i, int j) {
		return consulta(i, j) >= 0;
	}

	/** Esborra (i,j); retorna si hi era. */
	public boolean esborra(int i, int j) {
		if (!existeix(i, j))
			return false;
		matriu[i][j] = -1;
		if (simetrica)
			matriu[j][i] = -1;
		return true;
	}

	private boolean valid(int i, int j) {
		return i >= 0 && j >= 0 && i < matriu.length && j < matriu.length;
	}
}
