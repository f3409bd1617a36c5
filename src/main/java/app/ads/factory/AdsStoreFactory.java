/*
 * Static factory that passes the session, download controller and playback state source to
 * DiscoverNavModule.provideCircleDownloadButton and returns the result as an AdsRepository.
 */
package app.ads.factory;

import app.audio.downloads.DownloadController;
import app.player.state2.PlaybackStateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdsStoreFactory implements Factory {
    public static AdsRepository createAdsStore(AdsSession adsSession, DownloadController downloadController, PlaybackStateSource playbackStateSource) {
        // The Dagger null check runs first, so a null result fails with NullPointerException; a
        // non-null result of another type then fails the cast with ClassCastException.
        return (AdsRepository) Preconditions.checkNotNullFromProvides(DiscoverNavModule.INSTANCE.provideCircleDownloadButton(adsSession, downloadController, playbackStateSource));
    }
}
