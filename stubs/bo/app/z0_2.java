// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import com.braze.models.FeatureFlag;
import com.braze.models.IBrazeLocation;
import com.braze.models.outgoing.BrazeProperties;
import org.json.JSONObject;

public class z0_2 {
    public static String c() { return "z0_2.c"; }
    public static String b() { return "z0_2.b"; }
    public static d7_2 b(String a, double b, double c) { return new d7_2("b", a, b, c); }
    public static d7_2 b(FeatureFlag a) { return new d7_2("b", a); }
    public static d7_2 b(long a) { return new d7_2("b", a); }
    public static d7_2 b(String a, JSONObject b) { return new d7_2("b", a, b); }
    public static d7_2 b(String a, int b) { return new d7_2("b", a, b); }
    public static d7_2 b(IBrazeLocation a) { return new d7_2("b", a); }
    public static d7_2 b(String a, BrazeProperties b) { return new d7_2("b", a, b); }
    public static d7_2 b(Throwable a, wc b, boolean c) { return new d7_2("b", a, b, c); }
    public static d7_2 h(String a) { return new d7_2("h", a); }
    public static d7_2 n(String a) { return new d7_2("n", a); }
    public static d7_2 p(String a) { return new d7_2("p", a); }
    public static d7_2 b(String a) { return new d7_2("b", a); }
    public static d7_2 q(String a) { return new d7_2("q", a); }
    public static d7_2 l(String a) { return new d7_2("l", a); }
    public static d7_2 j(String a) { return new d7_2("j", a); }
    public static d7_2 f(String a) { return new d7_2("f", a); }
    public static d7_2 d(String a) { return new d7_2("d", a); }
    public static d7_2 s(String a) { return new d7_2("s", a); }
    public static d7_2 b(String a, String b) { return new d7_2("b", a, b); }
    public static d7_2 t(String a, String b) { return new d7_2("t", a, b); }
    public static d7_2 n(String a, String b) { return new d7_2("n", a, b); }
    public static d7_2 f(String a, String b) { return new d7_2("f", a, b); }
    public static d7_2 d(String a, String b) { return new d7_2("d", a, b); }
    public static d7_2 r(String a, String b) { return new d7_2("r", a, b); }
    public static d7_2 p(String a, String b) { return new d7_2("p", a, b); }
    public static d7_2 l(String a, String b) { return new d7_2("l", a, b); }
    public static d7_2 j(String a, String b) { return new d7_2("j", a, b); }
    public static d7_2 h(String a, String b) { return new d7_2("h", a, b); }
}
