package listener

import app.flow.debounce as debounceMillis
import app.reactions.ReactionsIntent
import app.reactions.TransferContract
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.Flow
import reactions.ReactionTarget

// The reactions summary, its targets and the flow operator under the names the player's reactions interactor uses.

/** Hands an intent to the reactions summary. */
internal fun TransferContract.process(intent: ReactionsIntent) = emit(intent)

internal fun ReactionTarget.ReactionTargetFactory.from(item: AudioPlayerItem): ReactionTarget? = fromItem(item)

internal fun <T> Flow<T>.debounce(timeout: Long): Flow<T> = debounceMillis(timeout)
