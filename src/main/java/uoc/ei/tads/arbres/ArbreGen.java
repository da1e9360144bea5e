package uoc.ei.tads.arbres;

import uoc.ei.tads.Contenidor;

/**
 * Arbre general
 *
 * Els arbres homogenis presenten les operacions següents:
 *
 *     arrela(ArbreGen agSub)              // Arrela l'arbre amb l'arbre Ag Sub donat
 *     arrel()                             // Retorna el node arrel
 *     primerFill()                        // Inicialitza el punter als fills
 *     mesFills()                          // Hi ha més fills?
 *     avancaFill()                        // Avança al següent fill
 *     fillActual()                        // Retorna l'arbre del fill actual
 */
public interface ArbreGen
						extends Contenidor
{
	/**
	 * Adds fill as a child. Children are read with primerFill(), then avancaFill() while
	 * mesFills(), taking each one with fillActual(). ArbreGenCercaEnf selects the current child
	 * before calling this.
	 */
	void arrela (ArbreGen fill);

    /**
     * Retorna l'element del node arrel.
     *
     * @return l'element del node arrel.
     */
    public Object arrel();

    /** Inicialitza el punter als fills */
    void primerFill();

    /**
     * Retorna <code>true</code> si hi ha més fills.
     *
     * @return <code>true</code> si hi ha més fills.
     */
    boolean mesFills();

    /** Avança al següent fill */
    void avancaFill();

    /**
     * Retorna el fill actual.
     * 
     * @return el fill actual.
     */
    ArbreGen fillActual();
}
