package app.designsystem.animation

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable

data class BezierCurve(
    private val start: PointF = PointF(), // Start point of the Bezier curve
    val control: PointF, // Control point of the Bezier curve
    val end: PointF, // End point of the Bezier curve
) : Parcelable {
    /** The form the Java fixtures (app.mockdata) call: the defaulted arguments come as null, then the default mask and marker. */
    constructor(start: PointF?, control: PointF, end: PointF, mask: Int, marker: Nothing?) : this(start ?: PointF(), control, end)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * start, control and end must be written in the same order createFromParcel reads them,
     * because the reads are positional.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(start, flags)
        out.writeParcelable(control, flags)
        out.writeParcelable(end, flags)
    }

    companion object CREATOR : Parcelable.Creator<BezierCurve> {
        override fun createFromParcel(parcel: Parcel): BezierCurve {
            // Each !! throws if a null point was read. writeToParcel writes three non-null fields,
            // so this holds only for parcels written by this class.
            return BezierCurve(
                parcel.readParcelable(BezierCurve::class.java.classLoader)!!,
                parcel.readParcelable(BezierCurve::class.java.classLoader)!!,
                parcel.readParcelable(BezierCurve::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<BezierCurve?> {
            return arrayOfNulls(size)
        }
    }
}
