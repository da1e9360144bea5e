package uoc.ei.tads.arbres;

import java.util.Enumeration;

import uoc.ei.tads.Node2Enc;
import uoc.ei.tads.sequencies.LlistaAfSeq;

/**
 * Implementació encadenada dels tipus de recorreguts possibles dels arbres
 * binaris.
 */
public class ArbreBinRecoTotalEnc extends ArbreBinRecoEnc
									implements ArbreBinRecoTotal
{
    /**
     * Instància de l'arbre binari segons el tipus de recorregut.
     */
	private ArbreBinRecoEnc abe;

	/**
	 * Constructor
	 */
	public ArbreBinRecoTotalEnc() {
		super();
	}

    /**
     * Crea un ArbreBinRecoTotalEnc a partir de l'arrel d'un altre 
     * ArbreBinRecoTotalEnc.
     *
     * @param node arrel d'un altre ArbreBinRecoTotalEnc.
     */
    public ArbreBinRecoTotalEnc(Node2Enc node) {
        super(node);
    }

    /** 
     * Crea un ArbreBinRecoTotalEnc a partir d'un altre ArbreBinRecoTotalEnc.
     *	
     * @param ab un altre ArbreBinRecoTotalEnc.
     */
    protected ArbreBinRecoTotalEnc(ArbreBin ab) {
        super(ab);
    }

	/**
     * Posiciona el punt de recorregut del primer element del corresponent
     * recorregut.
     */
    public void posiciona() {
        if (buit())
        	return;

        // per defecte, el recorregut en INORDRE
		abe = new ArbreBinRecoInordreEnc(this);
		abe.posiciona();
    }

    /** 
     * Posiciona el punt de recorregut del primer element del corresponent
     * tipus de recorregut.
     *  
     * @param tipusRecorregut tipus de recorregut sobre l'Arbre Binari.
     */
    public void posiciona(int tipusRecorregut) {
        if (buit())
        	return;

        // An unknown type returns without touching abe, so any earlier traversal stays in place.
        // If the first call uses an unknown type, abe stays null.
        switch (tipusRecorregut) {
        case PREORDRE:
            abe = new ArbreBinRecoPreordreEnc(this);
			break;

        case INORDRE:
			abe = new ArbreBinRecoInordreEnc(this);
            break;

        case POSTORDRE:
            abe = new ArbreBinRecoPostordreEnc(this);
            break;

        case PERNIVELL:
			abe = new ArbreBinRecoPerNivellEnc(this);
            break;

        default: return;
        }
        abe.posiciona();
    }
    
    /** 
     * Retorna l'element actual del recorregut de l'arbre binari segons el tipus
     * de recorregut especificat. 
     *
     * @return l'element actual del recorregut. 
     */
    public Object consulta() {
        // Until a posiciona call succeeds, abe is null: consulta() gives null, fi() gives true and
        // elements() gives an empty enumeration.
        return (abe == null) ? null : abe.consulta();
    }

    /** Avança un element en el recorregut de l'arbre binari. */
    public void avanca() {
        if (abe != null)
        	abe.avanca();
    }

    /**
     * Retorna <code>true</code> si l'arbre ha estat totalment recorregut.
     *
     * @return <code>true</code> si l'arbre ha estat totalment recorregut.
     */
    public boolean fi() {
        return (abe == null ? true : abe.fi());
    }

    /**
     * Passa per tots els elements de l'arbre en el tipus de recorregut 
     * especificat.
     *
     * @return Enumeration amb els elements de l'arbre segons el tipus de 
     * recorregut especificat.
     */
    public Enumeration elements() {
    	// The order follows the type chosen by the last successful posiciona.
    	if (abe == null)
    		return new LlistaAfSeq(0).elements();
    	else
    		return abe.elements();
    }
    
    public static void main(String[] args) {
    	ArbreBinRecoTotalEnc ab = new ArbreBinRecoTotalEnc();
    	ArbreBinRecoTotalEnc fe = new ArbreBinRecoTotalEnc();
    	ArbreBinRecoTotalEnc fd = new ArbreBinRecoTotalEnc();
    	ArbreBinRecoTotalEnc fee = new ArbreBinRecoTotalEnc();
    	ArbreBinRecoTotalEnc fed = new ArbreBinRecoTotalEnc();
    	ArbreBinRecoTotalEnc fde = new ArbreBinRecoTotalEnc();
    	ArbreBinRecoTotalEnc fdd = new ArbreBinRecoTotalEnc();
    	
    	// The leaves 1, 3, 5, 7 are built first, then 2 and 6 over them, then the root 4. An
    	// inorder traversal therefore reads 1 to 7.
    	fee.arrela(null, "1", null);
		fed.arrela(null, "3", null);
		fde.arrela(null, "5", null);
		fdd.arrela(null, "7", null);
		
		fe.arrela(fee, "2", fed);
		fd.arrela(fde, "6", fdd);
		
		ab.arrela(fe, "4", fd);
		
		new Visor(ab, Visor.RECTOT);
		System.out.println();
    }
}
