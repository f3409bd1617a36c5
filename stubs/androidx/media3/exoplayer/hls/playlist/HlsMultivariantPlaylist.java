// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist (media3-exoplayer-hls 1.10.0 is
// not served): the variant and rendition playlists a multivariant playlist lists.
package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;

import java.util.List;

public final class HlsMultivariantPlaylist extends HlsPlaylist {
    /** Variant playlists first, then the renditions of #EXT-X-MEDIA tags, each once, resolved against the playlist's URI. */
    public final List<Uri> mediaPlaylistUrls;

    public HlsMultivariantPlaylist(String baseUri, List<Uri> mediaPlaylistUrls) {
        super(baseUri);
        this.mediaPlaylistUrls = mediaPlaylistUrls;
    }
}
