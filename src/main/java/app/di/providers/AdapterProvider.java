package app.di.providers;

import app.audio2.AudioPlayerListener;
import app.usecase2.SetEpisodePlayedStatusUseCase;
import app.usecase2.SetPlayedStatusUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdapterProvider implements Factory {
    /**
     * Delegates to provideRalteTraController with both played-status use cases; the result is
     * cast to AudioPlayerListener.
     */
    public static AudioPlayerListener provideAdapter(SetPlayedStatusUseCase setPlayedStatusUseCase, SetEpisodePlayedStatusUseCase setEpisodePlayedStatusUseCase) {
        return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideRalteTraController(setPlayedStatusUseCase, setEpisodePlayedStatusUseCase));
    }
}
