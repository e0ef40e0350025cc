package app.dispatch;

import bo.app.oa;
import bo.app.pa;
import bo.app.uc;
import bo.app.w4;
import bo.app.y4;

import com.braze.events.IEventSubscriber;

// Forwards an event to one of three handlers, picked by index.
public final class IndexedEventHandler implements IEventSubscriber {
   public final int method;
   public final Object owner;

   public IndexedEventHandler(Object owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public void trigger(Object event) {
      // Index 0 expects a uc event, 1 a pa event, and any other value a w4 event; a mismatched
      // owner or event throws ClassCastException.
      switch (this.method) {
         case 0:
            bo.app.f1.a((bo.app.f1) owner, (uc) event);
            break;
         case 1:
            oa.a((oa) owner, (pa) event);
            break;
         default:
            y4.a((y4) owner, (w4) event);
      }

   }
}
