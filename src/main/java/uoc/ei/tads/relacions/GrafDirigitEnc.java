package uoc.ei.tads.relacions;

import java.util.Enumeration;

import uoc.ei.tads.FuncioTotalReco;

/**
 * Digraf amb les arestes representades per encadenaments.
 */
public class GrafDirigitEnc extends GrafEnc implements GrafDirigit {
    
    /** Crea una instància de GrafDirigitEnc */
    public GrafDirigitEnc( FuncioTotalReco domA, FuncioTotalReco domB ) {
        // The two domains are stored by GrafEnc. main passes an AVL tree and a hash table.
        super( domA,domB );
    }
    
    /** {@inheritDoc} */
    public Enumeration recoProfunditat() {
        // All three traversals delegate to GrafAlgor and share its order and empty-result rules.
        return GrafAlgor.dfs( this );
    }
    
    /** {@inheritDoc} */
    public Enumeration recoAmplada() {
        return GrafAlgor.bfs( this );
    }
    
    /** {@inheritDoc} */
    public Enumeration recoOrdTopologica() {
        return GrafAlgor.tos( this );
    }
}
