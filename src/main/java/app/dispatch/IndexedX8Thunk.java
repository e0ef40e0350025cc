package app.dispatch;

import bo.app.x8;

import kotlin.jvm.functions.Function0;

public final class IndexedX8Thunk implements Function0 {
   public final int method;
   public final x8 owner;

   public IndexedX8Thunk(x8 owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 calls x8.b and every other value x8.a, both with the stored owner.
      switch (this.method) {
         case 0:
            result = x8.b(owner);
            break;
         default:
            result = x8.a(owner);
      }
      return result;
   }
}
