package app.impression;

import app.dispatchers.AppScope;

import app.impressions.ImpressionsScheduler;

import data.repository.ItemRepository;

public abstract class ViewModelProvider implements q00.d_2 {
   /**
    * The argument order matches provideImpressionTracker: repository, scheduler, then scope.
    */
   public static EventTracker createViewModel(ItemRepository repository, ImpressionsScheduler scheduler, AppScope scope) {
      return (EventTracker)q00.c_2.d(ImpressionModule.INSTANCE.provideImpressionTracker(repository, scheduler, scope));
   }
}
