/*
 * Static graph algorithms that each return their result as an Enumeration: two traversals, a
 * topological order, single-source shortest paths, a minimum spanning tree and all-pairs shortest
 * paths. Each one returns the shared empty enumeration for a null or empty graph. Per-vertex
 * arrays are indexed by Vertex.getId() and sized by nbAfegs(Relacio.DominiA), so every id must
 * fall below that count. Neighbours come from elements(value, DominiA). main builds sample graphs,
 * prints each algorithm's output and waits for Enter between stages.
 */
package uoc.ei.tads.relacions;

import java.io.IOException;
import java.util.Enumeration;

import uoc.ei.tads.ArestaDirEtiq;
import uoc.ei.tads.ArestaEtiq;
import uoc.ei.tads.TaulaDispRecoEncOberta;
import uoc.ei.tads.Vertex;
import uoc.ei.tads.VertexEtiq;
import uoc.ei.tads.arbres.ArbreBinAVL;
import uoc.ei.tads.sequencies.CuaAfCirc;
import uoc.ei.tads.sequencies.CuaPriorDirAfPilo;
import uoc.ei.tads.sequencies.LlistaAfSeq;
import uoc.ei.tads.sequencies.PilaAfSeq;

/**
 * Col·lecció d'operacions definides sobre grafs.
 * Cada operació retorna un <i>iterador</i> amb el resultat.
 */
public class GrafAlgor {
    
     /**
      * A single enumeration over a zero-capacity list, created once and handed back by every early
      * exit, and by tos when not every vertex gets ordered.
      */
     private static Enumeration enumBuida = new LlistaAfSeq(0).elements();
    
    /** Retorna un Enumeration amb la llista de vertexs en ordre de Profunditat.
     **/
    public static Enumeration dfs( Graf g ) {
        if( g==null )
            return enumBuida;
        
        if( g.buit() )
            return enumBuida;
        
        // Indexed by Vertex.getId(), so every id must be below g.nbAfegs(Relacio.DominiA).
        boolean[] visitat = new boolean[ g.nbAfegs(Relacio.DominiA) ];
        Vertex v;
        // Visited marks are set on pop, not on push, so the same vertex can sit on the stack more
        // than once; later pops of it record nothing.
        PilaAfSeq pila = new PilaAfSeq( g.nbElems() );
        LlistaAfSeq llista = new LlistaAfSeq( g.nbElems(Relacio.DominiA,Relacio.DominiB) );
        
        Enumeration e = g.elements(Relacio.DominiA);
        // Every vertex is tried as a start, so parts unreachable from the first vertex still
        // appear, each after the earlier ones.
        while( e.hasMoreElements() ) {
            v = (Vertex) e.nextElement();
            // An already visited start leaves the stack empty, so the inner loop does nothing for
            // it.
            if( !visitat[ v.getId() ] )
                pila.afegeix( v );
            while( !pila.buit() ) {
                v = (Vertex) pila.consulta();
                pila.esborra();
                if( !visitat[ v.getId() ]) {
                    visitat[ v.getId() ]=true;
                    // The list stores the plain value from getVertex(), not the Vertex wrapper.
                    llista.afegeix( v.getVertex() );
                }
                Enumeration ev = g.elements(v.getVertex(),Relacio.DominiA);
                // Neighbours are pushed in enumeration order, so the last one pushed is explored
                // first; if B comes before C, C is popped first.
                while( ev.hasMoreElements() ) {
                    Vertex w = (Vertex) ev.nextElement();
                    if( !visitat[w.getId()] )
                        pila.afegeix( w );
                }
            }
        }
        return llista.elements();
    }
    
    /** Retorna un Enumeration amb la llista de vertexs en ordre d'Amplada. **/
    public static Enumeration bfs( Graf g ){
        if( g==null )
            return enumBuida;
        
        if( g.buit() )
            return enumBuida;
        
        boolean[] visitat = new boolean[ g.nbAfegs(Relacio.DominiA) ];
        Vertex v;
        // Same scheme as dfs with a FIFO queue, so vertices come out level by level from each
        // start. A vertex is recorded on its first dequeue.
        CuaAfCirc cua = new CuaAfCirc( g.nbElems() );
        LlistaAfSeq llista = new LlistaAfSeq( g.nbElems(Relacio.DominiA,Relacio.DominiB) );
        
        Enumeration e = g.elements(Relacio.DominiA);
        while( e.hasMoreElements() ) {
            v = (Vertex) e.nextElement();
            if( !visitat[ v.getId() ] )
                cua.afegeix( v );
            while( !cua.buit() ) {
                v = (Vertex) cua.consulta();
                cua.esborra();
                if( !visitat[ v.getId() ] ) {
                    visitat[ v.getId() ]=true;
                    llista.afegeix( v.getVertex() );
                }
                Enumeration ev = g.elements(v.getVertex(),Relacio.DominiA);
                while( ev.hasMoreElements() ) {
                    Vertex w = (Vertex) ev.nextElement();
                    if( !visitat[ w.getId() ] )
                        cua.afegeix( w );
                }
            }
        }
        return llista.elements();
    }
    
    /** Retorna un Enumeration amb la llista de vertexs d'un graf
     * dirigit en ordre Topològic. **/
    public static Enumeration tos( GrafDirigit g ) {
        if( g==null )
            return enumBuida;
        
        if( g.buit() )
            return enumBuida;
        
        // Counter per vertex id, set from g.nbElems(v, Relacio.DominiB). A vertex is ready once
        // this count drops to zero.
        int[] numPred = new int[ g.nbAfegs(Relacio.DominiA) ];
        Vertex v, w;
        CuaAfCirc cua = new CuaAfCirc( g.nbElems() );
        // Total vertex count; the final check compares how many were ordered against it, and a
        // shortfall means a cycle.
        int nNodes = g.nbElems(Relacio.DominiA,Relacio.DominiB);
        LlistaAfSeq llista = new LlistaAfSeq( nNodes );
        
        Enumeration e = g.elements(Relacio.DominiA,Relacio.DominiB);
        while( e.hasMoreElements() ) {
            v = (Vertex) e.nextElement();
            // The assignment stores each vertex's predecessor count and queues those with none. In
            // the sample digraph only A starts at 0, while D starts at 2, from B and C.
            if( (numPred[v.getId()] = g.nbElems( v.getVertex(), Relacio.DominiB )) == 0)
                cua.afegeix( v );
        }
        while( !cua.buit() ) {
            v = (Vertex) cua.consulta();
            cua.esborra();
            llista.afegeix( v.getVertex() );
            Enumeration ev = g.elements(v.getVertex(),Relacio.DominiA);
            while( ev.hasMoreElements() ) {
                w = (Vertex) ev.nextElement();
                // Removing v from consideration lowers each successor's count; D enters the queue
                // only after both B and C have been dequeued.
                if( --numPred[ w.getId() ] == 0 )
                    cua.afegeix( w );
            }
        }
        // si no s'han ordenat tots els nodes, el graf té cicles
        return (llista.nbElems()<nNodes)? enumBuida : llista.elements();
    }
    
    /** Algorisme de Dijkstra.
     * Retorna el camí més curt de <tt>v</tt> a la resta de nodes del digraf.
     */
    public static Enumeration Dijkstra( GrafDirigitEtiq g, Object v ) {
        if( g==null )
            return enumBuida;
        if( g.buit() )
            return enumBuida;
        // The source must be a vertex of DominiA, or the result is empty.
        if( ! g.existeix( v, Relacio.DominiA ) )
            return enumBuida;
        
        int nNodes = g.nbElems(Relacio.DominiA,Relacio.DominiB);
        CuaPriorDirAfPilo cuap = new CuaPriorDirAfPilo( nNodes );
        LlistaAfSeq llista = new LlistaAfSeq( nNodes );
        
        Enumeration e = g.elements( Relacio.DominiA,Relacio.DominiB );
        while( e.hasMoreElements() ) {
            Vertex aux = (Vertex) e.nextElement();
            // The source goes straight to the result with distance 0. Every other vertex enters
            // the priority queue keyed by Integer.MAX_VALUE, which stands for not yet reached.
            if( v.equals( aux.getVertex() ) )
                llista.afegeix( new VertexEtiq( aux.getVertex(), aux.getId(), 0 ) );
            else
                cuap.afegeix( new VertexEtiq( aux.getVertex(), aux.getId(), Integer.MAX_VALUE ) );
        }
        Enumeration ev = g.elements( v, Relacio.DominiA );
        while( ev.hasMoreElements() ) {
            VertexEtiq w = (VertexEtiq) ev.nextElement();
            // Neighbours arrive as VertexEtiq whose label is the edge weight, so the source's
            // direct edges become the first tentative distances.
            cuap.modifica( w.getId(), w.getEtiqueta() );
        }
        while( !cuap.buit() ) {
            VertexEtiq w = cuap.consulta();
            cuap.esborra();
            // Once the front label is still MAX_VALUE, no remaining vertex is reachable; the loop
            // stops, and those vertices are left out of the result.
            if( w.getEtiqueta() == Integer.MAX_VALUE )
                break;
            llista.afegeix( w );
            Enumeration ew = g.elements( w.getVertex(), Relacio.DominiA );
            while( ew.hasMoreElements() ) {
                VertexEtiq u = (VertexEtiq) ew.nextElement();
                // Relaxes each outgoing edge of the settled vertex. In the sample, D settles at
                // 20, C drops from 75 to 22, E drops from 60 to 50, and B ends at 80 via E. The
                // result order is A 0, D 20, C 22, E 50, B 80.
                if( w.getEtiqueta() + u.getEtiqueta() < cuap.valor( u.getId() ) )
                    cuap.modifica( u.getId(), w.getEtiqueta()+u.getEtiqueta() );
            }
        }
        return llista.elements();
    }
    
    /** Algorisme de Prim **/
    public static Enumeration Prim( GrafNoDirigitEtiq g ) {
        if( g==null )
            return enumBuida;
        if( g.buit() )
            return enumBuida;
        
        boolean[] visitat = new boolean[ g.nbAfegs(Relacio.DominiA) ];
        // For each vertex id, this holds the cheapest edge known so far that links it to the
        // growing tree; the label is the weight and vertex1 is the tree end.
        ArestaEtiq[] arc = new ArestaEtiq[ visitat.length ];
        int nNodes = g.nbElems(Relacio.DominiA,Relacio.DominiB);
        CuaPriorDirAfPilo cuap = new CuaPriorDirAfPilo( nNodes );
        CuaAfCirc cua = new CuaAfCirc( nNodes );
        
        Enumeration e = g.elements(Relacio.DominiA,Relacio.DominiB);
        Vertex u = (Vertex) e.nextElement();
        // The first enumerated vertex is the root, with a placeholder edge of weight 0 and a null
        // end.
        arc[ u.getId() ] = new ArestaEtiq( null, 0, u );
        cuap.afegeix( new VertexEtiq( u.getVertex(), u.getId(), 0 ));
        while( e.hasMoreElements() ) {
            Vertex aux = (Vertex) e.nextElement();
            arc[ aux.getId() ] = new ArestaEtiq( null, Integer.MAX_VALUE, aux );
        }
        while( !cuap.buit() ) {
            VertexEtiq v = cuap.consulta();
            cuap.esborra();
            visitat[ v.getId() ] = true;
            // When a vertex leaves the priority queue, its current best edge is appended to the
            // output, including the root's placeholder.
            cua.afegeix( arc[v.getId()] );
            Enumeration ev = g.elements(v.getVertex(),Relacio.DominiA);
            while( ev.hasMoreElements() ) {
                VertexEtiq w = (VertexEtiq) ev.nextElement();
                if( !visitat[ w.getId() ] )
                    if( arc[ w.getId() ].getEtiqueta() > w.getEtiqueta() ) {
                        arc[ w.getId() ].setEtiqueta( w.getEtiqueta() );
                        arc[ w.getId() ].setVertex1( new Vertex( v.getVertex(),v.getId() ) );
                        cuap.afegeix( w );
                    }
            }
        }
        // per eliminar l'arc inicial (null, 0, u)
        cua.esborra();
        // The remaining edges come out in the order their vertices joined the tree. In the sample
        // with root A these are A-B 30, B-C 40, C-D 10 and C-E 20.
        return cua.elements();
    }
    
    /** Algorisme de Floyd **/
    public static Enumeration Floyd( GrafDirigitEtiq g ) {
        if( g==null )
            return enumBuida;
        if( g.buit() )
            return enumBuida;
        
        int nAfegs = g.nbAfegs(Relacio.DominiA);
        Vertex[] node = new Vertex[nAfegs];
        // Distance matrix by vertex id, with MAX_VALUE meaning no path; the diagonal is set to 0.
        int[][] taula = new int[nAfegs][nAfegs];
        LlistaAfSeq llista = new LlistaAfSeq( nAfegs*nAfegs );
        for( int i=0;i<nAfegs;i++ ) {
            for( int j=0;j<nAfegs;j++ )
                taula[i][j] = Integer.MAX_VALUE;
            taula[i][i] = 0;
        }
        Enumeration e = g.elements();
        while( e.hasMoreElements() ) {
            ArestaEtiq aux = (ArestaEtiq) e.nextElement();
            int v1 = aux.getVertex1().getId();
            // node[] is filled only for ids that appear in some edge, and the null checks below
            // skip every other id. If an edge repeats a pair, its weight overwrites the earlier
            // one.
            node[ v1 ] = aux.getVertex1();
            int v2 = aux.getVertex2().getId();
            node[ v2 ] = aux.getVertex2();
            taula[ v1 ][ v2 ] = aux.getEtiqueta();
        }
        // calcular camins
        for( int u=0;u<nAfegs;u++ ) {
            if( node[u]==null )
                continue;
            for( int v=0; v<nAfegs; v++ ) {
                if( node[v]==null )
                    continue;
                for( int w=0; w<nAfegs; w++ ) {
                    if( node[w]==null )
                        continue;
                    // The MAX_VALUE guards keep a missing path out of the sum, which also prevents
                    // int overflow. In the sample, A to B 5 plus B to C 2 gives A to C 7, and C to
                    // A 2 plus 5 lowers C to B from 8 to 7.
                    if( taula[v][u]!=Integer.MAX_VALUE &&
                            taula[u][w]!=Integer.MAX_VALUE &&
                            taula[v][u] + taula[u][w] < taula[v][w] )
                        taula[v][w] = taula[v][u] + taula[u][w];
                }
            }
        }
        // The rows are emitted in id order. Zero entries are dropped along with unreachable pairs,
        // so a zero-weight path between two distinct vertices is not listed either.
        for( int f=0;f<nAfegs; f++ )
            for( int c=0;c<nAfegs; c++ )
                if( taula[f][c]!=0 && taula[f][c]!=Integer.MAX_VALUE )
                    llista.afegeix( new ArestaDirEtiq( node[f], taula[f][c], node[c] ) );
        
        return llista.elements();
    }
    
    public static void main( String[] args ) {
        // Directed graph whose domains use an AVL tree and a hash table of size 8.
        Graf g = new GrafDirigitEnc( new ArbreBinAVL(), new TaulaDispRecoEncOberta(8) );
        g.afegeix( "A","B" );
        g.afegeix( "A","C" );
        g.afegeix( "B","D" );
        g.afegeix( "C","D" );
        g.afegeix( "C","E" );
        g.afegeix( "D","F" );
        g.afegeix( "E","G" );
        g.afegeix( "E","F" );
        g.afegeix( "G","F" );
        
        System.out.println( "\nDigraf amb 9 interrelacions:\n" );
        Enumeration e = g.elements();
        while( e.hasMoreElements() )
            System.out.print( e.nextElement() + "  " );
        System.out.print( "\n\nRecorregut en profunditat:     " );
        e = GrafAlgor.dfs( g );
        while( e.hasMoreElements() )
            System.out.print( e.nextElement() + "  " );
        System.out.print( "\nRecorregut en amplada:         " );
        e = GrafAlgor.bfs( g );
        while( e.hasMoreElements() )
            System.out.print( e.nextElement() + "  " );
        System.out.print( "\nRecorregut topologic:          " );
        e = GrafAlgor.tos( (GrafDirigit)g );
        while( e.hasMoreElements() )
            System.out.print( e.nextElement() + "  " );
        System.out.println( "\n" );
        
        GrafDirigitEtiq de = new GrafDirigitEtiqMatriu( 8 );
        de.afegeix( "A","C", new Integer(75) ); de.afegeix( "A","D", new Integer(20) );
        de.afegeix( "A","E", new Integer(60) ); de.afegeix( "C","B", new Integer(200) );
        de.afegeix( "D","C", new Integer(2) ); de.afegeix( "D","E", new Integer(30) );
        de.afegeix( "E","B", new Integer(30) );
        
        System.out.println("Digraf etiquetat amb 7 interrelacions:\n");
        Enumeration e1 = de.elements();
        while( e1.hasMoreElements() )
            System.out.println( e1.nextElement() );
        
        System.out.print( "\nCami minim del node 'A' a la resta:  " );
        e1 = GrafAlgor.Dijkstra( de, "A" );
        while( e1.hasMoreElements() )
            System.out.print( e1.nextElement() + "  " );
        System.out.println( "\n\nPrem return per continuar ..." );
        try {
            // Blocks for one byte, then drains whatever else is buffered, so pressing Enter
            // consumes the whole input line.
            do {
                System.in.read();
            } while( System.in.available() > 0 );
        } catch( IOException ioex ) { }
        
        GrafNoDirigitEtiq gn = new GrafNoDirigitEtiqMatriu( 8 );
        gn.afegeix( "A","B", new Integer(30) ); gn.afegeix( "A","C", new Integer(45) );
        gn.afegeix( "A","D", new Integer(50) ); gn.afegeix( "B","C", new Integer(40) );
        gn.afegeix( "B","E", new Integer(60) ); gn.afegeix( "C","D", new Integer(10) );
        gn.afegeix( "C","E", new Integer(20) ); gn.afegeix( "D","E", new Integer(50) );
        
        System.out.println( "\nGraf no dirigit etiquetat amb 8 interrelacions:\n" );
        Enumeration e2 = gn.elements();
        while( e2.hasMoreElements() )
            System.out.println( e2.nextElement() );
        System.out.println( "\nArbre d'expansio minim:\n" );
        e2 = GrafAlgor.Prim( gn );
        while( e2.hasMoreElements() )
            System.out.println( e2.nextElement() );
        System.out.println( "\nPrem return per continuar ..." );
        try {
            do {
                System.in.read();
            } while( System.in.available() > 0 );
        } catch( IOException ioex ) { }
        
        // The same five-edge digraph is rebuilt on linked storage, with the hash table and AVL
        // tree passed in the opposite order from the first graph.
        de =  new GrafDirigitEtiqEnc( new TaulaDispRecoEncOberta(8), new ArbreBinAVL() );
        de.afegeix( "A","B", new Integer(5) ); de.afegeix( "B","A", new Integer(8) );
        de.afegeix( "B","C", new Integer(2) ); de.afegeix( "C","B", new Integer(8) );
        de.afegeix( "C","A", new Integer(2) );
        
        System.out.println("\nDigraf etiquetat amb 5 interrelacions:\n");
        Enumeration e3 = de.elements();
        while( e3.hasMoreElements() )
            System.out.println( e3.nextElement() );
        System.out.println( "\nCamins minims possibles entre els nodes:\n" );
        e3 = GrafAlgor.Floyd( de );
        while( e3.hasMoreElements() )
            System.out.println( e3.nextElement() );
        System.out.println();
        
    }
}
