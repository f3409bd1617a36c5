/*
 * Supplies a SyncController by forwarding six dependencies to ChatDataModule.createChatRepository
 * in declaration order: AppScope, MarkerState, ApolloClient, SetFollowUseCases, TaskRunner and
 * SessionListener. The parameter names do not match their types, so the order of arguments is what
 * matters. A null result throws.
 */
package app.chat.di;

import com.apollographql.apollo3.ApolloClient;
import app.chat.MarkerState;
import app.chat.SessionListener;
import app.chat.SyncController;
import app.chat.TaskRunner;
import app.dispatchers.AppScope;
import app.usecase2.SetFollowUseCases;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionProvider2 implements Factory {
  public static SyncController provide(AppScope appScope, MarkerState scope, ApolloClient taskRunner,
      SetFollowUseCases syncRemoteDataUseCase, TaskRunner configRepository,
      SessionListener chatEventPublisher) {
    return Preconditions.checkNotNullFromProvides(ChatDataModule.INSTANCE.createChatRepository(appScope, scope, taskRunner, syncRemoteDataUseCase, configRepository, chatEventPublisher));
  }
}
