package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IndexedMThunk implements Function0 {
   public final int method;
   public final bo.app.m_2 owner;

   @Override
   public Object invoke() {
      bo.app.m_2 owner = this.owner;
      Object result = null;
      // Cases 0 and 1 call o_2.a and b, 2 and 3 p_2.c and b, and 4 q_2.a. Any other index,
      // negatives included, calls q_2.b.
      switch (this.method) {
         case 0:
            result = bo.app.o_2.a(owner);
            break;
         case 1:
            result = bo.app.o_2.b(owner);
            break;
         case 2:
            result = bo.app.p_2.c(owner);
            break;
         case 3:
            result = bo.app.p_2.b(owner);
            break;
         case 4:
            result = bo.app.q_2.a(owner);
            break;
         default:
            result = bo.app.q_2.b(owner);
      }
      return result;
   }

   public IndexedMThunk(bo.app.m_2 owner, int method) {
      this.method = method;
      this.owner = owner;
   }
}
