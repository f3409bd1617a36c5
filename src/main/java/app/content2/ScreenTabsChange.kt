/*
 * Records which main tab is on screen, plus the library tab when that main tab is home, and
 * converts it into a React Native bridge map. Equality is by value over both fields, so callers
 * can compare two changes or drop duplicates.
 */
package app.content2

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import app.di.MainTab
import app.bridge.WritableMapConvertible

class ScreenTabsChange(
    private val tab: MainTab,
    private val libraryTab: ContentType?
) : WritableMapConvertible {

    override fun equals(any: Any?): Boolean {
        if (this === any) return true
        if (any !is ScreenTabsChange) return false
        if (tab != any.tab) return false
        return libraryTab == any.libraryTab
    }

    /**
     * Combines the same two fields that equals checks, with a null library tab counting as 0, so
     * equal instances always hash alike.
     */
    override fun hashCode(): Int {
        val result = tab.hashCode() * 31
        return result + (libraryTab?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ScreenTabsChange(tab=$tab, libraryTab=$libraryTab)"
    }

    override fun toWritableMap(): WritableMap {
        val writableMap = Arguments.createMap()

        // Only home, search and discover write a controller name, taken from the tab's route and
        // lowercased; any other tab returns an empty map.
        when (tab) {
            MainTab.HOME -> {
                writableMap.putString("controller", MainTab.HOME.route.controllerName.lowercase())
                // The library tab is sent only for home, and it may be null there.
                writableMap.putString("libraryTab", libraryTab?.value)
            }
            MainTab.SEARCH -> {
                writableMap.putString("controller", MainTab.SEARCH.route.controllerName.lowercase())
            }
            MainTab.DISCOVER -> {
                writableMap.putString("controller", MainTab.DISCOVER.route.controllerName.lowercase())
            }
            else -> Unit
        }

        return writableMap
    }
}
