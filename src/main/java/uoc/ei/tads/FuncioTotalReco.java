package uoc.ei.tads;

/**
 * TAD Funció total recorrible (diccionari): associa a cada clau un valor. El
 * recorregut i elements() donen parelles ClauValor.
 */
public interface FuncioTotalReco extends ContenidorReco
{
	/**
	 * Afegeix la parella (clau, valor); si la clau ja hi és, en substitueix el valor.
	 */
	void afegeix(Comparable clau, Object valor);

	/**
	 * Cerca la clau sense moure el punt de recorregut.
	 *
	 * @return la parella ClauValor de la clau, o null si no hi és.
	 */
	ClauValor consulta(Comparable clau);

	/** Esborra la parella de la clau; si no hi és, no fa res. */
	void esborra(Comparable clau);

	/**
	 * @return <code>true</code> si la clau hi és.
	 */
	boolean existeix(Comparable clau);

	/** Posiciona el punt de recorregut a la parella de la clau. */
	void posiciona(Comparable clau);
}
