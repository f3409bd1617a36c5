package app.feature.queue;

import com.pelmerel.app.core.events.AnalyticsBridge;

public abstract class ActionHandlerProvider implements q00.d_2 {
  public static ActionHandler proxyProvidePublisher(AnalyticsBridge analyticsBridge) {
    // The result of q00.c_2.d is cast; anything that is not an ActionHandler throws
    // ClassCastException.
    return (ActionHandler) q00.c_2.d(SharedPlayerModule.INSTANCE.providePublisher(analyticsBridge));
  }
}
