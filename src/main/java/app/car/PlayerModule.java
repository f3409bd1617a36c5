package app.car;

import android.content.Context;

import dagger.internal.Factory;
import auto.tabs.Storage;
import playback2.TabsRepository;

public abstract class PlayerModule implements Factory {
   /**
    * Builds the browse tab through CarModule, then returns it through Preconditions.checkNotNullFromProvides.
    */
   public static Storage provideBrowseTab(Context context, TabsRepository repository) {
      Storage tab = CarModule.INSTANCE.createBrowseTab(context, repository);
      return dagger.internal.Preconditions.checkNotNullFromProvides(tab);
   }
}
