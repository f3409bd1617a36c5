/*
 * Screen logger that also takes a FragmentManager to bind to.
 */
package com.pelmerel.app.core.events;

public interface FragmentEventTracker extends ScreenEventLogger {
    void bindFragmentManager(androidx.fragment.app.FragmentManager fragmentManager);
}
