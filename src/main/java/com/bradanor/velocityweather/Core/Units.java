/*
 * Each constant stores its label, a kind, a linear factor and offset to the kind's base unit, and
 * a metric flag. convert goes from the source unit to the base and then to the target, so any two
 * units of one kind convert without a pairwise table. Kinds with a single unit, such as pressure
 * or reflectivity, convert only to themselves.
 */
package com.bradanor.velocityweather.Core;

/**
 * Units of the values the API returns. Units of one kind convert into each other through the
 * kind's base unit (Celsius, metres per second, metres); the rest only carry a label.
 */
public enum Units {
    Celsius("\u00baC", "temperature", 1, 0, true),
    /**
     * The factor and offset give Celsius = F × 5/9 − 160/9, which is (F − 32) × 5/9.
     */
    Fahrenheit("\u00baF", "temperature", 5d / 9d, -32d * 5d / 9d, false),
    MeterPerSecond("m/s", "speed", 1, 0, true),
    KilometerPerHour("km/h", "speed", 1 / 3.6, 0, true),
    MilePerHour("mph", "speed", 0.44704, 0, false),
    Meter("m", "length", 1, 0, true),
    Centimeter("cm", "length", 0.01, 0, true),
    Foot("ft", "length", 0.3048, 0, false),
    Inch("in", "length", 0.0254, 0, false),
    Percent("%", "percent", 1, 0, true),
    Degree("\u00ba", "angle", 1, 0, true),
    Millibar("mb", "pressure", 1, 0, true),
    Second("s", "time", 1, 0, true),
    DBZ("dBZ", "reflectivity", 1, 0, true),
    KilogramPerSquareMeter("kg/m\u00b2", "mass per area", 1, 0, true);

    private final String description;
    private final String kind;
    private final double factor;
    private final double offset;
    /**
     * False only for Fahrenheit, MilePerHour, Foot and Inch.
     */
    private final boolean metric;

    Units(String description, String kind, double factor, double offset, boolean metric) {
        this.description = description;
        this.kind = kind;
        this.factor = factor;
        this.offset = offset;
        this.metric = metric;
    }

    public String getDescription() {
        return description;
    }

    public boolean isMetric() {
        return metric;
    }

    /**
     * Converts value from this unit into target; throws for units of another kind.
     */
    public double convert(double value, Units target) {
        // Kinds are compared as strings, so a mistyped kind label makes otherwise compatible units
        // fail to convert.
        if (!kind.equals(target.kind)) {
            throw new IllegalArgumentException("cannot convert " + this + " to " + target);
        }
        // 212 °F to Celsius is (212 × 5/9 − 160/9 − 0) / 1 = 100. 10 mph to km/h is (10 × 0.44704)
        // / (1/3.6) ≈ 16.09.
        return (value * factor + offset - target.offset) / target.factor;
    }
}
