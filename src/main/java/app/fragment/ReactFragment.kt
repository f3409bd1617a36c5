package app.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The full-screen dialog of one React Native component (AudiobookItemVariant), as the modal service opens it. */
object ReactFragment {
    fun create(mainComponentName: String, initialProperties: Bundle): DialogFragment =
        AudiobookItemVariant.newInstance(mainComponentName, initialProperties)
}

/** The status bar inset, as the React dialogs read it. */
internal val app.audio.limiter.DisplayHelper.topInset: Int
    get() = getTopInset()
