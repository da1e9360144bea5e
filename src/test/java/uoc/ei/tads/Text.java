package uoc.ei.tads;

import java.util.Enumeration;

/** Ajuda de les proves: escriu un recorregut o una enumeració. */
public class Text
{
	/** @return els elements del recorregut, des de l'actual fins a fi(), separats per un espai. */
	public static String recorre(ContenidorReco c) {
		// The current element is read first because fi() is already true on the last one; call
		// after posiciona().
		String s = "" + c.consulta();
		while (!c.fi()) {
			c.avanca();
			s += " " + c.consulta();
		}
		return s;
	}

	/** @return els elements de l'enumeració separats per un espai. */
	public static String de(Enumeration e) {
		StringBuffer sb = new StringBuffer();
		while (e.hasMoreElements()) {
			// The separator goes only between elements, so an empty enumeration gives "".
			if (sb.length() > 0)
				sb.append(' ');
			sb.append(e.nextElement());
		}
		return sb.toString();
	}
}
