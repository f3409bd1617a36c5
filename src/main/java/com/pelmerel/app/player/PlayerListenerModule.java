package com.pelmerel.app.player;

import com.pelmerel.app.core.events.EventSink;

public abstract class PlayerListenerModule implements dagger.internal.Factory {
  public static PlayerEventListener providePlayerListener(EventSink eventSink) {
    // The result passes through Preconditions.checkNotNullFromProvides before the cast to PlayerEventListener.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideEventsHandler(eventSink));
  }
}
