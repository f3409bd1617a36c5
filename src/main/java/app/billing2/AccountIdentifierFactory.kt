package app.billing2

import app.billing3.ObfuscatedIdentifiers
import com.android.billingclient.api.AccountIdentifiers
import deeplinks.DeviceInfo

class AccountIdentifierFactory(private val deviceInfoHelper: DeviceInfo) :
    BillingRequestFactory {

    /**
     * Each identifier falls back on its own, so the two are equal when neither is set.
     */
    override fun createBillingFlow(userId: String, accountIdentifiers: AccountIdentifiers?): ObfuscatedIdentifiers {
        return ObfuscatedIdentifiers(
                userId,
                resolveIdentifier(userId, accountIdentifiers?.obfuscatedAccountId),
                resolveIdentifier(userId, accountIdentifiers?.obfuscatedProfileId),
        )
    }

    // Falls back to the user id joined with the device id when no identifier is set
    private fun resolveIdentifier(userId: String, identifier: String?) =
        identifier.takeUnless { it.isNullOrEmpty() } ?: "$userId:${deviceInfoHelper.androidId}"
}
