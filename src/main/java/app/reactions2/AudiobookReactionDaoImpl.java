/*
 * Stores and reads rows of the audiobookReactionRequests table in a Room database. It can count
 * rows, list the highest-id rows, list the rows for one audiobookId, insert or replace one row,
 * and delete rows by id. Every method wraps its SQL in a Callable and passes it to
 * CoroutinesRoom.execute, which runs it on Room's executors and resumes the given Continuation
 * with the result. Reads take a pooled RoomSQLiteQuery and bind it, then close the cursor and
 * release the query in finally. Writes run inside their own transaction, which commits only if the
 * statement completes without throwing. Cursor rows become AudiobookReactionRequestEntity objects
 * through the constructor argument order emojiId, reactionAtTime, audiobookId, source, id.
 */
package app.reactions2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AudiobookReactionDaoImpl implements AudiobookReactionDao {
    /**
     * The database that every query and transaction in this class runs against. It is also passed
     * to the insertion adapter.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insert call. It holds both the insert SQL
     * and the binding from entity fields to its placeholders.
     */
    private final EntityInsertionAdapter<AudiobookReactionRequestEntity> __insertionAdapterOfAudiobookReactionRequest;

    public AudiobookReactionDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAudiobookReactionRequest = new EntityInsertionAdapter<AudiobookReactionRequestEntity>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row that collides on a key replaces the stored row instead of
                // failing. nullif turns an id of 0 into NULL, so 0 acts as "no id yet" and the
                // table's own key rule decides the value. Any nonzero id, such as 5, targets that
                // exact row.
                return "INSERT OR REPLACE INTO `audiobookReactionRequests` (`emojiId`,`reactionAtTime`,`audiobookId`,`source`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, AudiobookReactionRequestEntity value) {
                // Parameter indexes 1 to 5 must match the column order in createQuery. Null
                // strings go through bindNull, so a missing emojiId is stored as SQL NULL.
                if (value.getEmojiId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEmojiId());
                }
                // The int time is widened to long for binding. The read paths read it back with
                // getInt.
                stmt.bindLong(2, (long) value.getReactionAtTime());
                if (value.getAudiobookId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAudiobookId());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSource());
                }
                // Reaches the nullif(?, 0) placeholder, so an entity whose id is 0 gets its key
                // from the database rather than storing 0.
                stmt.bindLong(5, (long) value.getId());
            }
        };
    }

    /**
     * Empty because none of this DAO's columns need a Room type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /** The same empty list under the name AppDatabase_Impl calls. */
    public static List<Class<?>> emptyList() {
        return getRequiredConverters();
    }

    @Override
    public Object getCount(Continuation<? super Integer> continuation) {
        // The query comes from Room's shared pool and has no arguments. The finally block must
        // release it back to that pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM audiobookReactionRequests", 0);
        final RoomSQLiteQuery query = acquire;
        // false means no wrapping transaction. The cancellation signal is tied to the coroutine so
        // the work can be abandoned when the caller is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Integer num;
                Cursor c = DBUtil.query(AudiobookReactionDaoImpl.this.__db, query, false, null);
                try {
                    // moveToFirst is false when there is no row. In that case, or when the column
                    // is NULL, the result is null rather than 0.
                    if (!c.moveToFirst() || c.isNull(0)) {
                        num = null;
                    } else {
                        num = Integer.valueOf(c.getInt(0));
                    }
                    return num;
                } finally {
                    // The cursor is closed before the query is released. The query object must not
                    // be touched after release, because the pool may hand it to another caller.
                    c.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRecent(int limit, Continuation<? super List<AudiobookReactionRequestEntity>> $completion) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM audiobookReactionRequests ORDER BY id DESC LIMIT (?)", 1);
        final RoomSQLiteQuery query = acquire;
        // Binds the row limit into LIMIT (?). For example, with ids 1 to 5 stored and a limit of
        // 2, the result is the rows with ids 5 and 4. A limit of 0 gives an empty list, and SQLite
        // treats a negative limit as no limit.
        acquire.bindLong(1, (long) limit);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<AudiobookReactionRequestEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<AudiobookReactionRequestEntity> call() throws Exception {
                Cursor c = DBUtil.query(AudiobookReactionDaoImpl.this.__db, query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, because SELECT
                    // * does not fix the order in this code. A missing column throws instead of
                    // reading the wrong field.
                    int _cursorIndexOfEmojiId = CursorUtil.getColumnIndexOrThrow(c, "emojiId");
                    int _cursorIndexOfReactionAtTime = CursorUtil.getColumnIndexOrThrow(c, "reactionAtTime");
                    int _cursorIndexOfAudiobookId = CursorUtil.getColumnIndexOrThrow(c, "audiobookId");
                    int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(c, "source");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
                    // Presized to the cursor's row count so that adding rows does not trigger a
                    // resize.
                    List<AudiobookReactionRequestEntity> _result = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        // The three text columns are checked for NULL before getString. The two
                        // integer columns are read directly with getInt.
                        _result.add(new AudiobookReactionRequestEntity(c.isNull(_cursorIndexOfEmojiId) ? null : c.getString(_cursorIndexOfEmojiId), c.getInt(_cursorIndexOfReactionAtTime), c.isNull(_cursorIndexOfAudiobookId) ? null : c.getString(_cursorIndexOfAudiobookId), c.isNull(_cursorIndexOfSource) ? null : c.getString(_cursorIndexOfSource), c.getInt(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    c.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByIds(final List<Integer> list, Continuation<? super Unit> $completion) {
        // true runs the callable in a Room transaction context. No cancellation signal is passed
        // for this write.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM audiobookReactionRequests WHERE id IN (");
                // Adds one ? per list element. For [3, 7, 9] the SQL becomes "DELETE FROM
                // audiobookReactionRequests WHERE id IN (?,?,?)". An empty list yields IN (),
                // which SQLite accepts and which deletes nothing.
                StringUtil.appendPlaceholders(_stringBuilder, list.size());
                _stringBuilder.append(")");
                SupportSQLiteStatement _stmt = AudiobookReactionDaoImpl.this.__db.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                // Binds elements to placeholders 1, 2, 3 in list order. A null element binds NULL,
                // which matches no id. The list is read when the callable runs, not when
                // deleteByIds is called.
                for (Integer _item : list) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, (long) _item.intValue());
                    }
                    _argIndex++;
                }
                // The statement is built and bound first; only the execution runs inside the
                // transaction. If executeUpdateDelete throws, setTransactionSuccessful is skipped
                // and endTransaction rolls back.
                AudiobookReactionDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    AudiobookReactionDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AudiobookReactionDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getByAudiobookId(String audiobookId, Continuation<? super List<AudiobookReactionRequestEntity>> $completion) {
        // IS rather than = makes the match null-safe. A null audiobookId finds rows whose
        // audiobookId is NULL, while = would match nothing. Results come back with the highest id
        // first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM audiobookReactionRequests WHERE audiobookId is (?) ORDER BY id DESC", 1);
        final RoomSQLiteQuery query = acquire;
        if (audiobookId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, audiobookId);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<AudiobookReactionRequestEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<AudiobookReactionRequestEntity> call() throws Exception {
                Cursor c = DBUtil.query(AudiobookReactionDaoImpl.this.__db, query, false, null);
                try {
                    int _cursorIndexOfEmojiId = CursorUtil.getColumnIndexOrThrow(c, "emojiId");
                    int _cursorIndexOfReactionAtTime = CursorUtil.getColumnIndexOrThrow(c, "reactionAtTime");
                    int _cursorIndexOfAudiobookId = CursorUtil.getColumnIndexOrThrow(c, "audiobookId");
                    int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(c, "source");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
                    List<AudiobookReactionRequestEntity> _result = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        _result.add(new AudiobookReactionRequestEntity(c.isNull(_cursorIndexOfEmojiId) ? null : c.getString(_cursorIndexOfEmojiId), c.getInt(_cursorIndexOfReactionAtTime), c.isNull(_cursorIndexOfAudiobookId) ? null : c.getString(_cursorIndexOfAudiobookId), c.isNull(_cursorIndexOfSource) ? null : c.getString(_cursorIndexOfSource), c.getInt(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    c.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final AudiobookReactionRequestEntity request, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The adapter binds and executes the INSERT OR REPLACE inside this transaction. It
                // commits only if insert returns normally; otherwise endTransaction rolls the
                // write back.
                AudiobookReactionDaoImpl.this.__db.beginTransaction();
                try {
                    AudiobookReactionDaoImpl.this.__insertionAdapterOfAudiobookReactionRequest.insert(request);
                    AudiobookReactionDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AudiobookReactionDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
}
