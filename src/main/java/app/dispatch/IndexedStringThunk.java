/*
 * Defers a single-string call to one of thirty static targets. The constructor records the string
 * and a selector. invoke switches on the selector, passes the string to the chosen method and
 * returns its result, so the object can be handed around as a Function0 and run later, any number
 * of times.
 */
package app.dispatch;

import bo.app.bd;
import bo.app.de;
import bo.app.e4;
import bo.app.e6;
import bo.app.f3;
import bo.app.f6;
import bo.app.fe;
import bo.app.ge;
import bo.app.h5;
import bo.app.h7;
import bo.app.k8;
import bo.app.ka;
import bo.app.l3;

import kotlin.jvm.functions.Function0;

public final class IndexedStringThunk implements Function0 {
   /**
    * The selector is fixed at construction and read on each invoke, so every call of one instance
    * reaches the same target.
    */
   public final int method;
   public final String arg1;

   @Override
   public Object invoke() {
      Object result = null;
      // Cases 0 to 3 call bd, de, e4 and e6; 4 to 6 call f1.c, d and b; 7 f3; 8 f6; 9 to
      // 11 fe; 12 to 14 ge; 15 h0; 16 h5; 17 h7; 18 k8; 19 ka; 20 l1; 21 to 28 l3.
      switch (this.method) {
         case 0:
            result = bd.a(arg1);
            break;
         case 1:
            result = de.a(arg1);
            break;
         case 2:
            result = e4.a(arg1);
            break;
         case 3:
            result = e6.a(arg1);
            break;
         // The f1 targets for indexes 4 to 6 run c, d and b, not in letter order.
         case 4:
            result = bo.app.f1.c(arg1);
            break;
         case 5:
            result = bo.app.f1.d(arg1);
            break;
         case 6:
            result = bo.app.f1.b(arg1);
            break;
         case 7:
            result = f3.a(arg1);
            break;
         case 8:
            result = f6.a(arg1);
            break;
         // The fe targets for 9 to 11 run c, a and b, and the ge targets for 12 to 14 follow the
         // same c, a, b pattern.
         case 9:
            result = fe.c(arg1);
            break;
         case 10:
            result = fe.a(arg1);
            break;
         case 11:
            result = fe.b(arg1);
            break;
         case 12:
            result = ge.c(arg1);
            break;
         case 13:
            result = ge.a(arg1);
            break;
         case 14:
            result = ge.b(arg1);
            break;
         case 15:
            result = bo.app.h0.a(arg1);
            break;
         case 16:
            result = h5.b(arg1);
            break;
         case 17:
            result = h7.b(arg1);
            break;
         case 18:
            result = k8.a(arg1);
            break;
         case 19:
            result = ka.b(arg1);
            break;
         case 20:
            result = bo.app.l1.b(arg1);
            break;
         // For indexes 21 to 28 the l3 letters run l, m, h, c, b, i, j and k, and e serves as the
         // default. Reordering these cases would change what existing indexes call.
         case 21:
            result = l3.l(arg1);
            break;
         case 22:
            result = l3.m(arg1);
            break;
         case 23:
            result = l3.h(arg1);
            break;
         case 24:
            result = l3.c(arg1);
            break;
         case 25:
            result = l3.b(arg1);
            break;
         case 26:
            result = l3.i(arg1);
            break;
         case 27:
            result = l3.j(arg1);
            break;
         case 28:
            result = l3.k(arg1);
            break;
         // Any index outside 0 to 28, negatives included, calls l3.e. The string is passed
         // exactly as stored, null included.
         default:
            result = l3.e(arg1);
      }
      return result;
   }

   /**
    * The string comes before the index. Neither is checked here, so a null string or an unknown
    * index only takes effect at invoke.
    */
   public IndexedStringThunk(String arg1, int method) {
      this.method = method;
      this.arg1 = arg1;
   }
}
