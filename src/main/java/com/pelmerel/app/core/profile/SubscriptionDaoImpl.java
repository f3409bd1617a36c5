package com.pelmerel.app.core.profile;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.f_2;

import app.storage.models.UserProfileSubscriptionFree;
import app.storage.models.UserProfileSubscriptionFreeTrial;
import app.storage.models.UserProfileSubscriptionPremium;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

import n7.j_2;
import n7.x_2;

import u10.c0_2;

/**
 * Reads, writes and clears the three subscription tables: free, freeTrial and premium. Reads
 * return only one row per table.
 */
public final class SubscriptionDaoImpl extends ProfileSyncTask {
    private final n7.r_2 database;
    private final j_2 freeInsertionAdapter;
    private final j_2 freeTrialInsertionAdapter;
    private final j_2 premiumInsertionAdapter;
    private final x_2 deleteFreeStatement;
    private final x_2 deleteFreeTrialStatement;
    private final x_2 deletePremiumStatement;

    public SubscriptionDaoImpl(n7.r_2 database) {
        this.database = database;
        freeInsertionAdapter = new j_2(database) {
            @Override
            protected String e() {
                // Bind indexes are 1-based and follow this column list; change both together or
                // values land in the wrong columns.
                return "INSERT OR REPLACE INTO `userProfile_subscription_free` (`id`,`startedDatetime`,`isFreeTrialUsed`) VALUES (?,?,?)";
            }

            @Override
            protected void i(r7.k_2 statement, Object entity) {
                bindValues(statement, (UserProfileSubscriptionFree) entity);
            }

            protected void bindValues(r7.k_2 statement, UserProfileSubscriptionFree entity) {
                statement.d1(1, entity.getId());
                // Nullable strings branch on null; the fetch methods map a NULL column back to
                // null.
                if (entity.getStartedDatetime() == null) {
                    statement.v1(2);
                } else {
                    statement.p(2, entity.getStartedDatetime());
                }
                // Booleans are stored as 1 or 0; fetch reads any non-zero value as true.
                statement.d1(3, (long) (entity.isFreeTrialUsed() ? 1 : 0));
            }
        };
        freeTrialInsertionAdapter = new j_2(database) {
            @Override
            protected String e() {
                // Five placeholders, filled as indexes 1 to 5 in this column order.
                return "INSERT OR REPLACE INTO `userProfile_subscription_freeTrial` (`id`,`startedDatetime`,`isFinished`,`finishesDatetime`,`isPlus`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void i(r7.k_2 statement, Object entity) {
                bindValues(statement, (UserProfileSubscriptionFreeTrial) entity);
            }

            protected void bindValues(r7.k_2 statement, UserProfileSubscriptionFreeTrial entity) {
                statement.d1(1, entity.getId());
                if (entity.getStartedDatetime() == null) {
                    statement.v1(2);
                } else {
                    statement.p(2, entity.getStartedDatetime());
                }
                statement.d1(3, (long) (entity.isFinished() ? 1 : 0));
                if (entity.getFinishesDatetime() == null) {
                    statement.v1(4);
                } else {
                    statement.p(4, entity.getFinishesDatetime());
                }
                statement.d1(5, (long) (entity.isPlus() ? 1 : 0));
            }
        };
        premiumInsertionAdapter = new j_2(database) {
            @Override
            protected String e() {
                // Ten placeholders; bindValues fills indexes 1 to 10 in this exact column order,
                // starting with id then isCancelled.
                return "INSERT OR REPLACE INTO `userProfile_subscription_premium` (`id`,`isCancelled`,`startedDatetime`,`nextBilling`,`isPlus`,`productId`,`paymentPeriodType`,`paymentProviderType`,`paymentPlanType`,`isFreeTrial`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(r7.k_2 statement, Object entity) {
                bindValues(statement, (UserProfileSubscriptionPremium) entity);
            }

            protected void bindValues(r7.k_2 statement, UserProfileSubscriptionPremium entity) {
                statement.d1(1, entity.getId());
                statement.d1(2, (long) (entity.isCancelled() ? 1 : 0));
                if (entity.getStartedDatetime() == null) {
                    statement.v1(3);
                } else {
                    statement.p(3, entity.getStartedDatetime());
                }
                if (entity.getNextBilling() == null) {
                    statement.v1(4);
                } else {
                    statement.p(4, entity.getNextBilling());
                }
                statement.d1(5, (long) (entity.isPlus() ? 1 : 0));
                // productId, paymentPeriodType, paymentProviderType and paymentPlanType may each
                // be null independently.
                if (entity.getProductId() == null) {
                    statement.v1(6);
                } else {
                    statement.p(6, entity.getProductId());
                }
                if (entity.getPaymentPeriodType() == null) {
                    statement.v1(7);
                } else {
                    statement.p(7, entity.getPaymentPeriodType());
                }
                if (entity.getPaymentProviderType() == null) {
                    statement.v1(8);
                } else {
                    statement.p(8, entity.getPaymentProviderType());
                }
                if (entity.getPaymentPlanType() == null) {
                    statement.v1(9);
                } else {
                    statement.p(9, entity.getPaymentPlanType());
                }
                statement.d1(10, (long) (entity.isFreeTrial() ? 1 : 0));
            }
        };
        deleteFreeStatement = new x_2(database) {
            @Override
            public String e() {
                // No WHERE clause: every row of the table is removed.
                return "DELETE FROM userProfile_subscription_free";
            }
        };
        deleteFreeTrialStatement = new x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM userProfile_subscription_freeTrial";
            }
        };
        deletePremiumStatement = new x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM userProfile_subscription_premium";
            }
        };
    }

    public static List createEmptyList() {
        // Collections.emptyList() is immutable and shared; adding to it throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    // Runs the inherited transaction body.
    private Object runInTransaction(w10.d_2 continuation) {
        // This helper reaches the superclass body; calling runSync here would re-enter the
        // override below without end.
        return super.runSync(continuation);
    }

    @Override
    public Object deleteFree(w10.d_2 continuation) {
        return androidx.room.a_2.c(database, true, new Callable() {
            @Override
            public c0_2 call() {
                // The outer finally runs after the inner one even when H throws, so the statement
                // from b always goes back through h.
                r7.k_2 statement = deleteFreeStatement.b();
                c0_2 result;
                try {
                    database.j();
                    try {
                        statement.H();
                        // Skipped if H throws, while n in the finally still runs; result is then
                        // never set and the exception propagates.
                        database.I();
                        result = c0_2.a;
                    } finally {
                        database.n();
                    }
                } finally {
                    deleteFreeStatement.h(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object deleteFreeTrial(w10.d_2 continuation) {
        // Same sequence as deleteFree, on the freeTrial table.
        return androidx.room.a_2.c(database, true, new Callable() {
            @Override
            public c0_2 call() {
                r7.k_2 statement = deleteFreeTrialStatement.b();
                c0_2 result;
                try {
                    database.j();
                    try {
                        statement.H();
                        database.I();
                        result = c0_2.a;
                    } finally {
                        database.n();
                    }
                } finally {
                    deleteFreeTrialStatement.h(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object deletePremium(w10.d_2 continuation) {
        // Same sequence as deleteFree, on the premium table.
        return androidx.room.a_2.c(database, true, new Callable() {
            @Override
            public c0_2 call() {
                r7.k_2 statement = deletePremiumStatement.b();
                c0_2 result;
                try {
                    database.j();
                    try {
                        statement.H();
                        database.I();
                        result = c0_2.a;
                    } finally {
                        database.n();
                    }
                } finally {
                    deletePremiumStatement.h(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object runSync(w10.d_2 continuation) {
        // Wraps the inherited body; the lambda passes on the continuation it receives, not the
        // outer one.
        return f_2.d(database, (Function1<w10.d_2, Object>) transactionContinuation -> runInTransaction(transactionContinuation), continuation);
    }

    @Override
    public Object fetchProfiles(w10.d_2 continuation) {
        // Reads the free table. SELECT order fixes the cursor indexes 0 to 2 used below.
        final n7.u_2 query = n7.u_2.a("SELECT `userProfile_subscription_free`.`id` AS `id`, `userProfile_subscription_free`.`startedDatetime` AS `startedDatetime`, `userProfile_subscription_free`.`isFreeTrialUsed` AS `isFreeTrialUsed` FROM userProfile_subscription_free",
                0);
        CancellationSignal signal = p7.b_2.a();
        return androidx.room.a_2.b(database, false, signal, new Callable() {
            @Override
            public UserProfileSubscriptionFree call() {
                UserProfileSubscriptionFree result = null;
                Cursor cursor = p7.b_2.c(database, query, false, null);
                try {
                    // Only the first row is read: an empty table yields null and extra rows are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(0);
                        String startedDatetime = cursor.isNull(1) ? null : cursor.getString(1);
                        boolean freeTrialUsed = cursor.getInt(2) != 0;
                        result = new UserProfileSubscriptionFree(id, startedDatetime, freeTrialUsed);
                    }
                } finally {
                    // Runs even if mapping throws, so the cursor is closed and the query released
                    // on every path.
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object fetchSubscriptions(w10.d_2 continuation) {
        // Reads the freeTrial table; cursor indexes 0 to 4 follow this SELECT order.
        final n7.u_2 query = n7.u_2.a("SELECT `userProfile_subscription_freeTrial`.`id` AS `id`, `userProfile_subscription_freeTrial`.`startedDatetime` AS `startedDatetime`, `userProfile_subscription_freeTrial`.`isFinished` AS `isFinished`, `userProfile_subscription_freeTrial`.`finishesDatetime` AS `finishesDatetime`, `userProfile_subscription_freeTrial`.`isPlus` AS `isPlus` FROM userProfile_subscription_freeTrial",
                0);
        CancellationSignal signal = p7.b_2.a();
        return androidx.room.a_2.b(database, false, signal, new Callable() {
            @Override
            public UserProfileSubscriptionFreeTrial call() {
                UserProfileSubscriptionFreeTrial result = null;
                Cursor cursor = p7.b_2.c(database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(0);
                        String startedDatetime = cursor.isNull(1) ? null : cursor.getString(1);
                        boolean finished = cursor.getInt(2) != 0;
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

    @Override
    public Object fetchPremium(w10.d_2 continuation) {
        // Reads the premium table; cursor indexes 0 to 9 follow this SELECT order and the
        // constructor's argument order.
        final n7.u_2 query = n7.u_2.a("SELECT `userProfile_subscription_premium`.`id` AS `id`, `userProfile_subscription_premium`.`isCancelled` AS `isCancelled`, `userProfile_subscription_premium`.`startedDatetime` AS `startedDatetime`, `userProfile_subscription_premium`.`nextBilling` AS `nextBilling`, `userProfile_subscription_premium`.`isPlus` AS `isPlus`, `userProfile_subscription_premium`.`productId` AS `productId`, `userProfile_subscription_premium`.`paymentPeriodType` AS `paymentPeriodType`, `userProfile_subscription_premium`.`paymentProviderType` AS `paymentProviderType`, `userProfile_subscription_premium`.`paymentPlanType` AS `paymentPlanType`, `userProfile_subscription_premium`.`isFreeTrial` AS `isFreeTrial` FROM userProfile_subscription_premium",
                0);
        CancellationSignal signal = p7.b_2.a();
        return androidx.room.a_2.b(database, false, signal, new Callable() {
            @Override
            public UserProfileSubscriptionPremium call() {
                UserProfileSubscriptionPremium result = null;
                Cursor cursor = p7.b_2.c(database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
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
    public Object applyProfileChange(final UserProfileSubscriptionFree profile, w10.d_2 continuation) {
        // Writes the free table. INSERT OR REPLACE replaces a row that clashes on a unique key
        // instead of failing.
        return androidx.room.a_2.c(database, true, new Callable() {
            @Override
            public c0_2 call() {
                database.j();
                try {
                    freeInsertionAdapter.j(profile);
                    database.I();
                    return c0_2.a;
                } finally {
                    database.n();
                }
            }
        }, continuation);
    }

    @Override
    public Object applySubscriptionChange(final UserProfileSubscriptionFreeTrial subscription, w10.d_2 continuation) {
        // Writes the freeTrial table, same sequence as applyProfileChange.
        return androidx.room.a_2.c(database, true, new Callable() {
            @Override
            public c0_2 call() {
                database.j();
                try {
                    freeTrialInsertionAdapter.j(subscription);
                    database.I();
                    return c0_2.a;
                } finally {
                    database.n();
                }
            }
        }, continuation);
    }

    @Override
    public Object applyStateChange(final UserProfileSubscriptionPremium state, w10.d_2 continuation) {
        // Writes the premium table, same sequence as applyProfileChange.
        return androidx.room.a_2.c(database, true, new Callable() {
            @Override
            public c0_2 call() {
                database.j();
                try {
                    premiumInsertionAdapter.j(state);
                    database.I();
                    return c0_2.a;
                } finally {
                    database.n();
                }
            }
        }, continuation);
    }
}
