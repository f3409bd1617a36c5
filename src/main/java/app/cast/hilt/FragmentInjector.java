package app.cast.hilt;

/** Injects the members of a {@link HiltMediaRouteChooserFragment}. */
public interface FragmentInjector {
  /**
   * HiltMediaRouteFragment.inject calls this at most once per fragment instance.
   */
  void inject2(HiltMediaRouteChooserFragment component);
}
