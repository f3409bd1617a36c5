package app.coroutines

import elbebex.ContentAction
import elbebex.SuggestionState
import kotlinx.coroutines.flow.Flow

// The results overview presenter's calls under the names it uses; each hands on to the member
// written under the other name.

/** The debounced Clear events close the router (RouterCloser.closeOnEvent). */
fun RouterCloser.handle(eventsFlow: Flow<ContentAction.Clear>): Flow<*> = closeOnEvent(eventsFlow)

val ContentAction.Follow.isFollowed: Boolean get() = followed

/** Runs [block] on the state when it shows results; an error state stays as it is. */
inline fun SuggestionState.applyIfInstance(block: (SuggestionState.Default) -> SuggestionState): SuggestionState =
    if (this is SuggestionState.Default) block(this) else this
