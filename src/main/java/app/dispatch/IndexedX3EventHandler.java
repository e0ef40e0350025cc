/*
 * Links an x3 owner to events. Each event is cast to the type the index selects before the
 * matching x3.a overload is called.
 */
package app.dispatch;

import bo.app.ad;
import bo.app.x3;
import bo.app.yc;

import com.braze.events.IEventSubscriber;

public final class IndexedX3EventHandler implements IEventSubscriber {
   public final int method;
   public final x3 owner;

   public IndexedX3EventHandler(x3 owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public void trigger(Object event) {
      // Index 0 expects a yc event and any other value expects an ad. A mismatch throws
      // ClassCastException.
      switch (method) {
         case 0:
            x3.a(owner, (yc) event);
            break;
         default:
            x3.a(owner, (ad) event);
      }

   }
}
