package com.pelmerel.app.features.reflect.ui

import app.session2.SessionIdHolder

/** The session's id, as the creator video page reads it. */
internal val SessionIdHolder.sessionId: String
    get() = getSessionId()
