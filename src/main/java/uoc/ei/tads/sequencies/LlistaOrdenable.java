package uoc.ei.tads.sequencies;

/**
 * TAD Llista que es pot ordenar.
 */
public interface LlistaOrdenable extends Llista
{
	/** Ordena els elements en ordre ascendent segons compareTo. */
	void ordena();
}
