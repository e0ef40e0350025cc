// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import com.braze.models.FeatureFlag;
import com.braze.models.IBrazeLocation;
import com.braze.models.outgoing.BrazeProperties;
import org.json.JSONObject;

/**
 * Each factory only passes a one-letter tag, matching its own name, and its arguments to the d7
 * constructor, so overloads that share a name, such as the many b methods, differ only by the
 * stored arguments.
 */
public class z0 {
    public static String c() { return "z0.c"; }
    public static String b() { return "z0.b"; }
    public static d7 b(String a, double b, double c) { return new d7("b", a, b, c); }
    public static d7 b(FeatureFlag a) { return new d7("b", a); }
    public static d7 b(long a) { return new d7("b", a); }
    public static d7 b(String a, JSONObject b) { return new d7("b", a, b); }
    public static d7 b(String a, int b) { return new d7("b", a, b); }
    public static d7 b(IBrazeLocation a) { return new d7("b", a); }
    public static d7 b(String a, BrazeProperties b) { return new d7("b", a, b); }
    public static d7 b(Throwable a, wc b, boolean c) { return new d7("b", a, b, c); }
    public static d7 h(String a) { return new d7("h", a); }
    public static d7 n(String a) { return new d7("n", a); }
    public static d7 p(String a) { return new d7("p", a); }
    public static d7 b(String a) { return new d7("b", a); }
    public static d7 q(String a) { return new d7("q", a); }
    public static d7 l(String a) { return new d7("l", a); }
    public static d7 j(String a) { return new d7("j", a); }
    public static d7 f(String a) { return new d7("f", a); }
    public static d7 d(String a) { return new d7("d", a); }
    public static d7 s(String a) { return new d7("s", a); }
    public static d7 b(String a, String b) { return new d7("b", a, b); }
    public static d7 t(String a, String b) { return new d7("t", a, b); }
    public static d7 n(String a, String b) { return new d7("n", a, b); }
    public static d7 f(String a, String b) { return new d7("f", a, b); }
    public static d7 d(String a, String b) { return new d7("d", a, b); }
    public static d7 r(String a, String b) { return new d7("r", a, b); }
    public static d7 p(String a, String b) { return new d7("p", a, b); }
    public static d7 l(String a, String b) { return new d7("l", a, b); }
    public static d7 j(String a, String b) { return new d7("j", a, b); }
    public static d7 h(String a, String b) { return new d7("h", a, b); }
}
