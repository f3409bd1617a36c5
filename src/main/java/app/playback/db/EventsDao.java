package app.playback.db;

import app.storage.models.EventsStorage;
import w10.d_2;

/**
 * locked is an int; getUnlockedEvents returns only rows where it is 0.
 */
public interface EventsDao {
    Object deleteByUuid(String uuid, d_2 continuation);

    Object updateLocked(String uuid, int locked, d_2 continuation);

    Object insert(EventsStorage eventsStorage, d_2 continuation);

    Object unlockAll(d_2 continuation);

    Object getUnlockedEvents(int limit, d_2 continuation);
}
