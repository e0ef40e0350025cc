/*
 * Turns directions in degrees into one of 16 compass point names.
 */
package com.bradanor.velocityweather.Utilities;

public final class UnitConverter {
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};

    private UnitConverter() {
    }

    /**
     * The nearest of the 16 compass points to a direction in degrees, e.g. 200 gives "SSW".
     */
    public static String degreesToCompass(double degrees) {
        // Folds any value, whether negative or above 360, into [0, 360); -90 gives 270, which is
        // W.
        double normalized = ((degrees % 360) + 360) % 360;
        // % 16 sends values near 360 back to N, e.g. 350 / 22.5 rounds to 16.
        return COMPASS[(int) Math.round(normalized / 22.5) % 16];
    }
}
