/*
 * Dagger factory that builds the Stateful binding from PlaybackProgress through
 * CoreModule.provideSettingsRepository; a null result throws.
 */
package app.core;

import app.install.Stateful;
import app.settings2.PlaybackProgress;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AudioRepositoryProvider implements Factory<Stateful> {
    public static Stateful provideAudioRepository(PlaybackProgress playbackProgress) {
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideSettingsRepository(playbackProgress));
    }
}
