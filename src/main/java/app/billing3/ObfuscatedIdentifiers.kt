package app.billing3

/**
 * User ids related to the subscription purchase.
 *
 * @property userId Id of the user.
 * @property billingObfuscatedAccountId Id of the user for billing systems.
 * @property billingObfuscatedProfileId Id of the user profile for billing systems.
 * */
data class ObfuscatedIdentifiers(
    val userId: String,
    val billingObfuscatedAccountId: String,
    val billingObfuscatedProfileId: String,
)
