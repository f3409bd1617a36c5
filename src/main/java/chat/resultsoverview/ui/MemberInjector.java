/*
 * Static setters that assign injected dependencies onto ChatResultsOverviewDialogFragment fields.
 */
package chat.resultsoverview.ui;

import app.coroutines.ScopedReleasable;
import app.router.events.InteractorFactory;

public abstract class MemberInjector {
  public static void setEventSink(
      ChatResultsOverviewDialogFragment instance, ScopedReleasable eventSink) {
    // A ScopedReleasable goes into interactor, while the InteractorFactory below goes into
    // interactorProvider.
    instance.interactor = eventSink;
  }

  public static void setHandler(
      ChatResultsOverviewDialogFragment instance, InteractorFactory handler) {
    instance.interactorProvider = handler;
  }
}
