/*
 * Builds a text picture of a binary tree and shows it in a read-only Swing window. The constructor
 * picks a header from the type code, then adds the traversals that seq collects, the element count
 * and the sideways drawing that formata builds up in the arbre field. It passes the whole string
 * to dibuixa. Each traversal is also echoed to standard output through elements(). seq moves the
 * tree's own cursor, so the traversals run one after another and are never interleaved.
 */
package uoc.ei.tads.arbres;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import uoc.ei.tads.Node2EncFil;

/**
 * Classe que serveix per mostrar un arbre i els seus quatre tipus de recorreguts.
 */
public class Visor {
    
    public static final int RECTOT = 0;
    public static final int CERCA = 1;
    public static final int AVL = 2;
    public static final int ENFILAT = 3;
    /**
     * Type code 0 to 3, set by the constructor. It chooses the header and decides whether seq
     * casts to ArbreBinRecoTotalEnc and whether formata checks Node2EncFil. Any other value leaves
     * mask empty.
     */
    private int tipus = RECTOT;
    ArbreBinRecoEnc abe;
    /**
     * Only formata writes this, and it appends without clearing, so a second formata call would
     * add a second copy of the drawing.
     */
    String arbre = "";
    String mask = "";
    Enumeration e;
    
    /** Creates a new instance of Visor */
    public Visor( ArbreBinRecoEnc abe, int tipus ) {
        this.abe = abe;
        this.tipus = tipus;
        if( tipus == RECTOT )
            mask += "RECORRIBLE TOTAL";
        else if( tipus == CERCA )
            mask += "DE CERCA ENCADENAT  [k]V";
        else if( tipus == AVL )
            mask += "DE CERCA AVL  [k]V{h}";
        else if( tipus == ENFILAT )
            mask += "DE CERCA ENFILAT  [k]V{f}";
        String s = "ARBRE BINARI\n" + mask + "  (tombat a l'esquerra):\n\n";
        s += "Recorregut INORDRE   = " + seq( ArbreBinRecoTotal.INORDRE ) + "\n";
        
        // Per veure l'arbre per pantalla també
        e = abe.elements();
        while( e.hasMoreElements() )
            System.out.print( e.nextElement() + " ");
        System.out.println();
        
        // The preorder, postorder and level orders are built only for the RECTOT kind; the other
        // kinds show in-order alone.
        if( tipus == RECTOT ) {
            
            s += "Recorregut PREORDRE  = " + seq( ArbreBinRecoTotal.PREORDRE ) + "\n";
            
            // Per veure l'arbre per pantalla també
            e = abe.elements();
            while( e.hasMoreElements() )
                System.out.print( e.nextElement() + " ");
            System.out.println();
            
            s += "Recorregut POSTORDRE = " + seq( ArbreBinRecoTotal.POSTORDRE ) + "\n";
            
            // Per veure l'arbre per pantalla també
            e = abe.elements();
            while( e.hasMoreElements() )
                System.out.print( e.nextElement() + " ");
            System.out.println();
            
            s += "Recorregut PERNIVELL = " + seq( ArbreBinRecoTotal.PERNIVELL ) + "\n";
            
            // Per veure l'arbre per pantalla també
            e = abe.elements();
            while( e.hasMoreElements() )
                System.out.print( e.nextElement() + " ");
            System.out.println();
        }
        
        s += "Nombre de nodes      = " + abe.nbElems() + "\n\n";
        
        // Depth starts at 0, so the root sits at the left margin; arbre must be complete before it
        // is appended below.
        formata( abe, 0 );
        
        s += arbre;
        
        dibuixa( s );
    }
    
    /**
     * Lists the values in traversal order, each followed by a space; an empty tree gives "". For
     * RECTOT the argument picks the order (one of ArbreBinRecoTotal's types). Otherwise it is
     * ignored and posiciona() is used.
     */
    public String seq( int tipusRecorregut ) {
        String tmp = "";
        // An empty tree returns the empty result without positioning the cursor, so consulta is
        // never called on it.
        if( !abe.buit() ) {
            if( tipus == RECTOT )
                ((ArbreBinRecoTotalEnc) abe).posiciona( tipusRecorregut );
            else
                abe.posiciona();
            // The current value is read before the loop because fi() is tested before each step; a
            // one-node tree gives that value plus one space, and the loop body never runs.
            tmp += abe.consulta() + " ";
            while( !abe.fi() ) {
                abe.avanca();
                tmp += abe.consulta() + " ";
            }
            
            return tmp;
        } else
            return tmp;
    }
    
    /**
     * Walks the right subtree, then the node, then the left subtree, indenting six spaces per
     * depth level, so the tree appears rotated with its right side at the top. For root R with
     * right child A and left child B, the lines are A after six spaces, then R, then B after six
     * spaces.
     */
    public void formata( ArbreBinEnc abe,int n ) {
        if( abe == null )
            return;
        if( abe.buit() )
            return;
        
        // In the threaded kind, the right side is skipped whenever the root's Node2EncFil reports
        // esFilDret(); the left side is always followed.
        if( tipus != ENFILAT )
            formata( (ArbreBinEnc)abe.fDret(), n+1 );
        else {
            if( !((Node2EncFil)abe.getRel()).esFilDret() )
                formata( (ArbreBinEnc)abe.fDret(), n+1 );
        }
        
        for( int i=0; i<n; i++ )
            arbre += "      ";
        arbre += abe.getRel() + "\n";
        formata( (ArbreBinEnc)abe.fEsq(), n+1 );
    }
    
    public void dibuixa( String cadena ) {
        JFrame jf = new JFrame(" Test arbre binari" );
        jf.addWindowListener( new WindowAdapter() {
            public void windowClosing(WindowEvent ev) {
                // Closing the window ends the whole JVM, not just this frame.
                System.exit( 0 );
            }
        });
        Color grocClar = new Color( 255,255,225 );
        JTextArea jt = new JTextArea( cadena );
        jt.setEditable( false );
        jt.setBackground( grocClar );
        jt.setBorder( BorderFactory.createMatteBorder( 25,25,25,25,grocClar ) );
        // A monospaced font keeps the six-space indents from formata in aligned columns.
        jt.setFont( new Font("Monospaced", Font.BOLD, 16) );
        jt.setAutoscrolls( true );
        JScrollPane jsp = new JScrollPane( jt );
        jsp.setPreferredSize( new Dimension(625,465) );
        
        jf.getContentPane().add( jsp );
        jf.pack();
        jf.setVisible( true );
        
    }
}
