package uoc.ei.tads.arbres;

import uoc.ei.tads.ContenidorReco;

/**
 * TAD Arbre binari que es pot recórrer amb un iterador.
 */
public interface ArbreBinReco extends ArbreBin, ContenidorReco
{
}
