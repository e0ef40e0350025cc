// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * list adds an empty ArrayList for a missing key; static methods only return labels.
 */
public class BrazeUser {
    public final Map<String, Object> attributes = new LinkedHashMap<>();
    @SuppressWarnings("unchecked") public List<Object> list(String key) { return (List<Object>) attributes.computeIfAbsent(key, k -> new ArrayList<>()); }
    public static String c(String a, double b, double c) { return "BrazeUser.c " + a + " " + b + " " + c; }
    public static String n(String a, long b) { return "BrazeUser.n " + a + " " + b; }
    public static String w(String a, JSONObject b) { return "BrazeUser.w " + a + " " + b; }
    public static String M(Object a, String b) { return "BrazeUser.M " + a + " " + b; }
    public static String b(Object a, String b) { return "BrazeUser.b " + a + " " + b; }
    public static String V(int a, String b) { return "BrazeUser.V " + a + " " + b; }
}
