/*
 * Stores and reads rows of the podcastEpisodeReactionRequests table in a Room database. It can
 * count rows, list the highest-id rows, list the rows for one episodeId, insert or replace one
 * row, and delete rows by id. Each method builds a Callable around its SQL and hands it to
 * CoroutinesRoom.execute together with the caller's Continuation, which receives the result. Read
 * paths take a pooled RoomSQLiteQuery, then close the cursor and release the query in finally.
 * Write paths wrap their statement in a transaction that commits only when no exception escapes.
 * Cursor rows become PodcastEpisodeReactionRequestsEntity objects with constructor arguments in
 * the order emojiId, reactionAtTime, episodeId, podcastId, source, id.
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

public final class PodcastEpisodeReactionDaoImpl implements PodcastEpisodeReactionDao {
    /**
     * The database used by every query and transaction here. It also backs the insertion adapter.
     */
    private final RoomDatabase __db;
    /**
     * Created once in the constructor and shared by all insert calls. It carries the insert SQL
     * and the field-to-placeholder binding.
     */
    private final EntityInsertionAdapter<PodcastEpisodeReactionRequestsEntity> __insertionAdapterOfPodcastEpisodeReactionRequest;

    public PodcastEpisodeReactionDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPodcastEpisodeReactionRequest = new EntityInsertionAdapter<PodcastEpisodeReactionRequestsEntity>(database) {
            @Override
            protected String createQuery() {
                // Six columns, with the id last. OR REPLACE overwrites a row whose key collides
                // instead of raising an error. nullif maps an id of 0 to NULL, leaving the key to
                // the table's own rule, while a nonzero id such as 12 replaces the row with id 12.
                return "INSERT OR REPLACE INTO `podcastEpisodeReactionRequests` (`emojiId`,`reactionAtTime`,`episodeId`,`podcastId`,`source`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, PodcastEpisodeReactionRequestsEntity value) {
                // Indexes 1 to 6 follow the column list in createQuery, so adding or reordering a
                // column means changing both places. Each nullable string takes bindNull when
                // absent.
                if (value.getEmojiId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEmojiId());
                }
                // The int time is widened to long for binding and read back with getInt.
                stmt.bindLong(2, (long) value.getReactionAtTime());
                if (value.getEpisodeId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEpisodeId());
                }
                if (value.getPodcastId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPodcastId());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSource());
                }
                // Lands in nullif(?, 0), so an id of 0 means the database supplies the key.
                stmt.bindLong(6, (long) value.getId());
            }
        };
    }

    /**
     * No type converters are required by this DAO's columns.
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
        // Pooled query with zero arguments. The finally block below returns it to the pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM podcastEpisodeReactionRequests", 0);
        final RoomSQLiteQuery query = acquire;
        // false means no wrapping transaction. The created signal lets coroutine cancellation stop
        // the work.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Integer num;
                Cursor c = DBUtil.query(PodcastEpisodeReactionDaoImpl.this.__db, query, false, null);
                try {
                    // With no first row or a NULL value the method yields null; otherwise it
                    // yields the count as an Integer.
                    if (!c.moveToFirst() || c.isNull(0)) {
                        num = null;
                    } else {
                        num = Integer.valueOf(c.getInt(0));
                    }
                    return num;
                } finally {
                    // The cursor is closed first, then the query is released. After release the
                    // pooled object may be reused elsewhere, so it must not be read again.
                    c.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRecent(int limit, Continuation<? super List<PodcastEpisodeReactionRequestsEntity>> $completion) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM podcastEpisodeReactionRequests ORDER BY id DESC LIMIT (?)", 1);
        final RoomSQLiteQuery query = acquire;
        // Fills LIMIT (?). For example, with ids 10, 11 and 12 stored and a limit of 2, the rows
        // with ids 12 and 11 come back. A limit of 0 returns nothing, and a negative limit is
        // unbounded in SQLite.
        acquire.bindLong(1, (long) limit);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<PodcastEpisodeReactionRequestsEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PodcastEpisodeReactionRequestsEntity> call() throws Exception {
                Cursor c = DBUtil.query(PodcastEpisodeReactionDaoImpl.this.__db, query, false, null);
                try {
                    // Each column index is resolved by name once, outside the row loop. The lookup
                    // throws if the result set lacks the column.
                    int _cursorIndexOfEmojiId = CursorUtil.getColumnIndexOrThrow(c, "emojiId");
                    int _cursorIndexOfReactionAtTime = CursorUtil.getColumnIndexOrThrow(c, "reactionAtTime");
                    int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(c, "episodeId");
                    int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(c, "podcastId");
                    int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(c, "source");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
                    // Capacity equals the cursor's row count, avoiding growth while rows are
                    // added.
                    List<PodcastEpisodeReactionRequestsEntity> _result = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        // emojiId, episodeId, podcastId and source are null-checked before
                        // getString. reactionAtTime and id are read with getInt.
                        _result.add(new PodcastEpisodeReactionRequestsEntity(c.isNull(_cursorIndexOfEmojiId) ? null : c.getString(_cursorIndexOfEmojiId), c.getInt(_cursorIndexOfReactionAtTime), c.isNull(_cursorIndexOfEpisodeId) ? null : c.getString(_cursorIndexOfEpisodeId), c.isNull(_cursorIndexOfPodcastId) ? null : c.getString(_cursorIndexOfPodcastId), c.isNull(_cursorIndexOfSource) ? null : c.getString(_cursorIndexOfSource), c.getInt(_cursorIndexOfId)));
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
        // true makes Room run this callable in a transaction context. This write gets no
        // cancellation signal.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM podcastEpisodeReactionRequests WHERE id IN (");
                // One placeholder per element. For ids [4, 8] the SQL is "DELETE FROM
                // podcastEpisodeReactionRequests WHERE id IN (?,?)". An empty list gives IN (),
                // which SQLite evaluates as matching nothing.
                StringUtil.appendPlaceholders(_stringBuilder, list.size());
                _stringBuilder.append(")");
                SupportSQLiteStatement _stmt = PodcastEpisodeReactionDaoImpl.this.__db.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                // Placeholders are bound in iteration order starting at 1. Null elements bind
                // NULL, which equals no id. The list is iterated only when the callable executes.
                for (Integer _item : list) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, (long) _item.intValue());
                    }
                    _argIndex++;
                }
                // Only the execution runs inside the transaction. An exception skips
                // setTransactionSuccessful, so endTransaction rolls back.
                PodcastEpisodeReactionDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    PodcastEpisodeReactionDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PodcastEpisodeReactionDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getByAudiobookId(String episodeId, Continuation<? super List<PodcastEpisodeReactionRequestsEntity>> $completion) {
        // Filters on the episodeId column using IS, so passing null matches rows whose episodeId
        // is NULL instead of matching none. Rows come back with the highest id first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM podcastEpisodeReactionRequests WHERE episodeId is (?) ORDER BY id DESC", 1);
        final RoomSQLiteQuery query = acquire;
        if (episodeId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, episodeId);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<PodcastEpisodeReactionRequestsEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PodcastEpisodeReactionRequestsEntity> call() throws Exception {
                Cursor c = DBUtil.query(PodcastEpisodeReactionDaoImpl.this.__db, query, false, null);
                try {
                    int _cursorIndexOfEmojiId = CursorUtil.getColumnIndexOrThrow(c, "emojiId");
                    int _cursorIndexOfReactionAtTime = CursorUtil.getColumnIndexOrThrow(c, "reactionAtTime");
                    int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(c, "episodeId");
                    int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(c, "podcastId");
                    int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(c, "source");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
                    List<PodcastEpisodeReactionRequestsEntity> _result = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        _result.add(new PodcastEpisodeReactionRequestsEntity(c.isNull(_cursorIndexOfEmojiId) ? null : c.getString(_cursorIndexOfEmojiId), c.getInt(_cursorIndexOfReactionAtTime), c.isNull(_cursorIndexOfEpisodeId) ? null : c.getString(_cursorIndexOfEpisodeId), c.isNull(_cursorIndexOfPodcastId) ? null : c.getString(_cursorIndexOfPodcastId), c.isNull(_cursorIndexOfSource) ? null : c.getString(_cursorIndexOfSource), c.getInt(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    c.close();
                    query.release();
                }
            }
        }, $completion);
    }

    /**
     * Executes the adapter's INSERT OR REPLACE for one entity inside its own transaction.
     */
    @Override
    public Object insert(final PodcastEpisodeReactionRequestsEntity request, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The transaction commits only if the adapter's insert returns normally; any
                // exception leads endTransaction to roll back.
                PodcastEpisodeReactionDaoImpl.this.__db.beginTransaction();
                try {
                    PodcastEpisodeReactionDaoImpl.this.__insertionAdapterOfPodcastEpisodeReactionRequest.insert(request);
                    PodcastEpisodeReactionDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PodcastEpisodeReactionDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
}
