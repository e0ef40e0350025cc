// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.images;

public class DefaultBrazeImageLoader {
    public static String l(boolean a) { return "DefaultBrazeImageLoader.l " + a; }
}
