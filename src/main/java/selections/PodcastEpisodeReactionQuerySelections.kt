/*
 * Tells Apollo which fields to read from reactionSummaryByPodcastEpisodeId. The id variable picks
 * the episode, and the result is read through the ReactionPlaytimeSummary fragment down to each
 * summary item's emoji (id and unicode) and count. The lists are declared innermost first, since
 * each property must be initialized before a later one embeds it.
 */
package selections

import app.model3.Emoji
import app.model3.IdType
import app.model3.IntType
import app.model3.ReactionPlaytimeSummaryType
import app.model3.ReactionSummaryItemType
import app.model3.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections of PodcastEpisodeReactionQuery: reactionSummaryByPodcastEpisodeId(id) with the ReactionSummaryFragment fields.
 */
object PodcastEpisodeReactionQuerySelections {
  private val emojiFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.idType.notNull()).build(),
    CompiledField.Builder("unicode", StringType.type.notNull()).build(),
  )

  /**
   * Only count may be null here; for example, an item can hold its required emoji and no count.
   */
  private val summaryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("emoji", Emoji.schema.notNull()).selections(emojiFields).build(),
    CompiledField.Builder("count", IntType.intType).build(),
  )

  /**
   * summary is a non-null list of non-null items, so the response can hold an empty list but never
   * null or a null item.
   */
  private val fragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("summary", ReactionSummaryItemType.type.notNull().list().notNull()).selections(summaryFields).build(),
  )

  private val summaryByIdFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledFragment.Builder("ReactionPlaytimeSummary", listOf("ReactionPlaytimeSummary")).selections(fragmentFields).build(),
  )

  /**
   * The root is nullable, so the query can return no summary at all.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("reactionSummaryByPodcastEpisodeId", ReactionPlaytimeSummaryType.type)
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build()))
      .selections(summaryByIdFields)
      .build(),
  )

  fun root(): List<CompiledSelection> = root
}
