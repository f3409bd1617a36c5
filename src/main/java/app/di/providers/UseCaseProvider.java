package app.di.providers;

import app.audio2.AudioPlayerListener;
import app.audio2.AudioPlayerService;
import app.audio2.AudioUrlSource;

public abstract class UseCaseProvider implements q00.d_2 {
    /**
     * Delegates to provideMediaItemController; the result is cast to AudioPlayerService.
     */
    public static AudioPlayerService provideUseCase(AudioUrlSource audioUrlSource, AudioPlayerListener audioPlayerListener) {
        return (AudioPlayerService) q00.c_2.d(PlayerModule.INSTANCE.provideMediaItemController(audioUrlSource, audioPlayerListener));
    }
}
