package app.gating

/**
 * A piece of work that ConditionalWorkExecutor runs once its requirements are met.
 */
interface Work {
    suspend operator fun invoke()
}
