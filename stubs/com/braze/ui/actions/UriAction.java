// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.actions;

import android.content.pm.ResolveInfo;

public class UriAction {
    public static String d(ResolveInfo a) { return "UriAction.d " + a; }
    public static String h(String a) { return "UriAction.h " + a; }
    public static String e(String a) { return "UriAction.e " + a; }
    public static String l(String a) { return "UriAction.l " + a; }
}
