package app.di.providers;

import app.audioplayer.queue.QueueInteractor;
import app.di.component.ScreenComponent;
import app.events5.ReactionEvents;
import app.player6.EpisodePlaybackEvents;
import app.player6.PodcastPlaybackEvents;

public abstract class ScreenModelProvider implements q00.d_2 {
    /**
     * Delegates to PlayerModule.providePlayerFacade; the cast throws ClassCastException if that
     * result is not an EpisodePlaybackEvents.
     */
    public static EpisodePlaybackEvents provideScreenModel(ReactionEvents reactionEvents, ScreenComponent screenComponent, QueueInteractor queueInteractor, PodcastPlaybackEvents podcastPlaybackEvents) {
        return (EpisodePlaybackEvents) q00.c_2.d(PlayerModule.INSTANCE.providePlayerFacade(reactionEvents, screenComponent, queueInteractor, podcastPlaybackEvents));
    }
}
