package app.gating

import kotlinx.coroutines.flow.Flow

/**
 * A condition that gated work waits for; the flow reports whether it is met.
 */
interface Requirement {
    fun createFlow(): Flow<Boolean>

    /** The requirement types under the names the gated work asks for them by. */
    companion object {
        val FEATURE_TOGGLE = RequirementType.FEATURE_TOGGLE
    }
}
