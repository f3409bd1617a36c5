package app.car;

import android.content.Context;

import app.di.internal.Provider2;
import auto.tabs.Storage;
import playback2.TabsRepository;

public abstract class PlayerModule implements Provider2 {
   /**
    * Builds the browse tab through CarModule, then returns it through q00.c_2.d.
    */
   public static Storage provideBrowseTab(Context context, TabsRepository repository) {
      Storage tab = CarModule.INSTANCE.createBrowseTab(context, repository);
      return (Storage) q00.c_2.d(tab);
   }
}
