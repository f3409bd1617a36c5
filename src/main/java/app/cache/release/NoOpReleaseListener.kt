/*
 * A ReleaseListener that ignores every release and reports itself disabled through isEnabled.
 */
package app.cache.release

import com.facebook.common.references.SharedReference

class NoOpReleaseListener : ReleaseListener {
    override fun onReleased(
        reference: SharedReference<*>,
        reason: Throwable?,
    ) {
    }

    override val isEnabled: Boolean
        get() = false
}
