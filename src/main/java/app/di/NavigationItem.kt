/*
 * Holds a navigation target that can be written to a Parcel and built from React Native bridge
 * arrays. writeToParcel and createFromParcel must handle the same fields in the same order: a tab
 * marker, the tab name, the screen name, then the properties Bundle. fromArray turns each map in a
 * ReadableArray into an item, upper-casing the tab and screen strings before looking up enum
 * constants.
 */
package app.di

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.bridge.getMapOrNull
import app.bridge.getStringOrNull
import app.bridge.toBundle
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import java.util.ArrayList
import java.util.Locale

/**
 * A navigation target: an optional tab, a screen and the screen's properties.
 */
@SuppressLint("ParcelCreator")
class NavigationItem(
        val tab: MainTab?,
        val screen: RouteName,
        val properties: Bundle?
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationItem) return false

        if (tab != other.tab) return false
        if (screen != other.screen) return false
        if (properties != other.properties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tab?.hashCode() ?: 0
        result = 31 * result + screen.hashCode()
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavigationItem(tab=$tab, screen=$screen, properties=$properties)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The 0 or 1 marker lets the reader tell a null tab apart, since createFromParcel
            // reads a tab name only when the marker is not 0.
            when (tab) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeString(tab.name)
                }
            }
            // Enums are stored by name, so valueOf throws when reading if a constant has been
            // renamed since the parcel was written.
            writeString(screen.name)
            writeBundle(properties)
        }
    }

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<NavigationItem> {

        /**
         * Kotlin evaluates the arguments in order, which keeps the reads in writeToParcel's order;
         * this class's class loader is passed so the Bundle can unparcel its values.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            NavigationItem(
                    if (0 == readInt()) null else MainTab.valueOf(readString() as String),
                    RouteName.valueOf(readString() as String),
                    readBundle(NavigationItem::class.java.classLoader)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<NavigationItem?>(size)

        /**
         * Entries for which getMapOrNull returns null are skipped, but a map without a screen
         * makes fromMap throw, which stops the whole call.
         */
        fun fromArray(args: ReadableArray): ArrayList<NavigationItem> {
            val result = ArrayList<NavigationItem>()

            for (i in 0 until args.size()) {
                val container = args.getMapOrNull(i)
                if (container != null) {
                    result.add(fromMap(container))
                }
            }

            return result
        }

        /**
         * The screen is required and the tab optional; a value "feed" is looked up as "FEED", and
         * Locale.ROOT keeps that upper-casing from depending on the device language.
         */
        private fun fromMap(map: ReadableMap) = NavigationItem(
                properties = map.getMapOrNull("properties")?.toBundle(),
                screen = map.getStringOrNull("screen")
                        ?.let { RouteName.valueOf(it.uppercase(Locale.ROOT)) }
                        ?: throwNullError(),
                tab = map.getStringOrNull("tab")
                        ?.let { MainTab.valueOf(it.uppercase(Locale.ROOT)) }
        )
    }
}
