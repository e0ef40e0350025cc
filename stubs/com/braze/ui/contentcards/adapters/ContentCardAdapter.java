// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.contentcards.adapters;

public class ContentCardAdapter {
    public static String b(int a) { return "ContentCardAdapter.b " + a; }
}
