package app.flow

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import logging.Logger

/**
 * Returns the binding with the given [id] for this activity, or null when the lookup fails.
 */
fun Activity.getBindingOrNull(id: Int): NavController? {
    // Only IllegalStateException is logged and turned into null; other exceptions still reach the
    // caller.
    return try {
        Navigation.findNavController(this, id)
    } catch (e: IllegalStateException) {
        Logger.forest.tag("Activity").error(e.message, e)
        null
    }
}
