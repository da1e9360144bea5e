/*
 * Declares graph operations on top of RelacioNoFixa: membership, counts and enumerations chosen by
 * node type and object type.
 */
package uoc.ei.tads.relacions;

import java.util.Enumeration;

/**
 * Defineix l'operació comuna d'un graf
 */
public interface Graf extends RelacioNoFixa {
    public boolean existeix( Object element );
    
    public int nbElems( int tipusObjecte, int tipusNode );
    
    public Enumeration elements( int tipusNode, int tipusObjecte );
}
