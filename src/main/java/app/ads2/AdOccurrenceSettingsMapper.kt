/*
 * Copies the two counts from the GraphQL occurrence-settings result into AdOccurrenceSettings,
 * field for field, with no defaults or checks.
 */
package app.ads2

import app.graphql.audiorecommendation.UserAudioRecommendationOccurrenceSettingsQuery

fun UserAudioRecommendationOccurrenceSettingsQuery.UsersAudioRecommendationOccurrenceSettings.toSettings(): AdOccurrenceSettings {
    return AdOccurrenceSettings(
        occurAfterNumberOfEpisodes = occurAfterNumberOfEpisodes,
        reoccurrenceAfterDays = reoccurrenceAfterDays
    )
}
