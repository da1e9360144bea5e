package uoc.ei.tads.arbres;

/**
 * Defineix el comportament dels recorreguts d'arbres binaris en postordre.
 */
public interface ArbreBinRecoPostordre extends ArbreBinReco
{
}
