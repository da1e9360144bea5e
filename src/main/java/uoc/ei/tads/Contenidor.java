package uoc.ei.tads;

import java.util.Enumeration;

/**
 * TAD Contenidor: col·lecció d'elements que es pot consultar sencera.
 */
public interface Contenidor
{
	/**
	 * @return <code>true</code> si el contenidor no té cap element.
	 */
	boolean buit();

	/**
	 * @return el nombre d'elements del contenidor.
	 */
	int nbElems();

	/**
	 * @return Enumeration amb tots els elements del contenidor.
	 */
	Enumeration elements();
}
