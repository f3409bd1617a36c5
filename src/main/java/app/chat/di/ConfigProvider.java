package app.chat.di;

import api.ApiClient;
import app.chat.PlaybackController;
import app.chat.TaskRunner;
import app.dispatchers.AppScope;
import q00.Factory;
import q00.Preconditions;

public abstract class ConfigProvider implements Factory {
  public static PlaybackController provide(ApiClient apiClient, TaskRunner scope,
      AppScope chatDataChangesEmitter) {
    // The three arguments are passed in declaration order; the result is cast to
    // PlaybackController.
    return (PlaybackController) Preconditions.d(ChatDataModule.INSTANCE.createChatHistoryRepository(apiClient, scope, chatDataChangesEmitter));
  }
}
