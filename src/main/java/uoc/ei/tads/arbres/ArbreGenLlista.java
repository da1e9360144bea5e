package uoc.ei.tads.arbres;

import java.util.Enumeration;

import uoc.ei.tads.sequencies.Llista;
import uoc.ei.tads.sequencies.LlistaEnc;

/**
 * El TAD Arbre general amb relació pares-fills
 *
 * Implementació per llistes. En aquest cas s'ha optat per una llista enllaçada.
 */

public class ArbreGenLlista implements ArbreGen {
    
    // referència a l'element conservat a l'arrel de l'arbre.
    private Object elem;  
    
    // llista dels subarbres fills; protected per facilitar l'accés a les classes filles.
    protected Llista bosc;  
    
    public ArbreGenLlista(Object elem) {
        this.elem = elem;
        bosc = null;
    }
    
    /**
     * bosc stays null until the first arrela. Both null and an empty list count as no children.
     */
    public boolean buit() {
        return (bosc == null)? true : bosc.buit();
    }
    
    /**
     * Counts the root plus the counts of all children. A tree without children gives 1.
     */
    public int nbElems() {
        int num = 1;
        if (bosc != null) {
            ArbreGen ag;
            for (Enumeration e = bosc.elements(); e.hasMoreElements() ;) {
                ag = (ArbreGen) e.nextElement();
                num += ag.nbElems();
            }
            return(num);
        } else return(num);    
    }
    
    public void arrela(ArbreGen a) {
        // The list is created with the first child, through novaLlista, so subclasses choose its
        // type.
        if (bosc == null) bosc = novaLlista();
        // The subtree is stored by reference, so later changes to it show in this tree.
        bosc.afegeix(a);
    }
    
    /**
     * El següent mètode llista s'ha afegit amb la finalitat de la 
     * implementació d'altres arbres orientats amb llistes ordenades o
     * no, recorreguts amb un iterador o bé recursivament, etc.
     */
    protected Llista novaLlista() {
        return new LlistaEnc();
    }
    
    public Object arrel() {
        return(elem);
    }
    
    public void primerFill() {
        if (buit()) return;
        bosc.posiciona();
    }
    
    public boolean mesFills() {
        if (buit()) return(false);
        return(!bosc.fi());
    }
    
    public void avancaFill() {
        if (buit()) return;
        bosc.avanca();
    }
    
    public ArbreGen fillActual() {
        if (buit()) return(null);
        // Children are read as ArbreGenLlista, so a child of another ArbreGen class fails this
        // cast. The same holds in preordre and toString.
        return(bosc.consulta() == null ? null : (ArbreGenLlista)bosc.consulta());
    }
    
    /**
     * El següent mètode llista s'ha afegit amb la finalitat de la 
     * implementació d'altres arbres orientats amb llistes de fills
     * i altres funcionalitats que calguin conèixer els nodes fills.
     */    
    protected Llista fills() {
        // Returns the live list, not a copy, or null if no child was ever added.
        return bosc;
    }
    
    public Enumeration elements() {
        return(preordre(new LlistaEnc()));
    }
    
    private Enumeration preordre(Llista llistaAux) {
        // The root goes before its children. For the tree in main this gives 0 1 11 12 2 21 211
        // 212 3 4 41 42 43.
        llistaAux.afegeix(elem);
        if (bosc != null) {
            ArbreGenLlista e;
            for (Enumeration f = bosc.elements(); f.hasMoreElements() ;) {
                e = (ArbreGenLlista) f.nextElement();
                e.preordre(llistaAux);
            }
        }
        // Every level returns an enumeration of the same shared list; only the outermost result is
        // used.
        return(llistaAux.elements());
    }
    
    public String toString() {
        return toString(0, new StringBuffer(""));
    }
    
    private String toString(int tabs, StringBuffer sb) {
        // One tab per level: the root gets none, its children one, grandchildren two.
        for (int i=0; i<tabs; i++) sb.append("\t");
        sb.append(elem+"\n");
        if (bosc != null) {
            ArbreGenLlista e;
            for (Enumeration f = bosc.elements(); f.hasMoreElements() ;) {
                e = (ArbreGenLlista) f.nextElement();
                e.toString(tabs+1, sb);
            }
        }
        return (sb.toString());
    }
    
    /**
     * Un programa petit per controlar el funcionament
     */
    public static void main(String[] args)
    {
        // creem els nodes de l'arbre
        ArbreGenLlista ag   = new ArbreGenLlista("0");
        ArbreGenLlista ag1  = new ArbreGenLlista("1");
        ArbreGenLlista ag2  = new ArbreGenLlista("2");
        ArbreGenLlista ag3  = new ArbreGenLlista("3");
        ArbreGenLlista ag4  = new ArbreGenLlista("4");
        ArbreGenLlista ag11 = new ArbreGenLlista("11");
        ArbreGenLlista ag12 = new ArbreGenLlista("12");
        ArbreGenLlista ag21 = new ArbreGenLlista("21");
        ArbreGenLlista ag211= new ArbreGenLlista("211");
        ArbreGenLlista ag212= new ArbreGenLlista("212");
        ArbreGenLlista ag41 = new ArbreGenLlista("41");
        ArbreGenLlista ag42 = new ArbreGenLlista("42");
        ArbreGenLlista ag43 = new ArbreGenLlista("43");
        // organitzem l'arbre (es passa de baix a dalt) i serà de la forma:
        //    0
        //  1  2  3  4
        // 11 12 21  41 42 43
        //          211 212
        ag21.arrela(ag211);
        ag21.arrela(ag212);
        ag2.arrela(ag21);
        ag1.arrela(ag11);
        ag1.arrela(ag12);
        ag4.arrela(ag41);
        ag4.arrela(ag42);
        ag4.arrela(ag43);
        ag.arrela(ag1);
        ag.arrela(ag2);
        ag.arrela(ag3);
        ag.arrela(ag4);
        
        System.out.println("\nCrea un arbre general de llistes:\n\n"+ag);
        System.out.println("Nombre de nodes  = "+ag.nbElems());
        System.out.print("Nodes (preordre) = ");
        Enumeration e = ag.elements();
        while (e.hasMoreElements()) {
            System.out.print(e.nextElement()+" ");
        }
        System.out.print("\n\nFills del node "+ag.arrel()+" =  ");
        ag.primerFill();
        System.out.print(ag.fillActual().arrel()+"  ");
        while (ag.mesFills()) {
            ag.avancaFill();
            System.out.print(ag.fillActual().arrel()+"  ");
        }
        System.out.println();
        System.out.print("Fills del node "+ag4.arrel()+" =  ");
        for (Enumeration f = ag4.fills().elements(); f.hasMoreElements(); ) {
            System.out.print(((ArbreGen)f.nextElement()).arrel()+"  ");
        }
        System.out.println("\n");
    }
}
