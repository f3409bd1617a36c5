package com.pelmerel.app.core.billing

import app.audio.limiter.SessionRepository

/** The signed-in user's profile as it changes, under the name the plans' repository reads it by. */
internal val SessionRepository.userProfile
    get() = sessionFlow
