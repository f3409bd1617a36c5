package app.di.providers2;

import app.audio.limiter.SessionRepository;
import app.authorization.AuthenticationManager;
import app.start.AuthorizationInteractor;

public abstract class PlanStateProvider implements q00.d_2 {
    /**
     * Same pattern: AuthModule builds the interactor from the manager and the session repository.
     */
    public static AuthorizationInteractor providePlanState(AuthenticationManager authenticationManager, SessionRepository sessionCarrier) {
        return q00.c_2.d(
        AuthModule.INSTANCE.provideAuthorizationInteractor(authenticationManager, sessionCarrier));
    }
}
