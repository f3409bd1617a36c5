/*
 * Asynchronous media session operations (paged child listing, item and album lookup, settings
 * updates from a map, and commands), each returning a ListenableFuture.
 */
package media.browser;

import androidx.media3.session.d6_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public interface SessionFutureApi
{
    ListenableFuture fetchChildren(String token, int page, int limit);

    ListenableFuture fetchItem(String id);

    ListenableFuture fetchAlbum(String albumId);

    ListenableFuture updateSettings(Map patch);

    ListenableFuture sendCommand(d6_2.b_2 command);
}
