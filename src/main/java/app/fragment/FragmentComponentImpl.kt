/*
 * Shows a React Native component inside a Material bottom sheet dialog. newInstance or create
 * packs the component name and initial props into arguments, and onCreate reads them and builds
 * OverlayProperties. onCreateView sizes a ReactRootView from the requested height, gives it an
 * optional rounded coloured or translucent background, and starts the React app with zero
 * safe-area insets. Once the dialog is shown, configureBottomSheet opens the sheet fully expanded
 * and dismisses it when it is slid fully hidden. While a React scroll view inside the sheet is
 * scrolled, it snaps the sheet back to expanded.
 */
package app.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.graphics.drawable.GradientDrawable
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.di.OverlayProperties
import app.di.ZenvoLioUtils
import app.navigation.NativeViewType
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.uimanager.util.ReactFindViewUtil
import com.facebook.react.views.scroll.ReactScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.facebook.react.ReactApplication as MainApplication
import com.pelmerel.R

class FragmentComponentImpl : BottomSheetDialogFragment() {

    private lateinit var mainComponentName: String

    private lateinit var initialProperties: Bundle

    private lateinit var options: OverlayProperties

    private var reactView: ReactRootView? = null

    private var reactInstanceManager: ReactInstanceManager? = null

    companion object {

        fun newInstance(
            mainComponentName: String,
            initialProperties: Bundle,
        ): BottomSheetDialogFragment {
            val bundle = Bundle()
            bundle.putString("main_component_name", mainComponentName)
            bundle.putBundle("initial_properties", initialProperties)
            return FragmentComponentImpl().apply {
                arguments = bundle
            }
        }

        /**
         * Alias of newInstance with identical arguments and return type.
         */
        fun create(mainComponentName: String, initialProperties: Bundle) = newInstance(mainComponentName, initialProperties)
    }

    /**
     * Any Exception from the base dismissal is logged and swallowed, so the slide callback below
     * can call this mid-gesture without a guard.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ex: Exception) {
            Log.e("ModalBottom", ex.toString())
        }
    }

    /**
     * The height in options is in dp and is scaled to pixels, truncating: 400 at density 2.75
     * gives 1100. With no height the sheet uses MATCH_PARENT.
     */
    private fun calculateSheetHeight(): Int {
        val height = options.height
        return if (height != null) {
            (height * resources.displayMetrics.density).toInt()
        } else { // Cover full screen by default
            ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super gets null, so saved dialog state is not restored and the arguments are the only
        // source. They must be read here because onCreateView and onViewCreated use these lateinit
        // fields.
        super.onCreate(null)

        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialog)

        mainComponentName = arguments?.getString("main_component_name") ?: ZenvoLioUtils.missingArgument()
        initialProperties = arguments?.getBundle("initial_properties") ?: ZenvoLioUtils.missingArgument()
        options = OverlayProperties(initialProperties)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mainApplication = activity?.application as MainApplication
        val bundle = Bundle().also {
            // Both insets are zero for a sheet. putAll runs last, so caller props with the same
            // keys win.
            it.putDouble("safeAreaTop", 0.0)
            it.putDouble("safeAreaBottom", 0.0)
            it.putAll(initialProperties)
        }

        val fl = FrameLayout(requireContext())
        fl.id = android.R.id.content

        reactView = ReactRootView(context)
        reactInstanceManager = mainApplication.reactNativeHost.reactInstanceManager

        val height = calculateSheetHeight()
        reactView?.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height,
        )

        // Clips the React content to its background outline, so the rounded corners of the
        // drawable below also trim the content.
        reactView?.clipToOutline = true

        val backgroundColor = options.backgroundColor
        if (backgroundColor != null) {
            val backgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(backgroundColor)
            }

            val cornerRadius = options.cornerRadius
            // The radius in dp becomes pixels, e.g. 16 at density 3.0 gives 48 px. The strip is
            // that tall and is added to the container before the React view, so it is drawn
            // underneath it. Without a background colour no drawable or strip is made, even if a
            // radius is set.
            cornerRadius?.let { radius ->
                val px = radius * resources.displayMetrics.density
                backgroundDrawable.cornerRadius = px

                // Plain colored strip behind the bottom rounded corners
                val rectangleBackground = FrameLayout(requireContext())
                rectangleBackground.setBackgroundColor(backgroundColor)
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    px.toInt(),
                    Gravity.BOTTOM,
                )
                rectangleBackground.layoutParams = layoutParams
                fl.addView(rectangleBackground)
            }

            reactView?.background = backgroundDrawable
        }

        // With blur, the React view gets the chosen colour or black. Alpha 180 of 255 then makes
        // that background about 70 percent opaque.
        if (options.isBlur) {
            reactView?.setBackgroundColor(
                backgroundColor
                    ?: ContextCompat.getColor(requireContext(), R.color.black),
            )

            reactView?.background?.alpha = 180
        }

        reactView?.startReactApplication(reactInstanceManager, mainComponentName, bundle)

        fl.addView(reactView)
        return fl
    }

    override fun onDestroyView() {
        // Unlike the full-screen dialog, super runs first and the React app is unmounted
        // afterwards.
        super.onDestroyView()
        reactView?.unmountReactApplication()
        reactView = null
    }

    /**
     * Same fixed entry as the full-screen dialog, keeping the saved Bundle non-empty.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Workaround marker for bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (options.isAnimated == false) {
            // Window animations set to 0 remove the dialog's enter and exit animations.
            dialog?.window?.setWindowAnimations(0)
        }

        // Sheet behaviour is configured from the show listener, once the dialog's
        // design_bottom_sheet container can be looked up.
        dialog?.setOnShowListener { dialog -> configureBottomSheet(this, dialog) }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Committing after state is saved or the manager is destroyed would fail, so the call
            // is skipped. Any remaining IllegalStateException is logged.
            if (!manager.isDestroyed && !manager.isStateSaved) {
                super.show(manager, tag)
            }
        } catch (ex: IllegalStateException) {
            Log.e("ModalBottom", ex.toString())
        }
    }

    private fun configureBottomSheet(fragment: FragmentComponentImpl, dialog: DialogInterface?) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        // design_bottom_sheet is the Material container whose BottomSheetBehavior is tuned here.
        val bottomSheetDialog = dialog as BottomSheetDialog

        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setHideable(true)
            // Hideable plus skipCollapsed means a downward drag goes from expanded straight to
            // hidden, with no peek state in between.
            behavior.setSkipCollapsed(true)
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(view: View, slideOffset: Float) {
                    // An offset of -1 means the sheet has slid fully to its hidden position, so
                    // the fragment is dismissed with state loss allowed.
                    if (slideOffset == -1f) {
                        fragment.dismissAllowingStateLoss()
                    }
                }

                override fun onStateChanged(view: View, newState: Int) {
                    // Control dragging state
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        return
                    }
                    ReactFindViewUtil.findView(view, object : ReactFindViewUtil.OnViewFoundListener {
                        override fun getNativeId(): String = NativeViewType.SCROLLVIEW.value

                        override fun onViewFound(view: View) {
                            if (view is ReactScrollView) {
                                // scrollY is read on the UI thread, directly if already there and
                                // otherwise posted. With the list scrolled 120 px down, the sheet
                                // is forced back to expanded; at scrollY 0 the drag is left to
                                // proceed.
                                if (UiThreadUtil.isOnUiThread()) {
                                    if (view.scrollY > 0) { // Avoid dragging to collapse state (swipe to close)
                                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                                    }
                                } else {
                                    UiThreadUtil.runOnUiThread {
                                        if (view.scrollY > 0) { // Avoid dragging to collapse state (swipe to close)
                                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                                        }
                                    }
                                }
                            }
                        }
                    },)
                }
            }
            behavior.addBottomSheetCallback(callback)
        }
    }
}
