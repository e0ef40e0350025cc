/*
 * Stores a Set and a selector index. On invoke it passes the set to one of four static targets and
 * returns that target's result.
 */
package app.dispatch;

import bo.app.bd;
import bo.app.g6;

import com.braze.BrazeActivityLifecycleCallbackListener;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class IndexedSetThunk implements Function0 {
   public final int method;
   public final Set arg1;

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 calls bd, 1 g6, and 2 the lifecycle listener's e; any other value calls its h.
      switch (this.method) {
         case 0:
            result = bd.b(arg1);
            break;
         case 1:
            result = g6.b(arg1);
            break;
         case 2:
            result = BrazeActivityLifecycleCallbackListener.e(arg1);
            break;
         default:
            result = BrazeActivityLifecycleCallbackListener.h(arg1);
      }
      return result;
   }

   /**
    * Here the index comes first and the set second. The set is kept by reference and handed on
    * unchanged, null included.
    */
   public IndexedSetThunk(int method, Set arg1) {
      this.method = method;
      this.arg1 = arg1;
   }
}
