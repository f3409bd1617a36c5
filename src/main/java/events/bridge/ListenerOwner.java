/*
 * Holds a back-reference to the StreamSubscriber that creates it.
 */
package events.bridge;

import bridge.BridgeListener;

public final class ListenerOwner implements BridgeListener {
   public final StreamSubscriber owner;

   public ListenerOwner(StreamSubscriber owner) {
      this.owner = owner;
   }
}
