/*
 * Checks the unit rules of DataValue.getValue, which takes a metric and an imperial target unit.
 * It converts into the target from the source's own system of measurement, and it throws for a
 * unit of a different kind. It also checks UnitConverter's compass names, including angles that
 * wrap past north or below zero.
 */
package com.bradanor.velocityweather.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.bradanor.velocityweather.Utilities.UnitConverter;

import org.junit.Test;

/** The unit rules every displayed value rests on. */
public class DataValueTest {
    @Test
    public void convertsWithinAKindOnly() {
        DataValue celsius = new DataValue(-40, Units.Celsius);
        // −40 is the one reading that is equal in both scales.
        assertEquals(-40, celsius.getValue(Units.Fahrenheit, Units.Fahrenheit), 1e-9);
        assertEquals(50, new DataValue(10, Units.Celsius).getValue(Units.Fahrenheit, Units.Fahrenheit), 1e-9);
        assertEquals(100, new DataValue(212, Units.Fahrenheit).getValue(Units.Celsius, Units.Celsius), 1e-9);
        // Of a metric and an imperial unit, the one of the source's system is taken.
        assertEquals(212, new DataValue(212, Units.Fahrenheit).getValue(Units.Celsius, Units.Fahrenheit), 1e-9);
        // Metric source, so km/h is chosen: 10 m/s × 3.6 = 36 km/h.
        assertEquals(36, new DataValue(10, Units.MeterPerSecond).getValue(Units.KilometerPerHour, Units.MilePerHour), 1e-9);
        // 10 m/s ÷ 0.44704 m/s per mph ≈ 22.37 mph.
        assertEquals(22.37, new DataValue(10, Units.MeterPerSecond).getValue(Units.MilePerHour, Units.MilePerHour), 0.01);
        assertEquals(1, new DataValue(2.54, Units.Centimeter).getValue(Units.Inch, Units.Inch), 1e-9);
        // A temperature cannot become a speed, so getValue throws.
        assertThrows(IllegalArgumentException.class, () -> celsius.getValue(Units.MilePerHour, Units.MilePerHour));
    }

    @Test
    public void compassPointsWrapAround() {
        assertEquals("N", UnitConverter.degreesToCompass(0));
        // Each point covers 22.5°: 355 lies within 11.25° of north, so it wraps to "N". 12 falls
        // in 11.25–33.75, "NNE", and −90 normalizes to 270, "W".
        assertEquals("N", UnitConverter.degreesToCompass(355));
        assertEquals("NNE", UnitConverter.degreesToCompass(12));
        assertEquals("SSW", UnitConverter.degreesToCompass(200));
        assertEquals("W", UnitConverter.degreesToCompass(-90));
    }
}
