/*
 * Access tiers for content, each paired with the string the API uses.
 */
package app.player.state

enum class AccessLevel(val apiName: String) {
    FREE("free"),
    PREMIUM("premium"),
    PREMIUM_PLUS("premium_plus"),
    PREMIUM_ONLY("premium_only");

    companion object {}
}
