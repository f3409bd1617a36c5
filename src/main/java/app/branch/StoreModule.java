/*
 * Dagger factory method that builds the StateHolder through
 * DeeplinksModule.INSTANCE.createDeeplinksManager from the audio limiter service. checkNotNull
 * rejects a null result.
 */
package app.branch;

import app.audio.limiter.AudioPlayerLimiterService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class StoreModule implements Factory {
    public static StateHolder provideStore(AudioPlayerLimiterService audioPlayerLimiterService) {
        return Preconditions.checkNotNull(DeeplinksModule.INSTANCE.createDeeplinksManager(audioPlayerLimiterService));
    }
}
