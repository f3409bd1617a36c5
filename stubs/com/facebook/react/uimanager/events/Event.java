// Stand-in for React Native's Event (react-android is not served here): an event of one view, sent
// to JS through an RCTEventEmitter when dispatched.
package com.facebook.react.uimanager.events;

public abstract class Event<T extends Event> {
    private final int viewTag;
    private final long timestampMs;

    protected Event(int viewTag) {
        this.viewTag = viewTag;
        this.timestampMs = System.currentTimeMillis();
    }

    public final int getViewTag() {
        return viewTag;
    }

    public final long getTimestampMs() {
        return timestampMs;
    }

    public abstract String getEventName();

    public abstract void dispatch(RCTEventEmitter rctEventEmitter);
}
