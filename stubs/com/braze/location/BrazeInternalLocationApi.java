// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.location;

public class BrazeInternalLocationApi {
    public static String b(long a) { return "BrazeInternalLocationApi.b " + a; }
}
