package app.model3

import f9.s0_2

abstract class PlaylistItemUnion {
  companion object {
    /**
     * Built from four companion values, including PlaylistCategoryItem from this package.
     */
    val playlistItemUnion = s0_2("PlaylistItemUnion", PlaylistItemVariant.playlistItemVariant, AudiobookItemVariant.audiobookItemVariant, SharedItemVariant.sharedItemVariant, PlaylistCategoryItem.playlistCategoryItem)
  }
}
