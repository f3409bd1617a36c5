/*
 * Defines a GraphQL mutation that sets whether the user follows a podcast and reads back the
 * podcast's id and resulting isFollowing flag. The followed property chooses between follow and
 * unfollow. serializeVariables writes both properties as variables, and adapter() decodes the
 * aliased podcast result into Data, Podcast and UserStats.
 */
package app.di

import app.graphql.adapters3.PodcastFollowInputAdapter
import app.graphql.adapters3.PodcastWrapperAdapter
import app.model3.MutationType
import api.selections.PodcastFollowSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.writeValue

data class FollowPodcastMutation(
  val podcastId: String,
  val followed: Boolean,
) : Mutation<FollowPodcastMutation.Data> {
  /**
   * Writes podcastId and followed as the $podcastId and $followed variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PodcastFollowInputAdapter.writeValue(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PodcastWrapperAdapter.obj()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(PodcastFollowSelections.selections).build()

  data class Data(
    val podcast: Podcast,
  ) : Mutation.Data

  data class Podcast(
    val id: String,
    val userStats: UserStats,
  )

  data class UserStats(
    val isFollowing: Boolean,
  )

  companion object {
    /**
     * The document passes the $followed variable to the server argument follow, so the Kotlin name
     * differs from the argument. The alias podcast: gives Data its field name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation FollowPodcastMutation(\$podcastId: String!, \$followed: Boolean!) { podcast: podcastFollow(follow: \$followed, podcastId: \$podcastId) { id userStats { isFollowing } } }"

    const val OPERATION_ID: String = "e3f7825f1a89eea38bd97e75c473c263e0f5f32659a6e6028789a2b7ea2a19d0"

    const val OPERATION_NAME: String = "FollowPodcastMutation"
  }
}
