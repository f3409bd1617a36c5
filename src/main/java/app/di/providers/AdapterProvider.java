package app.di.providers;

import app.audio2.AudioPlayerListener;
import app.usecase2.SetEpisodePlayedStatusUseCase;
import app.usecase2.SetPlayedStatusUseCase;

public abstract class AdapterProvider implements q00.d_2 {
    /**
     * Delegates to provideRalteTraController with both played-status use cases; the result is
     * cast to AudioPlayerListener.
     */
    public static AudioPlayerListener provideAdapter(SetPlayedStatusUseCase setPlayedStatusUseCase, SetEpisodePlayedStatusUseCase setEpisodePlayedStatusUseCase) {
        return (AudioPlayerListener) q00.c_2.d(PlayerModule.INSTANCE.provideRalteTraController(setPlayedStatusUseCase, setEpisodePlayedStatusUseCase));
    }
}
