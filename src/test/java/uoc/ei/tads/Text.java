package uoc.ei.tads;

import java.util.Enumeration;

/** Ajuda de les proves: escriu una enumeració. */
public class Text
{
	/** @return els elements de l'enumeració separats per un espai. */
	public static String de(Enumeration e) {
		StringBuffer sb = new StringBuffer();
		while (e.hasMoreElements()) {
			if (sb.length() > 0)
				sb.append(' ');
			sb.append(e.nextElement());
		}
		return sb.toString();
	}
}
