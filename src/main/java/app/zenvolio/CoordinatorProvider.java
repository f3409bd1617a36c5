/*
 * Dagger provider that hands the player, router, video fetching, analytics, notifier and follow
 * use case to VideoPlayerFactory's shared instance to build the video stories contract.
 */
package app.zenvolio;

import com.pelmerel.app.core.events.AnalyticsBridge;

import app.router.events.PlayerContract;
import app.router.events.Router;
import app.router.events.VideoStoriesContract;
import app.router.events.VideoStoriesNotifier;
import app.usecase2.FetchVideoUseCase;
import app.usecase2.PodcastFollowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CoordinatorProvider implements Factory {
   /**
    * Arguments are passed on in the order they arrive; checkNotNullFromProvides throws if the
    * factory returns null.
    */
   public static VideoStoriesContract provideCoordinator(PlayerContract player, Router router, FetchVideoUseCase fetchVideoUseCase, AnalyticsBridge analytics, VideoStoriesNotifier notifier, PodcastFollowUseCase followUseCase) {
      return Preconditions.checkNotNullFromProvides(VideoPlayerFactory.instance.createVideoStoriesPresenter(player, router, fetchVideoUseCase, analytics, notifier, followUseCase));
   }
}
