package app.chat.di;

import app.chat.TaskRunner;
import q00.Factory;
import q00.Preconditions;

public abstract class DefaultsProvider implements Factory {
  public static TaskRunner provide() {
    // Takes no inputs; the module result is cast to TaskRunner.
    return (TaskRunner) Preconditions.d(ChatDataModule.INSTANCE.createChatDataChangesEmitter());
  }
}
