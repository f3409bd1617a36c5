/*
 * Cover image URL and optional main color; empty has a blank URL and null color.
 */
package homefeed

data class PodcastImages(
  val coverImageUrl: String,
  val mainColor: String?,
) {
  companion object {
    val empty = PodcastImages("", null)
  }

  override fun toString() = "RNPodcastImagesDto(coverImageUrl=$coverImageUrl, mainColor=$mainColor)"
}
