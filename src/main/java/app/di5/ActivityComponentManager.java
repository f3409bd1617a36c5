/*
 * Lazily builds and caches the injection component for one Activity. The first generatedComponent
 * call creates it under a lock through createComponent, which takes the activity component builder
 * from the ViewModel-scoped manager made in the constructor and binds the activity into it. The
 * constructor casts the activity to ComponentActivity, so a plain Activity fails with
 * ClassCastException on construction.
 */
package app.di5;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager implements GeneratedComponentManager {
   protected final Activity activity;
   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully built component once
    * another thread has set it.
    */
   private volatile Object component;
   private final Object lock = new Object();
   private final GeneratedComponentManager viewModelComponentManager;

   public ActivityComponentManager(Activity activity) {
      this.activity = activity;
      this.viewModelComponentManager = new ViewModelComponentManager((ComponentActivity) activity);
   }

   protected Object createComponent() {
      // Only an Application that is a GeneratedComponentManager can supply the builder. Any other fails
      // with a descriptive IllegalStateException.
      if (this.activity.getApplication() instanceof GeneratedComponentManager) {
         // The builder comes from the retained component, so the activity component is built as a
         // child of the one kept in the activity's ViewModelStore.
         return EntryPoints.get(this.viewModelComponentManager, ActivityComponentManager.ActivityComponentBuilder.class).getBuilder().activity(this.activity).build();
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Hilt Activity must be attached to an @HiltAndroidApp Application. ");
         String detail;
         // Picks the hint: a bare android.app.Application means no custom class is named in the
         // manifest; any other class is reported by name.
         if (Application.class.equals(this.activity.getApplication().getClass())) {
            detail = "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?";
         } else {
            detail = "Found: " + String.valueOf(this.activity.getApplication().getClass());
         }

         message.append(detail);
         throw new IllegalStateException(message.toString());
      }
   }

   public final ViewModelLifecycleHolder getViewModelLifecycleHolder() {
      // Casts back to the concrete type created in the constructor to reach the lifecycle holder
      // stored with the retained component.
      return ((ViewModelComponentManager) this.viewModelComponentManager).getLifecycleHolder();
   }

   @Override
   public Object generatedComponent() {
      if (this.component == null) {
         synchronized (this.lock) {
            if (this.component == null) {
               this.component = this.createComponent();
            }
         }
      }

      return this.component;
   }

   public interface ActivityComponentBuilder {
      dagger.hilt.android.internal.builders.ActivityComponentBuilder getBuilder();
   }
}
