/*
 * Implements the impression event DAO on Room: it inserts rows, reads the newest rows, deletes
 * rows by id and counts the rows in impressionTrackingEvents. Each method wraps its work in a
 * Callable and passes it to CoroutinesRoom.execute with the shared RoomDatabase, using true for
 * the two writes and false for the two reads. The constructor builds the single insertion adapter
 * that insertEvent reuses, and the static accessors let the anonymous Callables reach the private
 * fields. Each read releases its query, along with the cursor, when its Callable finishes.
 */
package app.data.impression;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Every statement targets impressionTrackingEvents. The writes run between beginTransaction() and setTransactionSuccessful(), and endTransaction()
 * always runs in a finally block.
 */
public final class ImpressionEventDaoImpl implements ImpressionEventDao {
    private final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every insertEvent call; it pairs the INSERT OR
     * REPLACE text with the binding of a request's nine fields.
     */
    private final EntityInsertionAdapter insertionAdapter;

    public ImpressionEventDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) stores NULL in place of an id of 0, so 0 means no id chosen yet.
                // Any other id, say 42, is written as is, and OR REPLACE lets it replace a row
                // already holding a conflicting key.
                return "INSERT OR REPLACE INTO `impressionTrackingEvents` (`createdAt`,`name`,`userId`,`userRegion`,`version`,`sessionId`,`metadataTrackingId`,`payloadData`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                // Bridges the untyped bind to the typed overload below, so an entity that is not
                // an ImpressionTrackingRequest fails with ClassCastException.
                bind(statement, (ImpressionTrackingRequest) obj);
            }

            // Placeholders are 1-based and follow the column list in createQuery, so parameter 1
            // is createdAt and 9 is id; changing one side means changing the other.
            protected void bind(SupportSQLiteStatement statement, ImpressionTrackingRequest impressionTrackingRequest) {
                // A null field binds SQL NULL through bindNull instead of passing null to
                // bindString, and this pattern repeats for all eight text columns.
                if (impressionTrackingRequest.getCreatedAt() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, impressionTrackingRequest.getCreatedAt());
                }
                if (impressionTrackingRequest.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, impressionTrackingRequest.getName());
                }
                if (impressionTrackingRequest.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, impressionTrackingRequest.getUserId());
                }
                if (impressionTrackingRequest.getUserRegion() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, impressionTrackingRequest.getUserRegion());
                }
                if (impressionTrackingRequest.getVersion() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, impressionTrackingRequest.getVersion());
                }
                if (impressionTrackingRequest.getSessionId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, impressionTrackingRequest.getSessionId());
                }
                if (impressionTrackingRequest.getMetadataTrackingId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, impressionTrackingRequest.getMetadataTrackingId());
                }
                if (impressionTrackingRequest.getPayloadData() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, impressionTrackingRequest.getPayloadData());
                }
                // id has no null branch; the nullif in the SQL turns 0 into NULL.
                statement.bindLong(9, impressionTrackingRequest.getId());
            }
        };
    }

    /**
     * Lets the anonymous Callables below read the private database field.
     */
    static RoomDatabase getDatabase(ImpressionEventDaoImpl impressionEventDaoImpl) {
        return impressionEventDaoImpl.database;
    }

    static EntityInsertionAdapter getInsertionAdapter(ImpressionEventDaoImpl impressionEventDaoImpl) {
        return impressionEventDaoImpl.insertionAdapter;
    }

    /**
     * Returns the shared immutable empty list from Collections, so adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /** The same empty list under the name AppDatabase_Impl calls. */
    public static List getRequiredConverters() {
        return emptyList();
    }

    @Override
    public Object insertEvent(ImpressionTrackingRequest impressionTrackingRequest, Continuation continuation) {
        // The write runs inside the Callable. The suspended caller resumes with Unit once it
        // returns, or with the exception if the insert throws.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
               // setTransactionSuccessful() is reached only if the insert does not throw, while endTransaction() runs either way.
               ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).beginTransaction();
                try {
                    ImpressionEventDaoImpl.getInsertionAdapter(ImpressionEventDaoImpl.this).insert(impressionTrackingRequest);
                   ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRecentEvents(int limit, Continuation continuation) {
        // Taken from Room's query pool with one argument slot and released in the finally below,
        // after the cursor closes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM impressionTrackingEvents ORDER BY id DESC LIMIT (?)", 1);
        // The limit fills the single placeholder. With ORDER BY id DESC, a limit of 3 over ids 1
        // to 10 returns ids 10, 9 and 8 in that order, and a negative limit lets SQLite return
        // every row.
        statement.bindLong(1, limit);
        // Cancelling the calling coroutine signals this, so Room can abort the read in progress.
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public List call() {
                Cursor query = androidx.room.util.DBUtil.query(getDatabase(ImpressionEventDaoImpl.this), statement, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop, and
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing
                    // from the result.
                    int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userId");
                    int userRegionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userRegion");
                    int versionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "version");
                    int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sessionId");
                    int metadataTrackingIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "metadataTrackingId");
                    int payloadDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "payloadData");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    // The list is sized to the row count up front; an empty table yields an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String createdAt = query.isNull(createdAtIndex) ? null : query.getString(createdAtIndex);
                        String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                        String userId = query.isNull(userIdIndex) ? null : query.getString(userIdIndex);
                        String userRegion = query.isNull(userRegionIndex) ? null : query.getString(userRegionIndex);
                        String version = query.isNull(versionIndex) ? null : query.getString(versionIndex);
                        String sessionId = query.isNull(sessionIdIndex) ? null : query.getString(sessionIdIndex);
                        String metadataTrackingId = query.isNull(metadataTrackingIdIndex) ? null : query.getString(metadataTrackingIdIndex);
                        String payloadData = query.isNull(payloadDataIndex) ? null : query.getString(payloadDataIndex);
                        int id = query.getInt(idIndex);
                        // Constructor arguments follow the column order of the INSERT, with id
                        // last.
                        ImpressionTrackingRequest impressionTrackingRequest = new ImpressionTrackingRequest(createdAt, name, userId, userRegion, version, sessionId, metadataTrackingId, payloadData, id);
                        arrayList.add(impressionTrackingRequest);
                    }
                    return arrayList;
                } finally {
                    // This runs even when reading throws; the query goes back to Room's pool only
                    // after the cursor that used it is closed.
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteEvents(List ids, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM impressionTrackingEvents WHERE id IN (");
                // Adds one placeholder per id, so for ids [4, 7, 9] the statement ends in IN
                // (?,?,?); an empty list gives IN (), which SQLite accepts and which matches
                // nothing.
                StringUtil.appendPlaceholders(builder, ids.size());
                builder.append(")");
                // Compiled fresh on every call, because the number of placeholders changes with
                // ids.size().
                SupportSQLiteStatement deleteStatement = ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).compileStatement(builder.toString());
                // Placeholders are 1-based, and index advances once per element, null or not, so
                // each id keeps its own slot.
                int index = 1;
                // Each element is cast to Integer as the loop reads it, so a list holding any
                // other type throws ClassCastException here.
                for (Integer num : (List<Integer>) ids) {
                    // A null id binds NULL, and id IN (NULL) matches no row.
                    if (num == null) {
                        deleteStatement.bindNull(index);
                    } else {
                        deleteStatement.bindLong(index, num.intValue());
                    }
                    index++;
                }
                // Binding happens before beginTransaction(), so a failure there never reaches endTransaction().
                ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).beginTransaction();
                try {
                    // The number of deleted rows is discarded, so the method returns Unit whether
                    // no ids or all of them matched.
                    deleteStatement.executeUpdateDelete();
                    ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object countEvents(Continuation continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM impressionTrackingEvents", 0);
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public Integer call() {
                Cursor cursor = androidx.room.util.DBUtil.query(ImpressionEventDaoImpl.getDatabase(ImpressionEventDaoImpl.this), statement, false, null);
                try {
                    Integer count = null;
                    // COUNT(*) yields one non-NULL row, so count is the row total, such as 0 for
                    // an empty table; null comes back only if no row is read.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        count = Integer.valueOf(cursor.getInt(0));
                    }
                    return count;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
