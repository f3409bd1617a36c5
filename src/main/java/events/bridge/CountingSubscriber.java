/*
 * Subscribes to an event bus when built; for each event it passes the payload to TypeCheck.check
 * and then increments a counter, holding this object's lock.
 */
package events.bridge;

import android.support.v4.media.TypeCheck;

import counting.CountingListener;

import eventbus.Event;
import eventbus.EventBus;

public final class CountingSubscriber extends BaseBillingManager {
   private int count;
   private final CountingListener listener;

   public CountingSubscriber(EventBus eventBus) {
      this.listener = new ListenerOwner2(this);
      eventBus.subscribe(event -> onEvent(event));
   }

   private void onEvent(Event event) {
      synchronized (this) {
         // If check throws, the increment is skipped, so count reflects only events that passed
         // it.
         TypeCheck.check(event.get());
         this.increment();
      }
   }

   private synchronized void increment() {
      ++this.count;
   }
}
