package uoc.ei.tads;

/**
 * Node encadenat amb un element i dos enllaços. Als arbres binaris node1 és
 * el fill esquerre i node2 el dret; a ArbreGenEnf, node1 és el primer fill i
 * node2 el germà següent; a les llistes, node2 és el següent.
 */
public class Node2Enc
{
	private Object elem;
	private Node2Enc node1;
	private Node2Enc node2;

	/**
	 * Both links start null; callers wire them with the setters.
	 */
	public Node2Enc(Object elem) {
		this.elem = elem;
	}

	public Object getElem() {
		return elem;
	}

	public Node2Enc getNode1() {
		return node1;
	}

	public void setNode1(Node2Enc node1) {
		this.node1 = node1;
	}

	public Node2Enc getNode2() {
		return node2;
	}

	public void setNode2(Node2Enc node2) {
		this.node2 = node2;
	}

	/**
	 * String.valueOf prints "null" for a null element instead of throwing.
	 */
	public String toString() {
		return String.valueOf(elem);
	}
}
