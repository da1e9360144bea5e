package uoc.ei.tads.arbres;

/**
 * Defineix el comportament dels recorreguts d'arbres binaris en preordre.
 */
public interface ArbreBinRecoPreordre
					   extends ArbreBinReco
{
}
