/*
 * Implements FeatureToggleDao with Room over the featureToggle table. insert binds a FeatureToggle
 * into an INSERT OR REPLACE inside a transaction; getOverrides selects only rows flagged as local
 * overrides and rebuilds FeatureToggle objects from them. Both calls go through
 * CoroutinesRoom.execute with the caller's continuation, and one TimestampParser converts the
 * datetime field in each direction.
 */
package app.playback.db;

import android.database.Cursor;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.storage.models.FeatureToggle;

public final class FeatureToggleDaoImpl implements FeatureToggleDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final converters.TimestampParser dateConverter = new converters.TimestampParser();

    public static List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    public FeatureToggleDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // A row conflicting on a primary key or unique constraint is replaced, so writing
                // a toggle again overwrites its stored state.
                return "INSERT OR REPLACE INTO `featureToggle` (`featureId`,`datetime`,`isEnabled`,`isDefault`,`isLocalOverride`) VALUES (?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bind(statement, (FeatureToggle) obj);
            }

            protected void bind(SupportSQLiteStatement statement, FeatureToggle entity) {
                if (entity.getFeatureId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getFeatureId());
                }
                Long timestamp = FeatureToggleDaoImpl.this.dateConverter.toTimestamp(entity.getDatetime());
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp.longValue());
                }
                // Booleans are stored as 1 or 0, which is the form getOverrides compares against.
                statement.bindLong(3, entity.isEnabled() ? 1L : 0L);
                statement.bindLong(4, entity.isDefault() ? 1L : 0L);
                statement.bindLong(5, entity.isLocalOverride() ? 1L : 0L);
            }
        };
    }

    @Override // app.playback.db.FeatureToggleDao
    public Object insert(final FeatureToggle featureToggle, Continuation continuation) {
        // Runs as a transaction on Room's executor; the explicit begin and end here wrap the
        // single insert so a failure rolls it back.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                FeatureToggleDaoImpl.this.database.beginTransaction();
                try {
                    FeatureToggleDaoImpl.this.insertionAdapter.insert(featureToggle);
                    FeatureToggleDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FeatureToggleDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.playback.db.FeatureToggleDao
    public Object getOverrides(Continuation continuation) {
        // Columns are aliased in a fixed order, so the reader below uses positions 0 to 4 instead
        // of name lookups; changing the SELECT list means changing those indexes. The query takes
        // no parameters, hence the argument count 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `featureToggle`.`featureId` AS `featureId`, `featureToggle`.`datetime` AS `datetime`, `featureToggle`.`isEnabled` AS `isEnabled`, `featureToggle`.`isDefault` AS `isDefault`, `featureToggle`.`isLocalOverride` AS `isLocalOverride` FROM featureToggle WHERE isLocalOverride = 1", 0);
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<FeatureToggle[]>() {
            @Override // java.util.concurrent.Callable
            public FeatureToggle[] call() throws Exception {
                Cursor cursor = DBUtil.query(FeatureToggleDaoImpl.this.database, query, false, null);
                try {
                    // Sized from getCount and filled by i in cursor order; with no matching rows a
                    // zero-length array is returned, not null.
                    FeatureToggle[] toggles = new FeatureToggle[cursor.getCount()];
                    int i = 0;
                    while (cursor.moveToNext()) {
                        String featureId = cursor.isNull(0) ? null : cursor.getString(0);
                        Long timestamp = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                        Date datetime = FeatureToggleDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                        boolean isLocalOverride = true;
                        // Any nonzero value reads as true: 1 gives true, 0 gives false.
                        boolean isEnabled = cursor.getInt(2) != 0;
                        boolean isDefault = cursor.getInt(3) != 0;
                        // The WHERE clause keeps only rows with isLocalOverride = 1, so for rows
                        // this query returns the flag stays true; the column is still read rather
                        // than assumed.
                        if (cursor.getInt(4) == 0) {
                            isLocalOverride = false;
                        }
                        toggles[i] = new FeatureToggle(featureId, datetime, isEnabled, isDefault, isLocalOverride);
                        i++;
                    }
                    return toggles;
                } finally {
                    // The cursor is closed before the pooled query is released, whether mapping
                    // succeeds or throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
