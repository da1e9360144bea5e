package uoc.ei.tads.arbres;

/**
 * TAD Arbre General amb relació pares-fills i la possibilitat de ser recorregut
 * per amplada (per nivells).
 */

public interface ArbreGenRecoPerNivell extends ArbreGenReco { }
