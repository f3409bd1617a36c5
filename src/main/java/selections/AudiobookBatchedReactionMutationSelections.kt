/*
 * Builds the selection for the audiobook batch reaction mutation. The input variable goes to
 * reactionAudiobookBatchPost, and only the id of each returned reaction is read. The tree is built
 * once and root() returns that same list on every call.
 */
package selections

import app.model3.IdType
import app.model3.ReactionPlaytimeType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections of AudiobookBatchedReactionMutation: reactionAudiobookBatchPost(input) reading each stored reaction's id.
 */
object AudiobookBatchedReactionMutationSelections {
  /**
   * The type reads as [ReactionPlaytime!]!, so neither the list nor any item in it may be null.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("reactionAudiobookBatchPost", ReactionPlaytimeType.type.notNull().list().notNull())
      .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
      .selections(listOf(CompiledField.Builder("id", IdType.idType.notNull()).build()))
      .build(),
  )

  fun root(): List<CompiledSelection> = root
}
