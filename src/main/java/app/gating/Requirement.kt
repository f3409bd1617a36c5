package app.gating

import kotlinx.coroutines.flow.Flow

/**
 * A condition that gated work waits for; the flow reports whether it is met.
 */
interface Requirement {
    fun createFlow(): Flow<Boolean>
}
