/*
 * Captures a long, an f1 owner and a string so that one of two f1 static methods can be called
 * with them later through Function0.invoke.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

// Calls one of two f1 callbacks with the stored long, owner and string.
public final class IndexedLongOwnerThunk implements Function0 {
   public final String field;
   public final int method;
   public final long offset;
   public final bo.app.f1 owner;

   public IndexedLongOwnerThunk(long offset, bo.app.f1 owner, String field, int method) {
      this.method = method;
      this.offset = offset;
      this.owner = owner;
      this.field = field;
   }

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 calls f1.a and every other value calls f1.b. The arguments keep the constructor's
      // order of long, owner, string.
      switch (method) {
         case 0:
            result = bo.app.f1.a(offset, owner, field);
            break;
         default:
            result = bo.app.f1.b(offset, owner, field);
      }
      return result;
   }
}
