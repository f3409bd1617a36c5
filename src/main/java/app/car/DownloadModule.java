package app.car;

import android.content.Context;

import app.auto.CarGeneralEventsPublisher;
import app.auto.CarNavigationEvents2;
import dagger.internal.Factory;
import app.dispatchers.ApiProvider;
import app.queue.PlayerController;
import app.usecase2.SearchUseCase;
import auto.tabs.Storage;
import media.browser.SessionFutureApi;
import app.player.controller.PlaybackSourceFactory;

public abstract class DownloadModule implements Factory {
   /**
    * Builds the car media browser through CarModule from the three tabs and the collaborators,
    * then returns it through Preconditions.checkNotNullFromProvides. The argument order must match createCarMediaBrowser.
    */
   public static SessionFutureApi provideCarMediaBrowser(Context context, Storage browseTab, Storage libraryTab, Storage searchTab, ApiProvider apiProvider, CarNavigationEvents2 navigationEvents, CarGeneralEventsPublisher generalEvents, PlaybackSourceFactory playbackSourceFactory, SearchUseCase searchUseCase, PlayerController playerController) {
      SessionFutureApi browser = CarModule.INSTANCE.createCarMediaBrowser(context, browseTab, libraryTab, searchTab, apiProvider, navigationEvents, generalEvents, playbackSourceFactory, searchUseCase, playerController);
      return dagger.internal.Preconditions.checkNotNullFromProvides(browser);
   }
}
