/*
 * Flattens media router routes into a string map of name, type and description entries, keyed by a
 * prefix plus an optional running number. buildSelectedDeviceDetails applies this to one route
 * with the castSelectedDevice prefix and no number.
 */
package app.cast

import androidx.mediarouter.media.MediaRouter

abstract class MediaRouteMapper {
    companion object {
    fun buildRouteDetails(
        routes: List<MediaRouter.RouteInfo>,
        keyStringBeginning: String,
        addIncreasingNumber: Boolean // when true, each route's keys carry its 1-based position, e.g. thing1Name, thing2Name.
    ): Map<String, String> {
        val durr = mutableMapOf<String, String>()
        // Counts only the routes that are included, so the numbering skips excluded routes.
        var incBy: Int = 0
        var addInc: String = ""

        routes.forEach { route ->
            var deviceType: String = ""

            // Routes of unknown type are skipped, and any other unmapped type is labelled Unknown.
            // For example, routes TV, unknown and speaker with prefix cast and numbering give
            // cast1Type=TV and cast2Type=Speaker.
            deviceType = when (route.deviceType) {
                MediaRouter.RouteInfo.DEVICE_TYPE_BLUETOOTH_A2DP -> deviceType.plus("Bluetooth")
                MediaRouter.RouteInfo.DEVICE_TYPE_TV -> deviceType.plus("TV")
                MediaRouter.RouteInfo.DEVICE_TYPE_SPEAKER -> deviceType.plus("Speaker")
                MediaRouter.RouteInfo.DEVICE_TYPE_UNKNOWN ->
                    return@forEach // exclude this device.
                else -> {
                    deviceType.plus("Unknown")
                }
            }
            incBy = incBy.plus(1) // increment.
            // Without numbering, addInc stays empty, so each later route writes the same three
            // keys and overwrites the earlier values.
            if(addIncreasingNumber) addInc = incBy.toString()
            durr.put(key = keyStringBeginning.plus("${addInc}Name"), value = route.name) // castSelectedDevice{0}Name
            durr.put(key = keyStringBeginning.plus("${addInc}Type"), value = deviceType) //castSelectedDevice{0}Type
            durr.put(key = keyStringBeginning.plus("${addInc}Description"), value = route.description ?: "Unknown") //castSelectedDevice{0}Description


        }

        return durr
    }

    fun buildSelectedDeviceDetails(selectedRoute: MediaRouter.RouteInfo): Map<String, String> {

        return buildRouteDetails(
            routes = listOf(selectedRoute),
            keyStringBeginning = "castSelectedDevice",
            addIncreasingNumber = false
        )
    }

    }
}
