/*
 * Checks the last-data caches for conditions, daily forecasts and moon phases. save stores a
 * model, get reads it back by the key given last to save, and removeOldKeys trims the "CONDITION"
 * shared preferences. Each stored entry is a LastDataUtil.Data wrapper, written as JSON, that
 * holds the model's JSON and a timestamp in milliseconds. setUp clears each cache so one test's
 * saves cannot leak into the other.
 */
package com.sybemex.forecastsdk.utils.lastData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.Astronomy.MoonPhase;
import com.bradanor.velocityweather.Core.Models.Forecasts.DailyForecast;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.Station;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.bradanor.velocityweather.Core.Units;
import com.google.gson.Gson;
import com.sybemex.forecastsdk.utils.LastDataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The last-data cache gives back what was saved under the same key, and drops entries older than two days. */
@RunWith(RobolectricTestRunner.class)
public class LastDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ConditionLastData.clearCache();
        DailyForecastsLastData.clearCache();
        MoonPhaseLastData.clearCache();
    }

    @Test
    public void savedModelsComeBackUnderTheirKey() {
        Condition condition = new Condition();
        condition.station = new Station();
        condition.station.id = "KSPI";
        // 2.5 °C must read back as 36.5 °F, since 2.5 × 9 / 5 + 32 = 36.5.
        condition.temperature = new DataValue(2.5, Units.Celsius);
        condition.weatherCodeValue = "9003";
        condition.daylight = true;
        // save takes two keys, and get here uses only the last one; "other-key" finds nothing.
        ConditionLastData.save(context, condition, "old-key", "39.78,-89.65");

        DailyForecast day = new DailyForecast();
        day.date = OffsetDateTime.parse("2026-12-16T00:00-06:00");
        day.daytimeForecast = new DailyForecast.Forecast();
        day.daytimeForecast.validBegin = new Date(1765890000000L);
        day.daytimeForecast.windSpeed = new DataValue(4.5, Units.MeterPerSecond);
        DailyForecastsLastData.save(context, Collections.singletonList(day), "old-key", "39.78,-89.65");

        MoonPhase moon = new MoonPhase();
        moon.type = "Waxing Gibbous";
        moon.illumination = new DataValue(71, Units.Percent);
        MoonPhaseLastData.save(context, moon, "old-key", "39.78,-89.65");

        Condition readCondition = ConditionLastData.get(context, "39.78,-89.65");
        assertEquals("KSPI", readCondition.station.id);
        assertEquals(36.5, readCondition.temperature.getValue(Units.Fahrenheit, Units.Fahrenheit), 0.01);
        assertTrue(readCondition.daylight);
        // A field never set stays null through the save and the read.
        assertNull(readCondition.windSpeed);
        List<DailyForecast> readDays = DailyForecastsLastData.get(context, "39.78,-89.65");
        // The OffsetDateTime, the Date and the units all survive the round trip unchanged.
        assertEquals(day.date, readDays.get(0).date);
        assertEquals(day.daytimeForecast.validBegin, readDays.get(0).daytimeForecast.validBegin);
        assertEquals(Units.MeterPerSecond, readDays.get(0).daytimeForecast.windSpeed.units);
        assertEquals("Waxing Gibbous", MoonPhaseLastData.get(context, "39.78,-89.65").type);
        assertNull(ConditionLastData.get(context, "other-key"));
    }

    @Test
    public void entriesOlderThanTwoDaysAreRemoved() {
        // Writes straight to the "CONDITION" preferences that ConditionLastData trims.
        SharedPreferences prefs = context.getSharedPreferences("CONDITION", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // Entries aged 49 h and 47 h sit one hour either side of the two-day limit; "broken" is
        // not JSON.
        prefs.edit()
                .putString("stale", new Gson().toJson(new LastDataUtil.Data("{}", now - 49L * 3600 * 1000)))
                .putString("fresh", new Gson().toJson(new LastDataUtil.Data("{}", now - 47L * 3600 * 1000)))
                .putString("broken", "not json")
                .commit();
        // Removes the entry older than two days and the one that cannot be parsed, and keeps the
        // fresh one.
        ConditionLastData.removeOldKeys(context);
        assertFalse(prefs.contains("stale"));
        assertFalse(prefs.contains("broken"));
        assertTrue(prefs.contains("fresh"));
    }
}
