// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import java.util.concurrent.Semaphore;

public class a6 {
    public Object last;
    public static void a(a6 a, Semaphore b, Throwable c) { a.last = c; b.release(); }
    public static String Z() { return "a6.Z"; }
    public static String Y() { return "a6.Y"; }
}
