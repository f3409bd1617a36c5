/*
 * Contract that accepts React UI events through send and exposes events as a SharedFlow.
 */
package app.homefeed2;

import com.facebook.react.uimanager.events.Event;

import kotlinx.coroutines.flow.SharedFlow;

public interface EventSink {
    SharedFlow<Event<?>> events();

    void send(Event event);
}
