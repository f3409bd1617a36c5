// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist (media3-exoplayer-hls 1.10.0 is not
// served): a playlist of media segments; the app only tells it apart from a multivariant playlist.
package androidx.media3.exoplayer.hls.playlist;

public final class HlsMediaPlaylist extends HlsPlaylist {
    public HlsMediaPlaylist(String baseUri) {
        super(baseUri);
    }
}
