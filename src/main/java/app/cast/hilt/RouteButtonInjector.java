package app.cast.hilt;

/** Injects the members of a {@link BaseBillingManager}. */
public interface RouteButtonInjector {
  /**
   * Fills the injected fields of the given component; HiltRouteButton.inject calls this.
   */
  void inject4(BaseBillingManager component);
}
