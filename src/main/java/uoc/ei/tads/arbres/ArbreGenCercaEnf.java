package uoc.ei.tads.arbres;

import uoc.ei.tads.ClauValor;
import uoc.ei.tads.FuncioTotalReco;
import uoc.ei.tads.Node2EncFil;

/**
 * Defineix un Arbre Enfilat de Cerca, especialització de l'Arbre General
 * Enfilat. És un arbre que conté parelles clau-valor per tal de poder ser
 * cercats segons la seva clau.
 */
public class ArbreGenCercaEnf extends ArbreGenRecoPreordreEnf
											 implements FuncioTotalReco
{
	// FUNCIONS CONSTRUCTOR

	/** Constructor */
	public ArbreGenCercaEnf(Comparable clauElem, Object valorElem) {
		// Every element stored by this class is a ClauValor, and the casts in the searches depend
		// on that.
		super(new ClauValor(clauElem, valorElem));
	}
	
    /** 
     * Crea un ArbreGenCercaEnf a partir de l'arrel d'un altre 
     * ArbreGenCercaEnf.
     *
     * @param node arrel d'un altre ArbreGenCercaEnf.
     */
    protected ArbreGenCercaEnf(Node2EncFil node) {
        super(node);
    }

	// FUNCIONS PRIVADES

    /**
     * Retorna un nou arbre a partir de l'arrel donat.
     *
     * @param node l'arrel donada.
     * @return un nou arbre a partir de l'arrel donat.
     */
    protected ArbreGen nouArbre(Node2EncFil node) {
    	return new ArbreGenCercaEnf(node);
    }
    
	// FUNCIONS PÚBLIQUES

	/**
 	 * Posiciona el punt de recorregut de l'arbre al node (element) amb la
 	 * clau-element donat. A més, actualitza el punter del fill actual.
	 * En el cas que la clau-element no existeixi, el recorregut es posiciona
	 * al final del recorregut.
	 *
	 * @param clauElem l'element que buscarem.
	 */
    @Override
	public void posiciona(Comparable clauElem) {
		// A null key is ignored and leaves the traversal and the current child as they were.
		if (clauElem == null)
			return;

		posiciona();
		// Linear search over the inherited traversal, so its cost grows with the node count. Two
		// keys match when compareTo returns 0.
		boolean noTrobat = clauElem.compareTo(((ClauValor)consulta()).getClau()) != 0;
		while (!fi() && noTrobat) {
   			avanca();
   			noTrobat = clauElem.compareTo(((ClauValor)consulta()).getClau()) != 0;
		}

		// evitem posicionar el fill a l'últim punt del recorregut
		if (noTrobat)
			nAct = null;
	}

	/**
	 * Afegeix a l'arbre l'element especificat. Si aquest ja existeix,
	 * s'actualitza el seu valor.
	 * Sinó s'afegeix tenint en compte si el bosc està ordenat pel clau-element.
	 *
	 * @param clauElem el clau de l'element del node a afegir.
	 * @param valorElem el valor de l'element del node a afegir.
	 */
    @Override
	public void afegeix(Comparable clauElem, Object valorElem) {
       	if (clauElem == null)
       		return;

        posiciona(clauElem);
        // For a duplicate key only the value is replaced; the node and its children stay.
        if (nAct != null) {
            ((ClauValor)nAct.getElem()).setValor(valorElem);
            nAct = null;
            return;
        }

        // l'element no existeix i es vol afegir
        if (!buit()) {
        	// l'element s'haura d'arrelar segons el bosc de fills (ClauValor)
        	// i el punter del fill actual (fillActual()).
            // el recorregut es posiciona sempre al primer node arrel del bosc
            // (el primer fill)
            Node2EncFil nSeg = (Node2EncFil)getRel().getNode1();
            // Children of the root are kept in ascending key order. Walking the siblings from the
            // first child, the current child advances while clauElem is greater than the next key,
            // so it stops on the last smaller one. With children 1, 3, 4, adding 2 stops on 1. If
            // clauElem is not above the first key, no child is selected, because posiciona left
            // nAct null.
            boolean major = clauElem.compareTo(((ClauValor)nSeg.getElem()).getClau()) > 0;
            if (major) {
                primerFill();
                while (mesFills() && major) {
                    nSeg = (Node2EncFil)nSeg.getNode2();
                    // The assignment both updates major and decides whether to advance. The loop
                    // stops at the first sibling whose key is not below clauElem.
                    if (major = clauElem.compareTo(((ClauValor)nSeg.getElem()).getClau()) > 0) {
                        avancaFill();
                	}
                }
            }
        }
        arrela(new ArbreGenCercaEnf(clauElem, valorElem));
	}

	/**
 	* Esborra l'element donat a través del clau-element.
 	*
 	* @param clauElem l'element a esborrar.
 	*/
    @Override
	public void esborra(Comparable clauElem) {
		if (clauElem == null)
			return;
		if (buit())
			return;

        // posiciona en el node que vull esborrar
        posiciona(clauElem);
		if (nAct == null)
			// el recorregut ha arribat al final i no ha trobat l'element
			return;
			
		// arribo aquí i nAct és l'element a esborrar
		
		// actualitzo el punter al node fill dret. Ciclic de la llista
        if (nAnt.getNode1() == nAct) {
			// The last sibling's next pointer leads back to the parent. A next pointer equal to
			// nAnt therefore means nAct was the only child.
			if (nAnt == nAct.getNode2()) 
				// la llista només tenia un element
				nAnt.setNode1(null);	
			else
				nAnt.setNode1(nAct.getNode2());
        } else {
			// nAnt is the previous sibling here and takes over nAct's next pointer and thread
			// flag. If nAct was last, nAnt becomes last and threads back to the parent. Only nAct
			// is unlinked, so its whole subtree leaves with it.
			nAnt.setFilDret(nAct.esFilDret());
        	nAnt.setNode2(nAct.getNode2());
        }
		// Cleared so that a later fillActual() or afegeix does not act on the removed node.
		nAct = null;
	}

	/**
	* Retorna la parella (Clau, Valor) de l'element cercat.
	* En el cas que l'element no existeixi, es retorna null.
	*
	* @param clauElem l'element a consultar.
	* @return la parella (Clau, Valor) de l'element cercat,
	* null, en el cas contrari.
	*/
	public ClauValor consulta(Comparable clauElem) {
		if (clauElem == null)
			return null;

		// memoritzar l'element actual, anterior i últim
		Node2EncFil nActBack = nAct;
		Node2EncFil nUltBack = nUlt;
		Node2EncFil nAntBack = nAnt;

		posiciona();
        ClauValor elem = (ClauValor)consulta();
        boolean noTrobat = clauElem.compareTo(elem.getClau()) != 0;
        while (!fi() && noTrobat) {
			avanca();
            elem = (ClauValor)consulta();
            noTrobat = clauElem.compareTo(elem.getClau()) != 0;
        }
		// recuperar l'element actual, anterior i últim
		nAct = nActBack;
		nUlt = nUltBack;
		nAnt = nAntBack;

		// A key that is not found yields null, which existeix() turns into false.
		return (noTrobat ? null : elem);
	}

    /**
     * Cerca un element per tota l'estructura de dades per saber si existeix.
     * Avisa si la cerca ha trobat l'element, aplicant la funció de comparació.
     *
     * @param clauElem element a buscar.
     * @return <code>true</code> si s'ha trobat l'element.
     * <code>false</code> en el cas contrari.
     */
    @Override
	public boolean existeix(Comparable clauElem) {
		return (consulta(clauElem) != null);
	}

	// Funció principal de prova

	public static void main(String[] args) {
		ArbreGenCercaEnf aGen = new ArbreGenCercaEnf("0", "A");
		aGen.afegeix("1", "1");
		aGen.afegeix("4", "4");

		aGen.posiciona("1");
		ArbreGenCercaEnf aTmp = (ArbreGenCercaEnf)aGen.fillActual();
		// These are added to the child subtree returned by fillActual(), not to the root's
		// children.
		aTmp.afegeix("11", "1.1");
		aTmp.afegeix("12", "1.2");

		aGen.afegeix("3", "3");
		aGen.afegeix("2", "2");

		aGen.posiciona("2");
		((ArbreGenCercaEnf)aGen.fillActual()).afegeix("21", "2.1");

		aGen.posiciona("4");
		aTmp = (ArbreGenCercaEnf)aGen.fillActual();
		aTmp.afegeix("42", "4.2");
		// Keys are added out of order, 42 before 41, to check that the siblings still end up
		// sorted.
		aTmp.afegeix("41", "4.1");
		aTmp.afegeix("43", "4.3");

		aGen.posiciona("21");
		aTmp = (ArbreGenCercaEnf) aGen.fillActual();
		aTmp.afegeix("212", "2.1.2");
		aTmp.afegeix("211", "2.1.1");
		
		aGen.esborra("0");
		aGen.afegeix("0", "0");

		System.out.println("Crea un arbre general enfilat de cerca, amb boscos de fills "+
							"ordenats:\n\n" + aGen);
		System.out.print("Nombre de nodes = " + aGen.nbElems());
		System.out.print(";   existeix(0) = "+aGen.existeix("0"));
		// No key equals "2.1", which is only a value, so this looks up a key that is not present.
		System.out.println(";   existeix(2.1) = "+aGen.existeix("2.1"));
		System.out.println();

		aGen.posiciona("21");
		System.out.println("posiciona(21) i imprimeix fillActual():\n\n" + aGen.fillActual());
	}
}
