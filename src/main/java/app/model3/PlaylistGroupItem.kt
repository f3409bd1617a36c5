package app.model3

import f9.l0_2

/**
 * The class has no members of its own. It holds only the companion value named
 * "PlaylistGroupItem".
 */
abstract class PlaylistGroupItem {
  companion object {
    val playlistGroupItem = l0_2.a_2("PlaylistGroupItem")
        .a()
  }
}
