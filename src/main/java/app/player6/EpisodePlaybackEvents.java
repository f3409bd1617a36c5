package app.player6;

import app.events2.EventChannel;

/**
 * Declares nothing beyond EventChannel and serves only as a separate type.
 */
public interface EpisodePlaybackEvents extends EventChannel {
   // The forms MediaViewModel calls: the media state it observes and the actions it hands on.
   @SuppressWarnings("unchecked")
   default kotlinx.coroutines.flow.StateFlow<MediaState> observeState(kotlinx.coroutines.CoroutineScope scope) {
      return (kotlinx.coroutines.flow.StateFlow<MediaState>) observe(scope);
   }

   default void handle(LifecycleAction action) {
      emit(action);
   }
}
