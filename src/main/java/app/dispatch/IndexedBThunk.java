/*
 * Turns a call on owner into a Function0, so it can be passed as a deferred supplier. Both the
 * owner and the choice of call are fixed when the object is built, and invoke runs the chosen call
 * and returns its result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

// Calls one of two bo.app.b callbacks, picked by index.
public final class IndexedBThunk implements Function0 {
   public final int method;
   public final bo.app.b owner;

   @Override
   public Object invoke() {
      Object result = null;
      // Only index 0 picks the first callback; every other value, negatives included, falls to the
      // second.
      switch (this.method) {
         case 0:
            result = bo.app.b.a(owner);
            break;
         default:
            result = bo.app.b.b(owner);
      }
      return result;
   }

   /**
    * The arguments come as owner first and method second, and neither is checked here.
    */
   public IndexedBThunk(bo.app.b owner, int method) {
      this.method = method;
      this.owner = owner;
   }
}
