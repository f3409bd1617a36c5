package com.pelmerel.app.designsystem.components;

import androidx.compose.ui.Modifier;

public interface ComposableSlot {
  /**
   * Takes the incoming Modifier plus the enabled flag and returns the Modifier to apply.
   */
  public abstract Modifier render(Modifier modifier, boolean enabled, w0.k_2 composer, int changed);
}
