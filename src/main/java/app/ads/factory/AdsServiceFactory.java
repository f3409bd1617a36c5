/*
 * Static factory that obtains a PlaybackStateSource from
 * DiscoverNavModule.provideCircleDownloadInteractorProvider, passing the DownloadController
 * through, and throws NullPointerException when that provider returns null.
 */
package app.ads.factory;

import app.audio.downloads.DownloadController;
import app.player.state2.PlaybackStateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsServiceFactory implements Factory {
    public static PlaybackStateSource createAdsService(DownloadController downloadController) {
        return Preconditions.checkNotNullFromProvides(DiscoverNavModule.INSTANCE.provideCircleDownloadInteractorProvider(downloadController));
    }
}
