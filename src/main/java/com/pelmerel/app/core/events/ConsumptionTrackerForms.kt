package com.pelmerel.app.core.events

import com.pelmerel.persistence.database.AppDatabase

/** The play-event table, read through the database as the tracker calls it. */
internal fun AppDatabase.reactionDao() = reactionDao
