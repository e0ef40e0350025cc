// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.location;

import android.content.Context;
import android.location.Location;
import com.braze.managers.IBrazeGeofenceLocationUpdateListener;
import java.util.List;

/**
 * Each method only returns its label and arguments; it never touches location services or the
 * given listener.
 */
public class GooglePlayLocationUtils {
    public static String z(IBrazeGeofenceLocationUpdateListener a, Location b) { return "GooglePlayLocationUtils.z " + a + " " + b; }
    public static String v(Context a, List b) { return "GooglePlayLocationUtils.v " + a + " " + b; }
    public static String w(int a) { return "GooglePlayLocationUtils.w " + a; }
    public static String L(int a) { return "GooglePlayLocationUtils.L " + a; }
    public static String i(int a) { return "GooglePlayLocationUtils.i " + a; }
    public static String a(int a) { return "GooglePlayLocationUtils.a " + a; }
    public static String n(int a) { return "GooglePlayLocationUtils.n " + a; }
    public static String g(int a) { return "GooglePlayLocationUtils.g " + a; }
    public static String D(int a) { return "GooglePlayLocationUtils.D " + a; }
    public static String e(int a) { return "GooglePlayLocationUtils.e " + a; }
}
