/*
 * Creates a PlayerSource through DorteVoModule from two podcast-follow use cases and an
 * AudioPlayerAdListener, and HomeFeatureModule takes that type as an input. A null result throws
 * NullPointerException.
 */
package app.dortevo;

import app.ads.AudioPlayerAdListener;
import app.usecase2.GetPodcastFollowUseCase;
import app.usecase2.PodcastFollowUseCase;
import app.dialog.PlayerSource;

public abstract class ReportModule implements dagger.internal.Factory {
    public static PlayerSource provideReport(GetPodcastFollowUseCase getPodcastFollowUseCase, PodcastFollowUseCase podcastFollowUseCase, AudioPlayerAdListener audioPlayerAdListener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DorteVoModule.INSTANCE.providePlayerSource(getPodcastFollowUseCase, podcastFollowUseCase, audioPlayerAdListener));
    }
}
