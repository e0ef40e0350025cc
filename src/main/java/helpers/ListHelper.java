/*
 * Reads a list counting from its end; n outside 1 to size makes get throw
 * IndexOutOfBoundsException.
 */
package helpers;

import java.util.List;

public final class ListHelper {
	/**
	 * The n-th element from the end: 1 is the last.
	 */
	public static <T> T getFromEnd(List<T> list, int n) {
		return list.get(list.size() - n);
	}
}
