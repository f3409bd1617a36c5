/*
 * Groups the playback details of one consumed media item into nested records, which
 * MediaPlaybackEvent flattens key by key into its payload.
 */
package com.pelmerel.app.core.events

import app.player.state.AccessLevel
import app.content2.MediaItemType
import app.model3.ListenPlayerType

data class ConsumptionItemDetails(

    val playerItemType: MediaItemType,
    val playerType: ListenPlayerType,
    val actionDetails: ActionDetails,
    val timeDetails: TimeDetails,
    val durationDetails: DurationDetails,
    val accessLevel: AccessLevel,
) {


    data class ActionDetails(val fromAction: String, val toAction: String)

    /**
     * Times are plain Ints, and nothing here requires fromTime to be at most toTime.
     */
    data class TimeDetails(val fromTime: Int, val toTime: Int, val position: Int)

    data class DurationDetails(val startDuration: Int, val lastDuration: Int)
}
