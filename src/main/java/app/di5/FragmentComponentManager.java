/*
 * Lazily creates the injection component for one Fragment from the component of its host.
 * generatedComponent builds it once under a lock; createComponent requires the fragment to be
 * attached and its host to be a GeneratedComponentManager, runs the prepareComponent hook, then
 * builds through the host's fragment component builder. The static helpers hand context wrapping
 * to the library manager or strip wrappers from a context.
 */
package app.di5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class FragmentComponentManager implements GeneratedComponentManager {
   private final Fragment fragment;
   /**
    * Volatile for the double-checked read in generatedComponent, so concurrent first calls end up
    * sharing one component.
    */
   private volatile Object component;
   private final Object lock = new Object();

   public FragmentComponentManager(Fragment fragment) {
      this.fragment = fragment;
   }

   private Object createComponent() {
      boolean hostIsComponentManager;
      // getHost is null before attach, so asking for the component from a constructor or before
      // onAttach throws here.
      Preconditions.checkNotNull(this.fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
      if (this.fragment.getHost() instanceof GeneratedComponentManager) {
         hostIsComponentManager = true;
      } else {
         hostIsComponentManager = false;
      }

      Preconditions.checkState(hostIsComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", this.fragment.getHost().getClass());
      this.prepareComponent(this.fragment);
      // EntryPoints.get on the host supplies the builder, and this fragment is bound into the new
      // component.
      return EntryPoints.get(this.fragment.getHost(), FragmentComponentManager.FragmentComponentBuilder.class).getBuilder().fragment(this.fragment).build();
   }

   public static ContextWrapper createContextWrapper(Context context, Fragment fragment) {
      return dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, fragment);
   }

   public static ContextWrapper createInflaterContextWrapper(LayoutInflater inflater, Fragment fragment) {
      // Same library call as the one above, taking the inflater in place of a context.
      return dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, fragment);
   }

   // Strips context wrappers until an Activity or a non-wrapper context is reached.
   public static final Context unwrapContext(Context context) {
      // Example: a wrapper around a wrapper around an Activity yields that Activity after two
      // steps; with no Activity in the chain, the innermost non-wrapper context is returned.
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
         context = ((ContextWrapper) context).getBaseContext();
      }

      return context;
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

   /**
    * Empty hook; subclasses can override it, and it runs after the attachment checks and before
    * the component is built.
    */
   protected void prepareComponent(Fragment fragment) {
   }

   public interface FragmentComponentBuilder {
      dagger.hilt.android.internal.builders.FragmentComponentBuilder getBuilder();
   }
}
