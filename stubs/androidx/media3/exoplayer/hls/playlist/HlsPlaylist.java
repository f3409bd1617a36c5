// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsPlaylist (media3-exoplayer-hls 1.10.0 is not served).
package androidx.media3.exoplayer.hls.playlist;

public abstract class HlsPlaylist {
    public final String baseUri;

    protected HlsPlaylist(String baseUri) {
        this.baseUri = baseUri;
    }
}
