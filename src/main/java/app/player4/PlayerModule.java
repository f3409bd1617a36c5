package app.player4;

import android.content.Context;
import di.Preconditions;
import di.Provider2;
import playback.PlaybackConfig;

public abstract class PlayerModule implements Provider2 {
   public static PlayerHolder providePlayer(Context context, PlaybackConfig config) {
      // A null player fails here at provision time instead of being injected.
      return (PlayerHolder)Preconditions.checkNotNullFromProvides(PlayerProviderModule.INSTANCE.createPlayer(context, config));
   }
}
