// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import kotlin.jvm.functions.Function0;

public class o0 {
    public static String a(Function0 a) { return "o0.a " + a.invoke(); }
}
