package feed

import app.model.AudioSource
import app.model.CommentParticipant
import kotlinx.coroutines.flow.Flow

/**
 * Loads the creators (participants) of an episode or audiobook, whose comments are marked as theirs.
 */
interface GetCreatorsUseCase {
    fun fetch(target: AudioSource): Flow<List<CommentParticipant>>
}
