// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import com.braze.models.IBrazeLocation;
import kotlin.Unit;

public class j1 {
    public Object last;
    public static Unit a(j1 a, IBrazeLocation b) { a.last = b; return Unit.INSTANCE; }
    public static String b(IBrazeLocation a) { return "j1.b " + a; }
    public static String a() { return "j1.a"; }
    public static String b() { return "j1.b"; }
}
