package app.feature.queue;

import com.pelmerel.app.core.events.AnalyticsBridge;

public abstract class ActionHandlerProvider implements dagger.internal.Factory {
  public static ActionHandler proxyProvidePublisher(AnalyticsBridge analyticsBridge) {
    // The result of Preconditions.checkNotNullFromProvides is cast; anything that is not an ActionHandler throws
    // ClassCastException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SharedPlayerModule.INSTANCE.providePublisher(analyticsBridge));
  }
}
