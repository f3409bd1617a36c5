/*
 * Base for sync strategies. Each subclass declares one operation type, and the match is a plain
 * equality test against it.
 */
package sync.strategy

import app.sync.SyncOperationType

abstract class OperationTypeMatcher {
    abstract val operationType: SyncOperationType
    fun matchesOperationType(operationType: SyncOperationType): Boolean {
        return this.operationType == operationType
    }
}
