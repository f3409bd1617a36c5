/*
 * Player error categories, each with the name that ErrorMapping parses and passes on in bridge
 * errors.
 */
package app.player.state

enum class ErrorCode(val apiName: String) {
    INVALID_PROPS("InvalidProps"),
    INVALID_STATE("InvalidState"),
    UNKNOWN("Unknown"),
    NOT_PLAYABLE("NotPlayable"),
    NO_NETWORK_ACCESS("NoNetworkAccess"),
    BAD_ACCESS_LEVEL("BadAccessLevel"),
    CONSUMPTION_LIMIT_REACHED("ConsumptionLimitReached"),
    ;

    companion object {}
}
