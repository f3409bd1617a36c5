package app.media.ui;

// Hilt-compatible injector interface
public interface ComponentInjector {
  /**
   * HiltBaseFragment.injectOnce calls this once per fragment, after it attaches.
   */
  void injectMediaFragment(MediaFragment fragment);
}
