// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import com.braze.models.inappmessage.IInAppMessage;
import java.util.Arrays;
import kotlin.Unit;
import org.json.JSONArray;

public class r1 {
    public Object last;
    public static String b(a8 a) { return "r1.b " + a; }
    public static String a(ib a) { return "r1.a " + a; }
    public static String a(String a) { return "r1.a " + a; }
    public static String d() { return "r1.d"; }
    public static String b() { return "r1.b"; }
    public static Unit a(r1 a, a3 b, String c) { a.last = Arrays.asList(b, c); return Unit.INSTANCE; }
    public static Unit a(r1 a, IInAppMessage b, String c) { a.last = Arrays.asList(b, c); return Unit.INSTANCE; }
    public static Unit a(r1 a, JSONArray b, String c) { a.last = Arrays.asList(b, c); return Unit.INSTANCE; }
}
