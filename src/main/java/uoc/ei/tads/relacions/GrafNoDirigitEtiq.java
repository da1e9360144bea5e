package uoc.ei.tads.relacions;

import java.util.Enumeration;

/** 
 * Representa un Graf no dirigit Etiquetat.
 * <br>Aclariment: un GrafNoDirigit es una RelacioSim
 */
public interface GrafNoDirigitEtiq
	extends GrafNoDirigit,
            RelacioEtiqSim  {

/*************************************************************************
 *
 *       METODES:  arbreExpMinim
 *
 ************************************************************************/

  /**
   * Calcula l'arbre d'expansio minim del graf, si esta connectat.
   * @return Enumeration (buit si buit()==true): d'Aresta amb origen !=final.
   */
  public Enumeration arbreExpMinim ();


} // interface GrafNoDirigitEtiq
