package app.dispatch;

import bo.app.be;
import bo.app.de;
import bo.app.m6;
import bo.app.x3;

import com.braze.location.BrazeInternalLocationApi;

import kotlin.jvm.functions.Function0;

// Calls one of twelve callbacks with the stored long, picked by index.
public final class IndexedLongThunk implements Function0 {
   public final int method;
   public final long offset;

   public IndexedLongThunk(long offset, int method) {
      this.method = method;
      this.offset = offset;
   }

   @Override
   public Object invoke() {
      Object result = null;
      // Cases 0 and 1 call be and de, 2 and 3 f1.c and a, 4 l1, 5 m1, 6 m6, 7 q, 8 w1, 9
      // x3, and 10 z0.
      switch (method) {
         case 0:
            result = be.a(offset);
            break;
         case 1:
            result = de.a(offset);
            break;
         case 2:
            result = bo.app.f1.c(offset);
            break;
         case 3:
            result = bo.app.f1.a(offset);
            break;
         case 4:
            result = bo.app.l1.b(offset);
            break;
         case 5:
            result = bo.app.m1.a(offset);
            break;
         case 6:
            result = m6.a(offset);
            break;
         case 7:
            result = bo.app.q.a(offset);
            break;
         case 8:
            result = bo.app.w1.a(offset);
            break;
         case 9:
            result = x3.c(offset);
            break;
         case 10:
            result = bo.app.z0.b(offset);
            break;
         // Any index outside 0 to 10, negatives included, calls BrazeInternalLocationApi.b with
         // the same long.
         default:
            result = BrazeInternalLocationApi.b(offset);
      }
      return result;
   }
}
