/*
 * Suspending call that plays one audio item at a given player placement and completes with Unit.
 */
package app.core;

import com.pelmerel.app.player.PlayerPlacement;
import com.pelmerel.dto.AudioPlayerItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AudioItemPlayer {
    Object playItem(AudioPlayerItem audioPlayerItem, PlayerPlacement playerPlacement, Continuation<? super Unit> continuation);
}
