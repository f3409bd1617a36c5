/*
 * Declares the media library's asynchronous calls, each returning a ListenableFuture. It also maps
 * the media session callback's names onto five base calls, so an implementation supplies only
 * those five and inherits the rest.
 */
package media.browser

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture

/**
 * Every call is asynchronous; results arrive through the returned ListenableFuture.
 */
interface SessionFutureApi {
    fun fetchChildren(token: String, page: Int, limit: Int): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>>

    fun fetchItem(id: String): ListenableFuture<LibraryResult<MediaItem>>

    fun fetchAlbum(albumId: String): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>>

    fun updateSettings(patch: Map<String, String?>): ListenableFuture<List<MediaItem>>

    fun sendCommand(command: MediaLibraryService.LibraryParams?): ListenableFuture<LibraryResult<MediaItem>>

    /** The media session callback's names for the calls above. */
    fun getRoot(params: MediaLibraryService.LibraryParams?) = sendCommand(params)

    fun getItem(mediaId: String) = fetchItem(mediaId)

    /**
     * The arguments pass straight through in order: parentId becomes the token, and page and
     * pageSize become page and limit.
     */
    fun getChildren(parentId: String, page: Int, pageSize: Int) = fetchChildren(parentId, page, pageSize)

    /**
     * The search query is handed to fetchAlbum as the album id.
     */
    fun search(query: String) = fetchAlbum(query)

    /**
     * The cast only relabels the future's type argument. Generic types are erased at run time, so
     * no check happens at the cast itself; callers get whatever list updateSettings completes
     * with.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveMediaItems(idsQueries: Map<String, String?>): ListenableFuture<MutableList<MediaItem>> =
        updateSettings(idsQueries) as ListenableFuture<MutableList<MediaItem>>
}
