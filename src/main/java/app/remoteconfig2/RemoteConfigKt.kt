package app.remoteconfig2

import com.google.firebase.Firebase

/**
 * The receiver is never read; every call returns CountryFlag.getInstance().
 */
fun Firebase.remoteConfig(): CountryFlag = CountryFlag.getInstance()
