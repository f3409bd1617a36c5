package app.car;

import android.content.Context;

import dagger.internal.Factory;
import auto.tabs.Storage;
import playback2.TabsRepository;

public abstract class SavedModule implements Factory {
   /**
    * Builds the library tab through CarModule, then returns it through Preconditions.checkNotNullFromProvides.
    */
   public static Storage provideLibraryTab(Context context, TabsRepository repository) {
      Storage tab = CarModule.INSTANCE.createLibraryTab(context, repository);
      return dagger.internal.Preconditions.checkNotNullFromProvides(tab);
   }
}
