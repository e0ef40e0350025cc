/*
 * Captures a string and an untyped value. On invoke it forwards both to the static method the
 * selector index picks and returns that method's result.
 */
package app.dispatch;

import bo.app.ne;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

// Calls one of eight two-argument callbacks with the stored string and value, picked by index.
public final class IndexedStringObjectThunk implements Function0 {
   public final int method;
   public final String arg1;
   public final Object arg2;

   @Override
   public Object invoke() {
      Object result = null;
      // The argument order differs by target. Indexes 0 and 1 pass the string first to ne, while 2
      // to 6 and the default FeatureFlag.a pass the value first and the string second.
      switch (method) {
         case 0:
            result = ne.d(arg1, arg2);
            break;
         case 1:
            result = ne.b(arg1, arg2);
            break;
         case 2:
            result = BrazeUser.M(arg2, arg1);
            break;
         case 3:
            result = BrazeUser.b(arg2, arg1);
            break;
         case 4:
            result = CachedConfigurationProvider.b(arg2, arg1);
            break;
         case 5:
            result = CachedConfigurationProvider.e(arg2, arg1);
            break;
         case 6:
            result = CachedConfigurationProvider.d(arg2, arg1);
            break;
         default:
            result = FeatureFlag.a(arg2, arg1);
      }
      return result;
   }

   /**
    * arg2 is typed Object, so any value, null included, is accepted here and handed on as stored.
    */
   public IndexedStringObjectThunk(String arg1, Object arg2, int method) {
      this.method = method;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }
}
