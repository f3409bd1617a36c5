/*
 * Single-method callback that receives one player play event at a time.
 */
package app.analytics;

import app.storage.models.PlayerPlayEvent;

public interface EventListener {
    void onEvent(PlayerPlayEvent playerPlayEvent);
}
