package uoc.ei.tads.relacions;

/** 
 * Representa un Graf no dirigit.
 * <br>Aclariment: un GrafNoDirigit es una RelacioSim
 */
public interface GrafNoDirigit
	extends Graf,
            RelacioSim  {

/*************************************************************************
 *
 *       METODES:  <cap>
 *
 ************************************************************************/

} // interface GrafNoDirigit
