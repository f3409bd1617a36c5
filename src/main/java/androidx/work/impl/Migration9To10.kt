/*
 * Upgrades the schema from 9 to 10 in a fixed order. It first creates the Preference key/value
 * table, then passes the same database and the stored context to AlarmMigrator and then
 * JobMigrator.
 */
package androidx.work.impl

import android.content.Context
import migration.Migration
import sqlite.SupportSQLiteDatabase
import utils.AlarmMigrator
import utils.JobMigrator

class Migration9To10(private val context: Context) : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
        AlarmMigrator.migrate(context, db)
        JobMigrator.migrate(context, db)
    }
}
