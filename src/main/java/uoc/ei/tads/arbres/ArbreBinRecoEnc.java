package uoc.ei.tads.arbres;

import uoc.ei.tads.Node2Enc;

/**
 * Defineix el comportament de tots els recorreguts d'arbres binaris.
 */
public abstract class ArbreBinRecoEnc extends ArbreBinEnc
										implements ArbreBinReco
{
	/**
	 * Constructor
	 */
	public ArbreBinRecoEnc() {
		super();
	}

	/**
	 * Crea un ArbreBin a partir de l'arrel d'un altre ArbreBin.
	 *
	 * @param node arrel d'un altre ArbreBin.
	 */
	public ArbreBinRecoEnc(Node2Enc node) {
		super(node);
	}

	/**
	 * Crea un ArbreBin a partir d'un altre ArbreBin.
	 *
	 * @param ab un altre ArbreBin.
	 */
	protected ArbreBinRecoEnc(ArbreBin ab) {
		// Protected so a subclass can build a traversal over another tree's contents.
		// ArbreBinRecoTotalEnc passes itself here to create the traversal object it delegates to.
		super(ab);
	}

	/**
	 * @return <code>true</code> si i només si s'ha transitat tots els
	 * elements del recorregut corresponent.
	 */
	public abstract boolean fi();

	/**
	 * Posiciona el punt de recorregut del primer element del corresponent
	 * recorregut.
	 */
	public abstract void posiciona();

	/**
	 * Avança al següent element del corresponent recorregut.
	 */
	public abstract void avanca();

	/**
	 * @return el valor que substancia l'element actual del recorregut.
	 */
	public abstract Object consulta();
}
