package app.dispatch;

import bo.app.x3;

import kotlin.jvm.functions.Function0;

public final class IndexedX3Thunk implements Function0 {
   public final int method;
   public final x3 owner;

   public IndexedX3Thunk(x3 owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 calls x3.c, 1 calls d, 2 calls b, and any other value calls a, all with the
      // stored owner.
      switch (method) {
         case 0:
            result = x3.c(owner);
            break;
         case 1:
            result = x3.d(owner);
            break;
         case 2:
            result = x3.b(owner);
            break;
         default:
            result = x3.a(owner);
      }

      return result;
   }
}
