/*
 * Static factory that builds a WrappedScreen from EventsService through
 * ReflectModule.provideReflectEventsPublisher, throwing NullPointerException on a null result.
 */
package app.player.factory;

import app.story.WrappedScreen;

import com.pelmerel.app.core.events.EventsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerStateFactory implements Factory {
    public static WrappedScreen createPlayerState(EventsService eventsService) {
        return Preconditions.checkNotNullFromProvides(ReflectModule.INSTANCE.provideReflectEventsPublisher(eventsService));
    }
}
