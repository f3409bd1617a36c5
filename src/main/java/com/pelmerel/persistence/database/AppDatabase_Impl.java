/*
 * Provides the Room database behind AppDatabase. It creates, validates, clears and drops twenty
 * SQLite tables, and it hands out one lazily built DAO object per accessor. When the database is
 * built, Room calls createOpenHelper and createInvalidationTracker. The RoomOpenHelper delegate
 * then runs createAllTables on a new file, runs onValidateSchema after creation or migration, and
 * runs onOpen on each open; onOpen stores the connection in mDatabase and starts invalidation
 * tracking. Each DAO implementation receives this database instance and is cached in a volatile
 * field that is set under a lock on this object. The twenty table names are repeated in
 * clearAllTables, the tracker, createAllTables, dropAllTables and the validator, and every copy
 * must change together.
 */
package com.pelmerel.persistence.database;

import androidx.room.InvalidationTracker;

import com.pelmerel.app.core.profile.ProfileSyncTask;
import com.pelmerel.app.core.profile.SubscriptionDaoImpl;
import com.pelmerel.app.core.profile.UserProfileDao_Impl;
import com.pelmerel.app.core.profile.UserProfileSynchronizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ads.settings.PlayerAnalyticsDao;
import ads.PlayerAnalyticsDaoImpl;
import app.data.impression.ImpressionEventDao;
import app.data.impression.ImpressionEventDaoImpl;
import app.reactions2.AudiobookReactionDao;
import app.reactions2.AudiobookReactionDaoImpl;
import app.reactions2.PodcastEpisodeReactionDao;
import app.reactions2.PodcastEpisodeReactionDaoImpl;
import app.playback.db.EventsDao;
import app.playback.db.EventsDaoImpl;
import app.playback.db.FeatureToggleDao;
import app.playback.db.FeatureToggleDaoImpl;
import app.playback.db.LastPositionDao;
import playback.LastPositionDaoImpl;
import app.playback.db.PlayEventDao;
import app.playback.db.PlayEventDaoImpl;
import app.playback.db.PlayedTimestampDao;
import app.playback.db.PlayedTimestampDaoImpl;
import app.playback.db.PlayerLastActiveDaoImpl;
import app.playback.db.PlayerStateDao;
import playback.PlayerStateDaoImpl;
import app.playback.db.PreferencesDao;
import raltetra.RalteTraDao;
import raltetra.RalteTraDao_Impl;

/**
 * Implements every abstract DAO accessor of AppDatabase with one pattern. Return the cached field
 * if it is set. Otherwise lock this database, check the field again, build the implementation with
 * this instance, store it and return it. The accessor names often differ from the types they
 * return, so the field comments below pair each accessor with its implementation.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so a thread on the unlocked fast path sees either null or a fully
   * constructed object, never one still being built. Fields start null and are written at most
   * once, inside synchronized(this).
   */
  private volatile AudiobookReactionDao _audiobookReactionDao;

  /**
   * Backs podcastEpisodeReactionDao(), which fills it with a PodcastEpisodeReactionDaoImpl.
   */
  private volatile PodcastEpisodeReactionDao _podcastEpisodeReactionDao;

  /**
   * Backs getEventDao(), which fills it with an ImpressionEventDaoImpl.
   */
  private volatile ImpressionEventDao _impressionEventDao;

  /**
   * Holds the app.ads.settings PlayerAnalyticsDao returned by analyticsDao(), built from
   * ads.PlayerAnalyticsDaoImpl.
   */
  private volatile PlayerAnalyticsDao _playerAnalyticsDao;

  /**
   * Backs recommendationDao().
   */
  private volatile RalteTraDao _ralteTraDao;

  /**
   * Backs getReactionDao(), which builds a PlayEventDaoImpl despite the accessor's name.
   */
  private volatile PlayEventDao _playEventDao;

  /**
   * Backs getPlaylistDao(), which builds a LastPositionDaoImpl.
   */
  private volatile LastPositionDao _lastPositionDao;

  /**
   * Uses the full package name because the simple name PlayerAnalyticsDao is already imported from
   * app.ads.settings for _playerAnalyticsDao. The two are distinct types, so each gets its own
   * cached instance and its own key in getRequiredTypeConverters.
   */
  private volatile app.analytics.PlayerAnalyticsDao _playbackDao;

  /**
   * Backs getUserProfileDao(), which builds a PlayedTimestampDaoImpl.
   */
  private volatile PlayedTimestampDao _playedTimestampDao;

  /**
   * Backs getSubscriptionDao(), which stores a PlayerLastActiveDaoImpl typed as PreferencesDao.
   */
  private volatile PreferencesDao _preferencesDao;

  /**
   * Backs impressionDao(), which builds a PlayerStateDaoImpl.
   */
  private volatile PlayerStateDao _playerStateDao;

  /**
   * Backs eventsDao(), which builds an EventsDaoImpl.
   */
  private volatile EventsDao _eventsDao;

  /**
   * Backs featureDao(), which builds a FeatureToggleDaoImpl.
   */
  private volatile FeatureToggleDao _featureToggleDao;

  /**
   * Holds the ProfileSyncTask returned by profile(), filled with a SubscriptionDaoImpl.
   */
  private volatile ProfileSyncTask __profileSyncTask;

  /**
   * Holds the UserProfileSynchronizer returned by profileSettings(), filled with a
   * UserProfileDao_Impl.
   */
  private volatile UserProfileSynchronizer __profileDao;

  /**
   * Returns the one AudiobookReactionDaoImpl for this database and builds it on the first call.
   * Later calls return the same object, so callers may hold on to it.
   */
  @Override
  public AudiobookReactionDao audiobookReactionDao() {
    // This is the fast path. Once the field is set, callers return without taking the monitor, and
    // the volatile read makes that safe across threads.
    if (_audiobookReactionDao != null) {
      return _audiobookReactionDao;
    } else {
      // Two threads can both see null above. Checking again inside the lock means only the first
      // one constructs the object, and the second returns that same instance.
      synchronized(this) {
        if(_audiobookReactionDao == null) {
          // Construction runs while holding this database's monitor. Every other accessor locks
          // the same monitor, so a slow constructor here delays the first creation of any other
          // DAO.
          _audiobookReactionDao = new AudiobookReactionDaoImpl(this);
        }
        return _audiobookReactionDao;
      }
    }
  }

  /**
   * Uses the same double-checked pattern and returns a cached PodcastEpisodeReactionDaoImpl.
   */
  @Override
  public PodcastEpisodeReactionDao podcastEpisodeReactionDao() {
    if (_podcastEpisodeReactionDao != null) {
      return _podcastEpisodeReactionDao;
    } else {
      synchronized(this) {
        if(_podcastEpisodeReactionDao == null) {
          _podcastEpisodeReactionDao = new PodcastEpisodeReactionDaoImpl(this);
        }
        return _podcastEpisodeReactionDao;
      }
    }
  }

  /**
   * Returns the ImpressionEventDao, built as ImpressionEventDaoImpl and cached in
   * _impressionEventDao, using the same locking scheme.
   */
  @Override
  public ImpressionEventDao getEventDao() {
    if (_impressionEventDao != null) {
      return _impressionEventDao;
    } else {
      synchronized(this) {
        if(_impressionEventDao == null) {
          _impressionEventDao = new ImpressionEventDaoImpl(this);
        }
        return _impressionEventDao;
      }
    }
  }

  /**
   * Returns a PreferencesDao that is a PlayerLastActiveDaoImpl. Code that calls
   * getSubscriptionDao() gets this object, not a subscription implementation.
   */
  @Override
  public PreferencesDao getSubscriptionDao() {
    if (_preferencesDao != null) {
      return _preferencesDao;
    } else {
      synchronized(this) {
        if(_preferencesDao == null) {
          _preferencesDao = new PlayerLastActiveDaoImpl(this);
        }
        return _preferencesDao;
      }
    }
  }

  /**
   * Builds a UserProfileDao_Impl once and returns it typed as UserProfileSynchronizer.
   */
  @Override
  public UserProfileSynchronizer profileSettings() {
    if (__profileDao != null) {
      return __profileDao;
    } else {
      synchronized(this) {
        if(__profileDao == null) {
          __profileDao = new UserProfileDao_Impl(this);
        }
        return __profileDao;
      }
    }
  }

  /**
   * Returns the app.analytics PlayerAnalyticsDao. This is a separate object from the one
   * analyticsDao() returns, which has the app.ads.settings type.
   */
  @Override
  public app.analytics.PlayerAnalyticsDao playbackDao() {
    if (_playbackDao != null) {
      return _playbackDao;
    } else {
      synchronized(this) {
        if(_playbackDao == null) {
          _playbackDao = new app.analytics.PlayerAnalyticsDaoImpl(this);
        }
        return _playbackDao;
      }
    }
  }

  /**
   * Returns the PlayEventDao, built as PlayEventDaoImpl, using the same lazy, locked construction.
   */
  @Override
  public PlayEventDao getReactionDao() {
    if (_playEventDao != null) {
      return _playEventDao;
    } else {
      synchronized(this) {
        if(_playEventDao == null) {
          _playEventDao = new PlayEventDaoImpl(this);
        }
        return _playEventDao;
      }
    }
  }

  /**
   * Returns the PlayedTimestampDao, built as PlayedTimestampDaoImpl and cached in
   * _playedTimestampDao.
   */
  @Override
  public PlayedTimestampDao getUserProfileDao() {
    if (_playedTimestampDao != null) {
      return _playedTimestampDao;
    } else {
      synchronized(this) {
        if(_playedTimestampDao == null) {
          _playedTimestampDao = new PlayedTimestampDaoImpl(this);
        }
        return _playedTimestampDao;
      }
    }
  }

  /**
   * Returns the PlayerStateDao, built as PlayerStateDaoImpl and cached in _playerStateDao.
   */
  @Override
  public PlayerStateDao impressionDao() {
    if (_playerStateDao != null) {
      return _playerStateDao;
    } else {
      synchronized(this) {
        if(_playerStateDao == null) {
          _playerStateDao = new PlayerStateDaoImpl(this);
        }
        return _playerStateDao;
      }
    }
  }

  /**
   * Returns the LastPositionDao, built as LastPositionDaoImpl.
   */
  @Override
  public LastPositionDao getPlaylistDao() {
    if (_lastPositionDao != null) {
      return _lastPositionDao;
    } else {
      synchronized(this) {
        if(_lastPositionDao == null) {
          _lastPositionDao = new LastPositionDaoImpl(this);
        }
        return _lastPositionDao;
      }
    }
  }

  /**
   * Returns the FeatureToggleDao, built as FeatureToggleDaoImpl with the usual check, lock and
   * recheck.
   */
  @Override
  public FeatureToggleDao featureDao() {
    if (_featureToggleDao != null) {
      return _featureToggleDao;
    } else {
      synchronized(this) {
        if(_featureToggleDao == null) {
          _featureToggleDao = new FeatureToggleDaoImpl(this);
        }
        return _featureToggleDao;
      }
    }
  }

  /**
   * Returns the app.ads.settings PlayerAnalyticsDao, built from the ads.PlayerAnalyticsDaoImpl
   * import, not from the app.analytics class that playbackDao() uses.
   */
  @Override
  public PlayerAnalyticsDao analyticsDao() {
    if (_playerAnalyticsDao != null) {
      return _playerAnalyticsDao;
    } else {
      synchronized(this) {
        if(_playerAnalyticsDao == null) {
          _playerAnalyticsDao = new PlayerAnalyticsDaoImpl(this);
        }
        return _playerAnalyticsDao;
      }
    }
  }

  /**
   * Returns the RalteTraDao field, built as a RalteTraDao_Impl.
   */
  @Override
  public RalteTraDao recommendationDao() {
    if (_ralteTraDao != null) {
      return _ralteTraDao;
    } else {
      synchronized(this) {
        if(_ralteTraDao == null) {
          _ralteTraDao = new RalteTraDao_Impl(this);
        }
        return _ralteTraDao;
      }
    }
  }

  /**
   * Returns a SubscriptionDaoImpl typed as ProfileSyncTask, cached in __profileSyncTask.
   */
  @Override
  public ProfileSyncTask profile() {
    if (__profileSyncTask != null) {
      return __profileSyncTask;
    } else {
      synchronized(this) {
        if(__profileSyncTask == null) {
          __profileSyncTask = new SubscriptionDaoImpl(this);
        }
        return __profileSyncTask;
      }
    }
  }

  /**
   * Returns the EventsDao, built as EventsDaoImpl on the first call.
   */
  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDaoImpl(this);
        }
        return _eventsDao;
      }
    }
  }

  /**
   * Empties all twenty entity tables in one transaction, then compacts the file. The schema, the
   * indices and room_master_table remain, so the database stays open and usable with no migration.
   */
  @Override
  public void clearAllTables() {
    // Room's check throws on the main thread unless the builder allowed main-thread queries.
    // Deleting from twenty tables and then running VACUUM can block for a long time.
    super.assertNotMainThread();
    // Takes the writable connection once. The same handle runs the deletes inside the transaction
    // and the checkpoint and VACUUM after it ends.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so no reader sees some tables cleared
      // and others not.
      super.beginTransaction();
      // Lists the same twenty tables as createAllTables, without room_master_table, so the stored
      // identity hash survives and the next open still passes the identity check. A newly added
      // entity table must be listed here, or its rows outlive the clear.
      for (String table : new String[] {"audiobookReactionRequests","eventsStorage","featureToggle","listenedAd","playerPlayEvent","playerLastActive","playerQueueMetadata","playerRalteTraTimestamps","podcastEpisodePosition","podcastEpisodeReactionRequests","userProfile","userProfile_regionMetaData","userProfile_inviteFriend","userProfile_segment","userProfile_subscription_free","userProfile_subscription_freeTrial","userProfile_subscription_premium","ralteTraEntity","playerAnalyticsStartEvent","impressionTrackingEvents"}) {
        // DELETE removes rows and keeps each table's definition and indices, unlike dropAllTables.
        // SQLite keeps AUTOINCREMENT counters in sqlite_sequence, which is not touched here. So if
        // impressionTrackingEvents last used id 57, the first insert after clearing gets 58.
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. An exception from a DELETE still propagates,
      // but only after the checkpoint and VACUUM below have run.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file, so the pages freed
      // by the deletes are in the file that VACUUM rewrites. The cursor is closed at once because
      // only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already held an outer
      // transaction on this thread, endTransaction only closed the nested one, inTransaction stays
      // true, and compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space taken by the deleted rows goes back to the file
        // system.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Registers the twenty tables whose writes InvalidationTracker watches to notify observers of
   * Room queries. A table left out of this list could change without waking observers that read
   * from it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS tables are declared, so no shadow table needs mapping to a content
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no database views are declared, so no view name needs expanding into the
    // tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "audiobookReactionRequests","eventsStorage","featureToggle","listenedAd","playerPlayEvent","playerLastActive","playerQueueMetadata","playerRalteTraTimestamps","podcastEpisodePosition","podcastEpisodeReactionRequests","userProfile","userProfile_regionMetaData","userProfile_inviteFriend","userProfile_segment","userProfile_subscription_free","userProfile_subscription_freeTrial","userProfile_subscription_premium","ralteTraEntity","playerAnalyticsStartEvent","impressionTrackingEvents");
  }

  /**
   * Builds the helper Room opens connections through. RoomOpenHelper compares the stored version
   * and identity hash with the values given here, and from that decides whether to call
   * createAllTables, migrations, dropAllTables or onValidateSchema on the delegate.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // 27 is the schema version. Opening a file at a lower version makes RoomOpenHelper apply
    // migrations from config. If none cover the gap, it falls back to dropAllTables and
    // createAllTables when destructive fallback is allowed, and otherwise the open fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(27) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Runs on a new file. IF NOT EXISTS makes a repeated call harmless. id is INTEGER PRIMARY
        // KEY AUTOINCREMENT, so SQLite never reuses the id of a deleted row;
        // podcastEpisodeReactionRequests and impressionTrackingEvents work the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audiobookReactionRequests` (`emojiId` TEXT NOT NULL, `reactionAtTime` INTEGER NOT NULL, `audiobookId` TEXT NOT NULL, `source` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // eventsStorage is keyed by its uuid text, so callers supply the key and no row id is
        // generated.
        db.execSQL("CREATE TABLE IF NOT EXISTS `eventsStorage` (`uuid` TEXT NOT NULL, `datetime` INTEGER NOT NULL, `eventPayload` TEXT NOT NULL, `locked` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Indexes the locked column so queries that filter on it avoid a full scan. The index name
        // must match the Index entry for eventsStorage in onValidateSchema, or validation fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_eventsStorage_locked` ON `eventsStorage` (`locked`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `featureToggle` (`featureId` TEXT NOT NULL, `datetime` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isLocalOverride` INTEGER NOT NULL, PRIMARY KEY(`featureId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `listenedAd` (`recommendationId` TEXT NOT NULL, `podcastId` TEXT NOT NULL, `datetime` INTEGER NOT NULL, PRIMARY KEY(`recommendationId`))");
        // type is the one nullable column in playerPlayEvent. The validator records it with
        // notNull false, and both places must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playerPlayEvent` (`id` TEXT NOT NULL, `datetime` INTEGER NOT NULL, `sessionId` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `type` TEXT, `duration` INTEGER NOT NULL, `fromAction` TEXT NOT NULL, `fromTime` INTEGER NOT NULL, `toAction` TEXT NOT NULL, `toTime` INTEGER NOT NULL, `playerType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_playerPlayEvent_datetime` ON `playerPlayEvent` (`datetime`)");
        // playerLastActive gets two separate single-column indices, one on type and one on
        // episodeId, not a composite index. The validator expects exactly these two names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playerLastActive` (`id` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `type` TEXT NOT NULL, `bundle` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_playerLastActive_type` ON `playerLastActive` (`type`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_playerLastActive_episodeId` ON `playerLastActive` (`episodeId`)");
        // playerQueueMetadata is keyed by the queue text, so there is at most one metadata row per
        // queue value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playerQueueMetadata` (`queue` TEXT NOT NULL, `title` TEXT NOT NULL, `autoplay` INTEGER NOT NULL, PRIMARY KEY(`queue`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playerRalteTraTimestamps` (`id` TEXT NOT NULL, `datetime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_playerRalteTraTimestamps_datetime` ON `playerRalteTraTimestamps` (`datetime`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `podcastEpisodePosition` (`episodeId` TEXT NOT NULL, `datetime` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `podcastEpisodeReactionRequests` (`emojiId` TEXT NOT NULL, `reactionAtTime` INTEGER NOT NULL, `episodeId` TEXT NOT NULL, `podcastId` TEXT NOT NULL, `source` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // dateTime is NOT NULL with a literal default in its DDL. The validator's Column for
        // dateTime carries the same default text, and SQLite reports the default back when the
        // table is read, so changing only one of them fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userProfile` (`id` TEXT NOT NULL, `audioAccessLevel` TEXT NOT NULL, `isRegistered` INTEGER NOT NULL, `region` TEXT, `exPremium` INTEGER NOT NULL, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `username` TEXT, `pictureThumbnailUrl` TEXT, `middleName` TEXT, `displayName` TEXT, `subscription` TEXT, `isPremiumPlusEnabled` INTEGER NOT NULL, `dateTime` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        // Each userProfile_* side table is keyed by userId alone, so it holds at most one row per
        // user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userProfile_regionMetaData` (`userId` TEXT NOT NULL, `exclusiveShows` INTEGER NOT NULL, `region` TEXT NOT NULL, `isPremiumPlusEnabled` INTEGER NOT NULL, `audiobooksAccessLevel` TEXT NOT NULL, `suggestionPodcastsPlaylistId` TEXT NOT NULL, `suggestionAudiobooksPlaylistId` TEXT NOT NULL, `premiumListenLimit` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `userProfile_inviteFriend` (`userId` TEXT NOT NULL, `invitedUserTimeDuration` INTEGER NOT NULL, `invitedUserTimeDurationUnit` TEXT NOT NULL, `inviterTimeDuration` INTEGER NOT NULL, `inviterTimeDurationUnit` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `bannerText` TEXT NOT NULL, `modalImageUrl` TEXT NOT NULL, `modalTitle` TEXT NOT NULL, `modalDescription` TEXT NOT NULL, `modalButton` TEXT NOT NULL, `shareMessage` TEXT NOT NULL, `referrerLink` TEXT NOT NULL, `isBannerVisible` INTEGER NOT NULL, `referralCode` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `userProfile_segment` (`userId` TEXT NOT NULL, `segment` TEXT, PRIMARY KEY(`userId`))");
        // The three subscription tables use INTEGER PRIMARY KEY without AUTOINCREMENT. The id
        // aliases the rowid, so an insert that omits it gets max(id)+1 and can repeat an id freed
        // by deleting the highest row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userProfile_subscription_free` (`id` INTEGER NOT NULL, `startedDatetime` TEXT NOT NULL, `isFreeTrialUsed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `userProfile_subscription_freeTrial` (`id` INTEGER NOT NULL, `startedDatetime` TEXT NOT NULL, `isFinished` INTEGER NOT NULL, `finishesDatetime` TEXT NOT NULL, `isPlus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `userProfile_subscription_premium` (`id` INTEGER NOT NULL, `isCancelled` INTEGER NOT NULL, `startedDatetime` TEXT NOT NULL, `nextBilling` TEXT NOT NULL, `isPlus` INTEGER NOT NULL, `productId` TEXT, `paymentPeriodType` TEXT NOT NULL, `paymentProviderType` TEXT NOT NULL, `paymentPlanType` TEXT NOT NULL, `isFreeTrial` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ralteTraEntity` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by episodeId, so the table holds at most one start event per episode. sessionId is
        // not part of the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playerAnalyticsStartEvent` (`accessLevel` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `type` TEXT NOT NULL, `duration` INTEGER NOT NULL, `fromAction` TEXT NOT NULL, `fromPosition` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `impressionTrackingEvents` (`createdAt` TEXT NOT NULL, `name` TEXT NOT NULL, `userId` TEXT NOT NULL, `userRegion` TEXT NOT NULL, `version` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `metadataTrackingId` TEXT, `payloadData` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table records the schema identity. RoomOpenHelper reads it on every open and
        // compares it with the identity hash passed after the delegate.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one identity row however often this
        // runs. The hash literal must equal the first hash argument given to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b88e6785905f9e1de42d669bf2c42c91')");
      }

      // Runs for destructive migration. It drops the same twenty tables and leaves
      // room_master_table for RoomOpenHelper to rewrite after createAllTables rebuilds the schema.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `audiobookReactionRequests`");
        db.execSQL("DROP TABLE IF EXISTS `eventsStorage`");
        db.execSQL("DROP TABLE IF EXISTS `featureToggle`");
        db.execSQL("DROP TABLE IF EXISTS `listenedAd`");
        db.execSQL("DROP TABLE IF EXISTS `playerPlayEvent`");
        db.execSQL("DROP TABLE IF EXISTS `playerLastActive`");
        db.execSQL("DROP TABLE IF EXISTS `playerQueueMetadata`");
        db.execSQL("DROP TABLE IF EXISTS `playerRalteTraTimestamps`");
        db.execSQL("DROP TABLE IF EXISTS `podcastEpisodePosition`");
        db.execSQL("DROP TABLE IF EXISTS `podcastEpisodeReactionRequests`");
        db.execSQL("DROP TABLE IF EXISTS `userProfile`");
        db.execSQL("DROP TABLE IF EXISTS `userProfile_regionMetaData`");
        db.execSQL("DROP TABLE IF EXISTS `userProfile_inviteFriend`");
        db.execSQL("DROP TABLE IF EXISTS `userProfile_segment`");
        db.execSQL("DROP TABLE IF EXISTS `userProfile_subscription_free`");
        db.execSQL("DROP TABLE IF EXISTS `userProfile_subscription_freeTrial`");
        db.execSQL("DROP TABLE IF EXISTS `userProfile_subscription_premium`");
        db.execSQL("DROP TABLE IF EXISTS `ralteTraEntity`");
        db.execSQL("DROP TABLE IF EXISTS `playerAnalyticsStartEvent`");
        db.execSQL("DROP TABLE IF EXISTS `impressionTrackingEvents`");
        // mCallbacks is null when the builder registered no callbacks, which is why it is checked.
        // The callbacks run after the drops and before the tables are created again.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once, when the database file is first created, after createAllTables and validation
      // have succeeded. It only forwards to the registered callbacks.
      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // mDatabase is set first so that the invalidation tracker, and any callback that reaches
        // back into this database, use this connection.
        AppDatabase_Impl.this.mDatabase = db;
        // Starts tracking the tables listed in createInvalidationTracker. Doing this before the
        // callbacks means writes those callbacks make are already tracked.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Left empty; migrations need no follow-up step here.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run, so tables being altered don't fire
        // triggers that point at an older layout.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each table's expected schema with the one found in the database
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Each Column is given name, SQL type, notNull, primary-key position, default and origin.
        // Position 1 marks the single primary-key column and 0 any other column. Here id is the
        // key, matching the AUTOINCREMENT column in the DDL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAudiobookReactionRequests = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsAudiobookReactionRequests.put("emojiId", new androidx.room.util.TableInfo.Column("emojiId", "TEXT", true, 0, null, 1));
        _columnsAudiobookReactionRequests.put("reactionAtTime", new androidx.room.util.TableInfo.Column("reactionAtTime", "INTEGER", true, 0, null, 1));
        _columnsAudiobookReactionRequests.put("audiobookId", new androidx.room.util.TableInfo.Column("audiobookId", "TEXT", true, 0, null, 1));
        _columnsAudiobookReactionRequests.put("source", new androidx.room.util.TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsAudiobookReactionRequests.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // No table declares foreign keys, so every expected foreign-key set is empty and must
        // match the empty list read from the file.
        final HashSet _foreignKeysAudiobookReactionRequests = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAudiobookReactionRequests = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAudiobookReactionRequests = new androidx.room.util.TableInfo("audiobookReactionRequests", _columnsAudiobookReactionRequests, _foreignKeysAudiobookReactionRequests, _indicesAudiobookReactionRequests);
        // TableInfo.read loads the table's actual columns, foreign keys and indices from the open
        // database. The equals check therefore fails on any missing, extra or retyped column.
        final androidx.room.util.TableInfo _existingAudiobookReactionRequests = androidx.room.util.TableInfo.read(db, "audiobookReactionRequests");
        // Returns at the first mismatch, so the message names only the first bad table in this
        // order. RoomOpenHelper turns a false result into a failed open that shows this
        // Expected/Found text.
        if (!_infoAudiobookReactionRequests.equals(_existingAudiobookReactionRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "audiobookReactionRequests(com.pelmerel.app.features.community.reactions.domain.batching.room.AudiobookReactionRequestEntity).\n"
                  + " Expected:\n" + _infoAudiobookReactionRequests + "\n"
                  + " Found:\n" + _existingAudiobookReactionRequests);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEventsStorage = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsEventsStorage.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsEventsStorage.put("datetime", new androidx.room.util.TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
        _columnsEventsStorage.put("eventPayload", new androidx.room.util.TableInfo.Column("eventPayload", "TEXT", true, 0, null, 1));
        _columnsEventsStorage.put("locked", new androidx.room.util.TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysEventsStorage = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEventsStorage = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // An index entry carries its name, unique flag, columns and sort orders. ASC matches the
        // CREATE INDEX statement, which names no order, because ascending is SQLite's default.
        _indicesEventsStorage.add(new androidx.room.util.TableInfo.Index("index_eventsStorage_locked", false, Arrays.asList("locked"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoEventsStorage = new androidx.room.util.TableInfo("eventsStorage", _columnsEventsStorage, _foreignKeysEventsStorage, _indicesEventsStorage);
        final androidx.room.util.TableInfo _existingEventsStorage = androidx.room.util.TableInfo.read(db, "eventsStorage");
        if (!_infoEventsStorage.equals(_existingEventsStorage)) {
          return new RoomOpenHelper.ValidationResult(false, "eventsStorage(com.pelmerel.persistence.entity.EventsStorage).\n"
                  + " Expected:\n" + _infoEventsStorage + "\n"
                  + " Found:\n" + _existingEventsStorage);
        }
        // featureToggle is keyed by featureId. isEnabled, isDefault and isLocalOverride are
        // INTEGER columns that hold booleans and are all NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFeatureToggle = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsFeatureToggle.put("featureId", new androidx.room.util.TableInfo.Column("featureId", "TEXT", true, 1, null, 1));
        _columnsFeatureToggle.put("datetime", new androidx.room.util.TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
        _columnsFeatureToggle.put("isEnabled", new androidx.room.util.TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1));
        _columnsFeatureToggle.put("isDefault", new androidx.room.util.TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        _columnsFeatureToggle.put("isLocalOverride", new androidx.room.util.TableInfo.Column("isLocalOverride", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFeatureToggle = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFeatureToggle = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFeatureToggle = new androidx.room.util.TableInfo("featureToggle", _columnsFeatureToggle, _foreignKeysFeatureToggle, _indicesFeatureToggle);
        final androidx.room.util.TableInfo _existingFeatureToggle = androidx.room.util.TableInfo.read(db, "featureToggle");
        if (!_infoFeatureToggle.equals(_existingFeatureToggle)) {
          return new RoomOpenHelper.ValidationResult(false, "featureToggle(com.pelmerel.persistence.entity.FeatureToggle).\n"
                  + " Expected:\n" + _infoFeatureToggle + "\n"
                  + " Found:\n" + _existingFeatureToggle);
        }
        // listenedAd is keyed by recommendationId. podcastId and datetime are ordinary NOT NULL
        // columns at position 0.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsListenedAd = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsListenedAd.put("recommendationId", new androidx.room.util.TableInfo.Column("recommendationId", "TEXT", true, 1, null, 1));
        _columnsListenedAd.put("podcastId", new androidx.room.util.TableInfo.Column("podcastId", "TEXT", true, 0, null, 1));
        _columnsListenedAd.put("datetime", new androidx.room.util.TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysListenedAd = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesListenedAd = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoListenedAd = new androidx.room.util.TableInfo("listenedAd", _columnsListenedAd, _foreignKeysListenedAd, _indicesListenedAd);
        final androidx.room.util.TableInfo _existingListenedAd = androidx.room.util.TableInfo.read(db, "listenedAd");
        if (!_infoListenedAd.equals(_existingListenedAd)) {
          return new RoomOpenHelper.ValidationResult(false, "listenedAd(com.pelmerel.app.features.ads.dortevo.persistence.ListenedAdEntity).\n"
                  + " Expected:\n" + _infoListenedAd + "\n"
                  + " Found:\n" + _existingListenedAd);
        }
        // The capacity of 11 equals the column count and is only a sizing hint. Adding a column
        // still works, but the map and the DDL must both list it.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPlayerPlayEvent = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsPlayerPlayEvent.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPlayerPlayEvent.put("datetime", new androidx.room.util.TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
        _columnsPlayerPlayEvent.put("sessionId", new androidx.room.util.TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
        _columnsPlayerPlayEvent.put("episodeId", new androidx.room.util.TableInfo.Column("episodeId", "TEXT", true, 0, null, 1));
        // notNull false for type matches the nullable type column in createAllTables.
        _columnsPlayerPlayEvent.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsPlayerPlayEvent.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsPlayerPlayEvent.put("fromAction", new androidx.room.util.TableInfo.Column("fromAction", "TEXT", true, 0, null, 1));
        _columnsPlayerPlayEvent.put("fromTime", new androidx.room.util.TableInfo.Column("fromTime", "INTEGER", true, 0, null, 1));
        _columnsPlayerPlayEvent.put("toAction", new androidx.room.util.TableInfo.Column("toAction", "TEXT", true, 0, null, 1));
        _columnsPlayerPlayEvent.put("toTime", new androidx.room.util.TableInfo.Column("toTime", "INTEGER", true, 0, null, 1));
        _columnsPlayerPlayEvent.put("playerType", new androidx.room.util.TableInfo.Column("playerType", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPlayerPlayEvent = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPlayerPlayEvent = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // Mirrors the index on datetime, so a table created without that index fails validation
        // even when all its columns match.
        _indicesPlayerPlayEvent.add(new androidx.room.util.TableInfo.Index("index_playerPlayEvent_datetime", false, Arrays.asList("datetime"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoPlayerPlayEvent = new androidx.room.util.TableInfo("playerPlayEvent", _columnsPlayerPlayEvent, _foreignKeysPlayerPlayEvent, _indicesPlayerPlayEvent);
        final androidx.room.util.TableInfo _existingPlayerPlayEvent = androidx.room.util.TableInfo.read(db, "playerPlayEvent");
        if (!_infoPlayerPlayEvent.equals(_existingPlayerPlayEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "playerPlayEvent(com.pelmerel.persistence.entity.PlayerPlayEvent).\n"
                  + " Expected:\n" + _infoPlayerPlayEvent + "\n"
                  + " Found:\n" + _existingPlayerPlayEvent);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPlayerLastActive = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsPlayerLastActive.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPlayerLastActive.put("episodeId", new androidx.room.util.TableInfo.Column("episodeId", "TEXT", true, 0, null, 1));
        _columnsPlayerLastActive.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPlayerLastActive.put("bundle", new androidx.room.util.TableInfo.Column("bundle", "TEXT", true, 0, null, 1));
        _columnsPlayerLastActive.put("sortIndex", new androidx.room.util.TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPlayerLastActive = new HashSet(0);
        // Sized for the two playerLastActive indices. Being a set, the order the indices are added
        // in doesn't matter to the comparison.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPlayerLastActive = new HashSet<androidx.room.util.TableInfo.Index>(2);
        _indicesPlayerLastActive.add(new androidx.room.util.TableInfo.Index("index_playerLastActive_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesPlayerLastActive.add(new androidx.room.util.TableInfo.Index("index_playerLastActive_episodeId", false, Arrays.asList("episodeId"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoPlayerLastActive = new androidx.room.util.TableInfo("playerLastActive", _columnsPlayerLastActive, _foreignKeysPlayerLastActive, _indicesPlayerLastActive);
        final androidx.room.util.TableInfo _existingPlayerLastActive = androidx.room.util.TableInfo.read(db, "playerLastActive");
        if (!_infoPlayerLastActive.equals(_existingPlayerLastActive)) {
          return new RoomOpenHelper.ValidationResult(false, "playerLastActive(com.pelmerel.persistence.entity.PlayerLastActive).\n"
                  + " Expected:\n" + _infoPlayerLastActive + "\n"
                  + " Found:\n" + _existingPlayerLastActive);
        }
        // playerQueueMetadata expects queue as the key, with title and autoplay as required
        // columns.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPlayerQueueMetadata = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsPlayerQueueMetadata.put("queue", new androidx.room.util.TableInfo.Column("queue", "TEXT", true, 1, null, 1));
        _columnsPlayerQueueMetadata.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsPlayerQueueMetadata.put("autoplay", new androidx.room.util.TableInfo.Column("autoplay", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPlayerQueueMetadata = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPlayerQueueMetadata = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPlayerQueueMetadata = new androidx.room.util.TableInfo("playerQueueMetadata", _columnsPlayerQueueMetadata, _foreignKeysPlayerQueueMetadata, _indicesPlayerQueueMetadata);
        final androidx.room.util.TableInfo _existingPlayerQueueMetadata = androidx.room.util.TableInfo.read(db, "playerQueueMetadata");
        if (!_infoPlayerQueueMetadata.equals(_existingPlayerQueueMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "playerQueueMetadata(com.pelmerel.persistence.entity.PlayerQueueMetadata).\n"
                  + " Expected:\n" + _infoPlayerQueueMetadata + "\n"
                  + " Found:\n" + _existingPlayerQueueMetadata);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPlayerRalteTraTimestamps = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsPlayerRalteTraTimestamps.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPlayerRalteTraTimestamps.put("datetime", new androidx.room.util.TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPlayerRalteTraTimestamps = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPlayerRalteTraTimestamps = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // Expects the datetime index on playerRalteTraTimestamps under the name created in
        // createAllTables.
        _indicesPlayerRalteTraTimestamps.add(new androidx.room.util.TableInfo.Index("index_playerRalteTraTimestamps_datetime", false, Arrays.asList("datetime"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoPlayerRalteTraTimestamps = new androidx.room.util.TableInfo("playerRalteTraTimestamps", _columnsPlayerRalteTraTimestamps, _foreignKeysPlayerRalteTraTimestamps, _indicesPlayerRalteTraTimestamps);
        final androidx.room.util.TableInfo _existingPlayerRalteTraTimestamps = androidx.room.util.TableInfo.read(db, "playerRalteTraTimestamps");
        if (!_infoPlayerRalteTraTimestamps.equals(_existingPlayerRalteTraTimestamps)) {
          return new RoomOpenHelper.ValidationResult(false, "playerRalteTraTimestamps(com.pelmerel.persistence.entity.PlayerRalteTraTimestamp).\n"
                  + " Expected:\n" + _infoPlayerRalteTraTimestamps + "\n"
                  + " Found:\n" + _existingPlayerRalteTraTimestamps);
        }
        // podcastEpisodePosition is keyed by episodeId, so there is one stored position per
        // episode.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPodcastEpisodePosition = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsPodcastEpisodePosition.put("episodeId", new androidx.room.util.TableInfo.Column("episodeId", "TEXT", true, 1, null, 1));
        _columnsPodcastEpisodePosition.put("datetime", new androidx.room.util.TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
        _columnsPodcastEpisodePosition.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPodcastEpisodePosition = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPodcastEpisodePosition = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPodcastEpisodePosition = new androidx.room.util.TableInfo("podcastEpisodePosition", _columnsPodcastEpisodePosition, _foreignKeysPodcastEpisodePosition, _indicesPodcastEpisodePosition);
        final androidx.room.util.TableInfo _existingPodcastEpisodePosition = androidx.room.util.TableInfo.read(db, "podcastEpisodePosition");
        if (!_infoPodcastEpisodePosition.equals(_existingPodcastEpisodePosition)) {
          return new RoomOpenHelper.ValidationResult(false, "podcastEpisodePosition(com.pelmerel.persistence.entity.PodcastEpisodePosition).\n"
                  + " Expected:\n" + _infoPodcastEpisodePosition + "\n"
                  + " Found:\n" + _existingPodcastEpisodePosition);
        }
        // Six columns, with id as the primary key at position 1, matching the AUTOINCREMENT id in
        // the DDL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPodcastEpisodeReactionRequests = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsPodcastEpisodeReactionRequests.put("emojiId", new androidx.room.util.TableInfo.Column("emojiId", "TEXT", true, 0, null, 1));
        _columnsPodcastEpisodeReactionRequests.put("reactionAtTime", new androidx.room.util.TableInfo.Column("reactionAtTime", "INTEGER", true, 0, null, 1));
        _columnsPodcastEpisodeReactionRequests.put("episodeId", new androidx.room.util.TableInfo.Column("episodeId", "TEXT", true, 0, null, 1));
        _columnsPodcastEpisodeReactionRequests.put("podcastId", new androidx.room.util.TableInfo.Column("podcastId", "TEXT", true, 0, null, 1));
        _columnsPodcastEpisodeReactionRequests.put("source", new androidx.room.util.TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsPodcastEpisodeReactionRequests.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPodcastEpisodeReactionRequests = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPodcastEpisodeReactionRequests = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPodcastEpisodeReactionRequests = new androidx.room.util.TableInfo("podcastEpisodeReactionRequests", _columnsPodcastEpisodeReactionRequests, _foreignKeysPodcastEpisodeReactionRequests, _indicesPodcastEpisodeReactionRequests);
        final androidx.room.util.TableInfo _existingPodcastEpisodeReactionRequests = androidx.room.util.TableInfo.read(db, "podcastEpisodeReactionRequests");
        if (!_infoPodcastEpisodeReactionRequests.equals(_existingPodcastEpisodeReactionRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "podcastEpisodeReactionRequests(com.pelmerel.app.features.community.reactions.domain.batching.room.PodcastEpisodeReactionRequestsEntity).\n"
                  + " Expected:\n" + _infoPodcastEpisodeReactionRequests + "\n"
                  + " Found:\n" + _existingPodcastEpisodeReactionRequests);
        }
        // Fifteen columns. region, email, firstName, lastName, username, pictureThumbnailUrl,
        // middleName, displayName and subscription are nullable; the others are NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserProfile = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
        _columnsUserProfile.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUserProfile.put("audioAccessLevel", new androidx.room.util.TableInfo.Column("audioAccessLevel", "TEXT", true, 0, null, 1));
        _columnsUserProfile.put("isRegistered", new androidx.room.util.TableInfo.Column("isRegistered", "INTEGER", true, 0, null, 1));
        _columnsUserProfile.put("region", new androidx.room.util.TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("exPremium", new androidx.room.util.TableInfo.Column("exPremium", "INTEGER", true, 0, null, 1));
        _columnsUserProfile.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("pictureThumbnailUrl", new androidx.room.util.TableInfo.Column("pictureThumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("middleName", new androidx.room.util.TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("displayName", new androidx.room.util.TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("subscription", new androidx.room.util.TableInfo.Column("subscription", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("isPremiumPlusEnabled", new androidx.room.util.TableInfo.Column("isPremiumPlusEnabled", "INTEGER", true, 0, null, 1));
        // This is the only Column in the validator with a default. It is compared with the default
        // SQLite reports for the column.
        _columnsUserProfile.put("dateTime", new androidx.room.util.TableInfo.Column("dateTime", "TEXT", true, 0, "''", 1));
        final HashSet _foreignKeysUserProfile = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserProfile = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserProfile = new androidx.room.util.TableInfo("userProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final androidx.room.util.TableInfo _existingUserProfile = androidx.room.util.TableInfo.read(db, "userProfile");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "userProfile(com.pelmerel.persistence.entity.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // userProfile_regionMetaData keeps its own NOT NULL region and isPremiumPlusEnabled
        // columns, separate from the nullable region and the flag in userProfile.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserProfileRegionMetaData = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsUserProfileRegionMetaData.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUserProfileRegionMetaData.put("exclusiveShows", new androidx.room.util.TableInfo.Column("exclusiveShows", "INTEGER", true, 0, null, 1));
        _columnsUserProfileRegionMetaData.put("region", new androidx.room.util.TableInfo.Column("region", "TEXT", true, 0, null, 1));
        _columnsUserProfileRegionMetaData.put("isPremiumPlusEnabled", new androidx.room.util.TableInfo.Column("isPremiumPlusEnabled", "INTEGER", true, 0, null, 1));
        _columnsUserProfileRegionMetaData.put("audiobooksAccessLevel", new androidx.room.util.TableInfo.Column("audiobooksAccessLevel", "TEXT", true, 0, null, 1));
        _columnsUserProfileRegionMetaData.put("suggestionPodcastsPlaylistId", new androidx.room.util.TableInfo.Column("suggestionPodcastsPlaylistId", "TEXT", true, 0, null, 1));
        _columnsUserProfileRegionMetaData.put("suggestionAudiobooksPlaylistId", new androidx.room.util.TableInfo.Column("suggestionAudiobooksPlaylistId", "TEXT", true, 0, null, 1));
        _columnsUserProfileRegionMetaData.put("premiumListenLimit", new androidx.room.util.TableInfo.Column("premiumListenLimit", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysUserProfileRegionMetaData = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserProfileRegionMetaData = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserProfileRegionMetaData = new androidx.room.util.TableInfo("userProfile_regionMetaData", _columnsUserProfileRegionMetaData, _foreignKeysUserProfileRegionMetaData, _indicesUserProfileRegionMetaData);
        final androidx.room.util.TableInfo _existingUserProfileRegionMetaData = androidx.room.util.TableInfo.read(db, "userProfile_regionMetaData");
        if (!_infoUserProfileRegionMetaData.equals(_existingUserProfileRegionMetaData)) {
          return new RoomOpenHelper.ValidationResult(false, "userProfile_regionMetaData(com.pelmerel.persistence.entity.UserProfileRegionMetadata).\n"
                  + " Expected:\n" + _infoUserProfileRegionMetaData + "\n"
                  + " Found:\n" + _existingUserProfileRegionMetaData);
        }
        // The widest side table, with fifteen columns. Every column is NOT NULL and userId is the
        // key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserProfileInviteFriend = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
        _columnsUserProfileInviteFriend.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUserProfileInviteFriend.put("invitedUserTimeDuration", new androidx.room.util.TableInfo.Column("invitedUserTimeDuration", "INTEGER", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("invitedUserTimeDurationUnit", new androidx.room.util.TableInfo.Column("invitedUserTimeDurationUnit", "TEXT", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("inviterTimeDuration", new androidx.room.util.TableInfo.Column("inviterTimeDuration", "INTEGER", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("inviterTimeDurationUnit", new androidx.room.util.TableInfo.Column("inviterTimeDurationUnit", "TEXT", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("bannerText", new androidx.room.util.TableInfo.Column("bannerText", "TEXT", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("modalImageUrl", new androidx.room.util.TableInfo.Column("modalImageUrl", "TEXT", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("modalTitle", new androidx.room.util.TableInfo.Column("modalTitle", "TEXT", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("modalDescription", new androidx.room.util.TableInfo.Column("modalDescription", "TEXT", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("modalButton", new androidx.room.util.TableInfo.Column("modalButton", "TEXT", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("shareMessage", new androidx.room.util.TableInfo.Column("shareMessage", "TEXT", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("referrerLink", new androidx.room.util.TableInfo.Column("referrerLink", "TEXT", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("isBannerVisible", new androidx.room.util.TableInfo.Column("isBannerVisible", "INTEGER", true, 0, null, 1));
        _columnsUserProfileInviteFriend.put("referralCode", new androidx.room.util.TableInfo.Column("referralCode", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUserProfileInviteFriend = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserProfileInviteFriend = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserProfileInviteFriend = new androidx.room.util.TableInfo("userProfile_inviteFriend", _columnsUserProfileInviteFriend, _foreignKeysUserProfileInviteFriend, _indicesUserProfileInviteFriend);
        final androidx.room.util.TableInfo _existingUserProfileInviteFriend = androidx.room.util.TableInfo.read(db, "userProfile_inviteFriend");
        if (!_infoUserProfileInviteFriend.equals(_existingUserProfileInviteFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "userProfile_inviteFriend(com.pelmerel.persistence.entity.UserProfileInviteFriend).\n"
                  + " Expected:\n" + _infoUserProfileInviteFriend + "\n"
                  + " Found:\n" + _existingUserProfileInviteFriend);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserProfileSegment = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsUserProfileSegment.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        // segment is the only nullable column of userProfile_segment, so a row may exist for a
        // user with no segment value.
        _columnsUserProfileSegment.put("segment", new androidx.room.util.TableInfo.Column("segment", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserProfileSegment = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserProfileSegment = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserProfileSegment = new androidx.room.util.TableInfo("userProfile_segment", _columnsUserProfileSegment, _foreignKeysUserProfileSegment, _indicesUserProfileSegment);
        final androidx.room.util.TableInfo _existingUserProfileSegment = androidx.room.util.TableInfo.read(db, "userProfile_segment");
        if (!_infoUserProfileSegment.equals(_existingUserProfileSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "userProfile_segment(com.pelmerel.persistence.entity.UserProfileSegment).\n"
                  + " Expected:\n" + _infoUserProfileSegment + "\n"
                  + " Found:\n" + _existingUserProfileSegment);
        }
        // Integer-keyed like the other subscription tables, with startedDatetime stored as TEXT,
        // not INTEGER.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserProfileSubscriptionFree = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsUserProfileSubscriptionFree.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserProfileSubscriptionFree.put("startedDatetime", new androidx.room.util.TableInfo.Column("startedDatetime", "TEXT", true, 0, null, 1));
        _columnsUserProfileSubscriptionFree.put("isFreeTrialUsed", new androidx.room.util.TableInfo.Column("isFreeTrialUsed", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysUserProfileSubscriptionFree = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserProfileSubscriptionFree = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserProfileSubscriptionFree = new androidx.room.util.TableInfo("userProfile_subscription_free", _columnsUserProfileSubscriptionFree, _foreignKeysUserProfileSubscriptionFree, _indicesUserProfileSubscriptionFree);
        final androidx.room.util.TableInfo _existingUserProfileSubscriptionFree = androidx.room.util.TableInfo.read(db, "userProfile_subscription_free");
        if (!_infoUserProfileSubscriptionFree.equals(_existingUserProfileSubscriptionFree)) {
          return new RoomOpenHelper.ValidationResult(false, "userProfile_subscription_free(com.pelmerel.persistence.entity.UserProfileSubscriptionFree).\n"
                  + " Expected:\n" + _infoUserProfileSubscriptionFree + "\n"
                  + " Found:\n" + _existingUserProfileSubscriptionFree);
        }
        // freeTrial stores both startedDatetime and finishesDatetime as TEXT, with isFinished and
        // isPlus as INTEGER flags.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserProfileSubscriptionFreeTrial = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsUserProfileSubscriptionFreeTrial.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserProfileSubscriptionFreeTrial.put("startedDatetime", new androidx.room.util.TableInfo.Column("startedDatetime", "TEXT", true, 0, null, 1));
        _columnsUserProfileSubscriptionFreeTrial.put("isFinished", new androidx.room.util.TableInfo.Column("isFinished", "INTEGER", true, 0, null, 1));
        _columnsUserProfileSubscriptionFreeTrial.put("finishesDatetime", new androidx.room.util.TableInfo.Column("finishesDatetime", "TEXT", true, 0, null, 1));
        _columnsUserProfileSubscriptionFreeTrial.put("isPlus", new androidx.room.util.TableInfo.Column("isPlus", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysUserProfileSubscriptionFreeTrial = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserProfileSubscriptionFreeTrial = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserProfileSubscriptionFreeTrial = new androidx.room.util.TableInfo("userProfile_subscription_freeTrial", _columnsUserProfileSubscriptionFreeTrial, _foreignKeysUserProfileSubscriptionFreeTrial, _indicesUserProfileSubscriptionFreeTrial);
        final androidx.room.util.TableInfo _existingUserProfileSubscriptionFreeTrial = androidx.room.util.TableInfo.read(db, "userProfile_subscription_freeTrial");
        if (!_infoUserProfileSubscriptionFreeTrial.equals(_existingUserProfileSubscriptionFreeTrial)) {
          return new RoomOpenHelper.ValidationResult(false, "userProfile_subscription_freeTrial(com.pelmerel.persistence.entity.UserProfileSubscriptionFreeTrial).\n"
                  + " Expected:\n" + _infoUserProfileSubscriptionFreeTrial + "\n"
                  + " Found:\n" + _existingUserProfileSubscriptionFreeTrial);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserProfileSubscriptionPremium = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsUserProfileSubscriptionPremium.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserProfileSubscriptionPremium.put("isCancelled", new androidx.room.util.TableInfo.Column("isCancelled", "INTEGER", true, 0, null, 1));
        _columnsUserProfileSubscriptionPremium.put("startedDatetime", new androidx.room.util.TableInfo.Column("startedDatetime", "TEXT", true, 0, null, 1));
        _columnsUserProfileSubscriptionPremium.put("nextBilling", new androidx.room.util.TableInfo.Column("nextBilling", "TEXT", true, 0, null, 1));
        _columnsUserProfileSubscriptionPremium.put("isPlus", new androidx.room.util.TableInfo.Column("isPlus", "INTEGER", true, 0, null, 1));
        // productId is the only nullable column of userProfile_subscription_premium.
        _columnsUserProfileSubscriptionPremium.put("productId", new androidx.room.util.TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsUserProfileSubscriptionPremium.put("paymentPeriodType", new androidx.room.util.TableInfo.Column("paymentPeriodType", "TEXT", true, 0, null, 1));
        _columnsUserProfileSubscriptionPremium.put("paymentProviderType", new androidx.room.util.TableInfo.Column("paymentProviderType", "TEXT", true, 0, null, 1));
        _columnsUserProfileSubscriptionPremium.put("paymentPlanType", new androidx.room.util.TableInfo.Column("paymentPlanType", "TEXT", true, 0, null, 1));
        _columnsUserProfileSubscriptionPremium.put("isFreeTrial", new androidx.room.util.TableInfo.Column("isFreeTrial", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysUserProfileSubscriptionPremium = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserProfileSubscriptionPremium = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserProfileSubscriptionPremium = new androidx.room.util.TableInfo("userProfile_subscription_premium", _columnsUserProfileSubscriptionPremium, _foreignKeysUserProfileSubscriptionPremium, _indicesUserProfileSubscriptionPremium);
        final androidx.room.util.TableInfo _existingUserProfileSubscriptionPremium = androidx.room.util.TableInfo.read(db, "userProfile_subscription_premium");
        if (!_infoUserProfileSubscriptionPremium.equals(_existingUserProfileSubscriptionPremium)) {
          return new RoomOpenHelper.ValidationResult(false, "userProfile_subscription_premium(com.pelmerel.persistence.entity.UserProfileSubscriptionPremium).\n"
                  + " Expected:\n" + _infoUserProfileSubscriptionPremium + "\n"
                  + " Found:\n" + _existingUserProfileSubscriptionPremium);
        }
        // ralteTraEntity is keyed by its text id, with dateTime stored as INTEGER here, unlike the
        // TEXT dateTime in userProfile.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRalteTraEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsRalteTraEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRalteTraEntity.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsRalteTraEntity.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsRalteTraEntity.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsRalteTraEntity.put("dateTime", new androidx.room.util.TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRalteTraEntity = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRalteTraEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRalteTraEntity = new androidx.room.util.TableInfo("ralteTraEntity", _columnsRalteTraEntity, _foreignKeysRalteTraEntity, _indicesRalteTraEntity);
        final androidx.room.util.TableInfo _existingRalteTraEntity = androidx.room.util.TableInfo.read(db, "ralteTraEntity");
        if (!_infoRalteTraEntity.equals(_existingRalteTraEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ralteTraEntity(com.pelmerel.app.core.media.processors.raltetra.RalteTraEntity).\n"
                  + " Expected:\n" + _infoRalteTraEntity + "\n"
                  + " Found:\n" + _existingRalteTraEntity);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPlayerAnalyticsStartEvent = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsPlayerAnalyticsStartEvent.put("accessLevel", new androidx.room.util.TableInfo.Column("accessLevel", "TEXT", true, 0, null, 1));
        _columnsPlayerAnalyticsStartEvent.put("sessionId", new androidx.room.util.TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
        // Primary-key position 1 is on episodeId, the third column added. The order of the put
        // calls doesn't matter; only the position value does.
        _columnsPlayerAnalyticsStartEvent.put("episodeId", new androidx.room.util.TableInfo.Column("episodeId", "TEXT", true, 1, null, 1));
        _columnsPlayerAnalyticsStartEvent.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPlayerAnalyticsStartEvent.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsPlayerAnalyticsStartEvent.put("fromAction", new androidx.room.util.TableInfo.Column("fromAction", "TEXT", true, 0, null, 1));
        _columnsPlayerAnalyticsStartEvent.put("fromPosition", new androidx.room.util.TableInfo.Column("fromPosition", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPlayerAnalyticsStartEvent = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPlayerAnalyticsStartEvent = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPlayerAnalyticsStartEvent = new androidx.room.util.TableInfo("playerAnalyticsStartEvent", _columnsPlayerAnalyticsStartEvent, _foreignKeysPlayerAnalyticsStartEvent, _indicesPlayerAnalyticsStartEvent);
        final androidx.room.util.TableInfo _existingPlayerAnalyticsStartEvent = androidx.room.util.TableInfo.read(db, "playerAnalyticsStartEvent");
        if (!_infoPlayerAnalyticsStartEvent.equals(_existingPlayerAnalyticsStartEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "playerAnalyticsStartEvent(com.pelmerel.app.core.media.controller.data.PlayerAnalyticsStartEvent).\n"
                  + " Expected:\n" + _infoPlayerAnalyticsStartEvent + "\n"
                  + " Found:\n" + _existingPlayerAnalyticsStartEvent);
        }
        // Nine columns. metadataTrackingId and payloadData are nullable, and id is the
        // AUTOINCREMENT key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsImpressionTrackingEvents = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsImpressionTrackingEvents.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        _columnsImpressionTrackingEvents.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsImpressionTrackingEvents.put("userId", new androidx.room.util.TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsImpressionTrackingEvents.put("userRegion", new androidx.room.util.TableInfo.Column("userRegion", "TEXT", true, 0, null, 1));
        _columnsImpressionTrackingEvents.put("version", new androidx.room.util.TableInfo.Column("version", "TEXT", true, 0, null, 1));
        _columnsImpressionTrackingEvents.put("sessionId", new androidx.room.util.TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
        _columnsImpressionTrackingEvents.put("metadataTrackingId", new androidx.room.util.TableInfo.Column("metadataTrackingId", "TEXT", false, 0, null, 1));
        _columnsImpressionTrackingEvents.put("payloadData", new androidx.room.util.TableInfo.Column("payloadData", "TEXT", false, 0, null, 1));
        _columnsImpressionTrackingEvents.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysImpressionTrackingEvents = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesImpressionTrackingEvents = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoImpressionTrackingEvents = new androidx.room.util.TableInfo("impressionTrackingEvents", _columnsImpressionTrackingEvents, _foreignKeysImpressionTrackingEvents, _indicesImpressionTrackingEvents);
        final androidx.room.util.TableInfo _existingImpressionTrackingEvents = androidx.room.util.TableInfo.read(db, "impressionTrackingEvents");
        if (!_infoImpressionTrackingEvents.equals(_existingImpressionTrackingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "impressionTrackingEvents(com.pelmerel.app.core.tracking.domain.batching.room.ImpressionTrackingRequestEntity).\n"
                  + " Expected:\n" + _infoImpressionTrackingEvents + "\n"
                  + " Found:\n" + _existingImpressionTrackingEvents);
        }
        // Reached only when all twenty tables matched. A true result with a null message lets
        // RoomOpenHelper continue the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b88e6785905f9e1de42d669bf2c42c91", "2cb7a13b0d39d8d2a5a70e7d93d6a86f");
    // Passes the file name and this callback to the factory. A null name here gives an in-memory
    // database, which is what Room's in-memory builder produces.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration. The returned helper opens connections
    // lazily, and the delegate above runs on the first open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations are declared, so the spec map is ignored and an empty list is
   * returned. Version changes rely on migrations supplied to the builder or on destructive
   * fallback.
   */
  @Override
  public List getAutoMigrations(final Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  /**
   * Returns an empty set, so no AutoMigrationSpec instances need to be given to the builder.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // Type converters each DAO needs, keyed by the DAO type
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Fifteen entries, one for each DAO type these accessors return. Room checks when the database
    // is built that every converter class listed here was registered on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from a static method on the matching implementation class. This map only
    // pairs those lists with the DAO interfaces.
    _typeConvertersMap.put(UserProfileSynchronizer.class, UserProfileDao_Impl.emptyList());
    _typeConvertersMap.put(ProfileSyncTask.class, SubscriptionDaoImpl.createEmptyList());
    _typeConvertersMap.put(AudiobookReactionDao.class, AudiobookReactionDaoImpl.emptyList());
    _typeConvertersMap.put(PodcastEpisodeReactionDao.class, PodcastEpisodeReactionDaoImpl.emptyList());
    _typeConvertersMap.put(ImpressionEventDao.class, ImpressionEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LastPositionDao.class, LastPositionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PlayEventDao.class, PlayEventDaoImpl.emptyList());
    _typeConvertersMap.put(PreferencesDao.class, PlayerLastActiveDaoImpl.getEmptyList());
    _typeConvertersMap.put(PlayerStateDao.class, PlayerStateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDaoImpl.getEmptyList());
    _typeConvertersMap.put(PlayedTimestampDao.class, PlayedTimestampDaoImpl.getEmptyList());
    _typeConvertersMap.put(FeatureToggleDao.class, FeatureToggleDaoImpl.getEmptyList());
    // This key is the imported app.ads.settings PlayerAnalyticsDao.
    _typeConvertersMap.put(PlayerAnalyticsDao.class, PlayerAnalyticsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RalteTraDao.class, RalteTraDao_Impl.empty());
    // The app.analytics PlayerAnalyticsDao has its own key. Class objects of different types never
    // collide in the map, even though the simple names are equal.
    _typeConvertersMap.put(app.analytics.PlayerAnalyticsDao.class, app.analytics.PlayerAnalyticsDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }
}
