package uoc.ei.tads.relacions;

/**
  * Tipus Relacio Binaria amb dominis no fixats: els elements entren als
  * dominis a mesura que arriben les relacions que els fan servir.
  */
public interface RelacioNoFixa extends Relacio
{
}
