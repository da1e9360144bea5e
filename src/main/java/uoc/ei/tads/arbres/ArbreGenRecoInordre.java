package uoc.ei.tads.arbres;

/**
 * TAD Arbre general amb relació pares-fills i orientat a ser recorregut
 * amb un iterador segons el recorregut inordre.
 */

public interface ArbreGenRecoInordre extends ArbreGenReco { }
