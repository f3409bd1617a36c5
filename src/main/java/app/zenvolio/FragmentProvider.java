/*
 * Dagger provider that builds the Router from a fragment and a modal bundle factory through
 * VideoPlayerFactory's shared instance and rejects a null result.
 */
package app.zenvolio;

import androidx.fragment.app.Fragment;

import app.modal.builders.ModalBundleFactory;

import app.router.events.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentProvider implements Factory {
   public static Router provideViewModel(Fragment fragment, ModalBundleFactory bundleFactory) {
      return Preconditions.checkNotNullFromProvides(VideoPlayerFactory.instance.createRouter(fragment, bundleFactory));
   }
}
