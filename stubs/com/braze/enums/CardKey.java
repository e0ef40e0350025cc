// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.enums;

import org.json.JSONObject;

public class CardKey {
    public static final class Provider {
        public static String a(JSONObject a) { return "CardKey.Provider.a " + a; }
    }
}
