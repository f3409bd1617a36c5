package app.car;

import android.content.Context;

import dagger.internal.Factory;
import auto.tabs.Storage;
import playback2.TabsRepository;

public abstract class NewEpisodesModule implements Factory {
   /**
    * Builds the search tab through CarModule, then returns it through Preconditions.checkNotNullFromProvides.
    */
   public static Storage provideSearchTab(Context context, TabsRepository repository) {
      Storage tab = CarModule.INSTANCE.createSearchTab(context, repository);
      return dagger.internal.Preconditions.checkNotNullFromProvides(tab);
   }
}
