/*
 * Accepts state updates of any type and exposes BranchValue flows.
 */
package app.branch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StateHolder {
    fun updateState(data: Any)
    val state: Flow<BranchValue>
    val sink: StateFlow<BranchValue>
}
