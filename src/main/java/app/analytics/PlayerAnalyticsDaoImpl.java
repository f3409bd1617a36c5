/*
 * Stores player analytics start events in the playerAnalyticsStartEvent table through Room and
 * reads them back. The constructor compiles the SQL statements once against the database. insert
 * and deleteByEpisodeId run those statements inside a write transaction through CoroutinesRoom,
 * suspending the caller until they finish. getAllEvents runs a select and rebuilds each row into
 * an event. The access level, media type and playback command columns hold enum constant names,
 * converted by paired switch methods that throw IllegalArgumentException on any value they don't
 * list. The static access helpers let the anonymous Room classes reach private members.
 */
package app.analytics;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.content2.MediaItemType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.player.state.AccessLevel;
import app.player.state.PlaybackCommand;
import app.player.state.PlayerAnalyticsStartEvent;

public final class PlayerAnalyticsDaoImpl implements PlayerAnalyticsDao {
    private final SharedSQLiteStatement clearAdapter;
    private final SharedSQLiteStatement deleteByEpisodeAdapter;
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PlayerAnalyticsStartEvent> insertionAdapter;

    /**
     * Returns an immutable empty list of classes, the kind of per-DAO type converter list a Room
     * database registers; the enum columns here are converted by the private switches instead.
     */
    public static List<Class<?>> getEmptyList() {
        return Collections.emptyList();
    }

    // Static accessors used by the anonymous Room classes below.
    static RoomDatabase accessDatabase(PlayerAnalyticsDaoImpl playerAnalyticsDaoImpl) {
        return playerAnalyticsDaoImpl.database;
    }

    static EntityInsertionAdapter<PlayerAnalyticsStartEvent> accessInsertionAdapter(PlayerAnalyticsDaoImpl playerAnalyticsDaoImpl) {
        return playerAnalyticsDaoImpl.insertionAdapter;
    }

    static SharedSQLiteStatement accessDeleteByEpisodeAdapter(PlayerAnalyticsDaoImpl playerAnalyticsDaoImpl) {
        return playerAnalyticsDaoImpl.deleteByEpisodeAdapter;
    }

    static String accessAccessLevelToString(PlayerAnalyticsDaoImpl playerAnalyticsDaoImpl, AccessLevel accessLevel) {
        return playerAnalyticsDaoImpl.accessLevelToString(accessLevel);
    }

    static AccessLevel accessStringToAccessLevel(PlayerAnalyticsDaoImpl playerAnalyticsDaoImpl, String str) {
        return playerAnalyticsDaoImpl.stringToAccessLevel(str);
    }

    static String accessMediaItemTypeToString(PlayerAnalyticsDaoImpl playerAnalyticsDaoImpl, MediaItemType mediaItemType) {
        return playerAnalyticsDaoImpl.mediaItemTypeToString(mediaItemType);
    }

    static MediaItemType accessStringToMediaItemType(PlayerAnalyticsDaoImpl playerAnalyticsDaoImpl, String str) {
        return playerAnalyticsDaoImpl.stringToMediaItemType(str);
    }

    static String accessPlaybackCommandToString(PlayerAnalyticsDaoImpl playerAnalyticsDaoImpl, PlaybackCommand playbackCommand) {
        return playerAnalyticsDaoImpl.playbackCommandToString(playbackCommand);
    }

    static PlaybackCommand accessStringToPlaybackCommand(PlayerAnalyticsDaoImpl playerAnalyticsDaoImpl, String str) {
        return playerAnalyticsDaoImpl.stringToPlaybackCommand(str);
    }

    /**
     * Each statement is built once per DAO and reused by every later call, not rebuilt per
     * operation.
     */
    public PlayerAnalyticsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PlayerAnalyticsStartEvent>(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE makes a row that collides with an existing key replace that
                // row rather than fail; which columns form the key is set by the entity, not here.
                return "INSERT OR REPLACE INTO `playerAnalyticsStartEvent` (`accessLevel`,`sessionId`,`episodeId`,`type`,`duration`,`fromAction`,`fromPosition`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PlayerAnalyticsStartEvent entity) {
                // Placeholders are 1-based and follow the column order in createQuery, so index 1
                // is accessLevel and 7 is fromPosition; enum fields are bound as their names, and
                // a null sessionId or episodeId is bound as SQL NULL.
                statement.bindString(1, PlayerAnalyticsDaoImpl.accessAccessLevelToString(PlayerAnalyticsDaoImpl.this, entity.getAccessLevel()));
                if (entity.getSessionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSessionId());
                }
                if (entity.getEpisodeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEpisodeId());
                }
                statement.bindString(4, PlayerAnalyticsDaoImpl.accessMediaItemTypeToString(PlayerAnalyticsDaoImpl.this, entity.getType()));
                // duration and fromPosition are ints, widened to long because bindLong is the only
                // integer binder.
                statement.bindLong(5, (long) entity.getDuration());
                statement.bindString(6, PlayerAnalyticsDaoImpl.accessPlaybackCommandToString(PlayerAnalyticsDaoImpl.this, entity.getFromAction()));
                statement.bindLong(7, (long) entity.getFromPosition());
            }
        };
        this.clearAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM playerAnalyticsStartEvent";
            }
        };
        this.deleteByEpisodeAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // In SQL, "episodeId = ?" never matches NULL, so a delete with a null id, which is
                // bound as NULL, removes no rows.
                return "DELETE FROM playerAnalyticsStartEvent WHERE episodeId = ?";
            }
        };
    }

    /**
     * Writes the constant's name, for example PREMIUM_PLUS becomes "PREMIUM_PLUS". It must stay in
     * step with stringToAccessLevel, or getAllEvents will throw on the rows it wrote. A null value
     * throws NullPointerException from the switch before reaching default.
     */
    private String accessLevelToString(AccessLevel value) {
        switch (value) {
            case FREE:
                return "FREE";
            case PREMIUM:
                return "PREMIUM";
            case PREMIUM_PLUS:
                return "PREMIUM_PLUS";
            case PREMIUM_ONLY:
                return "PREMIUM_ONLY";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Inverse of accessLevelToString; the case order differs but each name maps back to its own
     * constant. An unlisted string throws IllegalArgumentException, and a null string throws
     * NullPointerException.
     */
    private AccessLevel stringToAccessLevel(String value) {
        switch (value) {
            case "FREE":
                return AccessLevel.FREE;
            case "PREMIUM":
                return AccessLevel.PREMIUM;
            case "PREMIUM_ONLY":
                return AccessLevel.PREMIUM_ONLY;
            case "PREMIUM_PLUS":
                return AccessLevel.PREMIUM_PLUS;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Stores the constant's name, for example NEWS_EPISODE becomes "NEWS_EPISODE"; it must match
     * the names accepted by stringToMediaItemType.
     */
    private String mediaItemTypeToString(MediaItemType value) {
        switch (value) {
            case EPISODE:
                return "EPISODE";
            case AUDIOBOOK:
                return "AUDIOBOOK";
            case AD:
                return "AD";
            case NEWS_EPISODE:
                return "NEWS_EPISODE";
            case AUDIO_INTRO:
                return "AUDIO_INTRO";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Reverses mediaItemTypeToString. An unlisted string throws IllegalArgumentException, which
     * aborts the whole getAllEvents read.
     */
    private MediaItemType stringToMediaItemType(String value) {
        switch (value) {
            case "AUDIOBOOK":
                return MediaItemType.AUDIOBOOK;
            case "EPISODE":
                return MediaItemType.EPISODE;
            case "AUDIO_INTRO":
                return MediaItemType.AUDIO_INTRO;
            case "NEWS_EPISODE":
                return MediaItemType.NEWS_EPISODE;
            case "AD":
                return MediaItemType.AD;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Stores START, PAUSE or SKIP by name; it must match the names accepted by
     * stringToPlaybackCommand.
     */
    private String playbackCommandToString(PlaybackCommand value) {
        switch (value) {
            case START:
                return "START";
            case PAUSE:
                return "PAUSE";
            case SKIP:
                return "SKIP";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Reverses playbackCommandToString; a null or unlisted string throws.
     */
    private PlaybackCommand stringToPlaybackCommand(String value) {
        switch (value) {
            case "SKIP":
                return PlaybackCommand.SKIP;
            case "PAUSE":
                return PlaybackCommand.PAUSE;
            case "START":
                return PlaybackCommand.START;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    @Override
    public Object insert(final PlayerAnalyticsStartEvent event, Continuation<? super Unit> $completion) {
        // The true argument marks this as transactional work run off the caller's thread. The
        // explicit begin and end transaction make the insert atomic.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PlayerAnalyticsDaoImpl.accessDatabase(PlayerAnalyticsDaoImpl.this).beginTransaction();
                try {
                    PlayerAnalyticsDaoImpl.accessInsertionAdapter(PlayerAnalyticsDaoImpl.this).insert(event);
                    // The transaction is only marked successful after the insert returns; if the
                    // insert throws, endTransaction in finally rolls it back.
                    PlayerAnalyticsDaoImpl.accessDatabase(PlayerAnalyticsDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PlayerAnalyticsDaoImpl.accessDatabase(PlayerAnalyticsDaoImpl.this).endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByEpisodeId(final String episodeId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared compiled statement is acquired, bound and then released in the outer
                // finally even if execution fails, so the next call can reuse it.
                SupportSQLiteStatement _stmt = PlayerAnalyticsDaoImpl.accessDeleteByEpisodeAdapter(PlayerAnalyticsDaoImpl.this).acquire();
                String str = episodeId;
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                try {
                    PlayerAnalyticsDaoImpl.accessDatabase(PlayerAnalyticsDaoImpl.this).beginTransaction();
                    try {
                        // The affected row count is ignored, so deleting an episode that has no
                        // rows is not an error.
                        _stmt.executeUpdateDelete();
                        PlayerAnalyticsDaoImpl.accessDatabase(PlayerAnalyticsDaoImpl.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        PlayerAnalyticsDaoImpl.accessDatabase(PlayerAnalyticsDaoImpl.this).endTransaction();
                    }
                } finally {
                    PlayerAnalyticsDaoImpl.accessDeleteByEpisodeAdapter(PlayerAnalyticsDaoImpl.this).release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllEvents(Continuation<? super List<PlayerAnalyticsStartEvent>> $completion) {
        // The query takes no arguments, hence 0 bindings. It is acquired before the coroutine
        // starts and released in the callable's finally, so it serves exactly one read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `playerAnalyticsStartEvent`.`accessLevel` AS `accessLevel`, `playerAnalyticsStartEvent`.`sessionId` AS `sessionId`, `playerAnalyticsStartEvent`.`episodeId` AS `episodeId`, `playerAnalyticsStartEvent`.`type` AS `type`, `playerAnalyticsStartEvent`.`duration` AS `duration`, `playerAnalyticsStartEvent`.`fromAction` AS `fromAction`, `playerAnalyticsStartEvent`.`fromPosition` AS `fromPosition` FROM playerAnalyticsStartEvent", 0);
        // false means no transaction is needed for this read; the cancellation signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<PlayerAnalyticsStartEvent>>() {
            @Override
            public List<PlayerAnalyticsStartEvent> call() throws Exception {
                Cursor _cursor = DBUtil.query(PlayerAnalyticsDaoImpl.accessDatabase(PlayerAnalyticsDaoImpl.this), _statement, false, null);
                try {
                    // Presizing to the row count avoids regrowth; an empty table yields an empty
                    // list, not null.
                    List<PlayerAnalyticsStartEvent> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Column indexes 0 to 6 follow the SELECT's column order. A stored enum
                        // string that no converter recognises throws and aborts the whole read.
                        AccessLevel _tmpAccessLevel = PlayerAnalyticsDaoImpl.accessStringToAccessLevel(PlayerAnalyticsDaoImpl.this, _cursor.getString(0));
                        // sessionId and episodeId are nullable, so isNull is checked before
                        // reading; the enum and int columns are read without a null check.
                        String _tmpSessionId = _cursor.isNull(1) ? null : _cursor.getString(1);
                        String _tmpEpisodeId = _cursor.isNull(2) ? null : _cursor.getString(2);
                        MediaItemType _tmpType = PlayerAnalyticsDaoImpl.accessStringToMediaItemType(PlayerAnalyticsDaoImpl.this, _cursor.getString(3));
                        int _tmpDuration = _cursor.getInt(4);
                        PlaybackCommand _tmpFromAction = PlayerAnalyticsDaoImpl.accessStringToPlaybackCommand(PlayerAnalyticsDaoImpl.this, _cursor.getString(5));
                        int _tmpFromPosition = _cursor.getInt(6);
                        _result.add(new PlayerAnalyticsStartEvent(_tmpAccessLevel, _tmpSessionId, _tmpEpisodeId, _tmpType, _tmpDuration, _tmpFromAction, _tmpFromPosition));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even when a row conversion
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
