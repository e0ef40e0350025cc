/*
 * Turns weather condition codes and moon phases into Android drawable and string resource IDs, and
 * builds the background image URL for a condition. Both icon lookups share one integer switch: the
 * string overload parses the text first and returns the not-available drawable on bad input. The
 * URL builder reads the bucket ID from the shared forecast controller instance. Several buckets
 * get a fixed image; the rest get a URL built from the bucket, a normalized condition code, the
 * orientation tag from getRotation and a day or night tag. For an unknown code or phase, each
 * lookup returns a default resource.
 */
package com.sybemex.forecastsdk.utils;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

import com.bradanor.velocityweather.Core.Models.Astronomy.MoonPhase;
import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.controllers.BaronForecast;

import java.util.HashMap;

public class ImageUtil {

    /**
     * Accepts the code as text, so leading zeros are harmless: "0013" parses to 13 and resolves
     * like the int overload. Any parse failure, including null or non-numeric text such as "n/a",
     * returns the not-available drawable and does not propagate.
     */
    public static int getSybeMexIcon (String code, boolean night) {
        int weatherCode;
        try {
            weatherCode = Integer.parseInt(code);
        } catch (Exception e) {
            return R.drawable.na;
        }
        return getSybeMexIcon(weatherCode, night);
    }

    // Maps a weather condition code to its icon; night selects the night variant where one exists.
    public static int getSybeMexIcon (int code, boolean night) {
        // Codes fall into three groups. Codes below 100 cover observed conditions, 2000-plus codes
        // give chance-of variants of the matching precipitation code, and 9000-plus codes cover
        // sky cover and temperature states. For example, 14 and 2014 give the rain and
        // chance-of-rain icons.
        switch (code) {

            // Codes 2 through 6 ignore night and return the same icon at any hour.
            case 2:
                return R.drawable.ic_haze_1x;

            case 3:
                return R.drawable.ic_fog_1x;

            case 4:
                return R.drawable.ic_dust_1x;

            case 5:
                return R.drawable.ic_smoke_fire_1x;

            case 6:
                return R.drawable.ic_frost_1x;

            case 11:
                return night ? R.drawable.ic_night_blowing_snow_1x : R.drawable.ic_blowing_snow_1x;

            case 12:
                return night ? R.drawable.ic_night_drizzle_1x : R.drawable.ic_drizzle_1x;

            case 13:
                return night ? R.drawable.ic_night_rain_showers_1x : R.drawable.ic_rain_showers_1x;

            case 14:
                return night ? R.drawable.ic_night_rain_1x : R.drawable.ic_rain_1x;

            case 16:
                return night ? R.drawable.ic_night_snow_showers_1x : R.drawable.ic_snow_showers_1x;

            case 17:
                return night ? R.drawable.ic_night_snow_1x : R.drawable.ic_snow_1x;

            case 18:
                return night ? R.drawable.ic_night_sleet_1x : R.drawable.ic_sleet_1x;

            case 19:
                return night ? R.drawable.ic_night_freezing_drizzle_1x : R.drawable.ic_freezing_drizzle_1x;

            case 20:
                return night ? R.drawable.ic_night_freezing_rain_1x : R.drawable.ic_freezing_rain_1x;

            case 21:
                return night ? R.drawable.ic_night_thunderstorm_1x : R.drawable.ic_thunderstorm_1x;

            case 22:
                return night ? R.drawable.ic_night_rain_and_thunder_1x : R.drawable.ic_rain_and_thunder_1x;

            case 23:
                return night ? R.drawable.ic_night_rain_showers_and_thunder_1x : R.drawable.ic_rain_showers_and_thunder_1x;

            case 24:
                return night ? R.drawable.ic_night_rain_and_snow_1x : R.drawable.ic_rain_and_snow_1x;

            case 25:
                return night ? R.drawable.ic_night_rain___snow_showers_1x : R.drawable.ic_rain_and_snow_showers_1x;

            case 26:
                return night ? R.drawable.ic_night_rain_and_sleet_1x : R.drawable.ic_rain_and_sleet_1x;

            case 27:
                return night ? R.drawable.ic_night_snow_and_sleet_1x : R.drawable.ic_snow_and_sleet_1x;

            // Some codes reuse another code's pair: 28 matches 19 (freezing drizzle) and 29
            // matches 20 (freezing rain).
            case 28:
                return night ? R.drawable.ic_night_freezing_drizzle_1x : R.drawable.ic_freezing_drizzle_1x;

            case 29:
                return night ? R.drawable.ic_night_freezing_rain_1x : R.drawable.ic_freezing_rain_1x;

            // Code 30 has only a day icon, so night is ignored here.
            case 30:
                return R.drawable.ic_freezing_rain_and_sleet_1x;

            case 2012:
                return night ? R.drawable.ic_night_chance_of_drizzle_1x : R.drawable.ic_chance_of_drizzle_1x;

            case 2013:
                return night ? R.drawable.ic_night_chance_of_rain_showers_1x : R.drawable.ic_chance_of_rain_showers_1x;

            case 2014:
                return night ? R.drawable.ic_night_chance_of_rain_1x : R.drawable.ic_chance_of_rain_1x;

            case 2016:
                return night ? R.drawable.ic_night_chance_of_snow_showers_1x : R.drawable.ic_chance_of_snow_showers_1x;

            case 2017:
                return night ? R.drawable.ic_night_chance_of_snow_1x : R.drawable.ic_chance_of_snow_1x;

            case 2018:
                return night ? R.drawable.ic_night_chance_of_sleet_1x : R.drawable.ic_chance_of_sleet_1x;

            case 2019:
                return night ? R.drawable.ic_night_chance_of_freezing_rain_1x : R.drawable.ic_chance_of_freezing_rain_1x;

            // 2020, 2028 and 2029 resolve to the same chance-of-freezing-rain pair as 2019.
            case 2020:
                return night ? R.drawable.ic_night_chance_of_freezing_rain_1x : R.drawable.ic_chance_of_freezing_rain_1x;

            case 2021:
                return night ? R.drawable.ic_night_chance_of_thunderstorms_1x : R.drawable.ic_chance_of_thunderstorms_1x;

            case 2022:
                return night ? R.drawable.ic_night_chance_of_rain_thunderstorm_1x : R.drawable.ic_chance_of_rain_thunderstorm_1x;

            // 2023 has no chance-of icon and reuses the plain rain-showers-and-thunder pair of
            // code 23.
            case 2023:
                return night ? R.drawable.ic_night_rain_showers_and_thunder_1x : R.drawable.ic_rain_showers_and_thunder_1x;

            case 2024:
                return night ? R.drawable.ic_night_chance_of_rain_and_snow_1x : R.drawable.ic_chance_of_rain_and_snow_1x;

            case 2025:
                return night ? R.drawable.ic_night_chance_of_rain___snow_showers_1x : R.drawable.ic_chance_of_rain_and_snow_showers_1x;

            case 2026:
                return night ? R.drawable.ic_night_chance_of_rain___sleet_1x : R.drawable.ic_chance_of_rain_and_sleet_1x;

            case 2027:
                return night ? R.drawable.ic_night_chance_of_snow_and_sleet_1x : R.drawable.ic_chance_of_snow_and_sleet_1x;

            case 2028:
                return night ? R.drawable.ic_night_chance_of_freezing_rain_1x : R.drawable.ic_chance_of_freezing_rain_1x;

            case 2029:
                return night ? R.drawable.ic_night_chance_of_freezing_rain_1x : R.drawable.ic_chance_of_freezing_rain_1x;

            case 2030:
                return night ? R.drawable.ic_night_chance_of_freezing_rain_and_sleet_1x : R.drawable.ic_chance_of_freezing_rain_and_sleet_1x;

            // At night, 9000, 9001, 9106 and 9107 all show the clear-night icon; by day they show
            // sunny.
            case 9000:
                return night ? R.drawable.ic_night_clear_1x : R.drawable.ic_sunny_1x;

            case 9001:
                return night ? R.drawable.ic_night_clear_1x : R.drawable.ic_sunny_1x;

            case 9002:
                return night ? R.drawable.ic_night_mostly_clear_1x : R.drawable.ic_mostly_clear_1x;

            // 9003 shares the mostly-clear night icon with 9002 but shows partly cloudy by day.
            case 9003:
                return night ? R.drawable.ic_night_mostly_clear_1x : R.drawable.ic_partly_cloudy_1x;

            case 9004:
                return night ? R.drawable.ic_night_mostly_cloudy_1x : R.drawable.ic_mostly_cloudy_1x;

            case 9005:
                return night ? R.drawable.ic_night_cloudy_1x : R.drawable.ic_cloudy_1x;

            case 9100:
                return night ? R.drawable.ic_night_windy_1x : R.drawable.ic_windy_1x;

            // 9101 through 9105 return one icon regardless of night; 9101 is the only entry here
            // without the _1x suffix.
            case 9101:
                return R.drawable.ic_humid;

            case 9102:
                return R.drawable.ic_dry_1x;

            case 9103:
                return R.drawable.ic_freezing_1x;

            case 9104:
                return R.drawable.ic_very_hot_1x;

            case 9105:
                return R.drawable.ic_very_cold_1x;

            case 9106:
                return night ? R.drawable.ic_night_clear_1x : R.drawable.ic_sunny_1x;

            case 9107:
                return night ? R.drawable.ic_night_clear_1x : R.drawable.ic_sunny_1x;

            case 9200:
                return night ? R.drawable.ic_night_rain_and_snow_1x : R.drawable.ic_rain_and_snow_1x;

            case 9201:
                return night ? R.drawable.ic_night_thunder_and_frozen_precipitation_1x : R.drawable.ic_thunder_and_frozen_precipitation_1x;

            // Any other code, including 0, 1, 7 to 10 and 15, returns the not-available drawable.
            default:
                return R.drawable.na;
        }
    }

    /**
     * Matches moonPhase.type exactly and case-sensitively against eight phase names, so "full" or
     * "Full Moon" fall through to the not-available drawable.
     */
    public static int getBaronMoonIcon(MoonPhase moonPhase) {
        return switch (moonPhase.type) {
            case "New" -> R.drawable.ic_moon_new_moon;
            case "Waxing Crescent" -> R.drawable.ic_moon_waxing_crescent;
            case "First Quarter" -> R.drawable.ic_moon_first_quarter;
            case "Waxing Gibbous" -> R.drawable.ic_moon_waxing_gibbous;
            case "Full" -> R.drawable.ic_moon_full_moon;
            case "Waning Gibbous" -> R.drawable.ic_moon_waning_gibbous;
            // The "Last Quarter" phase uses the third-quarter drawable.
            case "Last Quarter" -> R.drawable.ic_moon_third_quarter;
            case "Waning Crescent" -> R.drawable.ic_moon_waning_crescent;
            default -> R.drawable.na;
        };
    }

    /**
     * Mirrors getBaronMoonIcon with the same eight names, returning a string resource for the
     * phase label and moon_unknown for anything else. When adding a phase, keep both switches in
     * step.
     */
    public static int getBaronMoonName(MoonPhase moonPhase) {
        return switch (moonPhase.type) {
            case "New" -> R.string.moon_new;
            case "Waxing Crescent" -> R.string.moon_waxing_crescent;
            case "First Quarter" -> R.string.moon_first_quarter;
            case "Waxing Gibbous" -> R.string.moon_waxing_gibbous;
            case "Full" -> R.string.moon_full;
            case "Waning Gibbous" -> R.string.moon_waning_gibbous;
            case "Last Quarter" -> R.string.moon_last_quarter;
            case "Waning Crescent" -> R.string.moon_waning_crescent;
            default -> R.string.moon_unknown;
        };
    }

    /**
     * Builds the URL in order of precedence. Bucket-specific fixed images come first, then bucket
     * families whose pattern uses only the condition or only the orientation, and last the generic
     * pattern built from the mapped code, orientation and day part. For example, bucket "X",
     * condition "0013", daytime and portrait give background-0012_PRT_DAY_iPhone.png under the X
     * folder.
     */
    public static String getBackgroundURLForCondition(String weatherCondition, boolean isAppDayTime, Context context)
    {
        // maps a condition code to the code of the background image shown for it
        HashMap<String, String> conditionMap = new HashMap<String, String>() {{
            // Keys are four-character, zero-padded strings, so a condition passed as "13" finds no
            // entry and is used unchanged. Values collapse related codes onto a shared image:
            // 0013, 0014, 2012, 2013 and 2014 all map to 0012.
            put("0002", "0002");
            put("0003", "0003");
            put("0004", "0004");
            put("0005", "0005");
            put("0006", "0006");

            put("0011", "0011");
            put("0012", "0012");
            put("0013", "0012");
            put("0014", "0012");
            put("0016", "0011");
            put("0017", "0011");
            put("0018", "0018");
            put("0019", "0018");
            put("0020", "0018");
            put("0021", "0021");
            put("0022", "0021");
            put("0023", "0021");
            put("0024", "0024");
            put("0025", "0024");
            put("0026", "0026");
            put("0027", "0027");
            put("0028", "0026");
            put("0029", "0026");
            put("0030", "0026");

            put("2012", "0012");
            put("2013", "0012");
            put("2014", "0012");
            put("2016", "0011");
            put("2017", "0011");
            put("2018", "0018");
            put("2019", "0018");
            put("2020", "0018");
            put("2021", "0021");
            put("2022", "0021");
            put("2023", "0021");
            put("2024", "0024");
            put("2025", "0024");
            put("2026", "0026");
            put("2027", "0027");
            put("2028", "0026");
            put("2029", "0026");
            put("2030", "0026");

            put("9000", "9000");
            put("9001", "9000");
            put("9002", "9002");
            put("9003", "9002");
            put("9004", "9004");
            put("9005", "9004");
            put("9100", "9100");
            put("9101", "9101");
            put("9102", "9102");
            put("9103", "9103");
            put("9104", "9104");
            put("9105", "9103");
            put("9106", "9104");
            put("9107", "9103");
            // 9200 is the one 9000-series code sent to a precipitation image, sharing 0024 with
            // the rain-and-snow codes.
            put("9200", "0024");
            put("9201", "9201");
        }};

        // The bucket ID decides the URL shape. The comparisons below ignore case, but the value
        // goes into the URL with its original case.
        String bucketID = BaronForecast.getInstance().getBucketID();

        // Only the KTVN branch, the condition-only family and the generic pattern use this tag.
        String daytimePart = (isAppDayTime ? "DAY" : "NIGHT");

        // Orientation tag, PRT or LND, used by the orientation-only families and the generic
        // pattern.
        String rotation = getRotation(context);

        // These buckets return one fixed image whatever the condition, time of day or orientation.
        if (bucketID.equalsIgnoreCase("WRCB"))
        {
            return  "https://imagestore.example/WRCB/blue3.png";
        }
        if (bucketID.equalsIgnoreCase("WJBF"))
        {
            return  "https://imagestore.example/WJBF/blue.png";
        }

        if (bucketID.equalsIgnoreCase("KETK"))
        {
            return  "https://imagestore.example/KETK/blue.png";
        }

        if (bucketID.equalsIgnoreCase("UF"))
        {
            return  "https://imagestore.example/UF/blue.png";
        }

        if (bucketID.equalsIgnoreCase("KTMF"))
        {
            return  "https://imagestore.example/KTMF/blue.png";
        }

        if (bucketID.equalsIgnoreCase("KTAL"))
        {
            return  "https://conditionart.example/KTAL/background_image.jpg";
        }

        if (bucketID.equalsIgnoreCase("WKBN"))
        {
            return  "https://imagestore.example/WKBN/blue.png";
        }

        // KTVN varies only by time of day; its night image is a JPEG while its day image is a PNG.
        if (bucketID.equalsIgnoreCase("KTVN"))
        {
            if (daytimePart.equalsIgnoreCase("DAY"))
            {
                return  "https://imagestore.example/KTVN/day_blue.png";
            }
            else {
                return  "https://imagestore.example/KTVN/night_blue.jpg";
            }
        }

        // This family keys on the raw condition string, not the mapped code, and always uses the
        // PRT tag even in landscape.
        if (bucketID.equalsIgnoreCase("WBBH") || bucketID.equalsIgnoreCase("WHNT") || bucketID.equalsIgnoreCase("WFLA"))
        {
            // String concatenation turns a null condition into the text "null" rather than
            // throwing.
            String c = "" + weatherCondition;

            return  "https://conditionart.example/" + bucketID + "/" + "background-" + c + "_PRT_" + daytimePart + "_iPhone" + ".png";
        }

        // These two buckets vary only with orientation, for example background-LND_iPhone.jpg in
        // landscape. The next pair differs only in using .png.
        if (bucketID.equalsIgnoreCase("KARD") || bucketID.equalsIgnoreCase("KXLY"))
        {
            return  "https://conditionart.example/" + bucketID + "/" + "background-" +  rotation + "_iPhone" + ".jpg";
        }

        if (bucketID.equalsIgnoreCase("WGMB") || bucketID.equalsIgnoreCase("WOOD"))
        {
            return  "https://conditionart.example/" + bucketID + "/" + "background-" +  rotation + "_iPhone" + ".png";
        }

        // fall back to the condition code itself when it has no mapping
        String st = "" + weatherCondition;
        // A code absent from the table, such as "9999", passes through as its own image ID.
        String id = conditionMap.get(st);
        if (id == null) {
            id = st;
        }

        // The Foothills bucket is served from the iOS folder. The swap comes after every bucket
        // check, so it affects only this final URL.
        if (bucketID.equalsIgnoreCase("Foothills")) {
            bucketID = "iOS";
        }
        // Example: bucket "Foothills", condition "9005", night and landscape give
        // iOS/background-9004_LND_NIGHT_iPhone.png.
        return "https://conditionart.example/" + bucketID + "/" + "background-" + id + "_" + rotation + "_" + daytimePart + "_iPhone" + ".png";

    }

    /**
     * Classifies the default display's current rotation: ROTATION_0 and ROTATION_180 give "PRT",
     * and ROTATION_90 and ROTATION_270 give "LND".
     */
    public static String getRotation(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0: case Surface.ROTATION_180: {
                // portrait mode...
                return "PRT";
            }

            case Surface.ROTATION_90: case Surface.ROTATION_270: {
                //landscape mode...
                return "LND";
            }
        }
        // Any rotation value outside the four constants also counts as landscape.
        return "LND";
    }

}
