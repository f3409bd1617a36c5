/*
 * Loads an ad for a player item as an Either of AppError or ad item; the success value is the type
 * that playAd accepts.
 */
package app.dialog;

import com.pelmerel.dto.AudioPlayerAdItem;
import com.pelmerel.dto.AudioPlayerItem;

public interface AdPlayer {
    void start();
    Object loadItem(AudioPlayerItem item, kotlin.coroutines.Continuation<? super outcome.Either<outcome.AppError, AudioPlayerAdItem>> continuation);
    void playAd(AudioPlayerAdItem item);
}
