/*
 * Reporter for player progress, state changes and last-active save errors, plus a flush of pending
 * events.
 */
package com.pelmerel.app.core.events;

public interface PlayerEventReporter {

    // Applies the default playerClass (null) when bit 4 of the mask is set.
    static void sendPlayerItemLastActiveSaveErrorEvent$default(PlayerEventReporter playerEventReporter, String str, String str2, String str3, int i2, Object obj) {
        // A non-null last argument means a super call, which is rejected; for example, mask 4
        // drops the given playerClass, and mask 0 passes it through.
        if (obj == null) {
            if ((i2 & 4) != 0) {
                str3 = null;
            }
            playerEventReporter.sendPlayerItemLastActiveSaveErrorEvent(str, str2, str3);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendPlayerItemLastActiveSaveErrorEvent");
    }

    void flushPendingEvents();

    void sendPlayerItemLastActiveSaveErrorEvent(String playbackSessionId, String errorMessage, String playerClass);

    void sendPlayerItemProgressEvent(String playerItemId, int currentTime, String itemId, String currentPodcastId);

    void sendPlayerItemStateChangeEvent(String playerItemId, ConsumptionItemDetails itemDetails);
}
