/*
 * Static setter that hands an AudioPlayerLimiterService to an AudioConsumptionView through the
 * view's own setter, not a direct field write.
 */
package com.pelmerel.bridges.audioConsumptionView;

import app.audio.limiter.AudioPlayerLimiterService;

public abstract class AudioConsumptionViewFieldInjector {

    public static void setLimiterService(
            AudioConsumptionView view,
            AudioPlayerLimiterService service
    ) {
        view.setAudioPlayerLimiterService(service);

    }
}
