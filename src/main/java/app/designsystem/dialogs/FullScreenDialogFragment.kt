/*
 * Base dialog fragment that sets the full-screen dialog style in onCreate, before the dialog
 * window is built.
 */
package app.designsystem.dialogs

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.pelmerel.R

open class FullScreenDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }
}
