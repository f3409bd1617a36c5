package community.reactions.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import app.designsystem.animation.BezierCurve
import java.util.UUID

/**
 * Manages animation of emoji reactions.
 *
 * @param initialItems Items the state starts with
 * @param scale The scale of the animation. Defaults to 1.
 * @param startX The y position at which the second curve of each generated path ends.
 * @param startY The y position at which the first curve of each generated path ends.
 */
class ReactionsAnimationState(
    initialItems: List<AnimationItem> = emptyList(),
    val scale: Float = 1f,
    val startX: Float = -500f,
    val startY: Float = -225f,
) {
    /**
     * Keyed by each item's own key; a snapshot-state map, so composables reading items recompose
     * when an item is added or removed.
     */
    private val itemMap = mutableStateMapOf<String, AnimationItem>()

    val items: Map<String, AnimationItem>
        get() = itemMap

    private val offset: MutableState<IntOffset> = mutableStateOf(IntOffset(0, 0))

    init {
        // If two initial items share a key, the later one in the list replaces the earlier.
        itemMap.putAll(initialItems.toPairs())
    }

    /**
     * Adds a new animation item for the given emoji.
     */
    fun addReaction(emojiCode: String) {
        // A fresh random key per call, so tapping the same emoji repeatedly adds a separate item
        // each time.
        val key = UUID.randomUUID().toString()
        val path = buildPath(startX, startY)

        // The offset is copied when the item is created; a later setOffset does not move items
        // already added.
        itemMap[key] = AnimationItem(
            emojiCode = emojiCode,
            key = key,
            path = path,
            offsetX = offset.value.x,
            offsetY = offset.value.y,
        )
    }

    /**
     * Remove the item from the collection
     *
     * @param key The key used to identify the item
     */
    fun removeItem(key: String) {
        itemMap.remove(key)
    }

    /**
     * Set the offset of the reactions view such that they
     * can locate themselves to the correct place.
     */
    fun setOffset(value: IntOffset) {
        offset.value = value
    }

    private fun List<AnimationItem>.toPairs() = map { it.key to it }.toTypedArray()

    data class AnimationItem(
        val emojiCode: String,
        val key: String,
        val path: List<BezierCurve>,
        val offsetX: Int,
        val offsetY: Int,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        // The write order must match createFromParcel: emojiCode, key, curve count, each curve,
        // offsetX, offsetY.
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(emojiCode)
            writeString(key)
            writeInt(path.size)

            for (value in path) {
                value.writeToParcel(dest, flags)
            }

            writeInt(offsetX)
            writeInt(offsetY)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AnimationItem> =
                object : Parcelable.Creator<AnimationItem> {
                    override fun createFromParcel(parcel: Parcel): AnimationItem = with(parcel) {
                        val emojiCode = readString()!!
                        val key = readString()!!
                        // The count written before the curves says how many to read back, in the
                        // order they were written.
                        val path = List(readInt()) {
                            BezierCurve.CREATOR.createFromParcel(parcel)
                        }
                        // Named arguments run in the order written, so offsetX is read before
                        // offsetY; swapping these lines would swap the values.
                        AnimationItem(
                            emojiCode = emojiCode,
                            key = key,
                            path = path,
                            offsetX = readInt(),
                            offsetY = readInt(),
                        )
                    }

                    override fun newArray(size: Int): Array<AnimationItem?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
