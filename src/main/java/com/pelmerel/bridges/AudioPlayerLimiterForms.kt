package com.pelmerel.bridges

import app.bridge.model.AudioPlayerLimiterConsumption
import app.audio.limiter.AudioPlayerLimiterService

/** The limiter's usage counter as the JS module reads it. */
internal fun AudioPlayerLimiterService.getUsageCounter(): AudioPlayerLimiterConsumption = usageCounter
