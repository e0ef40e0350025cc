package app.dispatch;

import bo.app.bd;
import bo.app.d7;
import bo.app.g6;
import bo.app.y4;
import bo.app.z5;

import kotlin.jvm.functions.Function0;

// Calls one of ten d7 callbacks, picked by index.
public final class IndexedD7Thunk implements Function0 {
   public final int method;
   public final d7 owner;

   /**
    * The owner is stored as given, null included, and passed unchanged to every callback.
    */
   public IndexedD7Thunk(d7 owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      Object result = null;
      // Cases 0 and 1 call bd, 2 g6, 3 to 7 l1.b through f, and 8 y4. Any other index,
      // negatives included, calls z5.b.
      switch (this.method) {
         case 0:
            result = bd.b(owner);
            break;
         case 1:
            result = bd.c(owner);
            break;
         case 2:
            result = g6.b(owner);
            break;
         case 3:
            result = bo.app.l1.b(owner);
            break;
         case 4:
            result = bo.app.l1.c(owner);
            break;
         case 5:
            result = bo.app.l1.d(owner);
            break;
         case 6:
            result = bo.app.l1.e(owner);
            break;
         case 7:
            result = bo.app.l1.f(owner);
            break;
         case 8:
            result = y4.a(owner);
            break;
         default:
            result = z5.b(owner);
      }
      return result;
   }
}
