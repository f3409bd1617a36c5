package app.di3;

import app.onboarding.UsernameSetupView;
import com.pelmerel.app.core.events.EventSink;
import di.Preconditions;
import di.Provider2;

public abstract class EventsModule implements Provider2 {
   public static UsernameSetupView provideEvents(EventSink eventSink) {
      // A null publisher fails at provision time rather than being injected downstream.
      return (UsernameSetupView)Preconditions.checkNotNullFromProvides(SocialProfileModule.INSTANCE.createEventPublisher(eventSink));
   }
}
