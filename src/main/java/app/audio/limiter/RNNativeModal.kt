/*
 * Groups a dialog fragment with its namespace, close callback and dismissProperties, which stay
 * settable after creation.
 */
package app.audio.limiter

import android.os.Bundle
import androidx.fragment.app.DialogFragment

data class RNNativeModal (
        val dialogFragment: DialogFragment,
        val namespace: String?,
        val onClose: (Any?) -> Unit,
        var dismissProperties: Bundle? = null
    )
