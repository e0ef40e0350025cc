/*
 * Defers one of twenty-three single-argument calls on a stored JSONObject until invoke runs. The
 * constructor fixes both the object and a selector index. invoke switches on the index, passes the
 * object to the chosen static method and returns whatever that method returns, so the thunk can go
 * anywhere a Function0 is expected.
 */
package app.dispatch;

import bo.app.fe;
import bo.app.l3;
import bo.app.mc;
import bo.app.md;
import bo.app.o7;
import bo.app.pb;
import bo.app.q5;
import bo.app.x8;
import bo.app.z9;

import com.braze.Braze;
import com.braze.enums.CardKey;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class IndexedJsonThunk implements Function0 {
   /**
    * The switch in invoke reads this selector. It is final, so an instance always runs the same
    * target.
    */
   public final int method;
   public final JSONObject owner;

   public IndexedJsonThunk(JSONObject owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      // Every branch assigns this before the return, so it is null afterwards only when the chosen
      // target returns null.
      Object result = null;
      // Cases 0 and 1 call fe, 2 k, 3 to 6 l3, 7 mc, 8 md, 9 o7, 10 pb, 11 q5, 12 x8, 13
      // and 14 z9, 15 Braze, 16 CardKey.Provider, 17 e, 18 and 19 f, 20 and 21 i.
      switch (this.method) {
         case 0:
            result = fe.b(owner);
            break;
         case 1:
            result = fe.a(owner);
            break;
         case 2:
            result = bo.app.k.b(owner);
            break;
         // The four l3 targets for indexes 3 to 6 run b, c, d and e, in letter order.
         case 3:
            result = l3.b(owner);
            break;
         case 4:
            result = l3.c(owner);
            break;
         case 5:
            result = l3.d(owner);
            break;
         case 6:
            result = l3.e(owner);
            break;
         case 7:
            result = mc.m(owner);
            break;
         case 8:
            result = md.a(owner);
            break;
         case 9:
            result = o7.b(owner);
            break;
         case 10:
            result = pb.a(owner);
            break;
         case 11:
            result = q5.a(owner);
            break;
         case 12:
            result = x8.a(owner);
            break;
         case 13:
            result = z9.a(owner);
            break;
         case 14:
            result = z9.b(owner);
            break;
         case 15:
            result = Braze.I2(owner);
            break;
         case 16:
            result = CardKey.Provider.a(owner);
            break;
         // Cases 17 to 21 and the default reach the e, f and i classes by full name. f runs b and
         // then a, while i runs a and b, with c as the default.
         case 17:
            result = com.braze.support.e.b(owner);
            break;
         case 18:
            result = com.braze.support.f.b(owner);
            break;
         case 19:
            result = com.braze.support.f.a(owner);
            break;
         case 20:
            result = com.braze.support.i.a(owner);
            break;
         case 21:
            result = com.braze.support.i.b(owner);
            break;
         // Any index outside 0 to 21, negatives included, calls i.c. The thunk holds the object
         // reference, not a copy, so callbacks see later changes.
         default:
            result = com.braze.support.i.c(owner);
      }
      return result;
   }
}
