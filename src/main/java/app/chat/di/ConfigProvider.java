/*
 * Supplies a PlaybackController for injection by passing the ApolloClient, TaskRunner and AppScope
 * to ChatDataModule.createChatHistoryRepository; Dagger's checkNotNullFromProvides throws if the
 * module returns null.
 */
package app.chat.di;

import com.apollographql.apollo3.ApolloClient;
import app.chat.PlaybackController;
import app.chat.TaskRunner;
import app.dispatchers.AppScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ConfigProvider implements Factory {
  public static PlaybackController provide(ApolloClient apiClient, TaskRunner scope,
      AppScope chatDataChangesEmitter) {
    return Preconditions.checkNotNullFromProvides(ChatDataModule.INSTANCE.createChatHistoryRepository(apiClient, scope, chatDataChangesEmitter));
  }
}
