/*
 * Produces the activity-retained component by storing it in a ViewModel held in the activity's
 * ViewModelStore, so a store that outlives the activity instance returns the same component. Both
 * generatedComponent and getLifecycleHolder build a ViewModelProvider over the owner whose
 * factory, only on the first request for ViewModelHolder, creates a ViewModelLifecycleHolder from
 * the creation extras and builds a RetainedComponent through the application entry point. When the
 * store clears that holder, onCleared dispatches the retained lifecycle's cleared event.
 */
package app.di5;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import builders.RetainedScopeBuilder;
import app.di.RetainedComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.lifecycle.RetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ViewModelComponentManager implements GeneratedComponentManager {
   private final Context context;
   /**
    * Volatile cache for the double-checked lock; a new manager over the same store still receives
    * the holder already kept there.
    */
   private volatile RetainedComponent component;
   private final Object lock = new Object();
   private final ViewModelStoreOwner owner;

   ViewModelComponentManager(ComponentActivity activity) {
      this.owner = activity;
      this.context = activity;
   }

   private RetainedComponent createComponent() {
      return this.createViewModelProvider(this.owner, this.context).get(ViewModelComponentManager.ViewModelHolder.class).getComponent();
   }

   private ViewModelProvider createViewModelProvider(ViewModelStoreOwner owner, Context context) {
      // The factory runs only when the store has no ViewModelHolder yet; otherwise
      // ViewModelProvider.get returns the stored one and nothing here is rebuilt.
      return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
         @Override
         public ViewModel create(Class modelClass, CreationExtras extras) {
            ViewModelLifecycleHolder holder = new ViewModelLifecycleHolder(extras);
            // Looks up the builder on the application component reached from this context and
            // binds the new lifecycle holder into the retained component.
            RetainedComponent retainedComponent = EntryPointAccessors.fromApplication(context, ViewModelComponentManager.ViewModelEntryPoint.class).getViewModelComponentBuilder().lifecycleHolder(holder).build();
            return new ViewModelComponentManager.ViewModelHolder(retainedComponent, holder);
         }
      });
   }

   @Override
   public RetainedComponent generatedComponent() {
      if (this.component == null) {
         synchronized (this.lock) {
            if (this.component == null) {
               this.component = this.createComponent();
            }
         }
      }

      return this.component;
   }

   public ViewModelLifecycleHolder getLifecycleHolder() {
      // Goes through the store instead of a field, so it returns the holder paired with the stored
      // component; calling it first also creates that component.
      return this.createViewModelProvider(this.owner, this.context).get(ViewModelComponentManager.ViewModelHolder.class).getLifecycleHolder();
   }

   abstract static class ViewModelModule {
      /**
       * Each call returns a new RetainedLifecycleImpl; ViewModelHolder.onCleared later casts the
       * provided lifecycle back to this type.
       */
      static RetainedLifecycle provideBuilder() {
         return new RetainedLifecycleImpl();
      }
   }

   public interface ViewModelComponentBuilder {
      RetainedLifecycle activityRetainedLifecycle();
   }

   public interface ViewModelEntryPoint {
      RetainedScopeBuilder getViewModelComponentBuilder();
   }

   /**
    * ViewModel pairing the retained component with its lifecycle holder, so both stay in the
    * ViewModelStore entry together.
    */
   static final class ViewModelHolder extends ViewModel {
      private final RetainedComponent component;
      private final ViewModelLifecycleHolder lifecycleHolder;

      ViewModelHolder(RetainedComponent component, ViewModelLifecycleHolder lifecycleHolder) {
         this.component = component;
         this.lifecycleHolder = lifecycleHolder;
      }

      @Override
      protected void onCleared() {
         // After the base cleanup, fetches the component's retained lifecycle and casts it to
         // RetainedLifecycleImpl to dispatch the cleared event; another implementation would fail
         // the cast.
         super.onCleared();
         ((RetainedLifecycleImpl) EntryPoints.get(this.component, ViewModelComponentManager.ViewModelComponentBuilder.class).activityRetainedLifecycle()).dispatchOnCleared();
      }

      RetainedComponent getComponent() {
         return this.component;
      }

      ViewModelLifecycleHolder getLifecycleHolder() {
         return this.lifecycleHolder;
      }
   }
}
