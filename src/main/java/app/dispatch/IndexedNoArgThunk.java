/*
 * Defers one of thirty argument-free static calls behind a Function0. The constructor takes only
 * the selector index. invoke switches on that index and returns whatever the selected method
 * returns, so one class serves many call sites that differ only in the index they pass.
 */
package app.dispatch;

import bo.app.mc;
import bo.app.md;
import bo.app.me;
import bo.app.ne;
import bo.app.oe;
import bo.app.p5;

import kotlin.jvm.functions.Function0;

public final class IndexedNoArgThunk implements Function0 {
   /**
    * This index is the only state. It is fixed at construction, so each instance always runs the
    * same target.
    */
   public final int method;

   @Override
   public Object invoke() {
      // Every branch assigns this, so it holds null afterwards only when the target itself returns
      // null.
      Object result = null;
      // Cases 0 to 2 call mc, 3 md, 4 and 5 me, 6 and 7 n1, 8 to 13 ne, 14 to 19 oe, 20 to 26
      // p1, and 27 and 28 p5.
      switch (method) {
         case 0:
            result = mc.i();
            break;
         case 1:
            result = mc.l();
            break;
         case 2:
            result = mc.g();
            break;
         case 3:
            result = md.c();
            break;
         case 4:
            result = me.b();
            break;
         case 5:
            result = me.a();
            break;
         case 6:
            result = bo.app.n1.a();
            break;
         case 7:
            result = bo.app.n1.b();
            break;
         case 8:
            result = ne.e();
            break;
         case 9:
            result = ne.f();
            break;
         case 10:
            result = ne.d();
            break;
         case 11:
            result = ne.i();
            break;
         case 12:
            result = ne.k();
            break;
         case 13:
            result = ne.m();
            break;
         case 14:
            result = oe.a();
            break;
         case 15:
            result = oe.b();
            break;
         case 16:
            result = oe.c();
            break;
         case 17:
            result = oe.d();
            break;
         case 18:
            result = oe.e();
            break;
         case 19:
            result = oe.f();
            break;
         // Within p1 the letters run d, h, i, j, k and l for indexes 20 to 25, then g for 26, so
         // they are not in alphabetical order.
         case 20:
            result = bo.app.p1.d();
            break;
         case 21:
            result = bo.app.p1.h();
            break;
         case 22:
            result = bo.app.p1.i();
            break;
         case 23:
            result = bo.app.p1.j();
            break;
         case 24:
            result = bo.app.p1.k();
            break;
         case 25:
            result = bo.app.p1.l();
            break;
         case 26:
            result = bo.app.p1.g();
            break;
         case 27:
            result = p5.a();
            break;
         case 28:
            result = p5.d();
            break;
         // Every index outside 0 to 28, negatives included, calls p5.b. Since 27 calls p5.a
         // and 28 p5.d, method letters don't follow indexes.
         default:
            result = p5.b();
      }
      return result;
   }

   /**
    * Any int is accepted here. An out-of-range value goes unnoticed until invoke sends it to the
    * default branch.
    */
   public IndexedNoArgThunk(int method) {
      this.method = method;
   }
}
