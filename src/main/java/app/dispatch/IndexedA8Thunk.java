package app.dispatch;

import bo.app.a8;
import bo.app.bc;
import bo.app.xb;

import kotlin.jvm.functions.Function0;

public final class IndexedA8Thunk implements Function0 {
   public final int method;
   public final a8 owner;

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 calls bc, 1 calls r1, and any other value, negatives included, calls xb with the
      // same owner.
      switch (this.method) {
         case 0:
            result = bc.a(owner);
            break;
         case 1:
            result = bo.app.r1.b(owner);
            break;
         default:
            result = xb.a(owner);
      }

      return result;
   }

   public IndexedA8Thunk(a8 owner, int method) {
      this.method = method;
      this.owner = owner;
   }
}
