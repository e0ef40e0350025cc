package app.dispatch;

import bo.app.l9;

import kotlin.jvm.functions.Function0;

public final class IndexedL9Thunk implements Function0 {
   public final int method;
   public final l9 owner;

   @Override
   public Object invoke() {
      Object result = null;
      // Indexes 0 to 3 map to w1 methods b, e, a and c in that order, and any other value to d.
      // Reordering cases changes what existing indexes do.
      switch (this.method) {
         case 0:
            result = bo.app.w1.b(owner);
            break;
         case 1:
            result = bo.app.w1.e(owner);
            break;
         case 2:
            result = bo.app.w1.a(owner);
            break;
         case 3:
            result = bo.app.w1.c(owner);
            break;
         default:
            result = bo.app.w1.d(owner);
      }

      return result;
   }

   public IndexedL9Thunk(l9 owner, int method) {
      this.method = method;
      this.owner = owner;
   }
}
