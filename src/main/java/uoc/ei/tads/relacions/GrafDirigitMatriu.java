package uoc.ei.tads.relacions;

import java.util.Enumeration;

/** 
 * Implementa un graf dirigit sobre una matriu d'adjacencia.
 * <br>Utilitza un diccionari (fes Graf) pel seu repr. i una matriu d'adjacencia.
 * <br>Aclariment: un graf dirigit es aquell en que entre dos vertexos hi ha arestes dirigides (a un sentit 
 * o en ambdos).
 */
public class GrafDirigitMatriu
	extends GrafMatriu
  implements GrafDirigit {

  /*************************************************************************
   *
   *       METODES:
   *   > GrafDirigit: recoProfunditat, recoAmplada, recoOrdTopologica
   *   > Nous: <no>
   *   > Redefinits:   <no>
   *
   ************************************************************************/

  /** Constructor de la MatriuAdjGraf(256) (cas pitjor) i els dominis A i B (256 cadascun). */
  public GrafDirigitMatriu () {
    super();
  }


  /** Constructor de la matriu d'adjacencia de maxim maxDomini^2 elements i els dominis A i B de maxim maxDomini. */
  public GrafDirigitMatriu (int maxDomini) {
    super(maxDomini);
  }


  /**
   * The traversal orders come from GrafAlgor; this class only supplies the matrix storage
   * inherited from GrafMatriu.
   */
  public Enumeration recoProfunditat () {
    return GrafAlgor.dfs(this);
  }


  public Enumeration recoAmplada () {
    return GrafAlgor.bfs(this);
  }


  public Enumeration recoOrdTopologica () {
    // A topological order is only meaningful for a graph without cycles.
    return GrafAlgor.tos(this);
  }


  /* Vegis GrafDirigitEnc i GrafNoDirigitEtiqEnc per una prova de l'operativa */

} // class GrafDirigitMatriu
