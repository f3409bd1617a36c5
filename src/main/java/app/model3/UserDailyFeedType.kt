/*
 * Holds the descriptor for the object type UserDailyFeed, which is one member of the
 * UserHomeGroupPlaylistItem union.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

public abstract class UserDailyFeedType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UserDailyFeed").build()
  }
}
