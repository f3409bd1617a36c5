/*
 * Holds one user's profile as an immutable value combining identity, name, access-level and
 * subscription fields.
 */
package app.storage.models

/**
 * Nullable fields may be absent, while dateTime is plain text that nothing here parses or checks.
 */
data class UserProfile(
    val userId: String,
    val audioAccessLevel: String,
    val isRegistered: Boolean,
    val region: String?,
    val isExPremium: Boolean,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val username: String?,
    val pictureThumbnailUrl: String?,
    val middleName: String?,
    val displayName: String?,
    val subscription: String?,
    val isPremiumPlusEnabled: Boolean,
    val dateTime: String
)
