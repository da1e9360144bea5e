package uoc.ei.tads.arbres;

/**
 * Defineix el comportament dels recorreguts d'arbres binaris en inordre.
 */
public interface ArbreBinRecoInordre
					   extends ArbreBinReco
{
}
