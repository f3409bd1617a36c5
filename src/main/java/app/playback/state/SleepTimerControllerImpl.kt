/*
 * Opens a modal seeded with the given amount and, when it closes, passes the chosen sleep timer
 * value back to the caller's callback.
 */
package app.playback.state

import android.os.Bundle
import app.modal.builders.ModalBundleFactory
import app.modals.events.SelectItemShare

class SleepTimerControllerImpl(
    private val modalsCoordinator: ModalBundleFactory,
) : ProgressListener {
    private class SleepTimerBundleCallback(
        private val onSleepTimerSet: (Double) -> Unit,
    ) : (Bundle?) -> Unit {
        override fun invoke(bundle: Bundle?) {
            handleSleepTimerValue(bundle)
        }

        private fun handleSleepTimerValue(bundle: Bundle?) {
            // The containsKey check matters because Bundle.getDouble returns 0.0 for a missing
            // key, which would otherwise reach the callback as a real value. A null bundle or an
            // absent key calls nothing.
            val value = bundle?.takeIf { it.containsKey("value") }?.getDouble("value")
            value?.let { onSleepTimerSet.invoke(it) }
        }
    }

    override fun onProgress(
        amount: Double,
        onSleepTimerSet: (Double) -> Unit,
    ) {
        modalsCoordinator.showModal(
            SelectItemShare(amount = amount, onClose = SleepTimerBundleCallback(onSleepTimerSet)),
        )
    }
}
