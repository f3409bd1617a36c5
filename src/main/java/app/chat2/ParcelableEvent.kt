/*
 * Five payload-free events that can travel inside a Parcel while keeping one instance per type.
 * Each writeToParcel writes a single fixed int. The matching creator reads that int back and
 * returns the shared instance rather than building a new object, so identity checks still hold
 * after unparcelling. The companion exposes two more names that resolve to existing instances.
 */
package app.chat2

import android.os.Parcel
import android.os.Parcelable

sealed class ParcelableEvent : Parcelable {
    /**
     * Private constructor and a single instance, as in the four classes below.
     */
    class ReadyEvent private constructor() : ParcelableEvent() {
        companion object {
            @JvmField
            val instance = ReadyEvent()
            @JvmField
            val CREATOR: Parcelable.Creator<ReadyEvent> = ReadyEventCreator()
        }

        /**
         * Returns 0 because the object writes no file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes exactly one int, so createFromParcel must read exactly one int to keep the
            // parcel position aligned for whatever follows.
            out.writeInt(1)
        }

        class ReadyEventCreator : Parcelable.Creator<ReadyEvent> {
            override fun createFromParcel(parcel: Parcel): ReadyEvent {
                // The value is discarded; the read only advances past the int written above.
                parcel.readInt()
                return instance
            }

            /**
             * Returns size null slots, as the Creator contract requires for building typed arrays.
             */
            override fun newArray(size: Int): Array<ReadyEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same write-one-int, return-the-instance pattern as ReadyEvent.
     */
    class ExpandedEvent private constructor() : ParcelableEvent() {
        companion object {
            @JvmField
            val instance = ExpandedEvent()
            @JvmField
            val CREATOR: Parcelable.Creator<ExpandedEvent> = ExpandedEventCreator()
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class ExpandedEventCreator : Parcelable.Creator<ExpandedEvent> {
            override fun createFromParcel(parcel: Parcel): ExpandedEvent {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<ExpandedEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same pattern; ErrorEvent below resolves to this instance.
     */
    class CollapsedEvent private constructor() : ParcelableEvent() {
        companion object {
            @JvmField
            val instance = CollapsedEvent()
            @JvmField
            val CREATOR: Parcelable.Creator<CollapsedEvent> = CollapsedEventCreator()
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class CollapsedEventCreator : Parcelable.Creator<CollapsedEvent> {
            override fun createFromParcel(parcel: Parcel): CollapsedEvent {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<CollapsedEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same pattern; FatalEvent below resolves to this instance.
     */
    class SwipedEvent private constructor() : ParcelableEvent() {
        companion object {
            @JvmField
            val instance = SwipedEvent()
            @JvmField
            val CREATOR: Parcelable.Creator<SwipedEvent> = SwipedEventCreator()
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class SwipedEventCreator : Parcelable.Creator<SwipedEvent> {
            override fun createFromParcel(parcel: Parcel): SwipedEvent {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<SwipedEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same pattern as the other four.
     */
    class TappedEvent private constructor() : ParcelableEvent() {
        companion object {
            @JvmField
            val instance = TappedEvent()
            @JvmField
            val CREATOR: Parcelable.Creator<TappedEvent> = TappedEventCreator()
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class TappedEventCreator : Parcelable.Creator<TappedEvent> {
            override fun createFromParcel(parcel: Parcel): TappedEvent {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<TappedEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * ErrorEvent and FatalEvent are getters over existing singletons, not separate types. `is
     * CollapsedEvent` and `is SwipedEvent` therefore match them. After a parcel round trip they
     * come back as those same instances, and a `when` over the sealed class cannot tell them apart
     * from the events they alias.
     */
    companion object {
        /** A message whose sending failed (as the send flow marks it). */
        val ErrorEvent: ParcelableEvent get() = CollapsedEvent.instance

        /** The chat could not be loaded at all. */
        val FatalEvent: ParcelableEvent get() = SwipedEvent.instance
    }
}
