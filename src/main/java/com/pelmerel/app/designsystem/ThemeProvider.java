/*
 * Declares a single accessor that hands callers a Compose CompositionContext.
 */
package com.pelmerel.app.designsystem;

public interface ThemeProvider {
    androidx.compose.runtime.CompositionContext getCompositionContext();
}
