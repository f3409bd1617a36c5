/*
 * Holds a back-reference to the CountingSubscriber that creates it.
 */
package events.bridge;

import counting.CountingListener;

public final class ListenerOwner2 implements CountingListener {
   public final CountingSubscriber owner;

   public ListenerOwner2(CountingSubscriber owner) {
      this.owner = owner;
   }
}
