/*
 * Combines the event channel and content card callback contracts without adding any methods.
 */
package app.player.events;

import app.events2.EventChannel;
import emailauth.ContentCardCallbacks;

public interface MediaPlayerListener extends EventChannel, ContentCardCallbacks {
}
