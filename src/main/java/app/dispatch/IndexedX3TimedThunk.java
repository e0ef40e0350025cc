package app.dispatch;

import bo.app.x3;

import kotlin.jvm.functions.Function0;

// Calls one of two x3 callbacks with the stored long and owner.
public final class IndexedX3TimedThunk implements Function0 {
   public final int method;
   public final x3 owner;
   public final long offset;

   public IndexedX3TimedThunk(long offset, x3 owner, int method) {
      this.method = method;
      this.offset = offset;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 calls x3.b and any other value x3.a. The long precedes the owner, as in the
      // constructor.
      switch (this.method) {
         case 0:
            result = x3.b(offset, owner);
            break;
         default:
            result = x3.a(offset, owner);
      }
      return result;
   }
}
