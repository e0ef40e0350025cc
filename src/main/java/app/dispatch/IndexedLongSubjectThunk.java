/*
 * Pairs a loosely typed subject with a long. On invoke, it casts the subject to the type the
 * selected target needs and passes both values on.
 */
package app.dispatch;

import bo.app.m6;
import bo.app.ma;

import com.braze.Braze;
import com.braze.BrazeUser;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class IndexedLongSubjectThunk implements Function0 {
   public final int method;
   public final Object owner;
   public final long offset;

   public IndexedLongSubjectThunk(Object owner, long offset, int method) {
      this.method = method;
      this.owner = owner;
      this.offset = offset;
   }

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 needs an m6, 1 a Map.Entry, 2 a Braze instance and any other value a String. A
      // subject of another type throws ClassCastException, while a null subject passes every cast.
      switch (method) {
         case 0:
            result = m6.a((m6) owner, offset);
            break;
         case 1:
            result = ma.a((Map.Entry) owner, offset);
            break;
         case 2:
            result = Braze.q((Braze) owner, offset);
            break;
         default:
            result = BrazeUser.n((String) owner, offset);
      }
      return result;
   }
}
