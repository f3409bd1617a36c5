/*
 * Declares suspend-style operations on stored event rows: insert one, delete by uuid, set or clear
 * its locked value, and fetch unlocked rows up to a limit.
 */
package app.playback.db;

import app.storage.models.EventsStorage;
import kotlin.coroutines.Continuation;

public interface EventsDao {
    Object deleteByUuid(String uuid, Continuation continuation);

    Object updateLocked(String uuid, int locked, Continuation continuation);

    Object insert(EventsStorage eventsStorage, Continuation continuation);

    Object unlockAll(Continuation continuation);

    Object getUnlockedEvents(int limit, Continuation<? super java.util.List<EventsStorage>> continuation);
}
