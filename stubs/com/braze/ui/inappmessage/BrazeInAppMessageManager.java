// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.inappmessage;

import android.app.Activity;
import android.content.Context;
import com.braze.events.BrazeUserChangeEvent;

public class BrazeInAppMessageManager {
    public Object last;
    public static String p(Integer a) { return "BrazeInAppMessageManager.p " + a; }
    public static String S(String a) { return "BrazeInAppMessageManager.S " + a; }
    public static String F(Activity a) { return "BrazeInAppMessageManager.F " + a; }
    public static String P(Activity a) { return "BrazeInAppMessageManager.P " + a; }
    public static String I(Activity a) { return "BrazeInAppMessageManager.I " + a; }
    public static String q(BrazeUserChangeEvent a) { return "BrazeInAppMessageManager.q " + a; }
    public static void r(BrazeInAppMessageManager a, Context b, BrazeUserChangeEvent c) { a.last = c; }
}
