/*
 * Turns DataValue readings into short display text: format rounds to at most one decimal using US
 * symbols, so the separator is always '.', and appendValue applies it to the source value followed
 * by the unit's description.
 */
package formatting;

import com.bradanor.velocityweather.Core.DataValue;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class DataValueFormatter {
	/**
	 * Appends the value as the API sent it, with its unit's label, e.g. "1012 mb".
	 */
	public static String appendValue(DataValue value, StringBuilder builder) {
		// Returns the whole builder's text, including anything it held before.
		return builder.append(format(value.getSourceValue())).append(' ').append(value.units.getDescription()).toString();
	}

	/**
	 * At most one decimal, '.' as its separator: 5.14 gives "5.1", 12.0 gives "12".
	 */
	public static String format(double value) {
		// DecimalFormat rounds half to even, so 0.25 gives "0.2" and 0.35 gives "0.4".
		return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
	}
}
