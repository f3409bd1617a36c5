package app.remoteconfig2

import com.google.firebase.c_2

/**
 * The receiver is never read; every call returns CountryFlag.getInstance().
 */
fun c_2.remoteConfig(): CountryFlag = CountryFlag.getInstance()
