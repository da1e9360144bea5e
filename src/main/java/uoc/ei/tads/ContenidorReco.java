package uoc.ei.tads;

/**
 * TAD Contenidor recorrible amb un iterador: posiciona() situa el cursor al
 * primer element, consulta() el llegeix, avanca() passa al següent i fi() és
 * cert quan l'element actual és l'últim (o no n'hi ha cap).
 */
public interface ContenidorReco extends Contenidor
{
	/** Posiciona el cursor al primer element. */
	void posiciona();

	/**
	 * @return l'element actual, o null si no n'hi ha.
	 */
	Object consulta();

	/** Avança el cursor al següent element. */
	void avanca();

	/**
	 * @return <code>true</code> si l'element actual és l'últim o no n'hi ha.
	 */
	boolean fi();
}
