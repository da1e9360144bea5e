/*
 * Pairs a comparable key with a value for dictionaries. The key is set only by the constructor,
 * while setValor lets an existing key's value be replaced in place.
 */
package uoc.ei.tads;

/**
 * Parella clau-valor dels diccionaris.
 */
public class ClauValor
{
	private Comparable clau;
	private Object valor;

	public ClauValor(Comparable clau, Object valor) {
		this.clau = clau;
		this.valor = valor;
	}

	public Comparable getClau() {
		return clau;
	}

	public Object getValor() {
		return valor;
	}

	public void setValor(Object valor) {
		this.valor = valor;
	}

	/** Escriu la parella com <code>[clau]valor</code>. */
	public String toString() {
		return "[" + clau + "]" + valor;
	}
}
