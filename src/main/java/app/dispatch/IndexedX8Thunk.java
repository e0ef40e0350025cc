package app.dispatch;

import bo.app.x8_2;

import kotlin.jvm.functions.Function0;

public final class IndexedX8Thunk implements Function0 {
   public final int method;
   public final x8_2 owner;

   public IndexedX8Thunk(x8_2 owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      x8_2 owner = this.owner;
      Object result = null;
      // Index 0 calls x8_2.b and every other value x8_2.a, both with the stored owner.
      switch (this.method) {
         case 0:
            result = x8_2.b(owner);
            break;
         default:
            result = x8_2.a(owner);
      }
      return result;
   }
}
