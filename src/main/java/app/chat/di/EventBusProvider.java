/*
 * Supplies a SessionListener built by ChatDataModule.createChatEventPublisher from the given
 * AnalyticsBridge; a null result from the module throws instead of being injected.
 */
package app.chat.di;

import app.chat.SessionListener;
import com.pelmerel.app.core.events.AnalyticsBridge;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventBusProvider implements Factory {
  public static SessionListener provide(AnalyticsBridge coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(ChatDataModule.INSTANCE.createChatEventPublisher(coroutineDispatcher));
  }
}
