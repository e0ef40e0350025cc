/*
 * A single static helper with no state: the caller supplies the builder and the two candidate
 * units, and gets the builder's whole text back.
 */
package androidx.fragment.app;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Units;

import formatting.DataValueFormatter;

/**
 * Appends a value in the metric unit when it came in a metric one, else in the imperial unit,
 * with that unit's label, e.g. "Wind 5.1 m/s".
 */
public final class UnitValueAppender {

    public static String append(DataValue value, Units metric, Units imperial, StringBuilder builder) {
        // The unit label follows the value's own units, while getValue is given both units to
        // produce the number that is then formatted.
        Units unit = value.units.isMetric() ? metric : imperial;
        // Returns the builder's entire text, so anything the caller appended earlier comes first.
        return builder.append(DataValueFormatter.format(value.getValue(metric, imperial))).append(' ')
                .append(unit.getDescription()).toString();
    }
}
