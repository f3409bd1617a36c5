package app.dialog;

import com.pelmerel.dto.AudioPlayerAdItem;
import com.pelmerel.dto.AudioPlayerItem;

/**
 * Only loadItem takes a continuation; start and playAd return nothing.
 */
public interface AdPlayer {
    void start();
    Object loadItem(AudioPlayerItem item, w10.d_2 continuation);
    void playAd(AudioPlayerAdItem item);
}
