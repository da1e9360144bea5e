package uoc.ei.tads.arbres;

import uoc.ei.tads.ContenidorReco;

/**
 * TAD Arbre General amb relació pares-fills i la possibilitat de ser recorregut
 * amb un iterador.
 */

public interface ArbreGenReco extends ArbreGen, ContenidorReco { }
