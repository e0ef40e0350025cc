/*
 * Holds a single selector index and, when invoked, runs the argument-free static method that index
 * names, returning its result as the Function0 value. Nothing is evaluated at construction, and
 * the selected call runs again on each invoke.
 */
package app.dispatch;

import bo.app.w6;
import bo.app.x3;
import bo.app.x4;
import bo.app.x6;
import bo.app.x8;
import bo.app.xb;
import bo.app.y3;
import bo.app.y4;
import bo.app.y5;

import kotlin.jvm.functions.Function0;

// Calls one of thirty no-argument callbacks, picked by index.
public final class IndexedSelectorThunk implements Function0 {
   /**
    * This is fixed at construction, and the switch reads it on every invoke.
    */
   public final int method;

   @Override
   public Object invoke() {
      Object result = null;
      // Cases 0 to 9 call w6, 10 to 15 x3, 16 x4, 17 x6, 18 to 20 x8, 21 xb, 22 and 23
      // y3, 24 to 27 y4, and 28 y5.b.
      switch (method) {
         // Within w6 the letters don't follow the indexes. 0 and 1 run c and d, 2 and 3 run j and
         // k, 4 to 7 run f through i, 8 runs e and 9 runs b.
         case 0:
            result = w6.c();
            break;
         case 1:
            result = w6.d();
            break;
         case 2:
            result = w6.j();
            break;
         case 3:
            result = w6.k();
            break;
         case 4:
            result = w6.f();
            break;
         case 5:
            result = w6.g();
            break;
         case 6:
            result = w6.h();
            break;
         case 7:
            result = w6.i();
            break;
         case 8:
            result = w6.e();
            break;
         case 9:
            result = w6.b();
            break;
         // The x3 targets run d, e, g, h and j for 10 to 14, then a for 15.
         case 10:
            result = x3.d();
            break;
         case 11:
            result = x3.e();
            break;
         case 12:
            result = x3.g();
            break;
         case 13:
            result = x3.h();
            break;
         case 14:
            result = x3.j();
            break;
         case 15:
            result = x3.a();
            break;
         case 16:
            result = x4.a();
            break;
         case 17:
            result = x6.d();
            break;
         case 18:
            result = x8.d();
            break;
         case 19:
            result = x8.e();
            break;
         case 20:
            result = x8.c();
            break;
         case 21:
            result = xb.m();
            break;
         case 22:
            result = y3.m();
            break;
         case 23:
            result = y3.o();
            break;
         // The y4 targets run c, b, d and a in that order, so index 27 maps to y4.a.
         case 24:
            result = y4.c();
            break;
         case 25:
            result = y4.b();
            break;
         case 26:
            result = y4.d();
            break;
         case 27:
            result = y4.a();
            break;
         case 28:
            result = y5.b();
            break;
         // Any index outside 0 to 28, negative or not, ends here and calls y5.e, so an unknown
         // index never fails.
         default:
            result = y5.e();
      }
      return result;
   }

   /**
    * Any int is accepted without checking. An out-of-range value only shows up as the default
    * target once invoke runs.
    */
   public IndexedSelectorThunk(int method) {
      this.method = method;
   }
}
