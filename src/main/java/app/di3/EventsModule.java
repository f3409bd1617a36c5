/*
 * Dagger provider that builds the UsernameSetupView from an EventSink through SocialProfileModule
 * and throws if that factory returns null.
 */
package app.di3;

import app.onboarding.UsernameSetupView;
import com.pelmerel.app.core.events.EventSink;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class EventsModule implements Provider {
   public static UsernameSetupView provideEvents(EventSink eventSink) {
      return Preconditions.checkNotNullFromProvides(SocialProfileModule.INSTANCE.createEventPublisher(eventSink));
   }
}
