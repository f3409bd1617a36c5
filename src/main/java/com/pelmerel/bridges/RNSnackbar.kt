/*
 * Shows at most one Material Snackbar at a time from React Native and reports how it ended to a JS
 * callback. The active snackbar and its callback are the shared state. show clears the previous
 * pair before storing a new one. Three paths end a snackbar: dismissal through mCallback reports
 * SYSTEM, a tap on the action button reports CLOSE, and replacement by a new show reports
 * INTERRUPTED. Each path clears the stored callback, so the JS callback is invoked at most once.
 */
package com.pelmerel.bridges

import android.view.View.OnClickListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.bridge.getIntOrNull
import app.bridge.getStringOrNull
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.android.material.snackbar.Snackbar

@Suppress("unused")
class RNSnackbar(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(
    reactContext
) {

    /**
     * Parsed form of the JS options map, with defaults already applied.
     */
    private data class ShowOptions(val action: String?, val duration: Int, val title: CharSequence)

    /**
     * Snackbar currently on screen, or null once it has been dismissed, actioned or replaced.
     */
    private var mActiveSnackbar: Snackbar? = null
    /**
     * JS callback owed a close reason. Setting it to null marks that the reason has already been
     * sent.
     */
    private var mActiveSnackbarCallback: Callback? = null

    private val mCallback: Snackbar.Callback =
        object : Snackbar.Callback() {

            override fun onShown(snackbar: Snackbar) {
                // NOOP
            }

            // Runs for any dismissal that still has this callback attached, such as a timeout, a
            // swipe or dismiss().
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                mActiveSnackbarCallback?.invoke(PlayerCloseReason.SYSTEM.label)
                mActiveSnackbarCallback = null

                mActiveSnackbar?.removeCallback(this)
                mActiveSnackbar = null
            }
        }

    /**
     * The callback is cleared and mCallback removed right after dismiss, so a replaced snackbar
     * reports INTERRUPTED and not SYSTEM as well.
     */
    private fun closeActiveSnackbar() {
        mActiveSnackbarCallback?.invoke(PlayerCloseReason.INTERRUPTED.label)
        mActiveSnackbarCallback = null

        mActiveSnackbar?.dismiss()
        mActiveSnackbar?.removeCallback(mCallback)
        mActiveSnackbar = null
    }

    /**
     * Returns the first DialogFragment among the activity's fragments, or null if none is present.
     */
    private fun findOpenDialog(activity: FragmentActivity): DialogFragment? {
        return activity.supportFragmentManager.fragments.find { it is DialogFragment } as DialogFragment?
    }

    /**
     * Because mCallback is still attached, the resulting dismissal reports SYSTEM.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun dismiss() {
        mActiveSnackbar?.dismiss()
    }

    /**
     * Lets JS pass the Snackbar library's own duration values straight back through show.
     */
    override fun getConstants(): MutableMap<String, Any> {
        val constants: MutableMap<String, Any> = HashMap()

        constants["LENGTH_LONG"] = Snackbar.LENGTH_LONG
        constants["LENGTH_SHORT"] = Snackbar.LENGTH_SHORT
        constants["LENGTH_INDEFINITE"] = Snackbar.LENGTH_INDEFINITE

        return constants
    }

    override fun getName(): String {
        return RNS_NAME
    }

    /**
     * A missing duration falls back to LENGTH_SHORT and a missing title to an empty string. A null
     * action means no button is added.
     */
    private fun optionsFromReadableMap(options: ReadableMap): ShowOptions {
        val action = options.getStringOrNull(ACTION_PROP)
        val duration = options.getIntOrNull(DURATION_PROP) ?: Snackbar.LENGTH_SHORT
        val title = options.getStringOrNull(TITLE_PROP) ?: ""

        return ShowOptions(action, duration, title)
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun show(options: ReadableMap, callback: Callback) {
        // With no anchor view, the method returns before touching the current snackbar, and the
        // callback is never invoked.
        val foregroundActivity =
            SnackbarViewFinder.findSnackbarAnchorView(reactContext.applicationContext)
                ?: return
        val showOptions = optionsFromReadableMap(options)

        closeActiveSnackbar()

        mActiveSnackbar = Snackbar.make(foregroundActivity, showOptions.title, showOptions.duration)
        mActiveSnackbarCallback = callback
        mActiveSnackbar?.addCallback(mCallback)

        if (showOptions.action != null) {

            // Clicking the action reports CLOSE and detaches mCallback, so the dismissal Snackbar
            // performs after an action click does not also report SYSTEM.
            mActiveSnackbar?.setAction(
                showOptions.action,
                OnClickListener {
                    callback.invoke(PlayerCloseReason.CLOSE.label)
                    mActiveSnackbarCallback = null

                    mActiveSnackbar?.removeCallback(mCallback)
                    mActiveSnackbar = null
                }
            )
        }
        mActiveSnackbar?.show()
    }

    companion object {

        private const val RNS_NAME = "RNSnackbar"
        private const val ACTION_PROP = "action"
        private const val DURATION_PROP = "duration"
        private const val TITLE_PROP = "title"
    }
}
