/*
 * Contract for tracking downloads. It exposes the item list with each item's state and progress,
 * and it accepts queueing, pausing, resuming, cancelling and removal. It also stores media formats
 * per item and emits status events on a shared flow. Its static helper fills in omitted remove
 * arguments from a bitmask before forwarding.
 */
package app.audio.downloads;

import app.content2.MediaItemType;
import app.download2.DownloadItemEvent;
import com.pelmerel.app.core.events.ScreenType;
import kotlinx.coroutines.flow.SharedFlow;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public interface DownloadRepository {
    // Applies the default arguments of remove: no reason and no extra parameters
    static boolean removeDefaults(DownloadRepository downloadRepository, String str, String str2, Map map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: remove");
        }
        // Unlike the controller's helper, bit value 2 here also defaults the second string to
        // null: mask 6 nulls the string and empties the map, while mask 4 only empties the map.
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        return downloadRepository.remove(str, str2, map);
    }

    void addItems(MediaItemType... mediaItemTypeArr);

    void addListener(ScreenType screenType);

    boolean cancel(String str, String str2, Map<String, Object> map);

    void clearItem(String str);

    void enqueueAll(MediaItemType[] mediaItemTypeArr, ScreenType screenType);

    androidx.media3.common.MediaItem getFormat(String str);

    long getElapsedTime();

    DownloadItemEvent.DownloadItemState getDownloadState(String playerItemId);

    List<DownloadItemEvent.DownloadItem> getItems();

    Integer getProgressPercent(String str);

    SharedFlow<DownloadItemEvent> getStatusFlow();

    boolean isDownloaded(String playerItemId);

    void removeItems(MediaItemType... mediaItemTypeArr);

    void pauseItem(String playerItemId);

    boolean remove(String str, String str2, Map<String, Object> map);

    void resumeItem(String playerItemId);

    void setPaused(boolean z);

    void updateFormat(androidx.media3.common.MediaItem format, boolean z);
}
