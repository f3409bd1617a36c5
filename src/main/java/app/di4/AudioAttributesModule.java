package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AudioAttributesModule implements Factory {
  /**
   * Delegates to PlayerModule.instance and casts the result returned by Preconditions.checkNotNullFromProvides.
   */
  public static androidx.media3.common.AudioAttributes provideAudioAttributes() {
    return 
        Preconditions.checkNotNullFromProvides(
            PlayerModule.instance.createAudioAttributes());
  }
}
