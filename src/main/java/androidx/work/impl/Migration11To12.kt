/*
 * Upgrades the schema from 11 to 12, adding out_of_quota_policy to workspec with existing rows set
 * to 0.
 */
package androidx.work.impl

import migration.Migration
import sqlite.SupportSQLiteDatabase

object Migration11To12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
    }
}
