/*
 * Saves a BottomSheetState as two floats, the current value's ratio and the custom ratio, so the
 * sheet can be written to a Parcel and restored. saveFrom builds it from live state, writeToParcel
 * and the creator use the same float order, and toSheetValue rebuilds a SheetRatio.
 */
package app.bottomsheet

import android.os.Parcel
import android.os.Parcelable

internal data class SaveableBottomSheetState(
    private val currentValue: Float,
    val ratio: Float
) : Parcelable {

    fun toSheetValue(): SheetRatio =
        when (currentValue) {
            0f -> SheetRatio.Expanded
            1f -> SheetRatio.Hidden
            else -> SheetRatio.CustomRatio(currentValue)
        }

    /** The restored sheet value, as the sheet's saver reads it. */
    val value: SheetRatio get() = toSheetValue()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(currentValue)
        out.writeFloat(ratio)
    }

    companion object {
        fun saveFrom(state: BottomSheetState): SaveableBottomSheetState =
            SaveableBottomSheetState(
                currentValue = state.currentValue.ratio,
                ratio = state.customRatio
            )

        fun from(state: BottomSheetState): SaveableBottomSheetState = saveFrom(state)

        @JvmField
        val CREATOR: Parcelable.Creator<SaveableBottomSheetState> = SavedStateCreator()
    }

    class SavedStateCreator : Parcelable.Creator<SaveableBottomSheetState> {

        override fun createFromParcel(parcel: Parcel): SaveableBottomSheetState =
            SaveableBottomSheetState(
                currentValue = parcel.readFloat(),
                ratio = parcel.readFloat()
            )

        override fun newArray(size: Int): Array<SaveableBottomSheetState?> =
            arrayOfNulls(size)
    }
}
