package app.dispatch;

import bo.app.x3_2;

import kotlin.jvm.functions.Function0;

public final class IndexedX3Thunk implements Function0 {
   public final int method;
   public final x3_2 owner;

   public IndexedX3Thunk(x3_2 owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      x3_2 owner = this.owner;
      Object result = null;
      int method = this.method;
      // Index 0 calls x3_2.c, 1 calls d, 2 calls b, and any other value calls a, all with the
      // stored owner.
      switch (method) {
         case 0:
            result = x3_2.c(owner);
            break;
         case 1:
            result = x3_2.d(owner);
            break;
         case 2:
            result = x3_2.b(owner);
            break;
         default:
            result = x3_2.a(owner);
      }

      return result;
   }
}
