/*
 * Tracks React Native screens shown as Android dialog fragments and reports when each one opens
 * and closes. show picks a fragment type, attaches a lifecycle observer to it and shows it. The
 * observer registers the modal in the shared list when it first starts and removes it when it is
 * destroyed, each time emitting a ModalVisibilityItem on modalFlow and sending an analytics event.
 * Dismissal by namespace first stores the caller's Bundle on the registered state, so the observer
 * can later hand that Bundle to onClose and to the CLOSE item.
 */
package app.audio.limiter

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.di.OverlayProperties
import app.fragment.FragmentComponentImpl
import app.fragment.ReactFragment
import com.facebook.react.ReactNativeHost
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.services.RNNativeNavigationModalActivityException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ModalsService(
    private val reactNativeHost: ReactNativeHost,
    private val eventsService: AnalyticsBridge
) {

    /**
     * Modals currently registered, in the order their onStart ran; lookups use findLast, so the
     * most recent match wins.
     */
    private val modals = mutableListOf<NativeModalState>()

    /**
     * There is no replay, so an item emitted while nobody collects is lost; the one extra buffer
     * slot lets tryEmit succeed without suspending while a collector is briefly behind.
     */
    private val mutableModalFlow = MutableSharedFlow<ModalVisibilityItem>(extraBufferCapacity = 1)
    val modalFlow: SharedFlow<ModalVisibilityItem>
        get() = mutableModalFlow

    fun dismissAll() {
        // Only fragments that are still visible are dismissed, and the loop walks a filtered copy,
        // so removals from modals during dismissal do not disturb it.
        modals.filter { it.dialogFragment.isVisible }
            .forEach {
                try {
                    it.dialogFragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    Log.e("ModalsService", e.toString())
                }
            }
    }

    private fun dismissByNamespace(
        namespace: String?,
        properties: Bundle?
    ) {
        try {
            // A null namespace matches the latest modal whose namespace is also null.
            modals.findLast { it.namespace == namespace }?.let {
                // Set before dismissing so that onDestroy finds these properties and passes them
                // on.
                it.dismissProperties = properties
                it.dialogFragment.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            Log.e("ModalsService", e.toString())
        }
    }

    fun dismissFromBundle(properties: Bundle?) {
        // The Bundle's "namespace" string chooses the modal, and the whole Bundle becomes its
        // dismiss properties.
        dismissByNamespace(properties?.getString("namespace"), properties)
    }

    fun show(
        moduleName: String,
        properties: Bundle,
        onClose: (Bundle?) -> Unit
    ) {
        val reactContext = reactNativeHost.reactInstanceManager.currentReactContext
        // A missing React context and a context with no current activity both end in the same
        // exception.
        val activity = reactContext?.currentActivity ?: throw RNNativeNavigationModalActivityException()

        if (activity is FragmentActivity) {
            val overlayProperties = OverlayProperties(properties)
            val namespace = properties.getString("namespace")
            // A null height from OverlayProperties selects ReactFragment, and any height selects
            // FragmentComponentImpl.
            val dialogFragment = when (overlayProperties.height) {
                null -> ReactFragment.create(moduleName, properties)
                else -> FragmentComponentImpl.create(moduleName, properties)
            }

            // The observer is attached on the UI thread, where lifecycle observers have to be
            // registered.
            activity.runOnUiThread {
                addLifecycleObserver(
                    dialogFragment,
                    namespace,
                    moduleName,
                    properties,
                    onClose
                )
            }

            dialogFragment.isCancelable = overlayProperties.isCancelable
            // moduleName also serves as the fragment's tag.
            dialogFragment.show(activity.supportFragmentManager, moduleName)
        } else {
            throw RNNativeNavigationModalActivityException()
        }
    }

    private fun addLifecycleObserver(
        dialogFragment: DialogFragment,
        namespace: String?,
        moduleName: String,
        properties: Bundle,
        onClose: (Bundle?) -> Unit
    ) {
        dialogFragment.lifecycle.addObserver(
            ModalLifecycleObserver(
                this,
                namespace,
                moduleName,
                properties,
                dialogFragment,
                onClose
            )
        )
    }

    /**
     * Follows one modal fragment and keeps the service's list, flow and analytics in step with it.
     */
    private class ModalLifecycleObserver(
        private val service: ModalsService,
        private val namespace: String?,
        private val moduleName: String,
        private val properties: Bundle,
        private val dialogFragment: DialogFragment,
        private val onClose: (Bundle?) -> Unit
    ) : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // A restart of a modal that is already registered changes nothing.
            if (service.modals.any { it.dialogFragment == dialogFragment }) return
            // Close any earlier modal with the same namespace before registering this one
            service.dismissByNamespace(namespace, null)
            service.mutableModalFlow.tryEmit(ModalVisibilityItem(moduleName, properties, ConnectionState.OPEN))
            // The fragment is added only after the namespace dismissal above, so that lookup
            // cannot find and close this same fragment.
            service.modals.add(NativeModalState(dialogFragment, namespace, onClose))
            service.eventsService.trackEvent(AnalyticsEvent.SHOW_MODAL, mapOf("modalName" to namespace))
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Read before the removeAll below, because afterwards the state is gone. Example:
            // dismissFromBundle with namespace "a" stores its Bundle, so onClose receives it; a
            // back press or dismissAll leaves it null.
            val dismissProperties = service.modals.findLast { it.dialogFragment == dialogFragment }?.dismissProperties
            service.mutableModalFlow.tryEmit(ModalVisibilityItem(moduleName, dismissProperties, ConnectionState.CLOSE))
            service.modals.removeAll { it.dialogFragment == dialogFragment }
            // Once the fragment is destroyed, the observer detaches itself, which ends its work
            // for this modal.
            dialogFragment.lifecycle.removeObserver(this)
            onClose(dismissProperties)
            service.eventsService.trackEvent(AnalyticsEvent.CLOSE_MODAL, mapOf("modalName" to namespace))
        }
    }
}
