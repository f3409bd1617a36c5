/*
 * Obtains PlaybackEvents from PlayerModule.createPodcastFollowManager, passing the follow-state
 * use case, the follow use case and the follow event publisher in that order.
 */
package app.factories;

import app.events5.PlaybackEvents;
import app.events5.PodcastFollowEvents;
import app.usecase2.GetPodcastFollowUseCase;
import app.usecase2.PodcastFollowUseCase;

public abstract class ProviderComponentFactory implements dagger.internal.Factory {
    public static PlaybackEvents create(
            GetPodcastFollowUseCase getPodcastFollowUseCase,
            PodcastFollowUseCase followUseCase,
            PodcastFollowEvents followEvents) {
        var manager = PlayerModule.INSTANCE.createPodcastFollowManager(
                getPodcastFollowUseCase,
                followUseCase,
                followEvents
        );
        // A null from the module becomes a NullPointerException here rather than a null
        // dependency.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                manager
        );
    }
}
