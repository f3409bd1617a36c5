package app.cast.hilt;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;

/**
 * A MediaRouteButton that is hilt aware.
 */
public abstract class HiltRouteButton extends MediaRouteButton implements p00.c_2 {
  private n00.j_2 componentManager;
  private boolean injected;

  /**
   * Injection runs inside the constructor, before any subclass constructor body runs.
   */
  HiltRouteButton(@NonNull Context context) {
    super(context);
    inject();
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  public final n00.j_2 getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected n00.j_2 createComponentManager() {
    return new n00.j_2(this, false);
  }

  protected void inject() {
    // The flag limits injection to one run per instance.
    if (!injected) {
      injected = true;
      ((RouteButtonInjector) c()).inject4(p00.e_2.a(this));
    }
  }
}
