/*
 * Runs a piece of work once every requirement flow reports true. execute starts a background
 * collector that combines the requirement flows into a shared flag, then suspends collecting that
 * flag and invokes the work when it turns true.
 */
package app.gating

import app.dispatchers.AppScope
import logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConditionalWorkExecutor(
    private val appScope: AppScope,
    private val requirements: List<Requirement>,
    private val work: Work
) {
    /**
     * This flag is only ever set to true, and a StateFlow skips equal values, so the work runs at
     * most once per execute call.
     */
    private val allRequirementsMet = MutableStateFlow(false)

    private suspend fun executeWork() {
        work.invoke()
    }

    private fun observeRequirements() {
        // Flags the requirements as met once every requirement flow reports true.
        combine(requirements.map(Requirement::createFlow)) { requirement -> requirement.all { it } }
            .filter { it }
            .onEach { allRequirementsMet.value = true }
            .launchIn(appScope.ioScope)
    }

    suspend fun execute() {
        Logger.tag(TAG).d("executing work: $work")
        observeRequirements()
        // Collecting a StateFlow never completes, so execute suspends until its coroutine is
        // cancelled; the first value seen is the initial false.
        allRequirementsMet.collect { allRequirementsMet ->
            Logger.tag(TAG).d(
                "collecting requirements: $requirements - allRequirementsMet: $allRequirementsMet"
            )
            if (allRequirementsMet) {
                executeWork()
            }
        }
    }

    companion object {
        private const val TAG = "ConditionalWorkExecutor"
    }
}
