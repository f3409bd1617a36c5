package app.gating

/**
 * The work a [ConditionalWorkExecutor] runs once its requirements are met.
 */
interface Work {
    suspend operator fun invoke()
}
