package uoc.ei.tads.arbres;

/**
 * El TAD Arbre general amb relació pares-fills i possibilitat de ser ordenat
 */

public interface ArbreGenOrdenable extends ArbreGen, Comparable {

    // Amb aquesta interfície es pretén obtenir un arbre general que pugui
    // ordenar-se segons les condicions propies de l'arbre, i de manera recursiva 
    // amb flexibilitat quant a la implementació.
    public void ordena();
}
