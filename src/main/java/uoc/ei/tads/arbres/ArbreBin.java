package uoc.ei.tads.arbres;

/**
 * TAD Arbre binari: un element a l'arrel i dos subarbres, l'esquerre i el dret.
 */
public interface ArbreBin
{
	/**
	 * @return l'element de l'arrel.
	 */
	Object arrel();

	/**
	 * @return el subarbre esquerre (un arbre buit si no n'hi ha).
	 */
	ArbreBin fEsq();

	/**
	 * @return el subarbre dret (un arbre buit si no n'hi ha).
	 */
	ArbreBin fDret();

	/**
	 * Fa d'aquest arbre el que té 'elem' a l'arrel, 'ab1' a l'esquerra i 'ab2'
	 * a la dreta (null: sense fill).
	 */
	void arrela(ArbreBin ab1, Object elem, ArbreBin ab2);

	/**
	 * @return <code>true</code> si l'arbre no té cap node.
	 */
	boolean buit();

	/**
	 * @return el nombre de nodes de l'arbre.
	 */
	int nbElems();
}
