package uoc.ei.tads.relacions;

/**
  * Tipus Relacio amb Etiquetes Simetrica.
  * 
  */
public interface RelacioEtiqSim extends RelacioEtiq, RelacioSim
{
}
