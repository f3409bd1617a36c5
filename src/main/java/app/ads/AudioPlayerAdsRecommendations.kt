/*
 * Supplies recommended ads to the audio player and records which ones were heard. Once start
 * passes the feature-toggle requirement, a background collector combines the occurrence settings,
 * recently listened ads and the recommendations map from ListenedAdDao, and keeps the filtered map
 * in a field. loadItem reads that field, counts episodes between ads, drops ads whose origin
 * appears among fresh listened entries, and picks the first ad that passes the follow check.
 * playAd writes the entries that this filtering later reads. start must run before loadItem can
 * return an ad, because the map begins empty.
 */
package app.ads

import app.ads.settings.ListenedAd
import app.ads2.AdOccurrenceSettings
import app.dialog.AdsAwareDialogBase
import app.dialog.PlayerStatus
import app.dispatchers.AppScope
import app.gating.BlockFlow
import app.gating.ConditionalWorkExecutor
import app.gating.Requirement
import app.gating.RequirementFactory
import app.gating.Work
import app.repository.factory.ListenedAdDao
import app.usecase2.GetPodcastFollowUseCase
import com.pelmerel.dto.AudioPlayerAdItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import logging.Logger
import outcome.AppError
import outcome.Either
import java.util.concurrent.TimeUnit

/**
 * Handles loading and playback tracking of recommended ads within the audio player.
 *
 * This class is responsible for managing the lifecycle of ads by:
 * 1. Loading available recommendations from a repository.
 * 2. Filtering out ads whose origin was listened to within the re-occurrence period from the settings.
 * 3. Providing the next ad for episode items, skipping podcasts the user already follows.
 * 4. Recording when an ad has been played and publishing when no ad could be found.
 */
class AudioPlayerAdsRecommendations(
    private val dorteVoRepository: ListenedAdDao,
    private val getPodcastFollowUseCase: GetPodcastFollowUseCase,
    private val dorteVoEventPublisher: AudioPlayerAdListener,
    private val appScope: AppScope,
    private val requirementFactory: RequirementFactory,
    private val adsAvailabilityManager: PlayerStatus
) : AdsAwareDialogBase(adsAvailabilityManager) {

    companion object {
        /**
         * Log tag for the two catch handlers on the repository flows.
         */
        private val TAG = AudioPlayerAdsRecommendations::class.java.name
    }

    /**
     * Keyed by podcast id, as looked up in loadItem; the collector in observeRecommendations
     * replaces it wholesale, and it stays empty until that collector first emits.
     */
    private var recommendationsMap: Map<String, List<AudioPlayerAdItem>> = emptyMap()
    private var recommendationSettings: AdOccurrenceSettings = AdOccurrenceSettings.default()
    /**
     * Number of items served since the last ad attempt; it is reset to zero whenever loadItem
     * reaches the lookup, whether or not an ad is found.
     */
    private var impressionCount: Int = 0


    /**
     * Fire-and-forget insert on the IO scope; the stored origin id is what filterUnseenAds later
     * matches against ad.origin.id.
     */
    override fun playAd(item: AudioPlayerAdItem) {
        appScope.ioScope.launch {
            dorteVoRepository.insertListenedAdEntity(
                adId = item.id,
                episodeId = item.origin.id
            )
        }
    }

    override suspend fun loadItem(item: AudioPlayerItem): Either<AppError, AudioPlayerAdItem> {
        if (!isAdsAvailable()) {
            return Either.Left(AppError.InternalError("Ads are not enabled"))
        }
        // Gate on the episode counter: with occurAfterNumberOfEpisodes = 3, calls at counts 0, 1
        // and 2 return Unspecified and increment, and the fourth call (count 3, difference 0) goes
        // on. Non-episode items also advance the counter.
        if (recommendationSettings.occurAfterNumberOfEpisodes - impressionCount > 0 ||
            item !is AudioPlayerEpisodeItem) {
            impressionCount++
            return Either.Left(AppError.Unspecified)
        }
        val recommendations = recommendationsMap[item.podcastId]
        val eligibleAd = recommendations?.let { ads ->
            // Pick the first ad whose podcast the user does not already follow
            filterUnseenAds(ads).firstOrNull { ad ->
                !isAdEligible(ad.origin.id)
            }
        }
        impressionCount = 0
        if (eligibleAd != null) {
            // The ad takes the requested item's id, so the player sees it under the slot it asked
            // for.
            return Either.Right(eligibleAd.copy(id = item.id))
        } else {
            // The listener is told only on this path, not on the disabled or counting early
            // returns.
            dorteVoEventPublisher.onAdFailed(item.id)
            return Either.Left(AppError.InternalError("Ad not found"))
        }
    }

    override fun start() {
        // Availability is checked again when the gated block runs, not only when start is called.
        val flow = BlockFlow {
            if (isAdsAvailable()) {
                observeRecommendations()
            }
        }
        appScope.ioScope.launch {
            ConditionalWorkExecutor(
                scope = appScope,
                list = listOf(
                    requirementFactory.create(Requirement.FEATURE_TOGGLE)
                ),
                onExecution = flow
            ).execute()
        }
    }


    private fun observeRecommendations() {
        appScope.ioScope.launch {
            // combine waits until each source has emitted once; the settings value is ignored and
            // only forces the listened list to be refiltered with the current duration.
            getSettingsFlow()
                .combine(dorteVoRepository.observeAll()) { _, listenedAds ->
                    filterFreshItems(listenedAds, getCacheDurationMillis())
                }
                .combine(getRecommendationsFlow()) { listenedAds, recommendationsMap ->
                    recommendationsMap.filterKeys { key ->
                        listenedAds.none { listenedAd -> listenedAd.id == key }
                    }
                }
                .onEach { recommendationsMap = it }
                .collect()
        }
    }

    private fun getRecommendationsFlow(): Flow<Map<String, List<AudioPlayerAdItem>>> {
        return dorteVoRepository.getAll().catch { error ->
            Logger.forest.tag(TAG).error("Failed to retrieve recommendations map", error)
        }
    }

    private fun getSettingsFlow(): Flow<AdOccurrenceSettings> {
        return dorteVoRepository.observeCount().onEach { count ->
            recommendationSettings = count ?: AdOccurrenceSettings.default()
            awaitCacheExpiry()
        }.catch { error ->
            Logger.forest.tag(TAG).error("Failed to retrieve recommendation settings", error)
        }
    }

    private fun filterFreshItems(ads: List<ListenedAd>, durationMillis: Long): List<ListenedAd> {
        return ads.filter {
            // Example: with a one-minute duration, an entry dated 30 s ago is kept and one dated
            // 90 s ago is dropped.
            System.currentTimeMillis() - it.date.time <= durationMillis
        }
    }

    private suspend fun filterUnseenAds(ads: List<AudioPlayerAdItem>): List<AudioPlayerAdItem> {
        awaitCacheExpiry()
        // Takes a single snapshot of listened ads; a null snapshot yields an empty list, so
        // loadItem chooses no ad.
        return dorteVoRepository.observeAll().first()?.let { listenedAds ->
            filterFreshItems(listenedAds, getCacheDurationMillis()).let { filteredItems ->
                ads.filter { ad -> filteredItems.none { it.id == ad.origin.id } }
            }
        } ?: listOf()
    }

    private fun getCacheDurationMillis(): Long {
        // While buffering, the window is one minute; otherwise it spans the configured days, so
        // reoccurrenceAfterDays = 2 gives 172,800,000 ms.
        return if (adsAvailabilityManager.isBuffering()) 60 * 1000L
        else TimeUnit.DAYS.toMillis(recommendationSettings.reoccurrenceAfterDays.toLong())
    }

    private suspend fun isAdEligible(id: String): Boolean {
        // Only an exact true counts; false or null from the first emission both let the ad through
        // the check in loadItem.
        return getPodcastFollowUseCase(GetPodcastFollowUseCase.LoadItemDetailsParams(id)).first() == true
    }

    private suspend fun awaitCacheExpiry() {
        dorteVoRepository.deleteById(getCacheDurationMillis())
    }

}

/** The gated work under the names this class passes it by. */
private fun ConditionalWorkExecutor(scope: AppScope, list: List<Requirement>, onExecution: Work) =
    ConditionalWorkExecutor(appScope = scope, requirements = list, work = onExecution)
