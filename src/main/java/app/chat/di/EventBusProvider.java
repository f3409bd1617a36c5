package app.chat.di;

import app.chat.SessionListener;
import com.pelmerel.app.core.events.AnalyticsBridge;
import q00.Factory;
import q00.Preconditions;

public abstract class EventBusProvider implements Factory {
  public static SessionListener provide(AnalyticsBridge coroutineDispatcher) {
    // Passes the AnalyticsBridge straight through and casts the result to SessionListener.
    return (SessionListener) Preconditions.d(ChatDataModule.INSTANCE.createChatEventPublisher(coroutineDispatcher));
  }
}
