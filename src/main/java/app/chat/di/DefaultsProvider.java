/*
 * Supplies a TaskRunner from ChatDataModule.createChatDataChangesEmitter and rejects a null result
 * with an exception.
 */
package app.chat.di;

import app.chat.TaskRunner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DefaultsProvider implements Factory {
  public static TaskRunner provide() {
    return Preconditions.checkNotNullFromProvides(ChatDataModule.INSTANCE.createChatDataChangesEmitter());
  }
}
