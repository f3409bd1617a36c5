/*
 * Upgrades the schema from 4 to 5 by adding two non-null trigger delay columns to workspec.
 */
package androidx.work.impl

import migration.Migration
import sqlite.SupportSQLiteDatabase

object Migration4To5 : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The DEFAULT clause gives existing rows -1, which SQLite needs to add a NOT NULL column.
        db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
        db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
    }
}
