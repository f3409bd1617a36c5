/*
 * Records a PLAYER_OPEN analytics event whose payload holds the source, the media type's typeName
 * and the resource id, each null when unknown.
 */
package app.di

import app.content2.MediaItemType
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2

data class PlayerOpenEvent(
    private val source: String?,
    private val resourceType: MediaItemType?,
    private val resourceId: String?,
) : Event2(AnalyticsEvent.PLAYER_OPEN) {
    override fun toPayload(): Map<String, String?> =
        mapOf(
            "source" to source,
            "resourceType" to resourceType?.typeName,
            "resourceId" to resourceId,
        )
}
