/*
 * Declares the union UserHomeGroupPlaylistItem over two members: the object referenced as
 * UnifiedPlaylist.unifiedPlaylist and the UserDailyFeed type.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType

public abstract class UserHomeGroupPlaylistItemType {
  public companion object {
    public val type: UnionType = UnionType(
      name = "UserHomeGroupPlaylistItem",
      UnifiedPlaylist.unifiedPlaylist,
      UserDailyFeedType.type
    )
  }
}
