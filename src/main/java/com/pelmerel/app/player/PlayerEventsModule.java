/*
 * A provider that builds a PlayerEventReporter from an EventSink and the AppDatabase through
 * PlayerModule's provideEventsStore, and fails on a null result instead of injecting it.
 */
package com.pelmerel.app.player;

import com.pelmerel.app.core.events.EventSink;
import com.pelmerel.app.core.events.PlayerEventReporter;
import com.pelmerel.persistence.database.AppDatabase;

public abstract class PlayerEventsModule implements dagger.internal.Factory {
  public static PlayerEventReporter providePlayerEvents(EventSink eventSink, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideEventsStore(eventSink, database));
  }
}
