/*
 * Callback that receives an event name together with its EventParams.
 */
package app.events;

import app.eventparams.EventParams;

public interface EventListener {
    void onEvent(String eventName, EventParams params);
}
