/*
 * Checks ImageUtil's mapping of weather condition codes and moon phase names to drawable and
 * string resources. Codes come as strings or ints, and a day/night flag picks the variant. An
 * unknown code or a null string gives R.drawable.na. Moon phases need the exact text, so "Last
 * Quarter" maps to the third-quarter icon while "full" gets the unknown icon and name.
 */
package com.sybemex.forecastsdk.utils;

import static org.junit.Assert.assertEquals;

import com.bradanor.velocityweather.Core.Models.Astronomy.MoonPhase;
import com.sybemex.forecastsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilTest {
  @Test
  public void conditionCodesMapToDayNightOrNaIcons() {
    assertEquals(R.drawable.ic_night_rain_1x, ImageUtil.getSybeMexIcon("0014", true));
    assertEquals(R.drawable.ic_chance_of_rain_1x, ImageUtil.getSybeMexIcon("2014", false));
    assertEquals(R.drawable.ic_freezing_rain_and_sleet_1x, ImageUtil.getSybeMexIcon(30, true));
    // The int 15 has no icon, so na comes back.
    assertEquals(R.drawable.na, ImageUtil.getSybeMexIcon(15, false));
    // The cast picks the String overload, since a bare null would match more than one.
    assertEquals(R.drawable.na, ImageUtil.getSybeMexIcon((String) null, false));
  }

  @Test
  public void moonPhasesMatchExactly() {
    MoonPhase moon = new MoonPhase();
    moon.type = "Last Quarter";
    assertEquals(R.drawable.ic_moon_third_quarter, ImageUtil.getBaronMoonIcon(moon));
    assertEquals(R.string.moon_last_quarter, ImageUtil.getBaronMoonName(moon));
    moon.type = "full";
    assertEquals(R.drawable.na, ImageUtil.getBaronMoonIcon(moon));
    assertEquals(R.string.moon_unknown, ImageUtil.getBaronMoonName(moon));
  }
}
