package uoc.ei.tads.relacions;

import uoc.ei.tads.FuncioTotalReco;

/**
  * Relacio binaria amb llistes d'adjacencia i dominis inicialment buits.
  */
public class RelacioNoFixaEnc extends RelacioEnc implements RelacioNoFixa
{
  /**
    * Constructor a partir dels dos diccionaris, buits de bon comencament.
    * @param domA referencia a la funcio total reconeixible de A -> {B}.
    * @param domB referencia a la funcio total reconeixible de B -> {A}.
    */
  public RelacioNoFixaEnc(FuncioTotalReco domA, FuncioTotalReco domB)
  {
    // Both domains start empty, so elements enter through the dictionaries as their relations
    // arrive.
    super(new Object[0], new Object[0], domA, domB);
  }
}
