package app.dispatch;

import com.braze.enums.GeofenceTransitionType;

import kotlin.jvm.functions.Function0;

public final class IndexedGeofenceThunk implements Function0 {
   public final int method;
   public final int arg2;
   public final GeofenceTransitionType arg4;
   public final String arg3;
   public final long arg1;

   @Override
   public Object invoke() {
      Object result = null;
      // Only index 0 picks a; every other value picks b.
      switch (method) {
         case 0:
            result = bo.app.f1.a(arg1, arg2, arg3, arg4);
            break;
         default:
            result = bo.app.f1.b(arg1, arg2, arg3, arg4);
      }
      return result;
   }

   /**
    * Field names follow the argument positions of the f1 calls, arg1 first and arg4 last; method
    * is only the selector.
    */
   public IndexedGeofenceThunk(long arg1, int arg2, String arg3, GeofenceTransitionType arg4, int method) {
      this.method = method;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
   }
}
