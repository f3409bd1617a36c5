package app.identity

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The device's country codes as telephony knows them: token is the network's country, refreshToken
 * the SIM's; empty when the device has no telephony.
 */
class TelephonySimManager(context: Context) : Credentials {
    private val telephony = context.getSystemService(TelephonyManager::class.java)

    override fun getToken(): String = telephony?.networkCountryIso.orEmpty()

    override fun getRefreshToken(): String = telephony?.simCountryIso.orEmpty()
}
