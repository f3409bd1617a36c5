/*
 * Contract for the user session: suspending load, save, refresh and logout, plus the current
 * UserProfileEntity and a StateFlow of the session.
 */
package app.audio.limiter;

import app.bridge.model.UserProfileEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface SessionRepository {
   Object refresh(Continuation continuation);

   Object logout(Continuation continuation);

   StateFlow getSessionFlow();

   UserProfileEntity getSessionState();

   Object load(Continuation continuation);

   Object save(UserProfileEntity profile, Continuation continuation);
}
