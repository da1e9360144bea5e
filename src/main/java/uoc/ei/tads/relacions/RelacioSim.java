package uoc.ei.tads.relacions;

/**
  * Tipus Relacio Binaria Simetrica: (element1,element2) i (element2,element1)
  * son la mateixa relacio.
  */
public interface RelacioSim extends Relacio
{
}
