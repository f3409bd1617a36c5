/*
 * Asks HomeFeedModuleLegacy for the playback failure handler, built from the activity holder, and
 * throws if the module returns null.
 */
package app.di.player;

import app.flow.ActivityHolder;
import com.pelmerel.app.player.PlayerItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerFactory implements Factory {
    public static PlayerItemFactory createPlayer(ActivityHolder activityHolderProvider) {
        return Preconditions.checkNotNull(HomeFeedModuleLegacy.INSTANCE.providePlaybackFailureHandler(activityHolderProvider));
    }
}
