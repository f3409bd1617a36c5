/*
 * Base fragment that hosts one React Native root view. onCreate reads the JS props from the
 * "initial_properties" argument that createArguments stores. onCreateView builds a ReactRootView
 * once and mounts the component named by getTitle() with insets, safe-area values, componentId and
 * those props. It wraps that view in a full-size FrameLayout. Later calls return the cached
 * layout, and onDestroy unmounts the view through releaseReactDelegate.
 */
package app.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.ReactRootView
import com.facebook.react.ReactApplication as MainApplication
import com.pelmerel.R
import app.audio.limiter.DisplayHelper
import app.core.BaseScreenFragment

/** base fragment that is capable of display react screens */
abstract class ReactFragment(initialProperties: Bundle? = null) :
    BaseScreenFragment(initialProperties) {

    /**
     * The mounted React root; null before the first onCreateView and after releaseReactDelegate.
     */
    private var reactDelegate: ReactRootView? = null
    /**
     * Returned by later onCreateView calls while reactDelegate is set, so the React root is not
     * mounted twice.
     */
    private var rootView: View? = null

    open val backgroundColor: Int = R.color.black

    /** The JS component name under the name some screens override; getTitle() answers with it. */
    open fun screenName(): String = ""

    override fun getTitle(): String = screenName()

    /** The JS props the screen was opened with, as screens read them. */
    fun screenArguments(): Bundle? = savedState

    fun getScreenArguments(): Bundle? = screenArguments()

    /** Whether the screen is offered at all; some screens switch themselves off. */
    open fun isScreenEnabled(): Boolean = true

    companion object {

        /**
         * The "initial_properties" key is the one onCreate reads back into savedState; a null
         * bundle is stored as null.
         */
        fun createArguments(
            initialProperties: Bundle?,
            componentId: String?,
            fragmentName: String?
        ) = Bundle().apply {
            putBundle("initial_properties", initialProperties)
            putString("componentId", componentId)
            putString("fragmentName", fragmentName)
        }
    }

    /**
     * The tabBarHeight entry inside contentInsets is always 0.0; only topBarHeight carries the
     * measured value.
     */
    private fun buildContentInsets(topBarHeight: Double): Bundle {
        return Bundle().apply {
            putDouble("topBarHeight", topBarHeight)
            putDouble("tabBarHeight", 0.0)
        }
    }

    open fun releaseReactDelegate() {
        reactDelegate?.unmountReactApplication()
        reactDelegate = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            savedState = arguments?.getBundle("initial_properties")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (reactDelegate == null) {
            val density = this.resources.displayMetrics.density
            val safeAreaTop = DisplayHelper.getTopInset()
            // Only animated screens reserve the tab bar dimension, in pixels; others get 0 and no
            // bottom margin.
            val tabBarHeight = if (isAnimated) {
                this.resources.getDimension(R.dimen.tabbarNavigation).toInt()
            } else 0

            // Converts pixels to density-independent units for JS, e.g. 112 px at density 2.0
            // gives 56.0.
            val topHeight = tabBarHeight / density
            val app = activity?.application as MainApplication
            Bundle().apply {
                putBundle("contentInsets", buildContentInsets(topHeight.toDouble()))
                putDouble("tabBarHeight", topHeight.toDouble())
                putDouble("safeAreaTop", (safeAreaTop / density).toDouble())
                putDouble("safeAreaBottom", 0.0)
                putString("componentId", componentId)
                // Applied last, so screen props with the same keys override the inset and
                // componentId values above.
                savedState?.let {
                    this.putAll(it)
                }

                val appReactDelegate = ReactRootView(
                    /* context = */ requireActivity()
                )
                val reactInstanceManager = app.reactNativeHost.reactInstanceManager
                val re = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The bottom margin is in raw pixels, while the same height is reported to JS in
                // dp.
                re.setMargins(0, 0, 0, tabBarHeight)

                appReactDelegate.setLayoutParams(re)

                appReactDelegate.requestLayout()
                // The Bundle being built (this inside apply) becomes the initial props of the JS
                // component.
                appReactDelegate.startReactApplication(
                    /* reactInstanceManager = */ reactInstanceManager,
                    /* moduleName = */ getTitle(),
                    /* initialProperties = */ this
                )
                reactDelegate = appReactDelegate


                val rootLayout = FrameLayout(requireActivity())
                rootLayout.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                rootLayout.addView(reactDelegate)
                rootLayout.setBackgroundResource(backgroundColor)
                rootView = rootLayout

                // Returns from onCreateView directly out of the inline apply block.
                return rootView
            }
        }
        // Reached only when the root view already exists.
        return rootView
    }


    override fun onDestroy() {
        super.onDestroy()
        releaseReactDelegate()
    }
}
