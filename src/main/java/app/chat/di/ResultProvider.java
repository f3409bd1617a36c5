/*
 * Supplies an AppEventSink from ChatModule.createChatPresenter, which receives the SessionHandle,
 * SyncController, PlaybackController and ChatScreenTools in that order. A null presenter makes
 * checkNotNullFromProvides throw.
 */
package app.chat.di;

import app.chat.AppEventSink;
import app.chat.ChatScreenTools;
import app.chat.PlaybackController;
import app.chat.SessionHandle;
import app.chat.SyncController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResultProvider implements Factory {
  public static AppEventSink provide(SessionHandle chatRouter,
      SyncController chatDataChangesEmitter, PlaybackController chatEventPublisher,
      ChatScreenTools chatHistoryRepository) {
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.createChatPresenter(chatRouter, chatDataChangesEmitter, chatEventPublisher, chatHistoryRepository));
  }
}
