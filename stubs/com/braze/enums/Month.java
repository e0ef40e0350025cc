// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.enums;

public enum Month {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;
    public static final class Companion {
        public static String a(int a) { return "Month.Companion.a " + a; }
    }
}
