package app.player.di

import app.devmenu.featuretoggles.FeatureOverrides
import app.dialog.AdPlayer
import app.dispatchers.AppScope
import app.player.control.DalnoTiaQueueHandler
import app.player.control.QueueManager
import app.player.controller.PlayerControl
import app.usecase.DorteVoPreRollLoader

/**
 * Factory for creating pre-roll loader handlers.
 *
 * Handles coordination of audio intro and audio recommendations pre-roll loaders.
 */
object PreRollLoaderFactory {
    
    /**
     * Create audio intro pre-roll loader handler.
     */
    fun createDalnoTiaLoader(
        dalnoTiaRepository: QueueManager,
        featureToggleProvider: FeatureOverrides,
    ): DalnoTiaQueueHandler {
        return DalnoTiaQueueHandler(
            dalnoTiaRepository,
            featureToggleProvider,
        )
    }
    
    /**
     * Create audio recommendations pre-roll loader handler.
     */
    fun createRecommendationLoader(
        adManager: AdPlayer,
        playbackStateManager: PlayerControl,
        appScope: AppScope,
        featureToggleProvider: FeatureOverrides,
        dalnoTiaRepository: QueueManager,
    ): DorteVoPreRollLoader {
        // The argument order differs from this function's parameters: dalnoTiaRepository is
        // passed before featureToggleProvider.
        return DorteVoPreRollLoader(
            adManager,
            playbackStateManager,
            appScope,
            dalnoTiaRepository,
            featureToggleProvider,
        )
    }
    
    /**
     * Create pre-roll coordinator that manages both loaders.
     */
    fun createPreRollCoordinator(
        appScope: AppScope,
        dalnoTiaPreRollLoader: DalnoTiaQueueHandler,
        dorteVoPreRollLoader: DorteVoPreRollLoader,
    ): SupportedMediaChecker {
        // The intro loader is added first, so its result is the first array element selectItem
        // falls back to.
        val coordinator = PreRollCoordinator(appScope)
        coordinator.addLoader(dalnoTiaPreRollLoader)
        coordinator.addLoader(dorteVoPreRollLoader)
        // Callers receive only the SupportedMediaChecker interface.
        return coordinator
    }
}
