/*
 * Passes the URL source and player listener to PlayerModule.provideMediaItemController,
 * null-checks the result, then casts it to AudioPlayerService.
 */
package app.di.providers;

import app.audio2.AudioPlayerListener;
import app.audio2.AudioPlayerService;
import app.audio2.AudioUrlSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseProvider implements Factory {
    public static AudioPlayerService provideUseCase(AudioUrlSource audioUrlSource, AudioPlayerListener audioPlayerListener) {
        return (AudioPlayerService) Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideMediaItemController(audioUrlSource, audioPlayerListener));
    }
}
