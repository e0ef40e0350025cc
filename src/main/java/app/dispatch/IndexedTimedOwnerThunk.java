/*
 * Binds a long and an f1 owner so that one of two f1 static methods can run with them later
 * through invoke.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

// Calls one of two f1 callbacks with the stored long and owner.
public final class IndexedTimedOwnerThunk implements Function0 {
   public final int method;
   public final bo.app.f1 owner;
   public final long offset;

   public IndexedTimedOwnerThunk(long offset, bo.app.f1 owner, int method) {
      this.method = method;
      this.offset = offset;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 calls f1.b and any other value calls f1.a, the reverse of letter order. The long
      // always precedes the owner.
      switch (method) {
         case 0:
            result = bo.app.f1.b(offset, owner);
            break;
         default:
            result = bo.app.f1.a(offset, owner);
      }
      return result;
   }
}
