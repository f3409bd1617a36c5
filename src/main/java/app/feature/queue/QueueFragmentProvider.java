/*
 * Static provision helper that builds the QueueView through SharedPlayerModule.provideRouter from
 * the hosting fragment, modal bundle factory and navigation delegate, throwing through
 * checkNotNullFromProvides if the module returns null.
 */
package app.feature.queue;

import androidx.fragment.app.Fragment;

import app.modal.builders.ModalBundleFactory;
import app.navigation3.AppNavigationDelegateWrapper;

public abstract class QueueFragmentProvider implements dagger.internal.Factory {
  public static QueueView proxyProvideRouter(
      Fragment fragment, ModalBundleFactory bundleFactory, AppNavigationDelegateWrapper navigationDelegate) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SharedPlayerModule.INSTANCE.provideRouter(fragment, bundleFactory, navigationDelegate));
  }
}
