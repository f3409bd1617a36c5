package app.feature.queue;

import androidx.fragment.app.Fragment;

import app.modal.builders.ModalBundleFactory;
import app.navigation3.AppNavigationDelegateWrapper;

public abstract class QueueFragmentProvider implements q00.d_2 {
  public static QueueView proxyProvideRouter(
      Fragment fragment, ModalBundleFactory bundleFactory, AppNavigationDelegateWrapper navigationDelegate) {
    // The router is built for the given fragment; a result that is not a QueueView fails the cast.
    return (QueueView) q00.c_2.d(SharedPlayerModule.INSTANCE.provideRouter(fragment, bundleFactory, navigationDelegate));
  }
}
