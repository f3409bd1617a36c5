/*
 * Contract for download control of audio items keyed by strings: queueing, cancelling, removing
 * and retrying items, querying each item's state and progress, and publishing status events on a
 * shared flow. The three static helpers fill in omitted trailing arguments according to a bitmask
 * and then forward to the matching instance method. A caller that leaves out the map therefore
 * gets an empty map rather than null.
 */
package app.audio.downloads;

import app.content2.MediaItemType;
import app.download2.DownloadItemEvent;
import app.storage.models.PlayerRalteTraTimestamp;
import com.pelmerel.app.core.events.ScreenType;
import com.pelmerel.dto.AudioPlayerItem;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public interface DownloadController {
    // Applies the default argument of remove: no extra parameters
    static boolean removeDefaults(DownloadController downloadController, String str, String str2, Map map, int i, Object obj) {
        // A non-null trailing marker is rejected outright, so these helpers serve only direct
        // calls and never a super call.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: remove");
        }
        // Bit value 4 marks the map as omitted: mask 4 swaps whatever map was passed for an empty
        // one, while mask 0 forwards the given map unchanged, null included.
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        return downloadController.remove(str, str2, map);
    }

    // Applies the default argument of cancel: no extra parameters
    static boolean cancelDefaults(DownloadController downloadController, String str, String str2, Map map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
        }
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        return downloadController.cancel(str, str2, map);
    }

    // Applies the default arguments of downloadItem: not played right away, no extra parameters
    static void downloadItemDefaults(DownloadController downloadController, AudioPlayerItem audioPlayerItem, String str, boolean z, Map map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadItem");
        }
        // Bit 4 resets the flag to false and bit 8 resets the map to empty, so mask 12 applies
        // both defaults and mask 0 applies neither.
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            map = MapsKt.emptyMap();
        }
        downloadController.downloadItem(audioPlayerItem, str, z, map);
    }

    void addItems(MediaItemType... mediaItemTypeArr);

    void addListener(ScreenType screenType);

    boolean cancel(String str, String str2, Map<String, Object> map);

    void clearItem(String str);

    void deleteItem(String str);

    void downloadItem(AudioPlayerItem audioPlayerItem, String str, boolean z, Map<String, Object> map);

    void enqueueAll(MediaItemType[] mediaItemTypeArr, ScreenType screenType);

    androidx.media3.common.MediaItem getFormat(String str);

    DownloadItemEvent.DownloadItemState getDownloadStatus(String str);

    Flow<Integer> getFileInfo(String str);

    Flow<DownloadItemEvent.DownloadItemState> getLocalFile(String str);

    double getPosition();

    Integer getProgressPercent(String str);

    SharedFlow<DownloadItemEvent> getStatusFlow();

    boolean isDownloaded(String str);

    boolean isFailed(String str);

    boolean isIdle();

    boolean isQueued(String str);

    void removeItems(MediaItemType... mediaItemTypeArr);

    boolean remove(String str, String str2, Map<String, Object> map);

    void retryItem(String str);

    void setPaused(boolean z);

    List<DownloadItemEvent.DownloadItem> getItems();
}
