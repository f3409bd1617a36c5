/*
 * Builds a playback event whose payload flattens the nested ConsumptionItemDetails into one flat
 * map beside the media id.
 */
package com.pelmerel.app.core.events

class MediaPlaybackEvent constructor(
    eventType: AnalyticsEvent,
    private val itemId: String,
    private val details: ConsumptionItemDetails,
) :
    Event2(eventType) {
    /**
     * Typed fields are sent through typeName, value and apiName. Times and durations go as raw
     * Ints, so fromTime 10 and toTime 40 appear as 10 and 40, not as a span of 30.
     */
    override fun toPayload(): Map<String, Any?> {
        return mapOf(
            "mediaId" to itemId,
            "type" to details.playerItemType.typeName,
            "playerType" to details.playerType.value,
            "fromAction" to details.actionDetails.fromAction,
            "toAction" to details.actionDetails.toAction,
            "fromTime" to details.timeDetails.fromTime,
            "toTime" to details.timeDetails.toTime,
            "position" to details.timeDetails.position,
            "startDuration" to details.durationDetails.startDuration,
            "lastDuration" to details.durationDetails.lastDuration,
            "accessLevel" to details.accessLevel.apiName,
        )
    }
}
