/*
 * Callbacks for an audio player ad's lifecycle: click with its URL, impression, completion, skip,
 * and failure, which carries only a message and no ad item.
 */
package app.ads;

import com.pelmerel.dto.AudioPlayerAdItem;

public interface AudioPlayerAdListener {
    void onAdClicked(AudioPlayerAdItem audioPlayerAdItem, String clickUrl);

    void onAdCompleted(AudioPlayerAdItem audioPlayerAdItem);

    void onAdFailed(String errorMessage);

    void onAdImpression(AudioPlayerAdItem audioPlayerAdItem);

    void onAdSkipped(AudioPlayerAdItem audioPlayerAdItem);
}
