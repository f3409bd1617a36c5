package emailauth

/**
 * Общие хелперы для блокировки действий во время загрузки. Блочные действия выполняются
 * только если loading отключён; reducer-операции тоже пропускаются, пока идёт загрузка.
 */
internal interface LoadableStateUpdater {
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

}
