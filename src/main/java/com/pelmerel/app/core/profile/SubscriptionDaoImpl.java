/*
 * Stores three kinds of subscription record, free, free trial and premium, each in its own Room
 * table. For each table there is an insert-or-replace adapter, a shared delete-all statement and a
 * query that reads only the first row. Reads, writes and deletes are all suspended through
 * CoroutinesRoom.execute with the caller's continuation. Writes and deletes run inside a database
 * transaction, and reads get a cancellation signal. runSync is overridden so the inherited
 * ProfileSyncTask body runs inside Room's withTransaction, and four inherited methods simply
 * forward to a delete or to the premium read.
 */
package com.pelmerel.app.core.profile;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabaseKt;

import app.storage.models.UserProfileSubscriptionFree;
import app.storage.models.UserProfileSubscriptionFreeTrial;
import app.storage.models.UserProfileSubscriptionPremium;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

public final class SubscriptionDaoImpl extends ProfileSyncTask {
    /**
     * The Room database that every adapter, statement and query in this class is bound to; it also
     * begins and ends each write transaction.
     */
    private final androidx.room.RoomDatabase database;
    /**
     * Insert adapters, one per table; each binds an entity's fields to the placeholders of its
     * INSERT statement in the order of its column list.
     */
    private final EntityInsertionAdapter freeInsertionAdapter;
    private final EntityInsertionAdapter freeTrialInsertionAdapter;
    private final EntityInsertionAdapter premiumInsertionAdapter;
    /**
     * Shared delete statements; acquire() hands out the compiled statement and release() must
     * return it, which each delete does in a finally block.
     */
    private final SharedSQLiteStatement deleteFreeStatement;
    private final SharedSQLiteStatement deleteFreeTrialStatement;
    private final SharedSQLiteStatement deletePremiumStatement;

    public SubscriptionDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        freeInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE means that inserting a record whose key clashes with an existing row
                // replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `userProfile_subscription_free` (`id`,`startedDatetime`,`isFreeTrialUsed`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                // Room passes the entity as Object; the cast throws ClassCastException if another
                // type reaches this adapter.
                bindValues(statement, (UserProfileSubscriptionFree) entity);
            }

            protected void bindValues(androidx.sqlite.db.SupportSQLiteStatement statement, UserProfileSubscriptionFree entity) {
                // Placeholder indexes are 1-based and follow the column list: 1 id, 2
                // startedDatetime, 3 isFreeTrialUsed.
                statement.bindLong(1, entity.getId());
                // A null string is bound as SQL NULL, which the read side turns back into null via
                // isNull.
                if (entity.getStartedDatetime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getStartedDatetime());
                }
                // Booleans are stored as integers, true as 1 and false as 0; reads treat any
                // non-zero value as true.
                statement.bindLong(3, (long) (entity.isFreeTrialUsed() ? 1 : 0));
            }
        };
        // Free-trial adapter, built the same way as the free one but against its own table.
        freeTrialInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `userProfile_subscription_freeTrial` (`id`,`startedDatetime`,`isFinished`,`finishesDatetime`,`isPlus`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                bindValues(statement, (UserProfileSubscriptionFreeTrial) entity);
            }

            protected void bindValues(androidx.sqlite.db.SupportSQLiteStatement statement, UserProfileSubscriptionFreeTrial entity) {
                // Five placeholders in column order: id, startedDatetime, isFinished,
                // finishesDatetime, isPlus; the two datetimes may be NULL.
                statement.bindLong(1, entity.getId());
                if (entity.getStartedDatetime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getStartedDatetime());
                }
                statement.bindLong(3, (long) (entity.isFinished() ? 1 : 0));
                if (entity.getFinishesDatetime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFinishesDatetime());
                }
                statement.bindLong(5, (long) (entity.isPlus() ? 1 : 0));
            }
        };
        premiumInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // Ten columns; the bind order below must match them one for one, so adding a
                // column means changing the query, the binder and the premium read together.
                return "INSERT OR REPLACE INTO `userProfile_subscription_premium` (`id`,`isCancelled`,`startedDatetime`,`nextBilling`,`isPlus`,`productId`,`paymentPeriodType`,`paymentProviderType`,`paymentPlanType`,`isFreeTrial`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                bindValues(statement, (UserProfileSubscriptionPremium) entity);
            }

            protected void bindValues(androidx.sqlite.db.SupportSQLiteStatement statement, UserProfileSubscriptionPremium entity) {
                // Worked example: a cancelled plan with no next billing date binds placeholder 2
                // to 1 and placeholder 4 to NULL, and isFreeTrial goes to placeholder 10.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, (long) (entity.isCancelled() ? 1 : 0));
                if (entity.getStartedDatetime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStartedDatetime());
                }
                if (entity.getNextBilling() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNextBilling());
                }
                statement.bindLong(5, (long) (entity.isPlus() ? 1 : 0));
                if (entity.getProductId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getProductId());
                }
                if (entity.getPaymentPeriodType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPaymentPeriodType());
                }
                if (entity.getPaymentProviderType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getPaymentProviderType());
                }
                if (entity.getPaymentPlanType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPaymentPlanType());
                }
                statement.bindLong(10, (long) (entity.isFreeTrial() ? 1 : 0));
            }
        };
        deleteFreeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause: each delete statement removes every row of its table.
                return "DELETE FROM userProfile_subscription_free";
            }
        };
        deleteFreeTrialStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM userProfile_subscription_freeTrial";
            }
        };
        deletePremiumStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM userProfile_subscription_premium";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections, so callers must not add to it.
     */
    public static List createEmptyList() {
        return Collections.emptyList();
    }

    // Runs the inherited transaction body.
    private Object runInTransaction(kotlin.coroutines.Continuation continuation) {
        // Calls the superclass body directly; calling this.runSync here would re-enter the
        // override and nest transactions endlessly.
        return super.runSync(continuation);
    }

    public Object deleteFree(kotlin.coroutines.Continuation continuation) {
        // The true flag tells CoroutinesRoom the work is transactional, so it runs on Room's
        // transaction executor and the call suspends until it is done.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction starts, so the outer finally
                // always releases it, even if beginTransaction throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = deleteFreeStatement.acquire();
                Unit result;
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Marking the transaction successful before endTransaction commits the
                        // delete; if executeUpdateDelete throws, this line is skipped and
                        // endTransaction rolls back.
                        database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteFreeStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    public Object deleteFreeTrial(kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Unit call() {
                // Same acquire, transaction and release order as deleteFree, applied to the
                // free-trial table.
                androidx.sqlite.db.SupportSQLiteStatement statement = deleteFreeTrialStatement.acquire();
                Unit result;
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteFreeTrialStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    public Object deletePremium(kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Unit call() {
                // Same pattern again for the premium table; the result is Unit, and the count of
                // deleted rows is dropped.
                androidx.sqlite.db.SupportSQLiteStatement statement = deletePremiumStatement.acquire();
                Unit result;
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deletePremiumStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object runSync(kotlin.coroutines.Continuation continuation) {
        // withTransaction suspends, opens a transaction, runs the lambda with a continuation bound
        // to it, and commits when the lambda finishes or rolls back if it throws. The lambda goes
        // through runInTransaction to reach the superclass body without recursing.
        return RoomDatabaseKt.withTransaction(database, (Function1<kotlin.coroutines.Continuation, Object>) transactionContinuation -> runInTransaction(transactionContinuation), continuation);
    }

    @Override
    public Object fetchProfiles(kotlin.coroutines.Continuation continuation) {
        // Acquired with zero bind arguments because the query has no placeholders; the query
        // object is pooled and released after reading.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT `userProfile_subscription_free`.`id` AS `id`, `userProfile_subscription_free`.`startedDatetime` AS `startedDatetime`, `userProfile_subscription_free`.`isFreeTrialUsed` AS `isFreeTrialUsed` FROM userProfile_subscription_free",
                0);
        // The cancellation signal lets Room cancel the running SQLite query if the caller's
        // coroutine is cancelled.
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        // false: the read runs outside a transaction.
        return androidx.room.CoroutinesRoom.execute(database, false, signal, new Callable() {
            @Override
            public UserProfileSubscriptionFree call() {
                UserProfileSubscriptionFree result = null;
                // DBUtil.query runs the pooled query on the database and returns a cursor that
                // must be closed.
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    // Only the first row is read; an empty table leaves result null, and any
                    // further rows are ignored.
                    if (cursor.moveToFirst()) {
                        // Column indexes follow the SELECT order: 0 id, 1 startedDatetime, 2
                        // isFreeTrialUsed.
                        int id = cursor.getInt(0);
                        String startedDatetime = cursor.isNull(1) ? null : cursor.getString(1);
                        boolean freeTrialUsed = cursor.getInt(2) != 0;
                        result = new UserProfileSubscriptionFree(id, startedDatetime, freeTrialUsed);
                    }
                } finally {
                    // Closing the cursor and releasing the query in finally returns both, even
                    // when reading a column throws.
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object fetchSubscriptions(kotlin.coroutines.Continuation continuation) {
        // Selects the five free-trial columns in the same order they are inserted.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT `userProfile_subscription_freeTrial`.`id` AS `id`, `userProfile_subscription_freeTrial`.`startedDatetime` AS `startedDatetime`, `userProfile_subscription_freeTrial`.`isFinished` AS `isFinished`, `userProfile_subscription_freeTrial`.`finishesDatetime` AS `finishesDatetime`, `userProfile_subscription_freeTrial`.`isPlus` AS `isPlus` FROM userProfile_subscription_freeTrial",
                0);
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, signal, new Callable() {
            @Override
            public UserProfileSubscriptionFreeTrial call() {
                UserProfileSubscriptionFreeTrial result = null;
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    // As in fetchProfiles, only the first free-trial row is mapped, and an empty
                    // table yields null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(0);
                        String startedDatetime = cursor.isNull(1) ? null : cursor.getString(1);
                        boolean finished = cursor.getInt(2) != 0;
                        // finishesDatetime is nullable; isFinished and isPlus come back as
                        // booleans from 0 or 1.
                        String finishesDatetime = cursor.isNull(3) ? null : cursor.getString(3);
                        boolean plus = cursor.getInt(4) != 0;
                        result = new UserProfileSubscriptionFreeTrial(id, startedDatetime, finished, finishesDatetime, plus);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    public Object fetchPremium(kotlin.coroutines.Continuation continuation) {
        // The SELECT list matches the insert column order, so read indexes are the insert
        // placeholders minus one.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT `userProfile_subscription_premium`.`id` AS `id`, `userProfile_subscription_premium`.`isCancelled` AS `isCancelled`, `userProfile_subscription_premium`.`startedDatetime` AS `startedDatetime`, `userProfile_subscription_premium`.`nextBilling` AS `nextBilling`, `userProfile_subscription_premium`.`isPlus` AS `isPlus`, `userProfile_subscription_premium`.`productId` AS `productId`, `userProfile_subscription_premium`.`paymentPeriodType` AS `paymentPeriodType`, `userProfile_subscription_premium`.`paymentProviderType` AS `paymentProviderType`, `userProfile_subscription_premium`.`paymentPlanType` AS `paymentPlanType`, `userProfile_subscription_premium`.`isFreeTrial` AS `isFreeTrial` FROM userProfile_subscription_premium",
                0);
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, signal, new Callable() {
            @Override
            public UserProfileSubscriptionPremium call() {
                UserProfileSubscriptionPremium result = null;
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    // Only the first premium row is mapped; an empty table yields null.
                    if (cursor.moveToFirst()) {
                        // Indexes 0 to 9 follow the SELECT list, so index 5 is productId and index
                        // 9 is isFreeTrial.
                        int id = cursor.getInt(0);
                        boolean cancelled = cursor.getInt(1) != 0;
                        String startedDatetime = cursor.isNull(2) ? null : cursor.getString(2);
                        String nextBilling = cursor.isNull(3) ? null : cursor.getString(3);
                        boolean plus = cursor.getInt(4) != 0;
                        String productId = cursor.isNull(5) ? null : cursor.getString(5);
                        String paymentPeriodType = cursor.isNull(6) ? null : cursor.getString(6);
                        String paymentProviderType = cursor.isNull(7) ? null : cursor.getString(7);
                        String paymentPlanType = cursor.isNull(8) ? null : cursor.getString(8);
                        boolean freeTrial = cursor.getInt(9) != 0;
                        result = new UserProfileSubscriptionPremium(id, cancelled, startedDatetime, nextBilling, plus, productId,
                                paymentPeriodType, paymentProviderType, paymentPlanType, freeTrial);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object applyProfileChange(final UserProfileSubscriptionFree profile, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // insert acquires the adapter's compiled statement, binds the record through
                    // bindValues and executes it.
                    freeInsertionAdapter.insert(profile);
                    database.setTransactionSuccessful();
                    // Returning from the try still runs endTransaction in finally, which commits
                    // because setTransactionSuccessful ran first.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object applySubscriptionChange(final UserProfileSubscriptionFreeTrial subscription, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    freeTrialInsertionAdapter.insert(subscription);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object applyStateChange(final UserProfileSubscriptionPremium state, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    premiumInsertionAdapter.insert(state);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    // ProfileSyncTask names the three deletes and the premium read otherwise; each forwards here.
    @Override
    public Object loadCached(kotlin.coroutines.Continuation continuation) {
        // Clears every row of the free table.
        return deleteFree(continuation);
    }

    @Override
    public Object mergeRemote(kotlin.coroutines.Continuation continuation) {
        // Clears every row of the free-trial table.
        return deleteFreeTrial(continuation);
    }

    @Override
    public Object persistResult(kotlin.coroutines.Continuation continuation) {
        // Clears every row of the premium table.
        return deletePremium(continuation);
    }

    @Override
    public Object fetchSettings(kotlin.coroutines.Continuation continuation) {
        // Returns the first premium row, or null when the table is empty.
        return fetchPremium(continuation);
    }
}
