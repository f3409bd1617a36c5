package com.pelmerel.bridges

import app.di2.AppComponent

// The React Native modules read the app's entry point (RNBase.entryPointApplication) under these
// names and call forms; each is the AppComponent accessor of the same binding.

val AppComponent.appScope get() = appScope()
val AppComponent.eventsService get() = getEventsService()
fun AppComponent.eventsService() = getEventsService()
fun AppComponent.analyticsBridge() = getEventsService()
val AppComponent.nativeAppStartUpFeatureFlag get() = dismissState
fun AppComponent.brazeHelper() = brazeManager
fun AppComponent.billingHandler() = purchaseManager()
fun AppComponent.remoteConfigService() = crashSessionController
fun AppComponent.getDeviceInfoHelper() = deviceInfo()
fun AppComponent.networkStateService() = networkMonitor()
fun AppComponent.mediaDownloadsHelper() = downloadController
fun AppComponent.downloadsSettingsRepo() = playbackState
fun AppComponent.downloadsAutoDeletionService() = playbackController
val AppComponent.focusManager get() = downloadController
