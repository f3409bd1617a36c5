/*
 * A provider that builds the PlayerItemFactory from a modal bundle factory, a session repository
 * and a limiter service through PlayerModule's providePlaybackFailureHandler. The result passes
 * through checkNotNullFromProvides, so a null from the module fails when it is provided.
 */
package com.pelmerel.app.player;

import app.audio.limiter.AudioPlayerLimiterService;
import app.audio.limiter.SessionRepository;
import app.modal.builders.ModalBundleFactory;

public abstract class PlayerFactoryModule implements dagger.internal.Factory {
  public static PlayerItemFactory providePlayerFactory(ModalBundleFactory modalBundleFactory, SessionRepository sessionRepository, AudioPlayerLimiterService audioPlayerLimiterService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlaybackFailureHandler(modalBundleFactory, sessionRepository, audioPlayerLimiterService));
  }
}
