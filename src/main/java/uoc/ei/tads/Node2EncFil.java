package uoc.ei.tads;

/**
 * Node encadenat dels arbres enfilats: quan l'indicador filDret és cert,
 * node2 no és un fill (o germà) sinó un fil cap a un altre node.
 */
public class Node2EncFil extends Node2Enc
{
	private boolean filDret;

	/** Crea un node amb l'indicador de fil activat. */
	public Node2EncFil(Object elem) {
		// A new node counts as a last child, so its node2 is treated as a thread.
		this(elem, true);
	}

	public Node2EncFil(Object elem, boolean filDret) {
		super(elem);
		this.filDret = filDret;
	}

	public boolean esFilDret() {
		return filDret;
	}

	public void setFilDret(boolean filDret) {
		this.filDret = filDret;
	}

	/** Escriu l'element seguit de l'indicador, com <code>V{f}</code>. */
	public String toString() {
		// Example: element A carrying a thread prints as A{true}.
		return super.toString() + "{" + filDret + "}";
	}
}
