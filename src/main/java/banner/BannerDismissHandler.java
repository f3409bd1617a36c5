/*
 * Adds shown, hidden and retry notifications for a PodcastBase, plus a delay setter, to
 * DismissCallbacks.
 */
package banner;

import homefeed.PodcastBase;

public interface BannerDismissHandler extends DismissCallbacks {
    void onHidden(PodcastBase podcastBase);

    void onRetry(PodcastBase podcastBase);

    void onShown(PodcastBase podcastBase);

    void setDismissDelay(int delay);
}
