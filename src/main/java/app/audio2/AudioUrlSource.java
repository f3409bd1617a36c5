/*
 * Contract for resolving audio URLs, where each lookup returns a coroutine Flow.
 */
package app.audio2;

public interface AudioUrlSource {
    kotlinx.coroutines.flow.Flow fetchSignedUrl(String url);

    kotlinx.coroutines.flow.Flow fetchStreamUrl(String uuid, String movId);
}
