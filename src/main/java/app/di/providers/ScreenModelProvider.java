/*
 * Returns EpisodePlaybackEvents from PlayerModule.providePlayerFacade, which takes reaction
 * events, the screen component, the queue interactor and PodcastPlaybackEvents in that order;
 * checkNotNullFromProvides rejects a null result.
 */
package app.di.providers;

import app.audioplayer.queue.QueueInteractor;
import app.di.component.ScreenComponent;
import app.events5.ReactionEvents;
import app.player6.EpisodePlaybackEvents;
import app.player6.PodcastPlaybackEvents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenModelProvider implements Factory {
    public static EpisodePlaybackEvents provideScreenModel(ReactionEvents reactionEvents, ScreenComponent screenComponent, QueueInteractor queueInteractor, PodcastPlaybackEvents podcastPlaybackEvents) {
        return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlayerFacade(reactionEvents, screenComponent, queueInteractor, podcastPlaybackEvents));
    }
}
