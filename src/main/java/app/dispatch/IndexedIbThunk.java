package app.dispatch;

import bo.app.b7;
import bo.app.ib;

import kotlin.jvm.functions.Function0;

// Calls one of two ib callbacks, picked by index.
public final class IndexedIbThunk implements Function0 {
   public final int method;
   public final ib owner;

   public IndexedIbThunk(ib owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 calls b7; every other index, negative ones too, calls r1 with the same owner.
      switch (this.method) {
         case 0:
            result = b7.a(owner);
            break;
         default:
            result = bo.app.r1.a(owner);
      }
      return result;
   }
}
