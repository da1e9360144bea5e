package uoc.ei.tads.sequencies;

import java.util.Enumeration;

/**
 * TAD Llista que es pot enumerar en tots dos sentits.
 */
public interface LlistaBidireccional extends Llista
{
	/**
	 * @param sentit 1 per enumerar de l'últim al primer; qualsevol altre valor,
	 * del primer a l'últim.
	 * @return Enumeration dels elements en el sentit donat.
	 */
	Enumeration elements(int sentit);
}
