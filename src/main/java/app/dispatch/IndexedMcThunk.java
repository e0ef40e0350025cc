/*
 * Binds an mc owner to one of two callbacks, run later through Function0.invoke.
 */
package app.dispatch;

import bo.app.mc;
import bo.app.rc;

import kotlin.jvm.functions.Function0;

public final class IndexedMcThunk implements Function0 {
   public final int method;
   public final mc owner;

   public IndexedMcThunk(mc owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 calls mc.a, and every other value, negatives included, calls rc.b.
      switch (this.method) {
         case 0:
            result = mc.a(owner);
            break;
         default:
            result = rc.b(owner);
      }
      return result;
   }
}
