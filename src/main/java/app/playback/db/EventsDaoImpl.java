/*
 * Implements EventsDao with Room over the eventsStorage table. Each write method wraps its work in
 * a Callable that binds parameters to a reusable statement, runs it inside a database transaction
 * and returns Unit. The read binds a pooled query and maps cursor rows back to EventsStorage
 * objects. Every method hands its Callable to CoroutinesRoom.execute along with the caller's
 * continuation. Dates pass through one shared TimestampParser in both directions, so rows written
 * by insert are read back by getUnlockedEvents, which filters on the locked column that
 * updateLocked and unlockAll change.
 */
package app.playback.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.storage.models.EventsStorage;

public final class EventsDaoImpl implements EventsDao {
    /**
     * The database every adapter is built on and every transaction is opened on.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Shared statements are compiled for reuse and lent out by acquire; each caller hands its
     * statement back with release so the next call can take it.
     */
    private final SharedSQLiteStatement deleteAdapter;
    private final SharedSQLiteStatement updateLockedAdapter;
    /**
     * One converter instance serves both binding (Date to Long) and reading (Long to Date), so
     * both directions use the same conversion.
     */
    private final converters.TimestampParser dateConverter = new converters.TimestampParser();
    private final SharedSQLiteStatement unlockAllAdapter;

    /**
     * Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    public static List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Builds the insert, update and delete adapters once per DAO instance so their statements are
     * reused across calls instead of rebuilt each time.
     */
    public EventsDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // OR REPLACE means a row that conflicts on a primary key or unique constraint is
                // deleted and the new one written, so inserting an event again overwrites it
                // instead of failing.
                return "INSERT OR REPLACE INTO `eventsStorage` (`uuid`,`datetime`,`eventPayload`,`locked`) VALUES (?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bind(statement, (EventsStorage) obj);
            }

            // Parameters 1 to 4 follow the column list of the INSERT; nullable fields take
            // bindNull, so a missing uuid, date or payload is stored as NULL.
            protected void bind(SupportSQLiteStatement statement, EventsStorage entity) {
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                // The Date is stored as whatever Long the converter returns; a null result is
                // written as NULL.
                Long timestamp = EventsDaoImpl.this.dateConverter.toTimestamp(entity.getDatetime());
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp.longValue());
                }
                if (entity.getEventPayload() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEventPayload());
                }
                // locked is a primitive int, so it is always bound, widened to long.
                statement.bindLong(4, (long) entity.getLocked());
            }
        };
        this.updateLockedAdapter = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Parameter 1 is the new locked value and parameter 2 the uuid, matching the bind
                // order in updateLocked.
                return "UPDATE eventsStorage SET locked = ? WHERE uuid = ?";
            }
        };
        this.unlockAllAdapter = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only rows whose locked is exactly 1 are reset; a row holding 2 keeps its value.
                return "UPDATE eventsStorage SET locked = 0 WHERE locked = 1";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM eventsStorage WHERE uuid = ?";
            }
        };
    }

    @Override // app.playback.db.EventsDao
    public Object deleteByUuid(final String uuid, Continuation continuation) {
        // The true flag asks Room to run the Callable as a transaction on its own executor; the
        // return value is either the result or the suspension marker.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = EventsDaoImpl.this.deleteAdapter.acquire();
                String boundUuid = uuid;
                // With a null uuid the WHERE compares against NULL, which matches no row in SQL,
                // so nothing is deleted.
                if (boundUuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, boundUuid);
                }
                // The outer finally hands the statement back even when the transaction throws, so
                // later calls can still acquire it.
                try {
                    EventsDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Without setTransactionSuccessful, the endTransaction in the finally
                        // block rolls the change back, so an exception from executeUpdateDelete
                        // leaves the table unchanged.
                        EventsDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        EventsDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    EventsDaoImpl.this.deleteAdapter.release(statement);
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.EventsDao
    public Object updateLocked(final String uuid, final int locked, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = EventsDaoImpl.this.updateLockedAdapter.acquire();
                // Any int is stored, not just 0 and 1; unlockAll only clears rows holding 1, while
                // getUnlockedEvents returns only rows holding 0.
                statement.bindLong(1, locked);
                String boundUuid = uuid;
                // A null uuid matches no row, so the call completes without updating anything.
                if (boundUuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, boundUuid);
                }
                try {
                    EventsDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        EventsDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        EventsDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    EventsDaoImpl.this.updateLockedAdapter.release(statement);
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.EventsDao
    public Object insert(final EventsStorage eventsStorage, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // No statement to acquire or release here; the insertion adapter manages its own
                // statement inside insert.
                EventsDaoImpl.this.database.beginTransaction();
                try {
                    EventsDaoImpl.this.insertionAdapter.insert(eventsStorage);
                    EventsDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventsDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.EventsDao
    public Object unlockAll(Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Nothing to bind, since the UPDATE has fixed values.
                SupportSQLiteStatement statement = EventsDaoImpl.this.unlockAllAdapter.acquire();
                try {
                    EventsDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        EventsDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        EventsDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    EventsDaoImpl.this.unlockAllAdapter.release(statement);
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.EventsDao
    public Object getUnlockedEvents(int limit, Continuation continuation) {
        // The pooled query is acquired and bound on the calling thread before the Callable runs,
        // and released in its finally. Rows come oldest first by stored timestamp; SQLite sorts
        // NULL datetimes ahead of any value.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM eventsStorage WHERE locked = 0 ORDER BY datetime ASC LIMIT ?", 1);
        // Example: a limit of 20 returns at most the 20 oldest rows with locked 0; SQLite treats a
        // negative limit as no limit.
        query.bindLong(1, limit);
        // false opens no transaction for this read; the cancellation signal lets Room abort the
        // query if the coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<? extends EventsStorage>>() {
            @Override // java.util.concurrent.Callable
            public List<EventsStorage> call() throws Exception {
                Cursor cursor = DBUtil.query(EventsDaoImpl.this.database, query, false, null);
                try {
                    // SELECT * fixes no column order, so indexes are looked up by name; a missing
                    // column throws instead of reading the wrong field.
                    int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int datetimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "datetime");
                    int payloadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "eventPayload");
                    int lockedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "locked");
                    // Sized from the row count so the list need not grow while filling; with no
                    // matching rows an empty list is returned.
                    ArrayList events = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                        Long timestamp = cursor.isNull(datetimeIndex) ? null : Long.valueOf(cursor.getLong(datetimeIndex));
                        Date datetime = EventsDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                        // uuid, date and payload may come back null; locked is read directly as an
                        // int.
                        events.add(new EventsStorage(uuid, datetime, cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex), cursor.getInt(lockedIndex)));
                    }
                    return events;
                } finally {
                    // The cursor is closed before the query goes back to the pool, on success and
                    // on failure alike.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
