/*
 * Dagger factory method that builds the EventTracker from ImpressionModule's impression tracker,
 * wiring together the repository, upload scheduler and app scope; a null result throws.
 */
package app.impression;

import app.dispatchers.AppScope;

import app.impressions.ImpressionsScheduler;

import data.repository.ItemRepository;

public abstract class ViewModelProvider implements dagger.internal.Factory {
   public static EventTracker createViewModel(ItemRepository repository, ImpressionsScheduler scheduler, AppScope scope) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(ImpressionModule.INSTANCE.provideImpressionTracker(repository, scheduler, scope));
   }
}
