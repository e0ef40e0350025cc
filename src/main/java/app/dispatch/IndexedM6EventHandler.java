/*
 * Links an m6 owner to events. trigger casts the incoming event to the type the stored index
 * chooses and passes the owner and the event to the matching m6.a overload.
 */
package app.dispatch;

import bo.app.m6;
import bo.app.o6;
import bo.app.p6;
import bo.app.wa;
import bo.app.xa;

import com.braze.events.IEventSubscriber;

// Forwards an event to the m6 handler for its type, picked by index.
public final class IndexedM6EventHandler implements IEventSubscriber {
   public final int method;
   public final m6 owner;

   public IndexedM6EventHandler(m6 owner, int method) {
      this.method = method;
      this.owner = owner;
   }

   @Override
   public void trigger(Object event) {
      // Indexes 0 to 3 expect xa, wa, p6 and o6, and any other value expects w2. An event of the
      // wrong type throws ClassCastException before m6.a runs.
      switch (method) {
         case 0:
            m6.a(owner, (xa) event);
            break;
         case 1:
            m6.a(owner, (wa) event);
            break;
         case 2:
            m6.a(owner, (p6) event);
            break;
         case 3:
            m6.a(owner, (o6) event);
            break;
         default:
            m6.a(owner, (bo.app.w2) event);
      }

   }
}
