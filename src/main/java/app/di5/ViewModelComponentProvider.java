package app.di5;

import hiltandroid.RetainedLifecycle;
import provision.Factory;
import provision.ProvisionChecks;

public abstract class ViewModelComponentProvider implements Factory {
   public static RetainedLifecycle provideBuilder() {
      // Each call yields a fresh RetainedLifecycleImpl from the module.
      return (RetainedLifecycle) ProvisionChecks.checkProvided(ViewModelComponentManager.ViewModelModule.provideBuilder());
   }
}
