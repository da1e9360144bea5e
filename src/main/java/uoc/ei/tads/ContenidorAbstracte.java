package uoc.ei.tads;

/**
 * Part comuna dels contenidors que porten el compte dels seus elements.
 */
public abstract class ContenidorAbstracte implements Contenidor
{
	/** Nombre d'elements del contenidor. */
	protected int nElems;

	/**
	 * Correct only while subclasses keep nElems in step with every insertion and deletion.
	 */
	public boolean buit() {
		return nElems == 0;
	}

	public int nbElems() {
		return nElems;
	}
}
