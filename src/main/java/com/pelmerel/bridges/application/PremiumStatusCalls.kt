package com.pelmerel.bridges.application

import app.audio.limiter.PremiumStatus
import app.bridge.model.UserProfileEntity

/** PremiumStatus.updateData in the setter form RNApplication calls when JS hands over the user. */
fun PremiumStatus.setCurrentData(data: UserProfileEntity) = updateData(data)
