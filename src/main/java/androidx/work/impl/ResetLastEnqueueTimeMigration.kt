/*
 * Rewrites each WorkSpec last_enqueue_time of 0 to -1 and leaves other values as they are; unlike
 * the versioned migrations, it carries no version pair.
 */
package androidx.work.impl

import migration.MigrationStep
import sqlite.SupportSQLiteDatabase

class ResetLastEnqueueTimeMigration : MigrationStep {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }
}
