/*
 * Implements RalteTraDao on a Room database. Each method wraps its SQL in a Callable handed to
 * CoroutinesRoom.execute, which completes the caller's Continuation. The insertion adapter and the
 * three shared delete statements are built once in the constructor and reused. Each write acquires
 * a statement, binds its argument, runs it inside a transaction and releases it. getAll reads
 * every row and maps the columns back to RalteTraEntity through fromStringType and the
 * TimestampParser, the inverses of what bind writes.
 */
package raltetra;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import app.content2.MediaItemType;

import converters.TimestampParser;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Room-style DAO over ralteTraEntity. Writes run in transactions; type is stored as a name
 * string and dateTime as a Long timestamp.
 */
public final class RalteTraDao_Impl implements RalteTraDao {
    /**
     * Each shared statement is compiled from its createQuery and handed out by acquire; a release
     * must follow each acquire so the statement can be handed out again.
     */
    private final SharedSQLiteStatement __deleteAllAdapter;
    private final SharedSQLiteStatement __deleteByIdAdapter;
    private final SharedSQLiteStatement __deleteOlderThanAdapter;
    private final EntityInsertionAdapter __insertionAdapter;
    private final RoomDatabase __db;
    /**
     * One converter serves both directions, so the values written by bind and the values compared
     * by deleteOlderThan use the same timestamp units.
     */
    private final TimestampParser __converter = new TimestampParser();

    public RalteTraDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Built once; it prepares the INSERT and calls bind for each entity passed to insert.
        this.__insertionAdapter = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes an insert that clashes with an existing row on a unique key
                // replace that row instead of failing.
                return "INSERT OR REPLACE INTO `ralteTraEntity` (`id`,`position`,`duration`,`type`,`dateTime`) VALUES (?,?,?,?,?)";
            }

            // Parameter indexes 1 to 5 follow the column order in the INSERT text, so changing
            // either means changing both. A null id or a null timestamp is bound as SQL NULL,
            // while a type the switch does not know throws before anything is written.
            protected void bind(SupportSQLiteStatement statement, RalteTraEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindLong(2, entity.getPosition());
                statement.bindLong(3, entity.getDuration());
                statement.bindString(4, RalteTraDao_Impl.this.toStringType(entity.getType()));
                Long _tmp = RalteTraDao_Impl.this.__converter.toTimestamp(entity.getDateTime());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
            }

            // Bridge for the untyped adapter: it casts and forwards, so an argument that is not a
            // RalteTraEntity fails with ClassCastException.
            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (RalteTraEntity) entity);
            }
        };
        // The three deletes differ only in their SQL; deleteById and deleteOlderThan bind their
        // single ? before executing.
        this.__deleteAllAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ralteTraEntity";
            }
        };
        this.__deleteByIdAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ralteTraEntity WHERE id = ?";
            }
        };
        this.__deleteOlderThanAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ralteTraEntity WHERE dateTime < ?";
            }
        };
    }

    /**
     * Writes the enum as its exact constant name so fromStringType can read it back. A null value
     * throws NullPointerException at the switch, and any constant not listed reaches the default
     * and throws.
     */
    private String toStringType(MediaItemType value) {
        switch (value) {
            case EPISODE:
                return "EPISODE";
            case AUDIO_INTRO:
                return "AUDIO_INTRO";
            case NEWS_EPISODE:
                return "NEWS_EPISODE";
            case AD:
                return "AD";
            case AUDIOBOOK:
                return "AUDIOBOOK";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Inverse of toStringType. Matching is exact and case-sensitive, so a stored "ad" or any
     * unlisted string throws IllegalArgumentException and aborts the whole getAll read.
     */
    private MediaItemType fromStringType(String value) {
        switch (value) {
            case "EPISODE":
                return MediaItemType.EPISODE;
            case "NEWS_EPISODE":
                return MediaItemType.NEWS_EPISODE;
            case "AUDIOBOOK":
                return MediaItemType.AUDIOBOOK;
            case "AD":
                return MediaItemType.AD;
            case "AUDIO_INTRO":
                return MediaItemType.AUDIO_INTRO;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * The list is empty, so no type converter classes are reported as required for this DAO; the
     * list returned cannot be modified.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    /** The same empty list under the name AppDatabase_Impl calls. */
    public static List empty() {
        return getRequiredConverters();
    }

    @Override
    public Object insert(final RalteTraEntity item, Continuation continuation) {
        // The true flag asks Room to run the Callable as a transaction; the result comes back
        // through continuation.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls the write back, so a failed write is never committed.
                __db.beginTransaction();
                try {
                    __insertionAdapter.insert(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it is returned even when the delete or the commit throws.
                SupportSQLiteStatement _stmt = __deleteAllAdapter.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __deleteAllAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final String id, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = __deleteByIdAdapter.acquire();
                // A null id is bound as NULL. In SQL, "id = NULL" is never true, so that call
                // deletes nothing and still completes normally.
                if (id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, id);
                }
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __deleteByIdAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteOlderThan(final Date date, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = __deleteOlderThanAdapter.acquire();
                // The date goes through the same TimestampParser as bind, so both sides of the
                // comparison share units. The test is strict, so a row stamped exactly at date
                // stays. A null date binds NULL, which matches no row, and rows whose dateTime is
                // NULL are never removed.
                Long _tmp = __converter.toTimestamp(date);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, _tmp);
                }
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __deleteOlderThanAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation continuation) {
        // The query is acquired before execute, with zero bind arguments, and released in the
        // callable's finally, so each getAll call uses it once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `ralteTraEntity`.`id` AS `id`, `ralteTraEntity`.`position` AS `position`, `ralteTraEntity`.`duration` AS `duration`, `ralteTraEntity`.`type` AS `type`, `ralteTraEntity`.`dateTime` AS `dateTime` FROM ralteTraEntity", 0);
        // The false flag runs the read without a transaction; the cancellation signal lets Room
        // cancel the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List>() {
            @Override
            public List call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, (CancellationSignal) null);
                try {
                    // These fixed indexes rely on the SELECT listing id, position, duration, type
                    // and dateTime in that order; reordering the SELECT means changing them too.
                    int _cursorIndexOfId = 0;
                    int _cursorIndexOfPosition = 1;
                    int _cursorIndexOfDuration = 2;
                    int _cursorIndexOfType = 3;
                    int _cursorIndexOfDateTime = 4;
                    // Sized to the row count; an empty table gives an empty list, not null.
                    List<RalteTraEntity> _result = new ArrayList<RalteTraEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String id;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            id = null;
                        } else {
                            id = _cursor.getString(_cursorIndexOfId);
                        }
                        long position = _cursor.getLong(_cursorIndexOfPosition);
                        long duration = _cursor.getLong(_cursorIndexOfDuration);
                        MediaItemType type;
                        // If a single type value is unknown, this throws, and no partial list is
                        // returned.
                        type = fromStringType(_cursor.getString(_cursorIndexOfType));


                        Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDateTime);
                        }
                        // Example: a row ("a", 1200, 3000, "AD", timestamp t) becomes
                        // RalteTraEntity("a", 1200, 3000, AD, fromTimestamp(t)); a NULL dateTime
                        // reaches fromTimestamp as null.
                        final Date dateTime = __converter.fromTimestamp(_tmp);
                        _result.add(new RalteTraEntity(id, position, duration, type, dateTime));
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both happen even when
                    // mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
