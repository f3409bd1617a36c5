/*
 * Makes a media route button take part in Hilt injection: its constructor fetches the generated
 * component from a lazily created ViewComponentManager and passes itself to
 * RouteButtonInjector.inject4, guarded by a flag so this runs once.
 */
package app.cast.hilt;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A MediaRouteButton that is hilt aware.
 */
public abstract class HiltRouteButton extends MediaRouteButton implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  HiltRouteButton(@NonNull Context context) {
    super(context);
    // Runs inside the superclass constructor, so injected fields are already set before any
    // subclass constructor body executes.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RouteButtonInjector) generatedComponent()).inject4(UnsafeCasts.unsafeCast(this));
    }
  }
}
