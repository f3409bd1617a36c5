/*
 * Foreground and background observer that also logs a screen view by name.
 */
package com.pelmerel.app.core.events;

import app.flow.ForegroundBackgroundObserver;

public interface ScreenEventLogger extends ForegroundBackgroundObserver {
    void logScreenView(String str);
}
