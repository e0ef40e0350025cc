/*
 * A single null check that returns its argument so it can be used inline, and throws
 * NullPointerException carrying the message's text when the argument is null.
 */
package com.bradanor.velocityweather.Utilities;

public final class Preconditions {
	/**
	 * Returns reference, or throws a NullPointerException with message when it is null.
	 */
	public static <T> T checkNotNull(T reference, Object message) {
		if (reference == null) {
			throw new NullPointerException(String.valueOf(message));
		}
		return reference;
	}
}
