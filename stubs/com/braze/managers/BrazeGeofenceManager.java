// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.managers;

import com.braze.enums.GeofenceTransitionType;
import com.braze.models.IBrazeLocation;
import kotlin.Unit;

/**
 * Here g only stores the location in last; the rest return labels.
 */
public class BrazeGeofenceManager {
    public Object last;
    public static String n(boolean a) { return "BrazeGeofenceManager.n " + a; }
    public static String a(boolean a) { return "BrazeGeofenceManager.a " + a; }
    public static String B(boolean a) { return "BrazeGeofenceManager.B " + a; }
    public static Unit g(BrazeGeofenceManager a, IBrazeLocation b) { a.last = b; return Unit.INSTANCE; }
    public static String I(String a, GeofenceTransitionType b) { return "BrazeGeofenceManager.I " + a + " " + b; }
    public static String e(IBrazeLocation a) { return "BrazeGeofenceManager.e " + a; }
}
