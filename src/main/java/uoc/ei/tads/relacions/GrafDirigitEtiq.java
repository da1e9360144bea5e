package uoc.ei.tads.relacions;

import java.util.Enumeration;

/**
 * Definició del graf dirigit etiquetat.
 */
public interface GrafDirigitEtiq extends GrafDirigit, RelacioEtiq {
    // s'hereten tots els mètodes de GrafDirigit i RelacioEtiq
    
    public Enumeration camiMinim( Object v );
    
    /**
     * Overload with no source vertex, beside camiMinim(v).
     */
    public Enumeration camiMinim();
}
