package uoc.ei.tads.arbres;

/**
 * Defineix el comportament dels tipus de recorreguts possibles dels arbres
 * binaris.
 */
public interface ArbreBinRecoTotal extends ArbreBinRecoPreordre,
                                            ArbreBinRecoInordre,
                                            ArbreBinRecoPostordre,
                                            ArbreBinRecoPerNivell
{
	/** Tipus de recorregut en PREORDRE. */
	public final static int PREORDRE  = 0;
	/** Tipus de recorregut en INORDRE. */
	public final static int INORDRE   = 1;
	/** Tipus de recorregut en POSTORDRE. */
	public final static int POSTORDRE = 2;
	/** Tipus de recorregut en PERNIVELL. */
	public final static int PERNIVELL = 3;
	
    /**
     * Defineix el tipus de recorregut.
     */
    public void posiciona(int tipusRecorregut);
}
