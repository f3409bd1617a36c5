/*
 * Registers a callback that returns a Boolean against one AudioPlayerItem.
 */
package com.pelmerel.app.player;

import com.pelmerel.dto.AudioPlayerItem;

import kotlin.jvm.functions.Function0;

public interface PlayerCallbackRegistry {
    void registerCallback(AudioPlayerItem item, Function0<Boolean> callback);
}
