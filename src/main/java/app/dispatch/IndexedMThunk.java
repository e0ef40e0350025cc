package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IndexedMThunk implements Function0 {
   public final int method;
   public final bo.app.m owner;

   @Override
   public Object invoke() {
      Object result = null;
      // Cases 0 and 1 call o.a and b, 2 and 3 p.c and b, and 4 q.a. Any other index,
      // negatives included, calls q.b.
      switch (this.method) {
         case 0:
            result = bo.app.o.a(owner);
            break;
         case 1:
            result = bo.app.o.b(owner);
            break;
         case 2:
            result = bo.app.p.c(owner);
            break;
         case 3:
            result = bo.app.p.b(owner);
            break;
         case 4:
            result = bo.app.q.a(owner);
            break;
         default:
            result = bo.app.q.b(owner);
      }
      return result;
   }

   public IndexedMThunk(bo.app.m owner, int method) {
      this.method = method;
      this.owner = owner;
   }
}
