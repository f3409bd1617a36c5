/*
 * Upgrades the schema from 8 to 9, adding run_in_foreground to workspec with existing rows set to
 * 0.
 */
package androidx.work.impl

import migration.Migration
import sqlite.SupportSQLiteDatabase

object Migration8To9 : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
    }
}
