/*
 * Dagger factory method that builds the PlayerHolder from a Context and a PlaybackConfig through
 * PlayerProviderModule and throws on a null result.
 */
package app.player4;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import playback.PlaybackConfig;

public abstract class PlayerModule implements Factory {
   public static PlayerHolder providePlayer(Context context, PlaybackConfig config) {
      return Preconditions.checkNotNullFromProvides(PlayerProviderModule.INSTANCE.createPlayer(context, config));
   }
}
