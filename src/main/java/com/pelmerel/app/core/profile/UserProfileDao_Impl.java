/*
 * Room data-access implementation for one user profile spread over four SQLite tables:
 * userProfile, plus userProfile_regionMetaData, userProfile_inviteFriend and userProfile_segment,
 * whose userId links them to the profile id. Each save method upserts one entity with INSERT OR
 * REPLACE through an insertion adapter, whose bind method maps entity getters to numbered
 * parameters. Each of the four fetch-named methods deletes every row of one table through a shared
 * statement. getProfileWithRelations reads the profile rows, runs one IN query per related table
 * to fill maps keyed by profile id, and builds the first row together with its three related
 * records. The database methods run their work through CoroutinesRoom.execute or withTransaction
 * inside a transaction and hand the result back through the Continuation they are given.
 */
package com.pelmerel.app.core.profile;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import app.storage.models.UserProfile;
import app.storage.models.UserProfileInviteFriend;
import app.storage.models.UserProfileRegionMetadata;
import app.storage.models.UserProfileSegment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

public final class UserProfileDao_Impl extends UserProfileDao {
  /**
   * Database that every statement, adapter and transaction in this class runs against; the
   * constructor builds the adapters and shared statements below on it.
   */
  private final androidx.room.RoomDatabase __db;

  /**
   * Upserts one UserProfile row; its SQL lists 15 columns, whose order must match the parameter
   * indices that bindUserProfile writes.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserProfile;

  /**
   * Upserts one row of userProfile_inviteFriend through bindInviteFriend, using 15 positional
   * parameters.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInviteFriend;

  /**
   * Upserts one row of userProfile_regionMetaData through bindRegionMetaData, using 8 positional
   * parameters.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRegionMetaData;

  /**
   * Upserts one row of userProfile_segment through bindSegment, using 2 positional parameters.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSegment;

  /**
   * Reusable statement that empties userProfile; fetchUser acquires it and must release it after
   * use so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __deleteUserProfileStatement;

  /**
   * Reusable statement that empties userProfile_regionMetaData; used by fetchRegionMetadata.
   */
  private final SharedSQLiteStatement __deleteRegionMetaDataStatement;

  /**
   * Reusable statement that empties userProfile_inviteFriend; used by fetchInviteFriend.
   */
  private final SharedSQLiteStatement __deleteInviteFriendStatement;

  /**
   * Reusable statement that empties userProfile_segment; used by fetchSegment.
   */
  private final SharedSQLiteStatement __deleteSegmentStatement;

  /**
   * Builds the four insertion adapters and the four delete statements. Each one supplies its SQL
   * through createQuery and fills parameters through one of the private bind methods further down.
   */
  public UserProfileDao_Impl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a save that collides with an existing key overwrite that row
        // instead of failing. The 15 placeholders are filled by position, so adding a column means
        // changing this list, the placeholder count and bindUserProfile together.
        return "INSERT OR REPLACE INTO `userProfile` (`id`,`audioAccessLevel`,`isRegistered`,`region`,`exPremium`,`email`,`firstName`,`lastName`,`username`,`pictureThumbnailUrl`,`middleName`,`displayName`,`subscription`,`isPremiumPlusEnabled`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        // The cast assumes this adapter only receives UserProfile instances; saveUser is the only
        // method here that uses it.
        bindUserProfile(statement, (UserProfile) entity);
      }
    };
    this.__insertionAdapterOfInviteFriend = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // The column order here matches the 15 indices that bindInviteFriend writes. The two
        // duration counts and the banner flag are bound as integers, and the rest as strings or
        // NULL.
        return "INSERT OR REPLACE INTO `userProfile_inviteFriend` (`userId`,`invitedUserTimeDuration`,`invitedUserTimeDurationUnit`,`inviterTimeDuration`,`inviterTimeDurationUnit`,`imageUrl`,`bannerText`,`modalImageUrl`,`modalTitle`,`modalDescription`,`modalButton`,`shareMessage`,`referrerLink`,`isBannerVisible`,`referralCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        bindInviteFriend(statement, (UserProfileInviteFriend) entity);
      }
    };
    this.__insertionAdapterOfRegionMetaData = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // Eight columns, filled by bindRegionMetaData: exclusiveShows and premiumListenLimit go in
        // as integers, isPremiumPlusEnabled as 1 or 0, and the others as strings or NULL.
        return "INSERT OR REPLACE INTO `userProfile_regionMetaData` (`userId`,`exclusiveShows`,`region`,`isPremiumPlusEnabled`,`audiobooksAccessLevel`,`suggestionPodcastsPlaylistId`,`suggestionAudiobooksPlaylistId`,`premiumListenLimit`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        bindRegionMetaData(statement, (UserProfileRegionMetadata) entity);
      }
    };
    this.__insertionAdapterOfSegment = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // Two columns, each a string or NULL, filled by bindSegment.
        return "INSERT OR REPLACE INTO `userProfile_segment` (`userId`,`segment`) VALUES (?,?)";
      }

      @Override
      protected void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        bindSegment(statement, (UserProfileSegment) entity);
      }
    };
    this.__deleteUserProfileStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so executing this empties the whole table rather than removing
        // a single user's row.
        final String _query = "DELETE FROM userProfile";
        return _query;
      }
    };
    this.__deleteRegionMetaDataStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same pattern as the other delete statements: every row of the table goes.
        final String _query = "DELETE FROM userProfile_regionMetaData";
        return _query;
      }
    };
    this.__deleteInviteFriendStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userProfile_inviteFriend";
        return _query;
      }
    };
    this.__deleteSegmentStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userProfile_segment";
        return _query;
      }
    };
  }

  /**
   * withTransaction calls the lambda with its own continuation, and the lambda must forward that
   * one rather than arg0 so the superclass call suspends inside the transaction. If the superclass
   * body throws, its writes are rolled back together.
   */
  @Override
  public Object deleteAllInTransaction(final kotlin.coroutines.Continuation arg0) {
    // Runs the inherited implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(__db,
        (Function1<kotlin.coroutines.Continuation, Object>) continuation -> UserProfileDao_Impl.super.deleteAllInTransaction(continuation),
        arg0);
  }

  /**
   * The lambda captures profileData and passes it unchanged to the superclass method, which runs
   * inside one transaction that commits only if it returns normally.
   */
  @Override
  public Object upsertProfileInTransaction(final UserProfileDataWrapper profileData,
      final kotlin.coroutines.Continuation arg1) {
    // Runs the inherited implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(__db,
        (Function1<kotlin.coroutines.Continuation, Object>) continuation -> UserProfileDao_Impl.super.upsertProfileInTransaction(profileData, continuation),
        arg1);
  }

  /**
   * Deletes every row of userProfile_inviteFriend and completes with Unit through p. No rows are
   * read.
   */
  @Override
  public Object fetchInviteFriend(final kotlin.coroutines.Continuation p) {
    // The true flag tells CoroutinesRoom to run the callable in a transaction context, off the
    // calling thread, and to resume p with its return value.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared compiled statement; the outer finally releases it even when the
        // delete throws, so later calls can reuse it.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteInviteFriendStatement.acquire();
        try {
          // Begin, mark successful and end the transaction around the delete
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // This line is reached only if the delete succeeded, so endTransaction commits. An
            // exception skips it, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteInviteFriendStatement.release(_stmt);
        }
      }
    }, p);
  }

  /**
   * Deletes every row of userProfile_regionMetaData in its own transaction and completes with
   * Unit; nothing is read.
   */
  @Override
  public Object fetchRegionMetadata(final kotlin.coroutines.Continuation p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released after it ends, so
        // it is returned even when beginTransaction throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteRegionMetaDataStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteRegionMetaDataStatement.release(_stmt);
        }
      }
    }, p);
  }

  /**
   * Deletes every row of userProfile in its own transaction and completes with Unit. Related rows
   * in the other three tables are left untouched by this statement.
   */
  @Override
  public Object fetchUser(final kotlin.coroutines.Continuation p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteUserProfileStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteUserProfileStatement.release(_stmt);
        }
      }
    }, p);
  }

  /**
   * Deletes every row of userProfile_segment in its own transaction and completes with Unit;
   * nothing is read.
   */
  @Override
  public Object fetchSegment(final kotlin.coroutines.Continuation p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteSegmentStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteSegmentStatement.release(_stmt);
        }
      }
    }, p);
  }

  /**
   * Produces a UserProfileDataWrapper for the first userProfile row, or null when that table is
   * empty. It reads every profile row once to collect ids, loads the three related tables into
   * maps keyed by those ids, and then builds the wrapper from row 0 and the map entries for that
   * row's id.
   */
  @Override
  public Object getProfileWithRelations(final kotlin.coroutines.Continuation arg0) {
    // The reads below use the column positions 0 to 14 of this SELECT; id sits at position 0 and
    // serves as the key into every related table.
    final String _sql = "SELECT `userProfile`.`id` AS `id`, `userProfile`.`audioAccessLevel` AS `audioAccessLevel`, `userProfile`.`isRegistered` AS `isRegistered`, `userProfile`.`region` AS `region`, `userProfile`.`exPremium` AS `exPremium`, `userProfile`.`email` AS `email`, `userProfile`.`firstName` AS `firstName`, `userProfile`.`lastName` AS `lastName`, `userProfile`.`username` AS `username`, `userProfile`.`pictureThumbnailUrl` AS `pictureThumbnailUrl`, `userProfile`.`middleName` AS `middleName`, `userProfile`.`displayName` AS `displayName`, `userProfile`.`subscription` AS `subscription`, `userProfile`.`isPremiumPlusEnabled` AS `isPremiumPlusEnabled`, `userProfile`.`dateTime` AS `dateTime` FROM userProfile";
    // Pooled query object with no bind arguments; it goes back to the pool in the inner finally,
    // after the cursor is closed.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserProfileDataWrapper>() {
      @Override
      public UserProfileDataWrapper call() throws Exception {
        // One transaction spans the main query and the three relation queries, so all four reads
        // see the same database state and no write can land between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            // Three maps keyed by profile id. Their values start as null placeholders, and the
            // relation fetchers overwrite the ones whose id has a matching row.
            final ArrayMap<String, UserProfileRegionMetadata> _collectionRegionMetaData = new ArrayMap<String, UserProfileRegionMetadata>();
            final ArrayMap<String, UserProfileInviteFriend> _collectionInviteFriend = new ArrayMap<String, UserProfileInviteFriend>();
            final ArrayMap<String, UserProfileSegment> _collectionSegment = new ArrayMap<String, UserProfileSegment>();
            // First pass over the cursor: each non-null id is added to all three maps. A NULL id
            // adds nothing, and a repeated id reuses its existing key, so every id is queried only
            // once.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(0)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(0);
              }
              if (_tmpKey != null) {
                _collectionRegionMetaData.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(0)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(0);
              }
              if (_tmpKey_1 != null) {
                _collectionInviteFriend.put(_tmpKey_1, null);
              }
              final String _tmpKey_2;
              if (_cursor.isNull(0)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(0);
              }
              if (_tmpKey_2 != null) {
                _collectionSegment.put(_tmpKey_2, null);
              }
            }
            // Rewinds the cursor after the key-collecting pass so that the rows can be read again
            // from the start.
            _cursor.moveToPosition(-1);
            // Each call issues one IN query for its table, or several when there are more than 999
            // ids, and fills the map in place. Ids with no related row keep their null value.
            __fetchRelationshipuserProfileRegionMetaDataAscomPelmerelAppCoreProfileUserProfileRegionMetadata(_collectionRegionMetaData);
            __fetchRelationshipuserProfileInviteFriendAscomPelmerelAppCoreProfileUserProfileInviteFriend(_collectionInviteFriend);
            __fetchRelationshipuserProfileSegmentAscomPelmerelAppCoreProfileUserProfileSegment(_collectionSegment);
            final UserProfileDataWrapper _result;
            // Only the first row becomes the result; any further rows only contributed keys to the
            // relation queries. An empty userProfile table makes the method return null.
            if (_cursor.moveToFirst()) {
              final UserProfile _tmpUserProfile;
              final String _tmpId;
              if (_cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(0);
              }
              final String _tmpAudioAccessLevel;
              if (_cursor.isNull(1)) {
                _tmpAudioAccessLevel = null;
              } else {
                _tmpAudioAccessLevel = _cursor.getString(1);
              }
              final boolean _tmpIsRegistered;
              final int _tmp;
              _tmp = _cursor.getInt(2);
              // Booleans are stored as integers: any nonzero value, such as 1, reads as true, and
              // 0 reads as false.
              _tmpIsRegistered = _tmp != 0;
              final String _tmpRegion;
              if (_cursor.isNull(3)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(3);
              }
              final boolean _tmpExPremium;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(4);
              _tmpExPremium = _tmp_1 != 0;
              final String _tmpEmail;
              if (_cursor.isNull(5)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(5);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(6)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(6);
              }
              final String _tmpLastName;
              if (_cursor.isNull(7)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(7);
              }
              final String _tmpUsername;
              if (_cursor.isNull(8)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(8);
              }
              final String _tmpPictureThumbnailUrl;
              if (_cursor.isNull(9)) {
                _tmpPictureThumbnailUrl = null;
              } else {
                _tmpPictureThumbnailUrl = _cursor.getString(9);
              }
              final String _tmpMiddleName;
              if (_cursor.isNull(10)) {
                _tmpMiddleName = null;
              } else {
                _tmpMiddleName = _cursor.getString(10);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(11)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(11);
              }
              final String _tmpSubscription;
              if (_cursor.isNull(12)) {
                _tmpSubscription = null;
              } else {
                _tmpSubscription = _cursor.getString(12);
              }
              final boolean _tmpIsPremiumPlusEnabled;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(13);
              _tmpIsPremiumPlusEnabled = _tmp_2 != 0;
              final String _tmpDateTime;
              if (_cursor.isNull(14)) {
                _tmpDateTime = null;
              } else {
                _tmpDateTime = _cursor.getString(14);
              }
              // Arguments are matched to the UserProfile constructor by position, not by column
              // name, so they must keep this order.
              _tmpUserProfile = new UserProfile(_tmpId,_tmpAudioAccessLevel,_tmpIsRegistered,_tmpRegion,_tmpExPremium,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpUsername,_tmpPictureThumbnailUrl,_tmpMiddleName,_tmpDisplayName,_tmpSubscription,_tmpIsPremiumPlusEnabled,_tmpDateTime);
              final UserProfileRegionMetadata _tmpUserProfileRegionMetadata;
              final String _tmpKey_3;
              if (_cursor.isNull(0)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(0);
              }
              if (_tmpKey_3 != null) {
                // Looks up this row's id; the result is null when no region-metadata row had that
                // userId, which leaves the wrapper with a null relation.
                _tmpUserProfileRegionMetadata = _collectionRegionMetaData.get(_tmpKey_3);
              } else {
                // A NULL id was never put into the maps, so all three relations are null for such
                // a row.
                _tmpUserProfileRegionMetadata = null;
              }
              final UserProfileInviteFriend _tmpUserProfileInviteFriend;
              final String _tmpKey_4;
              if (_cursor.isNull(0)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getString(0);
              }
              if (_tmpKey_4 != null) {
                _tmpUserProfileInviteFriend = _collectionInviteFriend.get(_tmpKey_4);
              } else {
                _tmpUserProfileInviteFriend = null;
              }
              final UserProfileSegment _tmpUserProfileSegment;
              final String _tmpKey_5;
              if (_cursor.isNull(0)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getString(0);
              }
              if (_tmpKey_5 != null) {
                _tmpUserProfileSegment = _collectionSegment.get(_tmpKey_5);
              } else {
                _tmpUserProfileSegment = null;
              }
              // The wrapper carries the profile and its three related records, and any of the
              // three may be null.
              _result = new UserProfileDataWrapper(_tmpUserProfile,_tmpUserProfileRegionMetadata,_tmpUserProfileInviteFriend,_tmpUserProfileSegment);
            } else {
              _result = null;
            }
            // Marks the read transaction successful before returning; endTransaction in the outer
            // finally still runs afterwards.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor and returns the query to Room's pool whether or not building the
            // result threw.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg0);
  }

  /**
   * Upserts user in its own transaction on Room's transaction executor and completes with Unit. If
   * the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
   */
  @Override
  public Object saveUser(final UserProfile user, final kotlin.coroutines.Continuation p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful and end the transaction around the insert
        __db.beginTransaction();
        try {
          // The adapter acquires its statement, fills it through bindUserProfile, executes the
          // insert and releases the statement.
          __insertionAdapterOfUserProfile.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p);
  }

  /**
   * Upserts inviteFriend into userProfile_inviteFriend using the same begin, mark-successful and
   * end sequence as saveUser.
   */
  @Override
  public Object saveInviteFriend(final UserProfileInviteFriend inviteFriend,
      final kotlin.coroutines.Continuation p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInviteFriend.insert(inviteFriend);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p);
  }

  /**
   * Upserts regionMetadata into userProfile_regionMetaData in its own transaction and completes
   * with Unit.
   */
  @Override
  public Object saveRegionMetadata(final UserProfileRegionMetadata regionMetadata,
      final kotlin.coroutines.Continuation p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRegionMetaData.insert(regionMetadata);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p);
  }

  /**
   * Upserts segment into userProfile_segment in its own transaction and completes with Unit.
   */
  @Override
  public Object saveSegment(final UserProfileSegment segment, final kotlin.coroutines.Continuation p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSegment.insert(segment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p);
  }

  /**
   * Fills _map in place. Each key whose userId matches a row of userProfile_regionMetaData gets
   * that row as a UserProfileRegionMetadata, and unmatched keys keep their previous value. An
   * empty map returns at once without running a query.
   */
  private void __fetchRelationshipuserProfileRegionMetaDataAscomPelmerelAppCoreProfileUserProfileRegionMetadata(
      final ArrayMap<String, UserProfileRegionMetadata> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite accepts as bind arguments: fetch in chunks
    if (_map.size() > 999) {
      // recursiveFetchArrayMap splits the map into sub-maps of at most 999 keys, calls this method
      // for each one and copies the results back into _map. For example, 1,500 keys become one
      // query for 999 keys and one for 501.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (Function1<ArrayMap, Unit>) _tmpMap -> {
        __fetchRelationshipuserProfileRegionMetaDataAscomPelmerelAppCoreProfileUserProfileRegionMetadata(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Selects the eight columns in the order the reads below expect; index 0 is userId, which is
    // both the key and the first constructor argument.
    _stringBuilder.append("SELECT `userId`,`exclusiveShows`,`region`,`isPremiumPlusEnabled`,`audiobooksAccessLevel`,`suggestionPodcastsPlaylistId`,`suggestionAudiobooksPlaylistId`,`premiumListenLimit` FROM `userProfile_regionMetaData` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key, so three keys give IN (?,?,?).
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no other parameters, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indices start at 1, so key _i binds to index _i + 1.
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      // A null key would bind NULL, and that matches no row, because NULL never compares equal
      // inside IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A plain query with no cursor copying and no cancellation signal; it runs inside whatever
    // transaction the caller holds.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // Position of userId in this result set. If it is -1 the column is absent, and the method
      // returns with every map value unchanged; the finally still closes the cursor.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Skips rows whose userId is NULL or was not requested. If userId repeats, each matching
        // row overwrites the last, so the final one wins.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final UserProfileRegionMetadata _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(0)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(0);
          }
          final int _tmpExclusiveShows;
          // exclusiveShows and premiumListenLimit are read as plain ints with no null check.
          _tmpExclusiveShows = _cursor.getInt(1);
          final String _tmpRegion;
          if (_cursor.isNull(2)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(2);
          }
          final boolean _tmpIsPremiumPlusEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(3);
          _tmpIsPremiumPlusEnabled = _tmp != 0;
          final String _tmpAudiobooksAccessLevel;
          if (_cursor.isNull(4)) {
            _tmpAudiobooksAccessLevel = null;
          } else {
            _tmpAudiobooksAccessLevel = _cursor.getString(4);
          }
          final String _tmpSuggestionPodcastsPlaylistId;
          if (_cursor.isNull(5)) {
            _tmpSuggestionPodcastsPlaylistId = null;
          } else {
            _tmpSuggestionPodcastsPlaylistId = _cursor.getString(5);
          }
          final String _tmpSuggestionAudiobooksPlaylistId;
          if (_cursor.isNull(6)) {
            _tmpSuggestionAudiobooksPlaylistId = null;
          } else {
            _tmpSuggestionAudiobooksPlaylistId = _cursor.getString(6);
          }
          final int _tmpPremiumListenLimit;
          _tmpPremiumListenLimit = _cursor.getInt(7);
          _item_1 = new UserProfileRegionMetadata(_tmpUserId,_tmpExclusiveShows,_tmpRegion,_tmpIsPremiumPlusEnabled,_tmpAudiobooksAccessLevel,_tmpSuggestionPodcastsPlaylistId,_tmpSuggestionAudiobooksPlaylistId,_tmpPremiumListenLimit);
          // Replaces the null placeholder the caller put under this key with the built record.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map in place with rows of userProfile_inviteFriend matched on userId, following the
   * same steps as the region-metadata fetcher. Keys with no matching row keep their value, and an
   * empty map returns without querying.
   */
  private void __fetchRelationshipuserProfileInviteFriendAscomPelmerelAppCoreProfileUserProfileInviteFriend(
      final ArrayMap<String, UserProfileInviteFriend> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite accepts as bind arguments: fetch in chunks
    if (_map.size() > 999) {
      // Maps with more than 999 keys are split into sub-maps of at most 999 keys; each goes back
      // through this method, and its results are merged into _map.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (Function1<ArrayMap, Unit>) _tmpMap -> {
        __fetchRelationshipuserProfileInviteFriendAscomPelmerelAppCoreProfileUserProfileInviteFriend(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `userId`,`invitedUserTimeDuration`,`invitedUserTimeDurationUnit`,`inviterTimeDuration`,`inviterTimeDurationUnit`,`imageUrl`,`bannerText`,`modalImageUrl`,`modalTitle`,`modalDescription`,`modalButton`,`shareMessage`,`referrerLink`,`isBannerVisible`,`referralCode` FROM `userProfile_inviteFriend` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      // Keys are bound in the map's own index order, the same order in which placeholders were
      // counted.
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no userId column, the method returns with all values unchanged.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Only userIds present in the request are kept; a later row with the same userId
        // overwrites an earlier one.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final UserProfileInviteFriend _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(0)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(0);
          }
          final int _tmpInvitedUserTimeDuration;
          _tmpInvitedUserTimeDuration = _cursor.getInt(1);
          final String _tmpInvitedUserTimeDurationUnit;
          if (_cursor.isNull(2)) {
            _tmpInvitedUserTimeDurationUnit = null;
          } else {
            _tmpInvitedUserTimeDurationUnit = _cursor.getString(2);
          }
          final int _tmpInviterTimeDuration;
          _tmpInviterTimeDuration = _cursor.getInt(3);
          final String _tmpInviterTimeDurationUnit;
          if (_cursor.isNull(4)) {
            _tmpInviterTimeDurationUnit = null;
          } else {
            _tmpInviterTimeDurationUnit = _cursor.getString(4);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(5)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(5);
          }
          final String _tmpBannerText;
          if (_cursor.isNull(6)) {
            _tmpBannerText = null;
          } else {
            _tmpBannerText = _cursor.getString(6);
          }
          final String _tmpModalImageUrl;
          if (_cursor.isNull(7)) {
            _tmpModalImageUrl = null;
          } else {
            _tmpModalImageUrl = _cursor.getString(7);
          }
          final String _tmpModalTitle;
          if (_cursor.isNull(8)) {
            _tmpModalTitle = null;
          } else {
            _tmpModalTitle = _cursor.getString(8);
          }
          final String _tmpModalDescription;
          if (_cursor.isNull(9)) {
            _tmpModalDescription = null;
          } else {
            _tmpModalDescription = _cursor.getString(9);
          }
          final String _tmpModalButton;
          if (_cursor.isNull(10)) {
            _tmpModalButton = null;
          } else {
            _tmpModalButton = _cursor.getString(10);
          }
          final String _tmpShareMessage;
          if (_cursor.isNull(11)) {
            _tmpShareMessage = null;
          } else {
            _tmpShareMessage = _cursor.getString(11);
          }
          final String _tmpReferrerLink;
          if (_cursor.isNull(12)) {
            _tmpReferrerLink = null;
          } else {
            _tmpReferrerLink = _cursor.getString(12);
          }
          final boolean _tmpIsBannerVisible;
          final int _tmp;
          // isBannerVisible is read as an int and becomes true for any nonzero value.
          _tmp = _cursor.getInt(13);
          _tmpIsBannerVisible = _tmp != 0;
          final String _tmpReferralCode;
          if (_cursor.isNull(14)) {
            _tmpReferralCode = null;
          } else {
            _tmpReferralCode = _cursor.getString(14);
          }
          // Arguments follow the 15-column SELECT order, which must match the
          // UserProfileInviteFriend constructor by position.
          _item_1 = new UserProfileInviteFriend(_tmpUserId,_tmpInvitedUserTimeDuration,_tmpInvitedUserTimeDurationUnit,_tmpInviterTimeDuration,_tmpInviterTimeDurationUnit,_tmpImageUrl,_tmpBannerText,_tmpModalImageUrl,_tmpModalTitle,_tmpModalDescription,_tmpModalButton,_tmpShareMessage,_tmpReferrerLink,_tmpIsBannerVisible,_tmpReferralCode);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map in place with rows of userProfile_segment matched on userId; unmatched keys keep
   * their value, and an empty map returns without querying.
   */
  private void __fetchRelationshipuserProfileSegmentAscomPelmerelAppCoreProfileUserProfileSegment(
      final ArrayMap<String, UserProfileSegment> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite accepts as bind arguments: fetch in chunks
    if (_map.size() > 999) {
      // Same chunking as the other fetchers: sub-maps of at most 999 keys each run their own IN
      // query, and their results are copied back into _map.
      androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, (Function1<ArrayMap, Unit>) _tmpMap -> {
        __fetchRelationshipuserProfileSegmentAscomPelmerelAppCoreProfileUserProfileSegment(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `userId`,`segment` FROM `userProfile_segment` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no userId column, nothing is filled and the finally closes the cursor.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Keeps only requested, non-null userIds; when the same userId appears on several rows,
        // the last one stored wins.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final UserProfileSegment _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(0)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(0);
          }
          final String _tmpSegment;
          if (_cursor.isNull(1)) {
            _tmpSegment = null;
          } else {
            _tmpSegment = _cursor.getString(1);
          }
          // Both fields may be null, because each column is checked with isNull before it is read.
          _item_1 = new UserProfileSegment(_tmpUserId,_tmpSegment);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Writes each UserProfile field to its 1-based parameter in the column order of the userProfile
   * INSERT. A null string binds NULL, and the three booleans bind as 1 or 0; for example,
   * isRegistered true binds 1 at index 3.
   */
  private void bindUserProfile(final androidx.sqlite.db.SupportSQLiteStatement statement, final UserProfile entity) {
    // getUserId fills the id column, which getProfileWithRelations later uses as the key into the
    // three related tables.
    if (entity.getUserId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUserId());
    }
    if (entity.getAudioAccessLevel() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getAudioAccessLevel());
    }
    final int _tmp;
    _tmp = entity.isRegistered() ? 1 : 0;
    statement.bindLong(3, _tmp);
    if (entity.getRegion() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getRegion());
    }
    final int _tmp_1;
    _tmp_1 = entity.isExPremium() ? 1 : 0;
    statement.bindLong(5, _tmp_1);
    if (entity.getEmail() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getEmail());
    }
    if (entity.getFirstName() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getFirstName());
    }
    if (entity.getLastName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getLastName());
    }
    if (entity.getUsername() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getUsername());
    }
    if (entity.getPictureThumbnailUrl() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getPictureThumbnailUrl());
    }
    if (entity.getMiddleName() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getMiddleName());
    }
    if (entity.getDisplayName() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getDisplayName());
    }
    if (entity.getSubscription() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getSubscription());
    }
    final int _tmp_2;
    _tmp_2 = entity.isPremiumPlusEnabled() ? 1 : 0;
    statement.bindLong(14, _tmp_2);
    if (entity.getDateTime() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getDateTime());
    }
  }

  /**
   * Binds 15 parameters in the column order of userProfile_inviteFriend. The two durations bind
   * directly as longs, isBannerVisible binds as 1 or 0, and a null string binds NULL.
   */
  private void bindInviteFriend(final androidx.sqlite.db.SupportSQLiteStatement statement, final UserProfileInviteFriend entity) {
    if (entity.getUserId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUserId());
    }
    // The integer duration fields are bound with no null branch.
    statement.bindLong(2, entity.getInvitedUserTimeDuration());
    if (entity.getInvitedUserTimeDurationUnit() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getInvitedUserTimeDurationUnit());
    }
    statement.bindLong(4, entity.getInviterTimeDuration());
    if (entity.getInviterTimeDurationUnit() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getInviterTimeDurationUnit());
    }
    if (entity.getImageUrl() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getImageUrl());
    }
    if (entity.getBannerText() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getBannerText());
    }
    if (entity.getModalImageUrl() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getModalImageUrl());
    }
    if (entity.getModalTitle() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getModalTitle());
    }
    if (entity.getModalDescription() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getModalDescription());
    }
    if (entity.getModalButton() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getModalButton());
    }
    if (entity.getShareMessage() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getShareMessage());
    }
    if (entity.getReferrerLink() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getReferrerLink());
    }
    final int _tmp;
    _tmp = entity.isBannerVisible() ? 1 : 0;
    statement.bindLong(14, _tmp);
    if (entity.getReferralCode() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getReferralCode());
    }
  }

  /**
   * Binds 8 parameters in the column order of userProfile_regionMetaData. exclusiveShows and
   * premiumListenLimit bind as longs, and isPremiumPlusEnabled binds as 1 or 0.
   */
  private void bindRegionMetaData(final androidx.sqlite.db.SupportSQLiteStatement statement, final UserProfileRegionMetadata entity) {
    if (entity.getUserId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUserId());
    }
    statement.bindLong(2, entity.getExclusiveShows());
    if (entity.getRegion() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getRegion());
    }
    final int _tmp;
    _tmp = entity.isPremiumPlusEnabled() ? 1 : 0;
    statement.bindLong(4, _tmp);
    if (entity.getAudiobooksAccessLevel() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getAudiobooksAccessLevel());
    }
    if (entity.getSuggestionPodcastsPlaylistId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getSuggestionPodcastsPlaylistId());
    }
    if (entity.getSuggestionAudiobooksPlaylistId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getSuggestionAudiobooksPlaylistId());
    }
    statement.bindLong(8, entity.getPremiumListenLimit());
  }

  /**
   * Binds userId and segment at indices 1 and 2, using NULL for either one when it is absent.
   */
  private void bindSegment(final androidx.sqlite.db.SupportSQLiteStatement statement, final UserProfileSegment entity) {
    if (entity.getUserId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUserId());
    }
    if (entity.getSegment() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getSegment());
    }
  }

  /**
   * Returns no converter classes: every column in this class maps directly to a String, int or
   * boolean, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /** The same empty list under the name AppDatabase_Impl calls. */
  public static List<Class<?>> emptyList() {
    return getRequiredConverters();
  }
}
