/*
 * Dagger factory producing PlayerActions from the analytics bridge through the module's events
 * helper provider; checkNotNull rejects a null result.
 */
package factory;

import com.pelmerel.app.core.events.AnalyticsBridge;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.playback.state.PlayerActions;

public abstract class EventsFactory implements Factory {
    public static PlayerActions create(AnalyticsBridge analyticsBridge) {
        return Preconditions.checkNotNull(PlayerControlsModule.INSTANCE.providePrimaryActionBarEventsHelper(analyticsBridge));
    }
}
