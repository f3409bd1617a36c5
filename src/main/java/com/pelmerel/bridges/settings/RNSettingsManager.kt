/*
 * Bridges user settings for streaming, downloads and audio offload between JavaScript and the
 * native repositories. Getters build fresh WritableMaps from the repositories, and the same
 * builders seed getConstants so JavaScript starts with a snapshot. Setters write straight to the
 * repositories, and some also drive the download or auto-deletion controllers. From initialize
 * until invalidate, each emission of the settings state flow is filtered to known download-setting
 * keys and pushed to JavaScript as change events under one event name. The module also opens the
 * reflect screen and the developer menu.
 */
package com.pelmerel.bridges.settings

import app.playback5.isAutoDeleteContent
import app.playback5.isCastActive
import app.playback5.isMediaSessionActive
import android.content.Intent
import com.facebook.react.ReactActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.pelmerel.ActivityNotFoundException
import com.pelmerel.MainApplication
import com.pelmerel.app.features.reflect.ui.ReflectActivity
import com.pelmerel.bridges.RNBase
import app.audio.downloads.DownloadController
import app.audio.downloads.PlaybackController
import app.devmenu.DevMenuFragment
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.dispatchers.AppScope
import app.playback.settings.TrackInfo
import app.playback5.PlaybackState
import app.remoteconfig.CrashSessionController
import app.settings2.StateSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import audiooffload.AudioOffloadHelper
import androidx.datastore.preferences.core.Preferences as DataStorePreferences

class RNSettingsManager(private val reactContext: ReactApplicationContext) : RNBase(reactContext) {

    /**
     * Assigned in initialize; emitting before then throws, because the property is lateinit.
     */
    private lateinit var emitter: RCTDeviceEventEmitter

    private val remoteConfigService: CrashSessionController =
        getEntryPointApplication().crashSessionController

    private val featureToggleProvider: FeatureOverrides =
        getEntryPointApplication().featureOverrides
    private val autoDeletionService: PlaybackController =
        getEntryPointApplication().playbackController
    private val mediaDownloadsHelper: DownloadController =
        getEntryPointApplication().downloadController
    private val streamingSettingsRepo: TrackInfo =
        getEntryPointApplication().trackInfo
    private val downloadSettingsRepo: PlaybackState =
        getEntryPointApplication().playbackState
    private val settingsStorageListener: StateSource =
        getEntryPointApplication().stateSource
    private val appScope: AppScope =
        getEntryPointApplication().appScope()

    /**
     * Present so a JavaScript NativeEventEmitter can register on this module; events are emitted
     * without checking how many listeners exist.
     */
    @ReactMethod
    fun addListener(eventName: String) {
        // No-op.
    }

    @ReactMethod
    fun getAudioOffload(promise: Promise) {
        // Reads the flag inside a coroutine on rnScope and resolves from there, so the promise
        // completes asynchronously.
        rnScope.launch {
            val value = streamingSettingsRepo.isEnabled
            promise.resolve(value)
        }
    }

    /**
     * Paired with addListener; nothing is tracked, so there is nothing to release.
     */
    @ReactMethod
    fun removeListeners(count: Int) {
        // No-op.
    }
    @ReactMethod
    fun getCellularAccessSettings(promise: Promise) {
        promise.resolve(getCellularAccessSettings())
    }

    @ReactMethod
    fun getDownloadSettings(promise: Promise) {
        promise.resolve(getDownloadSettings())
    }

    @ReactMethod
    fun getVideoStreamingQualitySettings(promise: Promise) {
        promise.resolve(getVideoStreamingQualitySettings())
    }

    @ReactMethod
    fun setAudioOffload(enabled: Boolean) {
        streamingSettingsRepo.isEnabled = enabled
    }

    @ReactMethod
    fun setAutoDownloadQueue(enabled: Boolean) {
        downloadSettingsRepo.isMediaSessionActive = enabled
    }

    @ReactMethod
    fun setCellularVideoStreamingQuality(value: String) {
        streamingSettingsRepo.title = value
    }

    @ReactMethod
    fun setDownloadAudioOnly(enabled: Boolean) {
        downloadSettingsRepo.isPlaying = enabled
    }

    @ReactMethod
    fun setDownloadCellularAccessAllowed(enabled: Boolean) {
        downloadSettingsRepo.isCastActive = enabled
        // Passes the same flag on to the download controller right after storing it.
        mediaDownloadsHelper.setPaused(enabled)
    }

    @ReactMethod
    fun setEnableAutoDeleteContent(enabled: Boolean) {

        downloadSettingsRepo.isMuted = enabled
        // After the flag is stored, true starts the auto-deletion service and false stops it.
        if (enabled) {
            autoDeletionService.play()
        } else {
            autoDeletionService.stop()
        }
    }

    @ReactMethod
    fun setWifiVideoStreamingQuality(value: String) {
        streamingSettingsRepo.subtitle = value
    }

    @ReactMethod
    fun showReflect() {
        try {
            // A missing activity throws into the catch below, so the failure is only logged and
            // JavaScript is not told.
            var activity = reactContext.currentActivity ?: throw ActivityNotFoundException()
            val intent = Intent(activity, ReflectActivity::class.java)
            intent.putExtra(
                "reflect_start_point",
                "settings",
            )
            activity.startActivity(intent)
        } catch (e: Exception) {
            Logger.forest.tag(TAG).error(e.message, e)
        }
    }

    @ReactMethod
    fun isDeveloperMenuAvailable(promise: Promise) {
        // True when the dev-menu feature is enabled or the build is not a store build; a store
        // build with the feature off gets false.
        promise.resolve(
            featureToggleProvider.getFeature(Feature.FEATURE_DEV_MENU_ENABLED)
                .isEnabled || !MainApplication.isStoreBuild(),
        )
    }

    @ReactMethod
    fun openDeveloperMenu() {
        val newInstance = DevMenuFragment.newInstance()
        // Requires the current activity to be a ReactActivity, because the cast supplies the
        // fragment manager that shows the dialog.
        newInstance.show((currentActivity as ReactActivity).supportFragmentManager, "DevMenuFragment")
    }

    /**
     * Each call builds a new map, and the same builder feeds both the promise getter and
     * getConstants.
     */
    private fun getCellularAccessSettings(): WritableMap {
        val map = Arguments.createMap()
        map.putBoolean(
            DownloadSetting.DOWNLOAD_CELLULAR_ACCESS_ALLOWED.key,
            downloadSettingsRepo.isShuffling,
        )
        return map
    }

    private fun getDownloadSettings(): WritableMap {
        val map = Arguments.createMap()
        map.putBoolean(
            DownloadSetting.ENABLE_AUTO_DELETE_CONTENT.key,
            downloadSettingsRepo.isAutoDeleteContent,
        )
        map.putBoolean(
            DownloadSetting.AUTO_DOWNLOAD_QUEUE.key,
            downloadSettingsRepo.isBuffering,
        )
        map.putBoolean(
            DownloadSetting.DOWNLOAD_AUDIO_ONLY.key,
            downloadSettingsRepo.isPlaying,
        )
        return map
    }

    private fun getVideoStreamingQualitySettings(): WritableMap {
        val map = Arguments.createMap()
        map.putString(
            DownloadSetting.CELLULAR_VIDEO_STREAMING_QUALITY.key,
            streamingSettingsRepo.title,
        )
        map.putString(
            DownloadSetting.WIFI_VIDEO_STREAMING_QUALITY.key,
            streamingSettingsRepo.subtitle,
        )
        return map
    }

    /**
     * Sends a single-key map under eventChangedUserSettings. A value that is neither String nor
     * Boolean, including null, leaves the map empty, but the event is still emitted.
     */
    private fun <T> emitSharedPreferenceChangeEvent(
        key: String,
        value: T?,
    ) {
        val map = Arguments.createMap()
        when (value) {
            is String -> {
                map.putString(key, value)
            }

            is Boolean -> {
                map.putBoolean(key, value)
            }
        }
        emitter.emit(eventChangedUserSettings, map)
    }

    /**
     * Used only by getConstants; JavaScript otherwise reads this flag through getAudioOffload.
     */
    private fun getAudioOffloadSettings(): WritableMap {
        val map = Arguments.createMap()
        map.putBoolean(
            DownloadSetting.AUDIO_OFFLOAD_ENABLED.key,
            streamingSettingsRepo.isEnabled,
        )
        return map
    }

    companion object {
        private val TAG = RNSettingsManager::class.java.name
        /**
         * Event name that JavaScript subscribes to; it is also exported through getConstants.
         */
        const val eventChangedUserSettings = "rnSettings.eventChangedUserSettings"
    }

    override fun getConstants(): Map<String, Any> {
        val constants = HashMap<String, Any>()
        constants["eventChangedUserSettings"] = eventChangedUserSettings
        // AudioOffloadHelper decides availability from the remote-config controller, separately
        // from whether the user enabled offload.
        constants["isAudioOffloadAvailable"] =
            AudioOffloadHelper.isAvailable(remoteConfigService)
        // plus returns new maps, and on a key clash the later map wins. The maps are applied in
        // this order: video quality, download, cellular, then audio offload.
        return constants
            .plus(getVideoStreamingQualitySettings().toHashMap())
            .plus(getDownloadSettings().toHashMap())
            .plus(getCellularAccessSettings().toHashMap())
            .plus(getAudioOffloadSettings().toHashMap())
    }

    /**
     * Narrows the incoming state map to entries whose key name resolves to a DownloadSetting. Each
     * remaining entry then goes to emitSharedPreferenceChangeEvent as its own event.
     */
    private fun handleDataStoreChanges(data: Map<DataStorePreferences.Key<*>, Any>) {
        val downloadSettings =
            data.filterKeys { DownloadSetting.fromKey(it.name) != null }
        downloadSettings.forEach { setting ->
            val downloadSetting = DownloadSetting.fromKey(setting.key.toString())
            downloadSetting?.let { emitSharedPreferenceChangeEvent(it.key, setting.value) }
        }
    }

    override fun getName(): String = "RNSettings"

    /**
     * Holds the collection started in initialize so that invalidate can cancel it.
     */
    private var settingsJob: Job? = null

    override fun initialize() {
        super.initialize()
        // The emitter must be assigned before collection starts, because each emission may emit an
        // event. Collection runs in appScope's IO scope until the module is invalidated.
        emitter = reactContext.getJSModule(RCTDeviceEventEmitter::class.java)
        settingsJob = settingsStorageListener.state
            .onEach { @Suppress("UNCHECKED_CAST") handleDataStoreChanges(it as Map<DataStorePreferences.Key<*>, Any>) }
            .launchIn(appScope.ioScope)
    }

    override fun invalidate() {
        // Cancelling first stops later emissions from reaching the emitter once the module is torn
        // down.
        settingsJob?.cancel()
        super.invalidate()
    }
}
