/*
 * Models one named boolean sticker flag for a feed card, built from either of two GraphQL sticker
 * types or from a React Native map. Every factory names the sticker "trending" except when it
 * falls back to the shared EMPTY instance, which has an empty name and false. toWritableMap nests
 * the flag under "sticker", keyed by name; for example, an enabled trending sticker gives
 * {"sticker": {"trending": true}}.
 */
package feed.card

import app.bridge.WritableMapConvertible
import app.bridge.getBooleanOrNull
import app.graphql.adapters5.HomeFeedCardBase
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

class TrendingSticker(
    val name: String,
    val isEnabled: Boolean,
) : WritableMapConvertible {

    companion object {
        val EMPTY: TrendingSticker = TrendingSticker("", false)

        fun fromPrimarySticker(sticker: HomeFeedCardBase.PodcastSticker): TrendingSticker {
            return TrendingSticker("trending", sticker.trending)
        }

        fun fromSecondarySticker(sticker: HomeFeedCardBase.AudiobookSticker): TrendingSticker {
            return TrendingSticker("trending", sticker.trending)
        }

        /**
         * A null map, or a null result from getBooleanOrNull for "trending", yields EMPTY.
         * Otherwise the boolean read becomes isEnabled.
         */
        fun fromReadableMap(itemMap: ReadableMap?): TrendingSticker {
            return itemMap?.getBooleanOrNull("trending")
                ?.let { TrendingSticker("trending", it) }
                ?: getEmpty()
        }

        fun getEmpty(): TrendingSticker {
            return EMPTY
        }

        /** The companion itself, under the name the home feed parser reads stickers through. */
        val factory: Companion get() = this

        /**
         * The fromDto overloads and fromDtoOrNull only forward to the named factories.
         * fromDtoOrNull returns EMPTY, not null, when no flag is read.
         */
        fun fromDto(sticker: HomeFeedCardBase.PodcastSticker): TrendingSticker = fromPrimarySticker(sticker)

        fun fromDto(sticker: HomeFeedCardBase.AudiobookSticker): TrendingSticker = fromSecondarySticker(sticker)

        fun fromDtoOrNull(itemMap: ReadableMap?): TrendingSticker = fromReadableMap(itemMap)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrendingSticker) return false

        if (name != other.name) return false
        return isEnabled == other.isEnabled
    }

    /**
     * The hash combines the same two fields equals compares, so equal stickers hash alike.
     */
    override fun hashCode(): Int {
        return name.hashCode() * 31 + isEnabled.hashCode()
    }

    override fun toString(): String {
        return "CardStickerDto(name=$name, isEnabled=$isEnabled)"
    }

    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        val upperMap = Arguments.createMap()
        upperMap.putBoolean(name, isEnabled)
        map.putMap("sticker", upperMap)

        return map
    }
}
