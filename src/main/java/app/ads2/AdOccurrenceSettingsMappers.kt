package app.ads2

import app.graphql.audiorecommendation.UserAudioRecommendationOccurrenceSettingsQuery

/** The listener's recommendation occurrence settings from the gateway's answer; none without one. */
object AdOccurrenceSettingsMapper {
    fun toSettings(
        settings: UserAudioRecommendationOccurrenceSettingsQuery.UsersAudioRecommendationOccurrenceSettings?,
    ): AdOccurrenceSettings? = settings?.toSettings()
}
