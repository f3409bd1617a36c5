/*
 * Static setters that write a QueueComponent and an InteractorFactory straight into an
 * EpisodePlayerFragment's interactor and interactorProvider fields.
 */
package app.fragments;

import app.feature.queue.QueueComponent;
import app.router.events.InteractorFactory;

public abstract class FragmentFieldSetters {
   public static void setTracker(EpisodePlayerFragment instance, QueueComponent tracker) {
      instance.interactor = tracker;
   }

   public static void setRouter(EpisodePlayerFragment instance, InteractorFactory router) {
      instance.interactorProvider = router;
   }
}
