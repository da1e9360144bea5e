package uoc.ei.tads.relacions;

import java.util.Enumeration;

/**
 * Grafs dirigits.
 */
public interface GrafDirigit extends Graf {
    // s'hereten tots els mètodes de Relacio i Graf
    
    public Enumeration recoProfunditat();
    
    public Enumeration recoAmplada();
    
    /**
     * In GrafDirigitEnc this returns an empty enumeration when the graph has a cycle.
     */
    public Enumeration recoOrdTopologica();
}
