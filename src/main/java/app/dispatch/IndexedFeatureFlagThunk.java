package app.dispatch;

import bo.app.m6;

import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

// Calls one of three FeatureFlag callbacks, picked by index.
public final class IndexedFeatureFlagThunk implements Function0 {
   public final int method;
   public final FeatureFlag owner;

   public IndexedFeatureFlagThunk(FeatureFlag owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      Object result = null;
      // Indexes 0 and 1 call m6, any other value calls z0; the flag is passed exactly as stored,
      // null included.
      switch (this.method) {
         case 0:
            result = m6.b(owner);
            break;
         case 1:
            result = m6.a(owner);
            break;
         default:
            result = bo.app.z0.b(owner);
      }
      return result;
   }
}
