package location

import app.di.CurrentCountryCodeQuery
import app.identity.Credentials
import app.network.cachedFlow
import d9.b_2
import l9.h_2
import logging.Logger
import r20.A
import r20.h
import java.util.Locale

class SimCountryProvider(
    private val simManager: Credentials,
    private val client: b_2,
) : DatabaseHelper {

    companion object {
        private val TAG = SimCountryProvider::class.java.name
    }

    override suspend fun getCountryCode(): String {
        // A non-empty refreshToken is taken as the country code; otherwise it is looked up over
        // the network. Either way the result is lowercased.
        val simCountry = simManager.refreshToken?.takeIf { it.isNotEmpty() } ?: detectSimCountry()
        return simCountry.lowercase(Locale.getDefault())
    }

    private suspend fun detectSimCountry(): String {
        return client
            .T(CurrentCountryCodeQuery())
            .cachedFlow({ it.currentRegion?.code ?: "" }, "", h_2.NetworkFirst, h_2.NetworkFirst)
            .h {
                Logger.forest.tag(TAG).error(it.message, it)
                b("")
            }
            .A()
    }
}
