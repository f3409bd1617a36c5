/*
 * Dagger factory that hands its six dependencies, in the same order, to
 * DorteVoModule.provideDorteVoManager and returns the resulting AdPlayer, throwing through
 * checkNotNullFromProvides if the module returns null. Its PlayerStatus parameter is the type
 * TokenUseCaseFactory produces.
 */
package app.usecase;

import app.ads.AudioPlayerAdListener;
import app.dialog.AdPlayer;
import app.dialog.PlayerStatus;
import app.dispatchers.AppScope;
import app.gating.RequirementFactory;
import app.repository.factory.ListenedAdDao;
import app.usecase2.GetPodcastFollowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackUseCaseFactory implements Factory {
   public static AdPlayer create(ListenedAdDao listenedAdDao, AudioPlayerAdListener adListener, AppScope appScope, GetPodcastFollowUseCase podcastFollowUseCase, PlayerStatus playerStatus, RequirementFactory requirementFactory) {
      return Preconditions.checkNotNullFromProvides(DorteVoModule.INSTANCE.provideDorteVoManager(listenedAdDao, adListener, appScope, podcastFollowUseCase, playerStatus, requirementFactory));
   }
}
