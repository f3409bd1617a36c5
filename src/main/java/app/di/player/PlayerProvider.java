/*
 * Obtains a PlayerItemFactory from HomeFeedModule.providePlaybackFailureHandler using the activity
 * holder, throwing on a null result.
 */
package app.di.player;

import app.flow.ActivityHolder;
import com.pelmerel.app.player.PlayerItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerProvider implements Factory {
    public static PlayerItemFactory providePlayer(ActivityHolder activityHolder) {
        return Preconditions.checkNotNull(HomeFeedModule.INSTANCE.providePlaybackFailureHandler(activityHolder));
    }
}
