/*
 * Keeps at most one token per generational work id. One lock serializes every read and change of
 * the map. tokenFor creates a token on first request and returns that same instance until it is
 * removed.
 */
package androidx.work.impl

import model.WorkGenerationalId
import model.WorkSpec
import model.generationalId

class StartStopTokens {
    private val lock = Any()
    private val tokens = mutableMapOf<WorkGenerationalId, StartStopToken>()

    fun contains(id: WorkGenerationalId) =
        synchronized(lock) { tokens.containsKey(id) }

    fun remove(id: WorkGenerationalId) =
        synchronized(lock) { tokens.remove(id) }

    /**
     * filterKeys copies the matches, so removal never iterates the live map. For example, two ids
     * for "a" and one for "b" return two tokens and leave the "b" one.
     */
    fun removeByWorkSpecId(workSpecId: String): List<StartStopToken> = synchronized(lock) {
        tokens.filterKeys { it.workSpecId == workSpecId }
            .also { pairs -> pairs.keys.forEach { tokens.remove(it) } }
            .values
            .toList()
    }

    fun tokenFor(id: WorkGenerationalId) = synchronized(lock) {
        tokens.getOrPut(id) { StartStopToken(id) }
    }

    fun tokenFor(spec: WorkSpec): StartStopToken {
        return tokenFor(spec.generationalId())
    }
}
