package emailauth

/**
 * Общие хелперы для блокировки действий во время загрузки. Блочные действия выполняются
 * только если loading отключён; reducer-операции тоже пропускаются, пока идёт загрузка.
 */
interface LoadableStateUpdater {
    /**
     * Returns the receiver unchanged while loading, so reducer updates are dropped, not queued.
     */
    fun <T : ContinueHolder> T.mapUnlessLoading(transform: T.() -> T): T =
        if (continueState.loading) this else transform()

    /**
     * Skips the block while loading is set.
     */
    suspend fun <T : ContinueHolder> T.runUnlessLoading(block: suspend (state: T) -> Unit) {
        val currentState = this
        if (!currentState.continueState.loading) {
            block.invoke(currentState)
        }
    }

    fun <T : ContinueHolder> T.transformIfNotLoading(transform: T.() -> T): T = mapUnlessLoading(transform)

    suspend fun <T : ContinueHolder> withState(state: T, block: suspend (state: T) -> Unit) = state.runUnlessLoading(block)

    suspend fun <T : ContinueHolder> runWithState(state: T, block: suspend (state: T) -> Unit) = state.runUnlessLoading(block)

    suspend fun <T : ContinueHolder> setNewCurrentState(state: T, block: suspend (state: T) -> Unit) =
        state.runUnlessLoading(block)

}
