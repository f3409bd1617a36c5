// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser (media3-exoplayer-hls 1.10.0 is not
// served): reads an HLS playlist's text and tells a multivariant playlist (with its variant and rendition URLs)
// from a media playlist.
package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsPlaylistParser {
    private static final Pattern URI_ATTRIBUTE = Pattern.compile("URI=\"([^\"]*)\"");

    public HlsPlaylist parse(Uri uri, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line = reader.readLine();
        while (line != null && line.trim().isEmpty()) line = reader.readLine();
        if (line == null || !line.trim().startsWith("#EXTM3U")) {
            throw new IOException("Input does not start with the #EXTM3U header.");
        }
        String base = uri.toString();
        List<String> variants = new ArrayList<>();
        List<String> renditions = new ArrayList<>();
        boolean multivariant = false;
        boolean variantUriNext = false;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                multivariant = true;
                variantUriNext = true;
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                multivariant = true;
                Matcher matcher = URI_ATTRIBUTE.matcher(line);
                // Variable references ({$name}) stay as written here, unlike media3, which
                // substitutes #EXT-X-DEFINE values.
                if (matcher.find()) renditions.add(matcher.group(1));
            } else if (!line.startsWith("#") && variantUriNext) {
                variants.add(line);
                variantUriNext = false;
            }
        }
        // Without variant or rendition tags the result holds only the URI and none of the
        // segments, unlike media3's HlsMediaPlaylist, which carries them.
        if (!multivariant) return new HlsMediaPlaylist(base);
        Set<Uri> urls = new LinkedHashSet<>();
        for (String url : variants) urls.add(resolve(base, url));
        for (String url : renditions) urls.add(resolve(base, url));
        return new HlsMultivariantPlaylist(base, new ArrayList<>(urls));
    }

    private static Uri resolve(String base, String reference) {
        return Uri.parse(URI.create(base).resolve(reference).toString());
    }
}
