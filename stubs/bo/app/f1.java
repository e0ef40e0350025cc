// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import com.braze.enums.GeofenceTransitionType;

public class f1 {
    public Object last;
    public static void a(f1 a, uc b) { a.last = b; }
    public static String a(String a, GeofenceTransitionType b) { return "f1.a " + a + " " + b; }
    public static String a(long a, int b, String c, GeofenceTransitionType d) { return "f1.a " + a + " " + b + " " + c + " " + d; }
    public static String b(long a, int b, String c, GeofenceTransitionType d) { return "f1.b " + a + " " + b + " " + c + " " + d; }
    public static String a(long a, f1 b, String c) { return "f1.a " + a + " " + b + " " + c; }
    public static String b(long a, f1 b, String c) { return "f1.b " + a + " " + b + " " + c; }
    public static String c(long a) { return "f1.c " + a; }
    public static String a(long a) { return "f1.a " + a; }
    public static String c(String a) { return "f1.c " + a; }
    public static String d(String a) { return "f1.d " + a; }
    public static String b(String a) { return "f1.b " + a; }
    public static String b(long a, f1 b) { return "f1.b " + a + " " + b; }
    public static String a(long a, f1 b) { return "f1.a " + a + " " + b; }
    public static String b(int a) { return "f1.b " + a; }
    public static String a(int a) { return "f1.a " + a; }
    public static String b() { return "f1.b"; }
    public static String a() { return "f1.a"; }
}
