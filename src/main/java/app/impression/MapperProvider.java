/*
 * Dagger factory method that asks ImpressionModule for the queue synchronizer built from the list
 * API and the item repository, rejecting null.
 */
package app.impression;

import app.impressions.QueueSyncer;

import app.lists.ListProcessor;

import data.repository.ItemRepository;

public abstract class MapperProvider implements dagger.internal.Factory {
   public static QueueSyncer createMapper(ListProcessor api, ItemRepository repository) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(ImpressionModule.INSTANCE.provideImpressionSynchronizer(api, repository));
   }
}
