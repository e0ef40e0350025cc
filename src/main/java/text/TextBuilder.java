package text;

public final class TextBuilder {
	/**
	 * A builder holding text then suffix, to append more to.
	 */
	public static StringBuilder concat(String text, String suffix) {
		return new StringBuilder().append(text).append(suffix);
	}
}
