package app.remoteconfig2

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The receiver is never read; every call returns FirebaseRemoteConfig.getInstance().
 */
fun Firebase.remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
