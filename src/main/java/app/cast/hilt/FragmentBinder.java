/*
 * Stores the given AnalyticsBridge in the chooser fragment's events field through a static setter,
 * replacing any earlier value.
 */
package app.cast.hilt;

import com.pelmerel.app.core.events.AnalyticsBridge;

public abstract class FragmentBinder {
  public static void setEvents(HiltMediaRouteChooserFragment mediaRouteChooserFragment,
                               AnalyticsBridge analyticsBridge) {
    mediaRouteChooserFragment.events = analyticsBridge;
  }
}
