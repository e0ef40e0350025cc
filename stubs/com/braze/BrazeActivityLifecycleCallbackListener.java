// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze;

import android.app.Activity;
import java.util.Set;

/**
 * Each method only returns its label followed by the given activity or set.
 */
public class BrazeActivityLifecycleCallbackListener {
    public static String c(Activity a) { return "BrazeActivityLifecycleCallbackListener.c " + a; }
    public static String i(Activity a) { return "BrazeActivityLifecycleCallbackListener.i " + a; }
    public static String f(Activity a) { return "BrazeActivityLifecycleCallbackListener.f " + a; }
    public static String a(Activity a) { return "BrazeActivityLifecycleCallbackListener.a " + a; }
    public static String g(Activity a) { return "BrazeActivityLifecycleCallbackListener.g " + a; }
    public static String e(Set a) { return "BrazeActivityLifecycleCallbackListener.e " + a; }
    public static String h(Set a) { return "BrazeActivityLifecycleCallbackListener.h " + a; }
}
