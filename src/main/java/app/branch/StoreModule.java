package app.branch;

import app.audio.limiter.AudioPlayerLimiterService;
import injection.Preconditions;
import injection.Provider2;

public abstract class StoreModule implements Provider2 {
    public static StateHolder provideStore(AudioPlayerLimiterService audioPlayerLimiterService) {
        // Binds the deeplinks manager, built from the audio limiter service, as StateHolder.
        return (StateHolder) Preconditions.checkNotNull(DeeplinksModule.INSTANCE.createDeeplinksManager(audioPlayerLimiterService));
    }
}
