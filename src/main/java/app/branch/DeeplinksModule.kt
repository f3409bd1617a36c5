/*
 * Factory functions that wire the deeplink pieces together; createDeeplinkRouter takes the outputs
 * of the other two factories.
 */
package app.branch

import android.content.Context
import app.install.Stateful
import com.pelmerel.app.core.events.AnalyticsBridge
import app.audio.limiter.AudioPlayerLimiterService
import app.diagnostics.Resolver

object DeeplinksModule {

    fun createBranchManager(
        context: Context,
        appInstallStateHolder: Stateful,
        advertisingIdHolder: Resolver,
        eventsService: AnalyticsBridge,
    ): AuthManager = BranchManagerImpl(
        context,
        appInstallStateHolder,
        advertisingIdHolder,
        eventsService,
    )

    fun createDeeplinkRouter(
        branchManager: AuthManager,
        deeplinksManager: StateHolder,
    ): Navigator = BranchDeeplinkHandler(
        branchManager,
        deeplinksManager
    )


    fun createDeeplinksManager(
        playerLimiterService: AudioPlayerLimiterService,
    ): StateHolder {
        // List order is priority: DeeplinksManagerImpl picks the first processor whose canHandle
        // is true, so BranchDeepLinkParser is asked before IntentDeeplinkProcessor, which accepts
        // any Intent.
        val processors = listOf(
            BranchDeepLinkParser(),
            IntentDeeplinkProcessor(
                playerLimiterService,
            )
        ) as List<DeeplinkProcessor<Any>>
        return DeeplinksManagerImpl(processors)
    }
}
