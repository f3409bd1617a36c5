package app.audio.limiter

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * One native modal opened through ModalsService: its fragment, its namespace and its close
 * callback; dismissProperties holds what it was dismissed with, if anything.
 */
class NativeModalState(
    val dialogFragment: DialogFragment,
    val namespace: String?,
    val onClose: (Bundle?) -> Unit,
) {
    var dismissProperties: Bundle? = null
}
