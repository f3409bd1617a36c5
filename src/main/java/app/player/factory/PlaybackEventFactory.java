/*
 * Static factory that builds a WrappedStoryRenderer from an ActivityHolder and an AppScope through
 * ReflectModule.provideReflectRouter, rejecting a null result with NullPointerException.
 */
package app.player.factory;

import app.dispatchers.AppScope;
import app.flow.ActivityHolder;
import app.story.WrappedStoryRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackEventFactory implements Factory {
    public static WrappedStoryRenderer createPlaybackEvent(ActivityHolder activityHolder, AppScope appScope) {
        return Preconditions.checkNotNullFromProvides(ReflectModule.INSTANCE.provideReflectRouter(activityHolder, appScope));
    }
}
