package com.pelmerel.app.player;

import com.pelmerel.app.core.events.EventSink;

public abstract class PlayerListenerModule implements q00.d_2 {
  public static PlayerEventListener providePlayerListener(EventSink eventSink) {
    // The result passes through q00.c_2.d before the cast to PlayerEventListener.
    return (PlayerEventListener)q00.c_2.d(PlayerModule.INSTANCE.provideEventsHandler(eventSink));
  }
}
