/*
 * Enforces a seconds budget on premium-plus playback and tells the user when it runs out. The
 * balance lives in remainingSeconds, which is written through to player settings, and is pushed to
 * subscribers through a BehaviorSubject, while usageCounter mirrors the same numbers for
 * reporting. onMediaItemChanged captures the player and reloads the server limit.
 * applyPlaybackUsage previews in-progress usage against the stored balance without saving it, and
 * deductUsage commits a finished stretch. When the preview reaches zero, playback pauses, an
 * analytics event is sent, and either a modal or a notification is shown; tapping the notification
 * leads back to handleNotificationIntent.
 */
package app.audio.limiter

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.common.Player
import app.bridge.model.AudioPlayerLimiterConsumption
import app.modal.builders.ModalBundleFactory
import app.modals.events.ConsumptionLimitModal
import app.modals.events.PremiumPlusUpgradeShare
import app.playback.settings.PlayerSettings
import app.playback3.MetadataKey
import app.player.controller.PlayerListener
import app.playback3.getStringValue
import app.playback3.toAudioPlayerItem
import app.player.state.AccessLevel
import app.ui.state.DismissState
import app.usecase2.FetchCurrentUserUseCase
import com.pelmerel.MainActivity
import com.pelmerel.R
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.startup.NewMainActivity
import kotlin.math.max
import logging.Logger
import outcome.AppError

class AudioPlayerLimiterService(
    applicationContext: Context,
    playerSettingsRepo: PlayerSettings,
    modalsCoordinator: ModalBundleFactory,
    eventsService: AnalyticsBridge,
    appLifecycleObserver: AppLifecycleObserver,
    getUserPremiumPlusContentConsumptionUseCase: FetchCurrentUserUseCase,
    nativeAppStartup: DismissState,
) : PlayerListener {

    private val context = applicationContext
    private val playerSettingsRepository = playerSettingsRepo
    private val modalsCoordinator = modalsCoordinator
    private val eventsService = eventsService
    private val appLifecycleObserver = appLifecycleObserver
    private val premiumPlusConsumptionUseCase = getUserPremiumPlusContentConsumptionUseCase
    private val nativeAppStartup = nativeAppStartup
    /**
     * Seeded from the settings' repeatMode value, and every assignment writes back to it, so the
     * balance outlives this object; persistRemaining is the only writer.
     */
    private var remainingSeconds: Int = playerSettingsRepo.repeatMode
        set(value) {
            field = value
            playerSettingsRepository.repeatMode = value
        }
    /**
     * Starts with the stored balance and replays the latest value to each new subscriber. Emitted
     * values are not always the stored balance: applyPlaybackUsage and fetchPremiumPlusConsumption
     * emit the balance minus in-progress usage.
     */
    private val remainingSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(remainingSeconds)
    /**
     * Set only by onMediaItemChanged and cleared by onStateChanged. While it is null,
     * showLimitDialog does nothing and the pause in applyPlaybackUsage is skipped.
     */
    private var player: Player? = null
    /**
     * Seconds used in the current, not yet committed stretch, as last passed to
     * applyPlaybackUsage; deductUsage and resetRemaining clear it.
     */
    private var usedSeconds: Int = 0
    val usageCounter: AudioPlayerLimiterConsumption = AudioPlayerLimiterConsumption(0, 0,0)

    companion object ConsumptionLimiterDefaults

    init {
        createNotificationChannel2()
    }

    override fun onStateChanged() {
        player = null
    }

    fun hasRemainingTime(): Boolean {
        return remainingSeconds > 0
    }

    /**
     * Commits a finished stretch. The stored balance drops by duration, floored at zero (120 left
     * minus 150 gives 0), and the in-progress count is cleared so later previews start from the
     * new balance. Callers without access per PremiumStatus change nothing.
     */
    fun deductUsage(accessLevel: AccessLevel, duration: Int) {
        if (!PremiumStatus.hasAccess(accessLevel)) return
        // This local shadows the field; the field itself changes only through persistRemaining two
        // lines below.
        val remainingSeconds = (remainingSeconds - duration).coerceAtLeast(0)
        remainingSubject.onNext(remainingSeconds)
        persistRemaining(remainingSeconds)
        usedSeconds = 0
        usageCounter.consumed += duration
        usageCounter.activeConsumption = 0
        usageCounter.leftToConsume = remainingSeconds
    }

    /**
     * Opens the dialog only when the bundle carries the marker extra that
     * showConsumptionFinishedNotification puts on its tap intent; a null bundle or a missing or
     * different value does nothing. No access level is passed, so the upgrade-share modal is
     * chosen.
     */
    fun handleNotificationIntent(bundle: Bundle?) {
        bundle?.getString("com.pelmerel.consumption.userInfo")?.let {
            if (it == "NOTIFICATION_USER_INFO") {
                showLimitDialog()
            }
        }
    }

    /**
     * hide() lets callers observe but not emit. They receive the current value at once and must
     * dispose the returned handle to stop updates.
     */
    fun subscribeRemaining(fn: (Int) -> Unit): io.reactivex.rxjava3.disposables.Disposable {
        return remainingSubject.hide().subscribe { fn(it) }
    }

    /** The consumption timer view's tap. */
    fun handleConsumptionClick() = showLimitDialog()

    /**
     * Needs a captured player whose current item converts to an audio item, otherwise returns
     * silently. Only PREMIUM_ONLY selects the limit modal; null or any other level selects the
     * upgrade-share modal, flagged isPremium when no balance is left. A failure from showModal is
     * logged, not rethrown.
     */
    fun showLimitDialog(accessLevel: AccessLevel? = null) {
        val mediaItem = player?.currentMediaItem ?: return
        val mediaMeta = mediaItem.toAudioPlayerItem() ?: return

        val modalType = if (accessLevel == AccessLevel.PREMIUM_ONLY) {
            ConsumptionLimitModal()
        } else {
            PremiumPlusUpgradeShare(
                itemImageUrl = mediaMeta.imageUrl,
                isPremium = !hasRemainingTime(),
                name = "premiumPlusLimited"
            )
        }

        try {
            modalsCoordinator.showModal(modalType)
        } catch (error: Exception) {
            Logger.forest.tag("AudioPlayerLimiterService").error(error.message)
        }
    }

    /**
     * Zeroes the stored balance, the in-progress count and the emitted value; consumed and
     * leftToConsume in usageCounter keep their old values.
     */
    fun resetRemaining() {
        persistRemaining(0)
        usedSeconds = 0
        remainingSubject.onNext(0)
        usageCounter.activeConsumption = 0
    }

    private fun persistRemaining(seconds: Int) {
        remainingSeconds = seconds // also overrides setting in the player settings.
    }

    /**
     * Results arrive later in the callback. An error is logged, with a message only for ApiError.
     * On data, the stored balance becomes the full limit, while the emitted and reported values
     * subtract the in-progress seconds: a limit of 600 with 50 used stores 600 and emits 550. The
     * emitted value is floored at zero but leftToConsume is not, so a limit of 30 with 50 used
     * emits 0 and reports -20.
     */
    fun fetchPremiumPlusConsumption() {
        premiumPlusConsumptionUseCase.runWithCallback(Unit) { result ->
            result.fold(
                ifLeft = { error ->
                    Logger.forest.tag("AudioPlayerLimiterService")
                        .error("UserPremiumPlusContentConsumptionQuery: ${(error as? AppError.ApiError)?.errorMessage}")
                },
                ifRight = { data ->
                    if (data != null) {
                        val consumptionLimit = data.consumptionLimit.toInt()
                        val currentConsumption = data.currentConsumption.toInt()
                        persistRemaining(consumptionLimit)
                        remainingSubject.onNext(max(consumptionLimit - usedSeconds,0))
                        usageCounter.consumed = currentConsumption + usedSeconds
                        usageCounter.leftToConsume = consumptionLimit - usedSeconds
                    }
                }
            )
        }
    }

    /**
     * usedSeconds is the whole in-progress amount, not an increment: remaining is recomputed from
     * the unchanged stored balance on each call (300 stored and 320 used gives -20, emitted as
     * is). Nothing is persisted here; deductUsage commits. Each call that leaves remaining at or
     * below zero pauses again and repeats the event and the dialog or notification.
     */
    fun applyPlaybackUsage(accessLevel: AccessLevel, usedSeconds: Int) {
        if (!PremiumStatus.hasAccess(accessLevel)) return
        val remaining = remainingSeconds - usedSeconds
        remainingSubject.onNext(remaining)
        this.usedSeconds = usedSeconds
        usageCounter.activeConsumption = usedSeconds
        usageCounter.leftToConsume = remaining
        if (remaining <= 0) {
            player?.pause()
            player?.currentMediaItem?.apply {
                val mediaMetadata = this.mediaMetadata
                eventsService.trackEvent(
                    AnalyticsEvent.PLAYER_PREMIUM_PLUS_CONSUMPTION_FINISHED,
                    mapOf(
                        "id" to this.mediaId,
                        "source" to mediaMetadata.getStringValue(MetadataKey.SOURCE)
                    )
                )
            }

            // In the foreground the access level is passed on, so PREMIUM_ONLY items get the limit
            // modal.
            if (appLifecycleObserver.isInForeground()) {
                showLimitDialog(accessLevel);
            } else {
                showConsumptionFinishedNotification()
            }
        }
    }

    /**
     * The activity to open depends on nativeAppStartup.isDismissed. The extra must match the
     * string handleNotificationIntent checks. Request code 0 with FLAG_CANCEL_CURRENT replaces any
     * earlier pending intent.
     */
    private fun showConsumptionFinishedNotification() {
        val title = context.getString(R.string.premiumPlusConsumptionFinishedTitle)
        val description = context.getString(R.string.premiumPlusConsumptionFinishedDescription)
        val latestActivityClass =
            if (nativeAppStartup.isDismissed) NewMainActivity::class.java else MainActivity::class.java
        val resultIntent = Intent(context, latestActivityClass).apply {
            putExtra("com.pelmerel.consumption.userInfo", "NOTIFICATION_USER_INFO")
        }

        // Create the PendingIntent
        val resultPendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            0,
            resultIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The channel id must match the one registered in createNotificationChannel2. A fixed
        // notify id makes each new post replace the last, and auto-cancel removes it once tapped.
        val notification = NotificationCompat.Builder(context, "com.pelmerel.consumption")
            .setSmallIcon(R.drawable.ic_pelmerel_icon)
            .setContentTitle(title)
            .setContentText(description)
            .setPriority(0)
            .setContentIntent(resultPendingIntent)
            .setAutoCancel(true)
            .setDefaults(-1)
            .build()

        with(NotificationManagerCompat.from(context)) {
            notify(9, notification)
        }
    }

    /**
     * Each new item refetches the limit from the server, so the stored balance is reset to the
     * fetched limit per item.
     */
    override fun onMediaItemChanged(player: Player) {
        this.player = player
        fetchPremiumPlusConsumption()
    }

    /**
     * Registers the channel that the consumption notification posts to; it runs once from init,
     * before any notification can be posted.
     */
    private fun createNotificationChannel2() {
        val name = "Audiora notification"
        val descriptionText = "Audiora consumption"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel("com.pelmerel.consumption", name, importance).apply {
            description = descriptionText
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

}
