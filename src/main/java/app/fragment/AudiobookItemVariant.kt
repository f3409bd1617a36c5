/*
 * Shows a React Native component full-screen inside a frameless dialog. newInstance packs the
 * component name and initial props into the fragment arguments. onCreateDialog reads them back,
 * builds OverlayProperties and lets the window lay out under the system bars. onCreateView, which
 * runs after it, wraps a ReactRootView in a FrameLayout with an optional slide-in animation,
 * background colour and translucent dim. The React app starts with the top inset in dp plus the
 * caller's props, and is unmounted when the view is torn down.
 */
package app.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.audio.limiter.DisplayHelper
import app.di.OverlayProperties
import app.di.ZenvoLioUtils
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.ReactApplication as MainApplication
import com.pelmerel.R

internal class AudiobookItemVariant : DialogFragment() {

    private lateinit var mainComponentName: String

    private lateinit var initialProperties: Bundle

    private lateinit var options: OverlayProperties

    private var reactView: ReactRootView? = null

    private var reactInstanceManager: ReactInstanceManager? = null

    /**
     * Any Exception from the base dismissal is logged and swallowed, so callers need no guard of
     * their own.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ex: Exception) {
            Log.e("ModalFullScreen", ex.toString())
        }
    }

    companion object {

        /**
         * The two argument keys written here must match the ones read back in onCreateDialog.
         * initialProperties travels as a nested Bundle.
         */
        fun newInstance(
            mainComponentName: String,
            initialProperties: Bundle,
        ): DialogFragment {
            val bundle = Bundle()
            bundle.putString("main_component_name", mainComponentName)
            bundle.putBundle("initial_properties", initialProperties)
            return AudiobookItemVariant().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super receives null, so DialogFragment restores none of its saved dialog state and
        // everything is rebuilt from the arguments.
        super.onCreate(null)
        // Set the style for fullscreen dialog
        setStyle(STYLE_NO_FRAME, R.style.Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments are read here rather than in onCreate. DialogFragment builds the dialog before
        // onCreateView, so these lateinit fields are set by the time the view is created.
        mainComponentName =
            arguments?.getString("main_component_name") ?: ZenvoLioUtils.missingArgument()
        initialProperties = arguments?.getBundle("initial_properties") ?: ZenvoLioUtils.missingArgument()
        options = OverlayProperties(initialProperties)

        val dialog = super.onCreateDialog(savedInstanceState)
        val view = dialog.window?.decorView
        // Lets content lay out behind the status bar while keeping insets stable. The top inset is
        // then handed to React as safeAreaTop.
        view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mainApplication = activity?.application as MainApplication
        val bundle = Bundle().apply {
            // Converts the inset from pixels to dp, e.g. 72 px at density 3.0 gives 24.0. putAll
            // runs last, so a caller-supplied safeAreaTop or safeAreaBottom overrides these
            // values.
            putDouble("safeAreaTop", (DisplayHelper.topInset / resources.displayMetrics.density).toDouble())
            putDouble("safeAreaBottom", 0.0)
            putAll(initialProperties)
        }

        val fl = FrameLayout(requireContext())
        fl.id = android.R.id.content

        reactView = ReactRootView(context)
        if (options.isAnimated) {
            reactView?.animation = AnimationUtils.makeInChildBottomAnimation(context)
        }
        reactInstanceManager = mainApplication.reactNativeHost.reactInstanceManager

        val backgroundColor = options.backgroundColor
        if (backgroundColor != null) {
            reactView?.setBackgroundColor(backgroundColor)
        }

        // The dim layer sits on the container behind the React view. It uses the chosen colour or
        // black, at alpha 180 of 255, which is about 70 percent opaque.
        if (options.isBlur) {
            fl.setBackgroundColor(
                backgroundColor
                    ?: ContextCompat.getColor(requireContext(), R.color.black),
            )

            fl.background?.alpha = 180
        }

        reactView?.startReactApplication(reactInstanceManager, mainComponentName, bundle)

        fl.addView(reactView)
        return fl
    }

    override fun onDestroyView() {
        // Unmounts while the view hierarchy still exists, then clears the field. The instance
        // manager comes from the application host and is not released here.
        reactView?.unmountReactApplication()
        reactView = null
        super.onDestroyView()
    }

    /**
     * A fixed entry is written so the saved Bundle is never empty.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Workaround marker for bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Committing after the manager has saved state or been destroyed would fail, so the
            // call is skipped silently. Any IllegalStateException that still escapes is logged.
            if (!manager.isDestroyed && !manager.isStateSaved) {
                super.show(manager, tag)
            }
        } catch (ex: IllegalStateException) {
            Log.e("ModalFullScreen", ex.toString())
        }
    }
}
