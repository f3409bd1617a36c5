/*
 * Holds a snapshot of reaction animations and makes it Parcelable. writeToParcel writes the item
 * count, each item, then alphaMultiplier, pathTopPointY and pathMiddlePointY. createFromParcel
 * reads them back in exactly that order.
 */
package community.reactions.ui

import android.os.Parcel
import android.os.Parcelable

data class AnimationState(
    val items: List<ReactionsAnimationState.AnimationItem>,
    val alphaMultiplier: Float,
    val pathTopPointY: Float,
    val pathMiddlePointY: Float
) : Parcelable {
    class AnimationStateCreator : Parcelable.Creator<AnimationState> {
        override fun createFromParcel(parcel: Parcel): AnimationState {
            // The count comes first. With a count of 0 the list stays empty and reading goes
            // straight on to the three floats.
            val list = parcel.readInt()
            val mutableList = mutableListOf<ReactionsAnimationState.AnimationItem>()
            repeat(list) {
                // Each item reads its own fields from the shared parcel position, so items must be
                // read in the same sequence they were written.
                mutableList += ReactionsAnimationState.AnimationItem.CREATOR.createFromParcel(parcel)
            }
            return AnimationState(
                items = mutableList,
                alphaMultiplier = parcel.readFloat(),
                pathTopPointY = parcel.readFloat(),
                pathMiddlePointY = parcel.readFloat()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AnimationState?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimationState> = AnimationStateCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(items.size)
        items.forEach { item ->
            item.writeToParcel(out, flags)
        }
        // The floats follow the items to match the read order in createFromParcel. Reordering only
        // one side would misread every later field.
        out.writeFloat(alphaMultiplier)
        out.writeFloat(pathTopPointY)
        out.writeFloat(pathMiddlePointY)
    }
}
