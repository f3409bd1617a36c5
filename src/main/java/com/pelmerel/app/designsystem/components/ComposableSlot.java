/*
 * A contract for a slot that takes a Modifier, an enabled flag and the Compose call state, and
 * returns a Modifier.
 */
package com.pelmerel.app.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public interface ComposableSlot {
  public abstract Modifier render(Modifier modifier, boolean enabled, Composer composer, int changed);
}
