/*
 * Supplies ChatScreenTools by forwarding the settings repository, session listener, task runner
 * and string provider, in that order, to ChatDataModule.createChatScreenTools. The result passes
 * through checkNotNullFromProvides, so a null from the module fails at injection time.
 */
package app.chat.di;

import app.chat.ChatScreenTools;
import app.chat.ChatSettingsRepository;
import app.chat.SessionListener;
import app.chat.TaskRunner;
import app.context.ResourceStringProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryProvider implements Factory {
  public static ChatScreenTools provide(ChatSettingsRepository feedDataChangesEmitter,
      SessionListener syncRemoteDataUseCase, TaskRunner scope,
      ResourceStringProvider resourceStringProvider) {
    return Preconditions.checkNotNullFromProvides(ChatDataModule.INSTANCE.createChatScreenTools(feedDataChangesEmitter, syncRemoteDataUseCase, scope, resourceStringProvider));
  }
}
