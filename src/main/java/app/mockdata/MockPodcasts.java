/*
 * Builds sample download states from the two episode items in MockEpisodes: the free episode still
 * downloading and the news episode completed. Each download is wrapped in an entity state, and the
 * two states are placed in a filled podcasts tab, with an empty tab beside it. The static fields
 * initialize in textual order and each later field reads an earlier one, so the declarations must
 * stay in this order.
 */
package app.mockdata;

import app.ads.factory.DiscoverTab;

import app.download2.DownloadItemEvent;
import app.download2.DownloadStatus;

import downloads.ui.DownloadEntityState;
import downloads.ui.DownloadsTabsState;

import kotlin.collections.CollectionsKt;

public final class MockPodcasts {

    public static final MockPodcasts INSTANCE = new MockPodcasts();

    /**
     * Takes id, item and type from the same episode object, so they always match; the last
     * argument is null here.
     */
    private static final DownloadItemEvent.DownloadItem downloadingDownload =
        new DownloadItemEvent.DownloadItem(
            MockEpisodes.INSTANCE.getEpisodeItem().getId(),
            MockEpisodes.INSTANCE.getEpisodeItem(),
            MockEpisodes.INSTANCE.getEpisodeItem().getType(),
            DownloadStatus.DOWNLOADING,
            null
        );

    /**
     * Completed entry for the news episode; unlike the downloading entry, it passes a number
     * instead of null as its last argument.
     */
    private static final DownloadItemEvent.DownloadItem completedDownload =
        new DownloadItemEvent.DownloadItem(
            MockEpisodes.INSTANCE.getNewsEpisodeItem().getId(),
            MockEpisodes.INSTANCE.getNewsEpisodeItem(),
            MockEpisodes.INSTANCE.getNewsEpisodeItem().getType(),
            DownloadStatus.COMPLETED,
            1702889691317D
        );

    /**
     * Progress of 89, keyed by the downloading item's own id so that the two match.
     */
    private static final DownloadItemEvent.DownloadItemProgress downloadingProgress =
        new DownloadItemEvent.DownloadItemProgress(downloadingDownload.getId(), 89);

    private static final DownloadEntityState downloadingItem =
        new DownloadEntityState(
            downloadingDownload.getId(),
            downloadingDownload,
            downloadingProgress,
            null,
            8,
            null
        );

    /**
     * Has no progress object, unlike downloadingItem, which carries its progress.
     */
    private static final DownloadEntityState completedItem =
        new DownloadEntityState(
            completedDownload.getId(),
            completedDownload,
            null,
            null,
            12,
            null
        );

    private static final DownloadsTabsState podcastSection = new DownloadsTabsState(
        DiscoverTab.PODCASTS,
        null,
        CollectionsKt.listOf(downloadingItem, completedItem),
        2,
        null
    );

    /**
     * Same tab and the same 2 as podcastSection, but with an empty list.
     */
    private static final DownloadsTabsState emptySection = new DownloadsTabsState(
        DiscoverTab.PODCASTS,
        null,
        CollectionsKt.emptyList(),
        2,
        null
    );

    public static final int $stable = 8;

    private MockPodcasts() {
    }

    public final DownloadsTabsState getPodcastSection() {
        return podcastSection;
    }

    public final DownloadsTabsState getEmptySection() {
        return emptySection;
    }

    public final DownloadEntityState getDownloadingItem() {
        return downloadingItem;
    }
}
