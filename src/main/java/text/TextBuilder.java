/*
 * Static helpers that start a StringBuilder from two strings so callers can keep appending to it;
 * concat is the same call under another name.
 */
package text;

/**
 * String joining helpers.
 */
public final class TextBuilder
{
	private TextBuilder()
	{
	}

	/**
	 * A builder that holds first followed by second, to append more to.
	 */
	public static StringBuilder startBuilder(String first, String second)
	{
		return new StringBuilder(first).append(second);
	}

	public static StringBuilder concat(String first, String second)
	{
		return startBuilder(first, second);
	}
}
