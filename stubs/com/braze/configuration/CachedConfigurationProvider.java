// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.configuration;

import bo.app.n2;

public class CachedConfigurationProvider {
    public static String b(Object a, String b) { return "CachedConfigurationProvider.b " + a + " " + b; }
    public static String e(Object a, String b) { return "CachedConfigurationProvider.e " + a + " " + b; }
    public static String d(Object a, String b) { return "CachedConfigurationProvider.d " + a + " " + b; }
    public static String c(n2 a, String b, Object c) { return "CachedConfigurationProvider.c " + a + " " + b + " " + c; }
}
