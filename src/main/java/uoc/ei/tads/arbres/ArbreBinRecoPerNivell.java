package uoc.ei.tads.arbres;

/**
 * Defineix el comportament dels recorreguts d'arbres binaris per nivell.
 */
public interface ArbreBinRecoPerNivell
								  extends ArbreBinReco
{
}
