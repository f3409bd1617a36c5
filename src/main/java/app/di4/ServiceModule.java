/*
 * Dagger provider that builds a SessionFutureApi through
 * PlaybackModule.instance.createMediaItemTree. It uses the player controller, search use case,
 * access validator and API provider, and a null result is rejected.
 */
package app.di4;

import app.dispatchers.ApiProvider;
import app.player.controller.PlaybackSourceFactory;
import app.queue.PlayerController;
import app.usecase2.SearchUseCase;
import media.browser.SessionFutureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceModule implements Factory {
  public static SessionFutureApi provideService(
      PlayerController playerController,
      SearchUseCase searchUseCase,
      PlaybackSourceFactory playerUserAccessValidator,
      ApiProvider apiProvider) {
    return 
        Preconditions.checkNotNullFromProvides(
            PlaybackModule.instance.createMediaItemTree(
                playerController, searchUseCase, playerUserAccessValidator, apiProvider));
  }
}
