/*
 * Defines the app's Room database, whose abstract accessors hand out the data-access objects that
 * Room implements. The companion holds the schema migrations and a factory that opens the database
 * file. The factory registers one Migration for each version step from 1 to 27. When an existing
 * file is older than the target schema, Room runs the matching steps in ascending version order,
 * and each step issues raw SQL to create, alter or drop tables and indexes. Two members expose
 * existing accessors under a second name, so callers that use either name reach the same object.
 */
package com.pelmerel.persistence.database

import app.ads.settings.PlayerAnalyticsDao
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.impression.ImpressionDatabase
import logging.Logger
import raltetra.RalteTraDao
import app.model3.ListenPlayerType
import app.playback.db.EventsDao
import app.playback.db.FeatureToggleDao
import app.playback.db.LastPositionDao
import app.playback.db.PlayEventDao
import app.playback.db.PlayedTimestampDao
import app.playback.db.PlayerStateDao
import app.playback.db.PreferencesDao
import app.analytics.PlayerAnalyticsDao as PlaybackDao
import app.profile.ProfileSource
import reactions.ReactionSource
import app.reactions.StreamingSessionProvider

/**
 * Room generates the concrete subclass of this abstract class, and an instance can be passed
 * wherever ProfileSource, StreamingSessionProvider or ImpressionDatabase is expected.
 */
abstract class AppDatabase : RoomDatabase(),
    ProfileSource,
    StreamingSessionProvider,
    ImpressionDatabase {
    abstract fun eventsDao(): EventsDao
    abstract fun featureDao(): FeatureToggleDao
    /**
     * This returns the PlayerAnalyticsDao from app.ads.settings; the same-named type from
     * app.analytics is imported as PlaybackDao so that both can appear in this class.
     */
    abstract fun analyticsDao(): PlayerAnalyticsDao
    abstract fun recommendationDao(): RalteTraDao
    abstract fun playbackDao(): PlaybackDao
    /** The start events under the name the consumption processor reads. */
    val playbackDao: PlaybackDao get() = playbackDao()
    abstract val subscriptionDao: PreferencesDao
    abstract val userProfileDao: PlayedTimestampDao
    /**
     * This property is the abstract member, and reactionDao() only returns it, so the property and
     * the function yield the same object.
     */
    abstract val reactionDao: PlayEventDao
    /** The play events under the call the consumption tracker makes. */
    fun reactionDao(): PlayEventDao = reactionDao
    abstract fun impressionDao(): PlayerStateDao
    abstract val playlistDao: LastPositionDao

    /**
     * The migrations are declared out of version order, but Room picks each step by its start and
     * end numbers, so the order here and in addMigrations does not change which step runs when.
     */
    companion object {
        private val ADD_FEATURE_TOGGLE_LOCAL_OVERRIDE = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only accepts ADD COLUMN with NOT NULL when a default is given, and rows
                // already in featureToggle get isLocalOverride 0 from it.
                database.execSQL(
                    """
                        ALTER TABLE `featureToggle` ADD COLUMN `isLocalOverride` INTEGER NOT NULL DEFAULT 0;
                        """.trimIndent()
                )
            }
        }

        private val DROP_PODCAST_RATE_TABLE = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This drops the table that the 1→2 step created, and any rows in it are
                // discarded; IF EXISTS keeps the step from failing when the table is already gone.
                database.execSQL("DROP TABLE IF EXISTS `podcastRate`;")
            }
        }

        private val CREATE_LISTENED_AD_TABLE = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A plain CREATE TABLE requires that listenedAd does not exist yet at version 13,
                // and recommendationId as primary key allows one row per value.
                database.execSQL(
                    "CREATE TABLE `listenedAd` (\n" +
                        "  `recommendationId` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `podcastId` TEXT NOT NULL,\n" +
                        "  `datetime` INTEGER NOT NULL\n" +
                        ");"
                )
            }
        }

        private val CREATE_USER_PROFILE_SUBSCRIPTION_TABLES = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The three helpers run in this order, and no new table declares a foreign key to
                // another, so each statement only needs its own table name to be unused.
                createUserProfileTable(database)
                createUserProfileSubscriptionTables(database)
                createRegionMetaAndInviteFriendTables(database)
            }

            private fun createUserProfileTable(database: SupportSQLiteDatabase) {
                // userProfile is keyed by a text id, and dateTime carries a default, so an insert
                // that omits it still satisfies NOT NULL.
                database.execSQL(
                    "CREATE TABLE `userProfile` (\n" +
                        "  `id` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `audioAccessLevel` TEXT NOT NULL,\n" +
                        "  `isRegistered` INTEGER NOT NULL,\n" +
                        "  `region` TEXT,\n" +
                        "  `exPremium` INTEGER NOT NULL,\n" +
                        "  `email` TEXT,\n" +
                        "  `firstName` TEXT,\n" +
                        "  `lastName` TEXT,\n" +
                        "  `middleName` TEXT,\n" +
                        "  `displayName` TEXT,\n" +
                        "  `subscription` TEXT,\n" +
                        "  `isPremiumPlusEnabled` INTEGER NOT NULL,\n" +
                        "  `dateTime` TEXT NOT NULL DEFAULT ''\n" +
                        ");"
                )
            }

            private fun createUserProfileSubscriptionTables(database: SupportSQLiteDatabase) {
                // Each subscription kind gets its own table keyed by an integer id, instead of
                // extra columns on userProfile.
                database.execSQL(
                    "CREATE TABLE `userProfile_subscription_free` (\n" +
                        "  `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                        "  `startedDatetime` TEXT NOT NULL,\n" +
                        "  `isFreeTrialUsed` INTEGER NOT NULL\n" +
                        ");"
                )
                // The free-trial table adds an end time and a finished flag to the start time that
                // the free table also stores.
                database.execSQL(
                    "CREATE TABLE `userProfile_subscription_freeTrial` (\n" +
                        "  `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                        "  `startedDatetime` TEXT NOT NULL,\n" +
                        "  `isFinished` INTEGER NOT NULL,\n" +
                        "  `finishesDatetime` TEXT NOT NULL,\n" +
                        "  `isPlus` INTEGER NOT NULL\n" +
                        ");"
                )
                // Only productId is nullable here; every other premium column must be supplied on
                // insert.
                database.execSQL(
                    "CREATE TABLE `userProfile_subscription_premium` (\n" +
                        "  `id` INTEGER PRIMARY KEY NOT NULL,\n" +
                        "  `isCancelled` INTEGER NOT NULL,\n" +
                        "  `startedDatetime` TEXT NOT NULL,\n" +
                        "  `nextBilling` TEXT NOT NULL,\n" +
                        "  `isPlus` INTEGER NOT NULL,\n" +
                        "  `productId` TEXT,\n" +
                        "  `paymentPeriodType` TEXT NOT NULL,\n" +
                        "  `paymentProviderType` TEXT NOT NULL,\n" +
                        "  `paymentPlanType` TEXT NOT NULL,\n" +
                        "  `isFreeTrial` INTEGER NOT NULL\n" +
                        ");"
                )
            }

            private fun createRegionMetaAndInviteFriendTables(database: SupportSQLiteDatabase) {
                // Both tables in this helper key on userId, so each user has at most one
                // region-metadata row and at most one invite-friend row.
                database.execSQL(
                    "CREATE TABLE `userProfile_regionMetaData` (\n" +
                        "  `userId` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `exclusiveShows` INTEGER NOT NULL,\n" +
                        "  `region` TEXT NOT NULL,\n" +
                        "  `isPremiumPlusEnabled` INTEGER NOT NULL,\n" +
                        "  `suggestionPodcastsPlaylistId` TEXT NOT NULL\n" +
                        ");"
                )
                // Every invite-friend column is NOT NULL with no default, so an insert must supply
                // all of them.
                database.execSQL(
                    "CREATE TABLE `userProfile_inviteFriend` (\n" +
                        "  `userId` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `invitedUserTimeDuration` INTEGER NOT NULL,\n" +
                        "  `inviterTimeDuration` INTEGER NOT NULL,\n" +
                        "  `imageUrl` TEXT NOT NULL,\n" +
                        "  `bannerText` TEXT NOT NULL,\n" +
                        "  `modalImageUrl` TEXT NOT NULL,\n" +
                        "  `modalTitle` TEXT NOT NULL,\n" +
                        "  `modalDescription` TEXT NOT NULL,\n" +
                        "  `modalButton` TEXT NOT NULL,\n" +
                        "  `shareMessage` TEXT NOT NULL,\n" +
                        "  `referrerLink` TEXT NOT NULL\n" +
                        ");"
                )
            }
        }

        private val ADD_INVITE_FRIEND_BANNER_VISIBLE = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows already in userProfile_inviteFriend get isBannerVisible 0 from the default.
                database.execSQL(
                    """
                        ALTER TABLE `userProfile_inviteFriend` ADD COLUMN `isBannerVisible` INTEGER NOT NULL DEFAULT 0;
                        """.trimIndent()
                )
            }
        }

        private val ADD_REGION_META_AUDIOBOOKS_ACCESS_LEVEL = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adding a required text column needs a default; the default fills the column on
                // rows that already exist.
                database.execSQL("ALTER TABLE `userProfile_regionMetaData` ADD COLUMN `audiobooksAccessLevel` TEXT NOT NULL DEFAULT \"\";")
            }
        }

        private val ADD_REGION_META_PREMIUM_LISTEN_LIMIT = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows present before this step get premiumListenLimit 10, and later inserts that
                // omit the column get 10 as well.
                database.execSQL("ALTER TABLE `userProfile_regionMetaData` ADD COLUMN `premiumListenLimit` INTEGER NOT NULL DEFAULT 10;")
            }
        }

        private val ADD_INVITE_FRIEND_REFERRAL_CODE = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Like the 16→17 step, this adds a required text column whose default fills it on
                // existing invite-friend rows.
                database.execSQL("ALTER TABLE `userProfile_inviteFriend` ADD COLUMN `referralCode` TEXT NOT NULL DEFAULT \"\";")
            }
        }

        private val ADD_INVITE_FRIEND_TIME_DURATION_UNITS = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite adds one column per ALTER TABLE statement, so the two unit columns need
                // two calls. Existing rows then read DAY for the invited user and MONTH for the
                // inviter.
                database.execSQL(
                    "ALTER TABLE `userProfile_inviteFriend` ADD COLUMN `invitedUserTimeDurationUnit` TEXT NOT NULL DEFAULT \"DAY\";           "
                )
                database.execSQL(
                    "ALTER TABLE `userProfile_inviteFriend` ADD COLUMN `inviterTimeDurationUnit` TEXT NOT NULL DEFAULT \"MONTH\";           "
                )
            }
        }

        /**
         * This is the first step of the chain, from version 1, and the table it creates is dropped
         * again by the 12→13 step.
         */
        private val CREATE_PODCAST_RATE_TABLE = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `podcastRate` (\n" +
                        "  `podcastId` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `datetime` INTEGER NOT NULL,\n" +
                        "  `rate` REAL NOT NULL\n" +
                        ");"
                )
            }
        }

        private val CREATE_PLAYER_QUEUE_METADATA_TABLE = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // queue is the primary key, so each queue has at most one metadata row.
                database.execSQL(
                    "CREATE TABLE `playerQueueMetadata` (\n" +
                        "  `queue` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `title` TEXT NOT NULL,\n" +
                        "  `autoplay` INTEGER NOT NULL\n" +
                        ");"
                )
            }
        }

        private val CREATE_EVENTS_STORAGE_TABLE = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows are keyed by uuid, and locked is stored as INTEGER because SQLite has no
                // boolean column type.
                database.execSQL(
                    "CREATE TABLE `eventsStorage` (\n" +
                        "  `uuid` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `datetime` INTEGER NOT NULL,\n" +
                        "  `eventPayload` TEXT NOT NULL,\n" +
                        "  `locked` INTEGER NOT NULL\n" +
                        ");\n" +
                        "CREATE INDEX eventsStorage_locked_idx ON eventsStorage (locked);"
                )
            }
        }

        private val ADD_PLAYER_PLAY_EVENT_TYPE = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new type column is nullable, so it needs no default, and existing
                // playerPlayEvent rows read NULL.
                database.execSQL("ALTER TABLE `playerPlayEvent` ADD COLUMN `type` TEXT;")
            }
        }

        private val CREATE_PLAYER_MARK_AS_PLAYED_EVENT_TABLE = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This creates playerRalteTraEvent; the 7→8 step later adds its type column, and
                // the 23→24 step drops the table.
                database.execSQL(
                    "CREATE TABLE `playerRalteTraEvent` (\n" +
                        "  `id` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `datetime` INTEGER NOT NULL,\n" +
                        "  `progress` REAL NOT NULL\n" +
                        ");"
                )
                // An index on datetime lets lookups and ordering by that column use the index
                // instead of scanning the whole table.
                database.execSQL("CREATE INDEX index_playerRalteTraEvent_datetime ON playerRalteTraEvent (datetime);")
            }
        }

        private val CREATE_PLAYER_PLAY_EVENT_INDEXES = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both index names follow the index_<table>_<column> pattern that Room uses for
                // the indices it generates.
                database.execSQL("CREATE INDEX index_playerPlayEvent_datetime ON playerPlayEvent (datetime);")
                database.execSQL("CREATE INDEX index_eventsStorage_locked ON eventsStorage (locked);")
            }
        }

        private val ADD_PLAYER_MARK_AS_PLAYED_EVENT_TYPE = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This mirrors the 4→5 step: a nullable type column, so no default is required and
                // existing rows read NULL.
                database.execSQL("ALTER TABLE `playerRalteTraEvent` ADD COLUMN `type` TEXT;")
            }
        }

        private val CREATE_PLAYER_MARK_AS_PLAYED_TIMESTAMPS_TABLE = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `playerRalteTraTimestamps` (\n" +
                        "  `id` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `datetime` INTEGER NOT NULL\n" +
                        ");"
                )
                // As with the event table, the timestamps table gets a datetime index, and its id
                // primary key keeps one timestamp row per id.
                database.execSQL("CREATE INDEX index_playerRalteTraTimestamps_datetime ON playerRalteTraTimestamps (datetime);")
            }
        }

        private val CREATE_FEATURE_TOGGLE_TABLE = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // isEnabled and isDefault hold 0 or 1 as integers, and the 11→12 step later adds
                // isLocalOverride to this table.
                database.execSQL(
                    "CREATE TABLE `featureToggle` (\n" +
                        "  `featureId` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `datetime` INTEGER NOT NULL,\n" +
                        "  `isEnabled` INTEGER NOT NULL,\n" +
                        "  `isDefault` INTEGER NOT NULL\n" +
                        ");"
                )
            }
        }

        private val ADD_PLAYER_PLAY_EVENT_PLAYER_TYPE = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A failure here is logged and does not abort the migration.
                try {
                    // ListenPlayerType.ANDROID.value is spliced into the SQL text when the step
                    // runs, so every row existing at that moment receives it as playerType.
                    database.execSQL(
                        """
                            ALTER TABLE `playerPlayEvent` ADD COLUMN `playerType` TEXT NOT NULL DEFAULT '${ListenPlayerType.ANDROID.value}';
                            """.trimIndent()
                    )
                } catch (e: Exception) {
                    Logger.tag("AppDatabase").error(null, e)
                }
            }
        }

        /**
         * This step is declared before the 20→21 step but is applied after it, and IF NOT EXISTS
         * lets it succeed when the tables are already present.
         */
        private val CREATE_REACTION_REQUEST_TABLES = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // With AUTOINCREMENT, SQLite never reuses an id, even after rows are deleted, so
                // each request keeps a distinct id.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `audiobookReactionRequests` (\n" +
                        "  `audiobookId` TEXT NOT NULL, \n" +
                        "  `emojiId` TEXT NOT NULL, \n" +
                        "  `reactionAtTime` INTEGER NOT NULL,              \n" +
                        "  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL\n" +
                        ")"
                )

                // The episode table matches the audiobook table but also requires the podcastId of
                // the episode.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `podcastEpisodeReactionRequests` (\n" +
                        "  `episodeId` TEXT NOT NULL,\n" +
                        "  `podcastId` TEXT NOT NULL,\n" +
                        "  `emojiId` TEXT NOT NULL, \n" +
                        "  `reactionAtTime` INTEGER NOT NULL,              \n" +
                        "  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL\n" +
                        ")"
                )
            }
        }

        private val ADD_REACTION_REQUEST_SOURCE = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default is read once and used for both tables, so all earlier audiobook and
                // episode reaction requests get the same source value.
                val defaultSource = ReactionSource.PLAYER.value
                database.execSQL(
                    """
                        ALTER TABLE `audiobookReactionRequests` ADD COLUMN `source` TEXT NOT NULL DEFAULT '$defaultSource';
                        """.trimIndent()
                )
                database.execSQL(
                    """
                        ALTER TABLE `podcastEpisodeReactionRequests` ADD COLUMN `source` TEXT NOT NULL DEFAULT '$defaultSource';
                        """.trimIndent()
                )
            }
        }

        /**
         * This step covers 20→21; it adds a column to the region metadata and also creates
         * userProfile_segment.
         */
        private val ADD_REGION_META_SUGGESTION_AUDIOBOOKS_PLAYLIST_ID = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                        ALTER TABLE `userProfile_regionMetaData` ADD COLUMN `suggestionAudiobooksPlaylistId` TEXT NOT NULL DEFAULT "";
                        """.trimIndent()
                )
                // The segment column is nullable, so a user row can exist with no segment stored.
                database.execSQL(
                    "CREATE TABLE `userProfile_segment` (\n" +
                        "  `userId` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `segment` TEXT\n" +
                        ");"
                )
            }
        }

        private val CREATE_MARK_AS_PLAYED_ENTITY_TABLE = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ralteTraEntity keys on a text id, so each id has at most one row, which holds
                // position, duration, type and time.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ralteTraEntity` (\n" +
                        "  `id` TEXT PRIMARY KEY NOT NULL, \n" +
                        "  `position` INTEGER NOT NULL, \n" +
                        "  `duration` INTEGER NOT NULL,\n" +
                        "  `type` TEXT NOT NULL,\n" +
                        "  `dateTime` INTEGER NOT NULL\n" +
                        ")"
                )
                // playerRalteTraEvent is dropped without copying its rows into ralteTraEntity, so
                // rows stored in it before version 24 are not carried over.
                database.execSQL("DROP TABLE IF EXISTS `playerRalteTraEvent`;")
            }
        }

        private val CREATE_PLAYER_ANALYTICS_START_EVENT_TABLE = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // episodeId is the primary key, so the table can hold at most one start event per
                // episode at a time.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `playerAnalyticsStartEvent` (\n" +
                        "  `accessLevel` TEXT NOT NULL,\n" +
                        "  `sessionId` TEXT NOT NULL,\n" +
                        "  `episodeId` TEXT PRIMARY KEY NOT NULL,\n" +
                        "  `type` TEXT NOT NULL,\n" +
                        "  `duration` INTEGER NOT NULL,\n" +
                        "  `fromAction` TEXT NOT NULL,\n" +
                        "  `fromPosition` INTEGER NOT NULL\n" +
                        ")"
                )
            }
        }

        private val ADD_USER_PROFILE_USERNAME = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both new columns are nullable, so no default is needed, and existing profiles
                // read NULL for username and pictureThumbnailUrl.
                database.execSQL(
                    "ALTER TABLE `userProfile` ADD COLUMN `username` TEXT NULL;           "
                )
                database.execSQL(
                    "ALTER TABLE `userProfile` ADD COLUMN `pictureThumbnailUrl` TEXT NULL;           "
                )
            }
        }

        private val CREATE_IMPRESSION_TRACKING_EVENTS_TABLE = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The id is autoincremented, so inserts can omit it; metadataTrackingId and
                // payloadData are the only nullable columns.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `impressionTrackingEvents` (\n" +
                        "  `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "  `createdAt` TEXT NOT NULL,\n" +
                        "  `name` TEXT NOT NULL,\n" +
                        "  `userId` TEXT NOT NULL,\n" +
                        "  `userRegion` TEXT NOT NULL,\n" +
                        "  `version` TEXT NOT NULL,\n" +
                        "  `sessionId` TEXT NOT NULL,\n" +
                        "  `metadataTrackingId` TEXT,\n" +
                        "  `payloadData` TEXT\n" +
                        ")"
                )
            }
        }

        /**
         * Each call builds a new database object, so the caller has to keep one and share it.
         * Changing the file name would open a new, empty file instead of the existing data. With
         * no destructive fallback set, Room throws on open when an existing file's version has no
         * chain of steps here, rather than deleting data. For example, a file at version 20 is
         * upgraded by 20→21, then 21→22, and so on through each later registered step.
         */
        fun create(context: Context): AppDatabase =
            Room
                .databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "pelmerel-database.db"
                )
                .addMigrations(
                    CREATE_PODCAST_RATE_TABLE,
                    CREATE_PLAYER_QUEUE_METADATA_TABLE,
                    CREATE_EVENTS_STORAGE_TABLE,
                    ADD_PLAYER_PLAY_EVENT_TYPE,
                    CREATE_PLAYER_MARK_AS_PLAYED_EVENT_TABLE,
                    CREATE_PLAYER_PLAY_EVENT_INDEXES,
                    ADD_PLAYER_MARK_AS_PLAYED_EVENT_TYPE,
                    CREATE_PLAYER_MARK_AS_PLAYED_TIMESTAMPS_TABLE,
                    CREATE_FEATURE_TOGGLE_TABLE,
                    ADD_PLAYER_PLAY_EVENT_PLAYER_TYPE,
                    ADD_FEATURE_TOGGLE_LOCAL_OVERRIDE,
                    DROP_PODCAST_RATE_TABLE,
                    CREATE_LISTENED_AD_TABLE,
                    CREATE_USER_PROFILE_SUBSCRIPTION_TABLES,
                    ADD_INVITE_FRIEND_BANNER_VISIBLE,
                    ADD_REGION_META_AUDIOBOOKS_ACCESS_LEVEL,
                    ADD_REGION_META_PREMIUM_LISTEN_LIMIT,
                    ADD_INVITE_FRIEND_REFERRAL_CODE,
                    ADD_INVITE_FRIEND_TIME_DURATION_UNITS,
                    ADD_REGION_META_SUGGESTION_AUDIOBOOKS_PLAYLIST_ID,
                    CREATE_REACTION_REQUEST_TABLES,
                    ADD_REACTION_REQUEST_SOURCE,
                    CREATE_MARK_AS_PLAYED_ENTITY_TABLE,
                    CREATE_PLAYER_ANALYTICS_START_EVENT_TABLE,
                    ADD_USER_PROFILE_USERNAME,
                    CREATE_IMPRESSION_TRACKING_EVENTS_TABLE
                )
                .build()
    }
}
