package app.car;

import com.apollographql.apollo3.ApolloClient;
import app.audio.downloads.DownloadController;
import dagger.internal.Factory;
import playback2.TabsRepository;

public abstract class ShowModule implements Factory {
   /**
    * Builds the repository through CarModule from the API client and the download controller, then
    * returns it through Preconditions.checkNotNullFromProvides.
    */
   public static TabsRepository provideDownloadsRepository(ApolloClient apiClient, DownloadController downloadController) {
      TabsRepository repository = CarModule.INSTANCE.createCarMediaBrowserTabs(apiClient, downloadController);
      return dagger.internal.Preconditions.checkNotNullFromProvides(repository);
   }
}
