/*
 * Upgrades the schema from 7 to 8 by indexing workspec on period_start_time, and IF NOT EXISTS
 * lets it rerun without error.
 */
package androidx.work.impl

import migration.Migration
import sqlite.SupportSQLiteDatabase

object Migration7To8 : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """
        )
    }
}
