package com.pelmerel.persistence.database

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable

/*
 * What Room's generated DAO classes do for the DAOs written by hand here: each write runs as one
 * transaction (so observers of the table are told), each read maps every row of its cursor.
 */

/** Runs one statement with its arguments (String, Long, Int, Boolean, Double or null) bound in order. */
internal suspend fun RoomDatabase.write(sql: String, vararg args: Any?) {
    CoroutinesRoom.execute(this, true, Callable {
        compileStatement(sql).use { statement ->
        args.forEachIndexed { index, value ->
            when (value) {
                null -> statement.bindNull(index + 1)
                is String -> statement.bindString(index + 1, value)
                is Boolean -> statement.bindLong(index + 1, if (value) 1L else 0L)
                is Double -> statement.bindDouble(index + 1, value)
                is Number -> statement.bindLong(index + 1, value.toLong())
                else -> error("Unsupported argument $value")
            }
        }
        beginTransaction()
        try {
            statement.executeUpdateDelete()
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
        }
    })
}

/** Runs a query with its arguments and maps each row. */
internal suspend fun <T> RoomDatabase.read(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
    CoroutinesRoom.execute(this, false, Callable { readNow(sql, *args, row = row) })

internal fun <T> RoomDatabase.readNow(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
    query(SimpleSQLiteQuery(sql, args), null).use { cursor ->
        buildList { while (cursor.moveToNext()) add(row(cursor)) }
    }

internal fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column))

internal fun Cursor.stringOrNull(column: String): String? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

internal fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))
