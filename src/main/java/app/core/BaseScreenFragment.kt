package app.core

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

abstract class BaseScreenFragment(open var savedState: Bundle?) : Fragment() {

    open var componentId: String? = null
    open var fragmentName: String? = null

    // Common lifecycle callback implementations
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragment requires super.onCreate to be called first.
        super.onCreate(savedInstanceState)

        // Process any arguments passed to the fragment
        arguments?.let { bundle ->
            componentId = bundle.getString("componentId")
            // With arguments present, a missing key sets the field to null. Without arguments both
            // keep their current values.
            fragmentName = bundle.getString("fragmentName")
        }
    }

    /**
     * Configure the toolbar for this fragment
     */
    open fun configureToolbar(topBar: Toolbar) {
        // Override in subclasses to customize toolbar
    }

    /**
     * Get the title to display for this fragment
     */
    abstract fun getTitle(): String

    /**
     * Whether this fragment should animate its views when appearing
     */
    open val isAnimated: Boolean = true

    /**
     * Unlike the other flags, this one is not open and starts false.
     */
    var isLoading: Boolean = false

    /**
     * Whether this fragment's UI is interactive
     */
    open val isInteractive: Boolean = false

    companion object
}
