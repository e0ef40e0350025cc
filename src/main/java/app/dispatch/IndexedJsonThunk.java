package app.dispatch;

import bo.app.fe;
import bo.app.l3_2;
import bo.app.mc;
import bo.app.md;
import bo.app.o7_2;
import bo.app.pb;
import bo.app.q5_2;
import bo.app.x8_2;
import bo.app.z9_2;

import com.braze.Braze;
import com.braze.enums.CardKey;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Calls one of twenty-three callbacks with the stored JSONObject, picked by index.
 */
public final class IndexedJsonThunk implements Function0 {
   public final int method;
   public final JSONObject owner;

   public IndexedJsonThunk(JSONObject owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      JSONObject owner = this.owner;
      Object result = null;
      // Cases 0 and 1 call fe, 2 k_2, 3 to 6 l3_2, 7 mc, 8 md, 9 o7_2, 10 pb, 11 q5_2, 12 x8_2, 13
      // and 14 z9_2, 15 Braze, 16 CardKey.Provider, 17 e_2, 18 and 19 f_2, 20 and 21 i_2.
      switch (this.method) {
         case 0:
            result = fe.b(owner);
            break;
         case 1:
            result = fe.a(owner);
            break;
         case 2:
            result = bo.app.k_2.b(owner);
            break;
         case 3:
            result = l3_2.b(owner);
            break;
         case 4:
            result = l3_2.c(owner);
            break;
         case 5:
            result = l3_2.d(owner);
            break;
         case 6:
            result = l3_2.e(owner);
            break;
         case 7:
            result = mc.m(owner);
            break;
         case 8:
            result = md.a(owner);
            break;
         case 9:
            result = o7_2.b(owner);
            break;
         case 10:
            result = pb.a(owner);
            break;
         case 11:
            result = q5_2.a(owner);
            break;
         case 12:
            result = x8_2.a(owner);
            break;
         case 13:
            result = z9_2.a(owner);
            break;
         case 14:
            result = z9_2.b(owner);
            break;
         case 15:
            result = Braze.I2(owner);
            break;
         case 16:
            result = CardKey.Provider.a(owner);
            break;
         case 17:
            result = com.braze.support.e_2.b(owner);
            break;
         case 18:
            result = com.braze.support.f_2.b(owner);
            break;
         case 19:
            result = com.braze.support.f_2.a(owner);
            break;
         case 20:
            result = com.braze.support.i_2.a(owner);
            break;
         case 21:
            result = com.braze.support.i_2.b(owner);
            break;
         // Any index outside 0 to 21, negatives included, calls i_2.c. The thunk holds the object
         // reference, not a copy, so callbacks see later changes.
         default:
            result = com.braze.support.i_2.c(owner);
      }
      return result;
   }
}
