/*
 * Wraps an EventSink into a PodcastFollowEvents publisher via PlayerModule, throwing instead of
 * returning null when the module yields none.
 */
package app.factories;

import com.pelmerel.app.core.events.EventSink;

import app.events5.PodcastFollowEvents;

public abstract class SectionComponentFactory implements dagger.internal.Factory {
    public static PodcastFollowEvents create(EventSink eventStream) {
        var module = PlayerModule.INSTANCE;
        PodcastFollowEvents event = module.createPodcastFollowEventsPublisher(eventStream);
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                event
        );
    }
}
