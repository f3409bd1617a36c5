/*
 * Subscribes to an event bus when built and passes each event's payload to TypeCheck.check under
 * this object's lock; keeps a ListenerOwner pointing back.
 */
package events.bridge;

import android.support.v4.media.TypeCheck;

import bridge.BridgeListener;

import eventbus.Event;
import eventbus.EventBus;

public final class StreamSubscriber extends BaseBillingManager {
   private final BridgeListener listener;

   public StreamSubscriber(EventBus eventBus) {
      this.listener = new ListenerOwner(this);
      eventBus.subscribe(event -> onEvent(event));
   }

   private void onEvent(Event event) {
      synchronized (this) {
         TypeCheck.check(event.get());
      }
   }
}
