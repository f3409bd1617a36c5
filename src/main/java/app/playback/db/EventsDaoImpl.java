package app.playback.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import n7.j_2;
import n7.r_2;
import n7.u_2;
import n7.x_2;

import p7.b_2;

import r7.k_2;

import u10.c0_2;

import w10.d_2;

import app.storage.models.EventsStorage;

/**
 * DAO for stored events. A row is left out of getUnlockedEvents whenever its locked column is
 * anything other than 0.
 */
public final class EventsDaoImpl implements EventsDao {
    private final r_2 database;
    private final j_2 insertionAdapter;
    private final x_2 deleteAdapter;
    private final x_2 updateLockedAdapter;
    /**
     * Used for both writing and reading, so a Date and its stored long go through the same
     * conversion in each direction.
     */
    private final converters.TimestampParser dateConverter = new converters.TimestampParser();
    private final x_2 unlockAllAdapter;

    public static List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    public EventsDaoImpl(r_2 __db) {
        this.database = __db;
        this.insertionAdapter = new j_2(__db) {
            @Override // n7.j_2
            protected String e() {
                // Under INSERT OR REPLACE, a row that clashes on a unique column is replaced,
                // locked value included, rather than rejected.
                return "INSERT OR REPLACE INTO `eventsStorage` (`uuid`,`datetime`,`eventPayload`,`locked`) VALUES (?,?,?,?)";
            }

            @Override // n7.j_2
            protected void i(k_2 statement, Object obj) {
                bind(statement, (EventsStorage) obj);
            }

            protected void bind(k_2 statement, EventsStorage entity) {
                if (entity.getUuid() == null) {
                    statement.v1(1);
                } else {
                    statement.p(1, entity.getUuid());
                }
                // A null result stores NULL in datetime. Such rows come first in
                // getUnlockedEvents, because SQLite orders NULL before every value in ascending
                // order.
                Long timestamp = EventsDaoImpl.this.dateConverter.toTimestamp(entity.getDatetime());
                if (timestamp == null) {
                    statement.v1(2);
                } else {
                    statement.d1(2, timestamp.longValue());
                }
                if (entity.getEventPayload() == null) {
                    statement.v1(3);
                } else {
                    statement.p(3, entity.getEventPayload());
                }
                // locked is always bound and is a plain int, so any value can be stored, but
                // unlockAll only resets rows holding 1.
                statement.d1(4, (long) entity.getLocked());
            }
        };
        this.updateLockedAdapter = new x_2(__db) {
            @Override // n7.x_2
            public String e() {
                return "UPDATE eventsStorage SET locked = ? WHERE uuid = ?";
            }
        };
        this.unlockAllAdapter = new x_2(__db) {
            @Override // n7.x_2
            public String e() {
                // Only rows holding exactly 1 are reset. Other nonzero values stay excluded from
                // getUnlockedEvents.
                return "UPDATE eventsStorage SET locked = 0 WHERE locked = 1";
            }
        };
        this.deleteAdapter = new x_2(__db) {
            @Override // n7.x_2
            public String e() {
                return "DELETE FROM eventsStorage WHERE uuid = ?";
            }
        };
    }

    @Override // app.playback.db.EventsDao
    public Object deleteByUuid(final String uuid, d_2 continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<c0_2>() {
            @Override // java.util.concurrent.Callable
            public c0_2 call() throws Exception {
                k_2 statement = EventsDaoImpl.this.deleteAdapter.b();
                String boundUuid = uuid;
                if (boundUuid == null) {
                    statement.v1(1);
                } else {
                    statement.p(1, boundUuid);
                }
                try {
                    EventsDaoImpl.this.database.j();
                    try {
                        statement.H();
                        EventsDaoImpl.this.database.I();
                        return c0_2.a;
                    } finally {
                        EventsDaoImpl.this.database.n();
                    }
                } finally {
                    EventsDaoImpl.this.deleteAdapter.h(statement);
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.EventsDao
    public Object updateLocked(final String uuid, final int locked, d_2 continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<c0_2>() {
            @Override // java.util.concurrent.Callable
            public c0_2 call() throws Exception {
                k_2 statement = EventsDaoImpl.this.updateLockedAdapter.b();
                statement.d1(1, locked);
                String boundUuid = uuid;
                if (boundUuid == null) {
                    statement.v1(2);
                } else {
                    statement.p(2, boundUuid);
                }
                try {
                    EventsDaoImpl.this.database.j();
                    try {
                        statement.H();
                        EventsDaoImpl.this.database.I();
                        return c0_2.a;
                    } finally {
                        EventsDaoImpl.this.database.n();
                    }
                } finally {
                    EventsDaoImpl.this.updateLockedAdapter.h(statement);
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.EventsDao
    public Object insert(final EventsStorage eventsStorage, d_2 continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<c0_2>() {
            @Override // java.util.concurrent.Callable
            public c0_2 call() throws Exception {
                EventsDaoImpl.this.database.j();
                try {
                    EventsDaoImpl.this.insertionAdapter.j(eventsStorage);
                    EventsDaoImpl.this.database.I();
                    return c0_2.a;
                } finally {
                    EventsDaoImpl.this.database.n();
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.EventsDao
    public Object unlockAll(d_2 continuation) {
        return androidx.room.a_2.c(this.database, true, new Callable<c0_2>() {
            @Override // java.util.concurrent.Callable
            public c0_2 call() throws Exception {
                // The statement is released in the outer finally even when execution throws.
                k_2 statement = EventsDaoImpl.this.unlockAllAdapter.b();
                try {
                    EventsDaoImpl.this.database.j();
                    try {
                        statement.H();
                        EventsDaoImpl.this.database.I();
                        return c0_2.a;
                    } finally {
                        EventsDaoImpl.this.database.n();
                    }
                } finally {
                    EventsDaoImpl.this.unlockAllAdapter.h(statement);
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.EventsDao
    public Object getUnlockedEvents(int limit, d_2 continuation) {
        final u_2 query = u_2.a("SELECT * FROM eventsStorage WHERE locked = 0 ORDER BY datetime ASC LIMIT ?", 1);
        query.d1(1, limit);
        return androidx.room.a_2.b(this.database, false, b_2.a(), new Callable<List<? extends EventsStorage>>() {
            @Override // java.util.concurrent.Callable
            public List<EventsStorage> call() throws Exception {
                Cursor cursor = b_2.c(EventsDaoImpl.this.database, query, false, null);
                try {
                    // Columns are looked up by name because the query uses SELECT *, so the
                    // table's column order does not matter here.
                    int uuidIndex = p7.a_2.d(cursor, "uuid");
                    int datetimeIndex = p7.a_2.d(cursor, "datetime");
                    int payloadIndex = p7.a_2.d(cursor, "eventPayload");
                    int lockedIndex = p7.a_2.d(cursor, "locked");
                    ArrayList events = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                        Long timestamp = cursor.isNull(datetimeIndex) ? null : Long.valueOf(cursor.getLong(datetimeIndex));
                        Date datetime = EventsDaoImpl.this.dateConverter.toDate(timestamp);
                        // locked is read without a null check; on Android a NULL there reads as 0.
                        events.add(new EventsStorage(uuid, datetime, cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex), cursor.getInt(lockedIndex)));
                    }
                    return events;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
