package app.dispatch;

import bo.app.ne;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Calls one of three callbacks with the stored string and JSONObject.
 */
public final class IndexedStringJsonThunk implements Function0 {
   public final int method;
   public final String arg1;
   public final JSONObject arg2;

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 calls ne.a, 1 z0.b, and any other value BrazeUser.w; all three take the string
      // before the JSONObject.
      switch (this.method) {
         case 0:
            result = ne.a(arg1, arg2);
            break;
         case 1:
            result = bo.app.z0.b(arg1, arg2);
            break;
         default:
            result = BrazeUser.w(arg1, arg2);
      }
      return result;
   }

   public IndexedStringJsonThunk(String arg1, JSONObject arg2, int method) {
      this.method = method;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }
}
