package app.car;

import app.api.ApiClient;
import app.audio.downloads.DownloadController;
import app.di.internal.Provider2;
import playback2.TabsRepository;

public abstract class ShowModule implements Provider2 {
   /**
    * Builds the repository through CarModule from the API client and the download controller, then
    * returns it through q00.c_2.d.
    */
   public static TabsRepository provideDownloadsRepository(ApiClient apiClient, DownloadController downloadController) {
      TabsRepository repository = CarModule.INSTANCE.createDownloadsRepository(apiClient, downloadController);
      return (TabsRepository) q00.c_2.d(repository);
   }
}
