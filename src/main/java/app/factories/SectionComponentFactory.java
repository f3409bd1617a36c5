package app.factories;

import com.pelmerel.app.core.events.EventSink;

import app.events5.PodcastFollowEvents;

public abstract class SectionComponentFactory implements q00.d_2 {
    /**
     * Builds the follow-events publisher through PlayerModule from the one event sink.
     */
    public static PodcastFollowEvents create(EventSink eventStream) {
        var module = PlayerModule.INSTANCE;
        PodcastFollowEvents event = module.createPodcastFollowEventsPublisher(eventStream);
        return q00.c_2.d(
                event
        );
    }
}
