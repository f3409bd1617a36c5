package factory;

import com.pelmerel.app.core.events.AnalyticsBridge;

import inject.Preconditions;
import inject.Provider2;
import app.playback.state.PlayerActions;

public abstract class EventsFactory implements Provider2 {
    /**
     * Returns the events helper as PlayerActions. A null result fails at checkNotNull.
     */
    public static PlayerActions create(AnalyticsBridge analyticsBridge) {
        return (PlayerActions) Preconditions.checkNotNull(PlayerControlsModule.INSTANCE.providePrimaryActionBarEventsHelper(analyticsBridge));
    }
}
