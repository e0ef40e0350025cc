package app.dispatch;

import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

// Calls one of two callbacks with the stored string and transition type.
public final class IndexedGeofenceLookupThunk implements Function0 {
   public final int method;
   public final String arg1;
   public final GeofenceTransitionType transition;

   @Override
   public Object invoke() {
      Object result = null;
      // Index 0 passes the string and transition to f1, and any other value to
      // BrazeGeofenceManager.I. Both receive them in the same order, null values unchanged.
      switch (method) {
         case 0:
            result = bo.app.f1.a(arg1, transition);
            break;
         default:
            result = BrazeGeofenceManager.I(arg1, transition);
      }
      return result;
   }

   public IndexedGeofenceLookupThunk(String arg1, GeofenceTransitionType transition, int method) {
      this.method = method;
      this.arg1 = arg1;
      this.transition = transition;
   }
}
