package helpers

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation controller of the NavHostFragment in [containerId], or null while that container
 * holds no navigation host (before the layout is set, or after a plain fragment replaced it).
 */
fun getBindingOrNull(activity: FragmentActivity, containerId: Int): NavController? =
    (activity.supportFragmentManager.findFragmentById(containerId) as? NavHostFragment)?.navController
