/*
 * Dagger provider for a DefaultLoadControl created by PlayerModule.instance, with null results
 * rejected.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoadControlModule implements Factory {
  public static androidx.media3.exoplayer.DefaultLoadControl provideLoadControl() {
    return 
        Preconditions.checkNotNullFromProvides(
            PlayerModule.instance.createLoadControl());
  }
}
