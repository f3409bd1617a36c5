package profile

/** The user session (profile of the signed-in user) under the name the impression module uses. */
typealias UserProfileServiceWrapper = app.audio.limiter.SessionRepository
