package binding

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The navigation controller bound to a view of an activity. */
typealias Binding = NavController

object Bindings {
    /** The controller of the navigation host with this view id; throws IllegalStateException when there is none. */
    fun find(activity: Activity, id: Int): Binding = Navigation.findNavController(activity, id)
}
