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

import n7.j_2;
import n7.x_2;

import u10.c0_2;

/**
 * Room-style DAO over four tables: userProfile plus three child tables keyed by userId. On reads,
 * userProfile.id is matched against each child's userId. Writes replace rows, and the delete
 * statements empty whole tables.
 */
public final class UserProfileDao_Impl extends UserProfileDao {
  private final n7.r_2 __db;

  private final j_2 __insertionAdapterOfUserProfile;

  private final j_2 __insertionAdapterOfInviteFriend;

  private final j_2 __insertionAdapterOfRegionMetaData;

  private final j_2 __insertionAdapterOfSegment;

  private final x_2 __deleteUserProfileStatement;

  private final x_2 __deleteRegionMetaDataStatement;

  private final x_2 __deleteInviteFriendStatement;

  private final x_2 __deleteSegmentStatement;

  /**
   * Every adapter and delete statement shares this __db. The column order in each INSERT string
   * must match the bind indexes used in the matching bind* method.
   */
  public UserProfileDao_Impl(final n7.r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new j_2(__db) {
      @Override
      protected String e() {
        // INSERT OR REPLACE deletes any row that conflicts on a unique or primary key and inserts
        // the new one. The 15 columns here are bound at indexes 1..15, in this order, by
        // bindUserProfile.
        return "INSERT OR REPLACE INTO `userProfile` (`id`,`audioAccessLevel`,`isRegistered`,`region`,`exPremium`,`email`,`firstName`,`lastName`,`username`,`pictureThumbnailUrl`,`middleName`,`displayName`,`subscription`,`isPremiumPlusEnabled`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final r7.k_2 statement, final Object entity) {
        bindUserProfile(statement, (UserProfile) entity);
      }
    };
    this.__insertionAdapterOfInviteFriend = new j_2(__db) {
      @Override
      protected String e() {
        // The 15 columns are bound at indexes 1..15, in this order, by bindInviteFriend. A
        // conflicting row is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `userProfile_inviteFriend` (`userId`,`invitedUserTimeDuration`,`invitedUserTimeDurationUnit`,`inviterTimeDuration`,`inviterTimeDurationUnit`,`imageUrl`,`bannerText`,`modalImageUrl`,`modalTitle`,`modalDescription`,`modalButton`,`shareMessage`,`referrerLink`,`isBannerVisible`,`referralCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final r7.k_2 statement, final Object entity) {
        bindInviteFriend(statement, (UserProfileInviteFriend) entity);
      }
    };
    this.__insertionAdapterOfRegionMetaData = new j_2(__db) {
      @Override
      protected String e() {
        // The 8 columns are bound at indexes 1..8, in this order, by bindRegionMetaData.
        return "INSERT OR REPLACE INTO `userProfile_regionMetaData` (`userId`,`exclusiveShows`,`region`,`isPremiumPlusEnabled`,`audiobooksAccessLevel`,`suggestionPodcastsPlaylistId`,`suggestionAudiobooksPlaylistId`,`premiumListenLimit`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final r7.k_2 statement, final Object entity) {
        bindRegionMetaData(statement, (UserProfileRegionMetadata) entity);
      }
    };
    this.__insertionAdapterOfSegment = new j_2(__db) {
      @Override
      protected String e() {
        // The 2 columns are bound at indexes 1..2 by bindSegment.
        return "INSERT OR REPLACE INTO `userProfile_segment` (`userId`,`segment`) VALUES (?,?)";
      }

      @Override
      protected void i(final r7.k_2 statement, final Object entity) {
        bindSegment(statement, (UserProfileSegment) entity);
      }
    };
    this.__deleteUserProfileStatement = new x_2(__db) {
      @Override
      public String e() {
        // There is no WHERE clause, so running this empties the whole table.
        final String _query = "DELETE FROM userProfile";
        return _query;
      }
    };
    this.__deleteRegionMetaDataStatement = new x_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM userProfile_regionMetaData";
        return _query;
      }
    };
    this.__deleteInviteFriendStatement = new x_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM userProfile_inviteFriend";
        return _query;
      }
    };
    this.__deleteSegmentStatement = new x_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM userProfile_segment";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAllInTransaction(final w10.d_2 arg0) {
    // Runs the inherited implementation inside a database transaction
    return RoomDatabaseKt.d(__db,
        (Function1<w10.d_2, Object>) continuation -> UserProfileDao_Impl.super.deleteAllInTransaction(continuation),
        arg0);
  }

  @Override
  public Object upsertProfileInTransaction(final UserProfileDataWrapper profileData,
      final w10.d_2 arg1) {
    // Runs the inherited implementation inside a database transaction
    return RoomDatabaseKt.d(__db,
        (Function1<w10.d_2, Object>) continuation -> UserProfileDao_Impl.super.upsertProfileInTransaction(profileData, continuation),
        arg1);
  }

  /**
   * This reads nothing. It runs the unconditional DELETE on userProfile_inviteFriend and returns
   * c0_2.a.
   */
  @Override
  public Object fetchInviteFriend(final w10.d_2 p) {
    return CoroutinesRoom.c(__db, true, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        final r7.k_2 _stmt = __deleteInviteFriendStatement.b();
        try {
          // Begin, mark successful and end the transaction around the delete
          __db.j();
          try {
            _stmt.H();
            __db.I();
            return c0_2.a;
          } finally {
            __db.n();
          }
        } finally {
          // h runs in the outer finally, after n(), whether the delete succeeded or threw.
          __deleteInviteFriendStatement.h(_stmt);
        }
      }
    }, p);
  }

  /**
   * This reads nothing. It runs the unconditional DELETE on userProfile_regionMetaData and returns
   * c0_2.a.
   */
  @Override
  public Object fetchRegionMetadata(final w10.d_2 p) {
    return CoroutinesRoom.c(__db, true, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        final r7.k_2 _stmt = __deleteRegionMetaDataStatement.b();
        try {
          __db.j();
          try {
            _stmt.H();
            __db.I();
            return c0_2.a;
          } finally {
            __db.n();
          }
        } finally {
          __deleteRegionMetaDataStatement.h(_stmt);
        }
      }
    }, p);
  }

  /**
   * This reads nothing. It runs the unconditional DELETE on userProfile and returns c0_2.a,
   * leaving the three child tables untouched.
   */
  @Override
  public Object fetchUser(final w10.d_2 p) {
    return CoroutinesRoom.c(__db, true, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        final r7.k_2 _stmt = __deleteUserProfileStatement.b();
        try {
          __db.j();
          try {
            _stmt.H();
            __db.I();
            return c0_2.a;
          } finally {
            __db.n();
          }
        } finally {
          __deleteUserProfileStatement.h(_stmt);
        }
      }
    }, p);
  }

  /**
   * This reads nothing. It runs the unconditional DELETE on userProfile_segment and returns
   * c0_2.a.
   */
  @Override
  public Object fetchSegment(final w10.d_2 p) {
    return CoroutinesRoom.c(__db, true, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        final r7.k_2 _stmt = __deleteSegmentStatement.b();
        try {
          __db.j();
          try {
            _stmt.H();
            __db.I();
            return c0_2.a;
          } finally {
            __db.n();
          }
        } finally {
          __deleteSegmentStatement.h(_stmt);
        }
      }
    }, p);
  }

  /**
   * Loads the first userProfile row together with its region metadata, invite-friend and segment
   * rows. The result is null when userProfile is empty.
   */
  @Override
  public Object getProfileWithRelations(final w10.d_2 arg0) {
    final String _sql = "SELECT `userProfile`.`id` AS `id`, `userProfile`.`audioAccessLevel` AS `audioAccessLevel`, `userProfile`.`isRegistered` AS `isRegistered`, `userProfile`.`region` AS `region`, `userProfile`.`exPremium` AS `exPremium`, `userProfile`.`email` AS `email`, `userProfile`.`firstName` AS `firstName`, `userProfile`.`lastName` AS `lastName`, `userProfile`.`username` AS `username`, `userProfile`.`pictureThumbnailUrl` AS `pictureThumbnailUrl`, `userProfile`.`middleName` AS `middleName`, `userProfile`.`displayName` AS `displayName`, `userProfile`.`subscription` AS `subscription`, `userProfile`.`isPremiumPlusEnabled` AS `isPremiumPlusEnabled`, `userProfile`.`dateTime` AS `dateTime` FROM userProfile";
    final n7.u_2 _statement = n7.u_2.a(_sql, 0);
    final CancellationSignal _cancellationSignal = p7.b_2.a();
    return CoroutinesRoom.b(__db, true, _cancellationSignal, new Callable<UserProfileDataWrapper>() {
      @Override
      public UserProfileDataWrapper call() throws Exception {
        // The profile query and the three child queries run between j() and n(), so all four reads
        // fall inside one transaction.
        __db.j();
        try {
          final Cursor _cursor = p7.b_2.c(__db, _statement, true, null);
          try {
            // Each map is keyed by profile id and holds null placeholders until the child query
            // fills them. Because ArrayMap keeps one entry per key, a repeated id is queried only
            // once.
            final ArrayMap<String, UserProfileRegionMetadata> _collectionRegionMetaData = new ArrayMap<String, UserProfileRegionMetadata>();
            final ArrayMap<String, UserProfileInviteFriend> _collectionInviteFriend = new ArrayMap<String, UserProfileInviteFriend>();
            final ArrayMap<String, UserProfileSegment> _collectionSegment = new ArrayMap<String, UserProfileSegment>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(0)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(0);
              }
              // A null id never enters a map, so a profile with a null id gets null for all three
              // relations.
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
            // Rewinds to before the first row because the key loop above consumed the cursor.
            _cursor.moveToPosition(-1);
            // These must run before the wrapper is built, because the lookups below read the
            // values they store.
            __fetchRelationshipuserProfileRegionMetaDataAscomPelmerelAppCoreProfileUserProfileRegionMetadata(_collectionRegionMetaData);
            __fetchRelationshipuserProfileInviteFriendAscomPelmerelAppCoreProfileUserProfileInviteFriend(_collectionInviteFriend);
            __fetchRelationshipuserProfileSegmentAscomPelmerelAppCoreProfileUserProfileSegment(_collectionSegment);
            final UserProfileDataWrapper _result;
            // Only the first row becomes the result. Later rows only add ids to the child queries.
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
              // Booleans are stored as integers, and any nonzero value reads as true. For example,
              // 1 or 2 gives true and 0 gives false.
              final boolean _tmpIsRegistered;
              final int _tmp;
              _tmp = _cursor.getInt(2);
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
              _tmpUserProfile = new UserProfile(_tmpId,_tmpAudioAccessLevel,_tmpIsRegistered,_tmpRegion,_tmpExPremium,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpUsername,_tmpPictureThumbnailUrl,_tmpMiddleName,_tmpDisplayName,_tmpSubscription,_tmpIsPremiumPlusEnabled,_tmpDateTime);
              final UserProfileRegionMetadata _tmpUserProfileRegionMetadata;
              final String _tmpKey_3;
              if (_cursor.isNull(0)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(0);
              }
              if (_tmpKey_3 != null) {
                // get returns null when no region metadata row had this id as its userId, since
                // the placeholder stayed null.
                _tmpUserProfileRegionMetadata = _collectionRegionMetaData.get(_tmpKey_3);
              } else {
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
                // Stays null when no invite-friend row had this id as its userId.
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
                // Stays null when no segment row had this id as its userId.
                _tmpUserProfileSegment = _collectionSegment.get(_tmpKey_5);
              } else {
                _tmpUserProfileSegment = null;
              }
              _result = new UserProfileDataWrapper(_tmpUserProfile,_tmpUserProfileRegionMetadata,_tmpUserProfileInviteFriend,_tmpUserProfileSegment);
            } else {
              _result = null;
            }
            // This is reached only after the result is built. If anything above throws, I() is
            // skipped, but the finally blocks still close the cursor, release _statement and call
            // n().
            __db.I();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.n();
        }
      }
    }, arg0);
  }

  @Override
  public Object saveUser(final UserProfile user, final w10.d_2 p) {
    // If the insert throws, I() is skipped and n() still runs in finally.
    return CoroutinesRoom.c(__db, true, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        // Begin, mark successful and end the transaction around the insert
        __db.j();
        try {
          __insertionAdapterOfUserProfile.j(user);
          __db.I();
          return c0_2.a;
        } finally {
          __db.n();
        }
      }
    }, p);
  }

  @Override
  public Object saveInviteFriend(final UserProfileInviteFriend inviteFriend,
      final w10.d_2 p) {
    // If the insert throws, I() is skipped and n() still runs in finally.
    return CoroutinesRoom.c(__db, true, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        __db.j();
        try {
          __insertionAdapterOfInviteFriend.j(inviteFriend);
          __db.I();
          return c0_2.a;
        } finally {
          __db.n();
        }
      }
    }, p);
  }

  @Override
  public Object saveRegionMetadata(final UserProfileRegionMetadata regionMetadata,
      final w10.d_2 p) {
    // If the insert throws, I() is skipped and n() still runs in finally.
    return CoroutinesRoom.c(__db, true, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        __db.j();
        try {
          __insertionAdapterOfRegionMetaData.j(regionMetadata);
          __db.I();
          return c0_2.a;
        } finally {
          __db.n();
        }
      }
    }, p);
  }

  @Override
  public Object saveSegment(final UserProfileSegment segment, final w10.d_2 p) {
    // If the insert throws, I() is skipped and n() still runs in finally.
    return CoroutinesRoom.c(__db, true, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        __db.j();
        try {
          __insertionAdapterOfSegment.j(segment);
          __db.I();
          return c0_2.a;
        } finally {
          __db.n();
        }
      }
    }, p);
  }

  /**
   * Replaces the null placeholder for each key with the userProfile_regionMetaData row whose
   * userId equals that key. Keys with no matching row keep null.
   */
  private void __fetchRelationshipuserProfileRegionMetaDataAscomPelmerelAppCoreProfileUserProfileRegionMetadata(
      final ArrayMap<String, UserProfileRegionMetadata> _map) {
    // Returning here avoids building an IN list with no placeholders at all.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite accepts as bind arguments: fetch in chunks
    if (_map.size() > 999) {
      // The lambda calls this same method on each sub-map, so every chunk passes through the empty
      // and size checks again.
      p7.d_2.a(_map, false, (Function1<ArrayMap, c0_2>) _tmpMap -> {
        __fetchRelationshipuserProfileRegionMetaDataAscomPelmerelAppCoreProfileUserProfileRegionMetadata(_tmpMap);
        return c0_2.a;
      });
      return;
    }
    final StringBuilder _stringBuilder = p7.e_2.b();
    _stringBuilder.append("SELECT `userId`,`exclusiveShows`,`region`,`isPremiumPlusEnabled`,`audiobooksAccessLevel`,`suggestionPodcastsPlaylistId`,`suggestionAudiobooksPlaylistId`,`premiumListenLimit` FROM `userProfile_regionMetaData` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    p7.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per key. For example, 3 keys give _argCount 3, with keyAt(0..2)
    // bound at indexes 1..3.
    final int _argCount = 0 + _inputSize;
    final n7.u_2 _stmt = n7.u_2.a(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      // A null key binds SQL NULL, which compares unknown inside IN and matches no row. The caller
      // in this class adds no null keys.
      if (_item == null) {
        _stmt.v1(_argIndex);
      } else {
        _stmt.p(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = p7.b_2.c(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = p7.a_2.c(_cursor, "userId");
      // A -1 result leaves every value null, and the finally still closes the cursor.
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
        // Rows whose userId was not requested are skipped. If two rows share a userId, the later
        // one overwrites the earlier in the map.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final UserProfileRegionMetadata _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(0)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(0);
          }
          final int _tmpExclusiveShows;
          // The int columns here are read with getInt and no isNull check, unlike the String
          // columns.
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
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces the null placeholder for each key with the userProfile_inviteFriend row whose userId
   * equals that key. Keys with no matching row keep null.
   */
  private void __fetchRelationshipuserProfileInviteFriendAscomPelmerelAppCoreProfileUserProfileInviteFriend(
      final ArrayMap<String, UserProfileInviteFriend> _map) {
    // Returning here avoids building an IN list with no placeholders at all.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite accepts as bind arguments: fetch in chunks
    if (_map.size() > 999) {
      // The lambda calls this same method on each sub-map, so every chunk passes through the empty
      // and size checks again.
      p7.d_2.a(_map, false, (Function1<ArrayMap, c0_2>) _tmpMap -> {
        __fetchRelationshipuserProfileInviteFriendAscomPelmerelAppCoreProfileUserProfileInviteFriend(_tmpMap);
        return c0_2.a;
      });
      return;
    }
    final StringBuilder _stringBuilder = p7.e_2.b();
    _stringBuilder.append("SELECT `userId`,`invitedUserTimeDuration`,`invitedUserTimeDurationUnit`,`inviterTimeDuration`,`inviterTimeDurationUnit`,`imageUrl`,`bannerText`,`modalImageUrl`,`modalTitle`,`modalDescription`,`modalButton`,`shareMessage`,`referrerLink`,`isBannerVisible`,`referralCode` FROM `userProfile_inviteFriend` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    p7.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per key, bound at 1-based indexes in keyAt order.
    final int _argCount = 0 + _inputSize;
    final n7.u_2 _stmt = n7.u_2.a(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.v1(_argIndex);
      } else {
        _stmt.p(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = p7.b_2.c(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = p7.a_2.c(_cursor, "userId");
      // A -1 result leaves every value null, and the finally still closes the cursor.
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
        // Rows whose userId was not requested are skipped. If two rows share a userId, the later
        // one overwrites the earlier.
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
          _tmp = _cursor.getInt(13);
          _tmpIsBannerVisible = _tmp != 0;
          final String _tmpReferralCode;
          if (_cursor.isNull(14)) {
            _tmpReferralCode = null;
          } else {
            _tmpReferralCode = _cursor.getString(14);
          }
          _item_1 = new UserProfileInviteFriend(_tmpUserId,_tmpInvitedUserTimeDuration,_tmpInvitedUserTimeDurationUnit,_tmpInviterTimeDuration,_tmpInviterTimeDurationUnit,_tmpImageUrl,_tmpBannerText,_tmpModalImageUrl,_tmpModalTitle,_tmpModalDescription,_tmpModalButton,_tmpShareMessage,_tmpReferrerLink,_tmpIsBannerVisible,_tmpReferralCode);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces the null placeholder for each key with the userProfile_segment row whose userId
   * equals that key. Keys with no matching row keep null.
   */
  private void __fetchRelationshipuserProfileSegmentAscomPelmerelAppCoreProfileUserProfileSegment(
      final ArrayMap<String, UserProfileSegment> _map) {
    // Returning here avoids building an IN list with no placeholders at all.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite accepts as bind arguments: fetch in chunks
    if (_map.size() > 999) {
      // The lambda calls this same method on each sub-map, so every chunk passes through the empty
      // and size checks again.
      p7.d_2.a(_map, false, (Function1<ArrayMap, c0_2>) _tmpMap -> {
        __fetchRelationshipuserProfileSegmentAscomPelmerelAppCoreProfileUserProfileSegment(_tmpMap);
        return c0_2.a;
      });
      return;
    }
    final StringBuilder _stringBuilder = p7.e_2.b();
    _stringBuilder.append("SELECT `userId`,`segment` FROM `userProfile_segment` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    p7.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per key, bound at 1-based indexes in keyAt order.
    final int _argCount = 0 + _inputSize;
    final n7.u_2 _stmt = n7.u_2.a(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final String _item = _map.keyAt(_i);
      if (_item == null) {
        _stmt.v1(_argIndex);
      } else {
        _stmt.p(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = p7.b_2.c(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = p7.a_2.c(_cursor, "userId");
      // A -1 result leaves every value null, and the finally still closes the cursor.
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
        // Rows whose userId was not requested are skipped. If two rows share a userId, the later
        // one overwrites the earlier.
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
          _item_1 = new UserProfileSegment(_tmpUserId,_tmpSegment);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Indexes 1..15 follow the column order of the userProfile INSERT. Null strings go through v1,
   * and booleans are written as 1 or 0 through d1, the same encoding getProfileWithRelations reads
   * back as nonzero-is-true.
   */
  private void bindUserProfile(final r7.k_2 statement, final UserProfile entity) {
    if (entity.getUserId() == null) {
      statement.v1(1);
    } else {
      statement.p(1, entity.getUserId());
    }
    if (entity.getAudioAccessLevel() == null) {
      statement.v1(2);
    } else {
      statement.p(2, entity.getAudioAccessLevel());
    }
    final int _tmp;
    _tmp = entity.isRegistered() ? 1 : 0;
    statement.d1(3, _tmp);
    if (entity.getRegion() == null) {
      statement.v1(4);
    } else {
      statement.p(4, entity.getRegion());
    }
    final int _tmp_1;
    _tmp_1 = entity.isExPremium() ? 1 : 0;
    statement.d1(5, _tmp_1);
    if (entity.getEmail() == null) {
      statement.v1(6);
    } else {
      statement.p(6, entity.getEmail());
    }
    if (entity.getFirstName() == null) {
      statement.v1(7);
    } else {
      statement.p(7, entity.getFirstName());
    }
    if (entity.getLastName() == null) {
      statement.v1(8);
    } else {
      statement.p(8, entity.getLastName());
    }
    if (entity.getUsername() == null) {
      statement.v1(9);
    } else {
      statement.p(9, entity.getUsername());
    }
    if (entity.getPictureThumbnailUrl() == null) {
      statement.v1(10);
    } else {
      statement.p(10, entity.getPictureThumbnailUrl());
    }
    if (entity.getMiddleName() == null) {
      statement.v1(11);
    } else {
      statement.p(11, entity.getMiddleName());
    }
    if (entity.getDisplayName() == null) {
      statement.v1(12);
    } else {
      statement.p(12, entity.getDisplayName());
    }
    if (entity.getSubscription() == null) {
      statement.v1(13);
    } else {
      statement.p(13, entity.getSubscription());
    }
    final int _tmp_2;
    _tmp_2 = entity.isPremiumPlusEnabled() ? 1 : 0;
    statement.d1(14, _tmp_2);
    if (entity.getDateTime() == null) {
      statement.v1(15);
    } else {
      statement.p(15, entity.getDateTime());
    }
  }

  /**
   * Indexes 1..15 follow the column order of the userProfile_inviteFriend INSERT. The two
   * durations are bound directly as ints, and isBannerVisible is bound as 1 or 0.
   */
  private void bindInviteFriend(final r7.k_2 statement, final UserProfileInviteFriend entity) {
    if (entity.getUserId() == null) {
      statement.v1(1);
    } else {
      statement.p(1, entity.getUserId());
    }
    statement.d1(2, entity.getInvitedUserTimeDuration());
    if (entity.getInvitedUserTimeDurationUnit() == null) {
      statement.v1(3);
    } else {
      statement.p(3, entity.getInvitedUserTimeDurationUnit());
    }
    statement.d1(4, entity.getInviterTimeDuration());
    if (entity.getInviterTimeDurationUnit() == null) {
      statement.v1(5);
    } else {
      statement.p(5, entity.getInviterTimeDurationUnit());
    }
    if (entity.getImageUrl() == null) {
      statement.v1(6);
    } else {
      statement.p(6, entity.getImageUrl());
    }
    if (entity.getBannerText() == null) {
      statement.v1(7);
    } else {
      statement.p(7, entity.getBannerText());
    }
    if (entity.getModalImageUrl() == null) {
      statement.v1(8);
    } else {
      statement.p(8, entity.getModalImageUrl());
    }
    if (entity.getModalTitle() == null) {
      statement.v1(9);
    } else {
      statement.p(9, entity.getModalTitle());
    }
    if (entity.getModalDescription() == null) {
      statement.v1(10);
    } else {
      statement.p(10, entity.getModalDescription());
    }
    if (entity.getModalButton() == null) {
      statement.v1(11);
    } else {
      statement.p(11, entity.getModalButton());
    }
    if (entity.getShareMessage() == null) {
      statement.v1(12);
    } else {
      statement.p(12, entity.getShareMessage());
    }
    if (entity.getReferrerLink() == null) {
      statement.v1(13);
    } else {
      statement.p(13, entity.getReferrerLink());
    }
    final int _tmp;
    _tmp = entity.isBannerVisible() ? 1 : 0;
    statement.d1(14, _tmp);
    if (entity.getReferralCode() == null) {
      statement.v1(15);
    } else {
      statement.p(15, entity.getReferralCode());
    }
  }

  /**
   * Indexes 1..8 follow the column order of the userProfile_regionMetaData INSERT. exclusiveShows
   * and premiumListenLimit are bound directly as ints, and isPremiumPlusEnabled is bound as 1 or
   * 0.
   */
  private void bindRegionMetaData(final r7.k_2 statement, final UserProfileRegionMetadata entity) {
    if (entity.getUserId() == null) {
      statement.v1(1);
    } else {
      statement.p(1, entity.getUserId());
    }
    statement.d1(2, entity.getExclusiveShows());
    if (entity.getRegion() == null) {
      statement.v1(3);
    } else {
      statement.p(3, entity.getRegion());
    }
    final int _tmp;
    _tmp = entity.isPremiumPlusEnabled() ? 1 : 0;
    statement.d1(4, _tmp);
    if (entity.getAudiobooksAccessLevel() == null) {
      statement.v1(5);
    } else {
      statement.p(5, entity.getAudiobooksAccessLevel());
    }
    if (entity.getSuggestionPodcastsPlaylistId() == null) {
      statement.v1(6);
    } else {
      statement.p(6, entity.getSuggestionPodcastsPlaylistId());
    }
    if (entity.getSuggestionAudiobooksPlaylistId() == null) {
      statement.v1(7);
    } else {
      statement.p(7, entity.getSuggestionAudiobooksPlaylistId());
    }
    statement.d1(8, entity.getPremiumListenLimit());
  }

  /**
   * Index 1 is userId and index 2 is segment, matching the userProfile_segment INSERT. Either
   * value may be bound as null.
   */
  private void bindSegment(final r7.k_2 statement, final UserProfileSegment entity) {
    if (entity.getUserId() == null) {
      statement.v1(1);
    } else {
      statement.p(1, entity.getUserId());
    }
    if (entity.getSegment() == null) {
      statement.v1(2);
    } else {
      statement.p(2, entity.getSegment());
    }
  }

  /**
   * The list is empty because every column read or written here maps directly to a String, an int,
   * or a boolean stored as an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
