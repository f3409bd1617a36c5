/*
 * Finds the payload builder for a modal config and has it build a bundle. It then adds shared
 * display keys and hands the bundle to ModalsService. Callers get the service's visibility flow,
 * or a one-item flow holding ModalVisibilityItem.empty when no builder matches.
 */
package app.modal.builders

import android.content.Context
import android.os.Bundle
import app.audio.limiter.ModalVisibilityItem
import app.audio.limiter.ModalsService
import app.modals.events.BaseModal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ModalBundleFactory(private val modalsService: ModalsService, context: Context) {
    private val builders: List<ModalPayloadBuilder>

    /**
     * find returns the first builder whose class equals the config's class exactly. A config whose
     * class is a subclass of a listed type matches none.
     */
    init {
        builders = listOf(
            TimeoutModal(context.resources),
            AudioPlayerShareModal(),
            EpisodeRateModalBuilder(),
            AudiobookRateModalBuilder(),
            NewsEpisodeRateModalBuilder(),
            EpisodeDarkModalBuilder(),
            UnimplementedModalBuilder(),
            PodcastShareModal(),
            OnboardingWelcomeModalBuilder(),
            PremiumSubscriptionModalBuilder(),
            PremiumPlusUpgradeModal(),
            ConsumptionLimitModalBuilder(),
            VideoStreamingQualityModal(),
            ConversationalSearchLegalModalBuilder(),
            ItemShareModal(),

        )
    }

    fun showModal(config: BaseModal): Flow<ModalVisibilityItem> {
        val bundle = builders
            .find { it.matchesConfig(config::class) }
            ?.buildBundle(config)
            ?.apply {
                // These keys are written after the builder runs, so they replace any "blur" or
                // "source" the builder set.
                putBoolean("blur", config.dismissable)
                putString("source", config.name)
            }
        return if (bundle != null) {
            // A null close result reaches onClose as an empty Bundle.
            modalsService.show(config.type, bundle) { config.onClose(it ?: Bundle()) }
            modalsService.modalFlow
        } else {
            // ModalsService is not called when no bundle was built.
            flowOf(ModalVisibilityItem.empty)
        }
    }
}
