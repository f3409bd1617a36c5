package app.flow

import android.app.Activity
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Holds the activity currently attached to its component.
 */
class ActivityHolder {

    private var activity: Activity? = null

    companion object {
        private fun withActivityProvider(activity: Activity, block: (ActivityHolder) -> Unit) {
            // Activities that are not a ComponentManager are ignored, so attach and detach do
            // nothing for them.
            if (activity !is GeneratedComponentManager<*>) return
            val provider = EntryPoints.get(activity, ActivityProvider::class.java)
            block(provider.getActivityHolder())
        }

        /**
         * Attaches the given [Activity] to its [ActivityHolder], if the activity provides one.
         */
        fun attach(activity: Activity) {
            withActivityProvider(activity) { holder -> holder.activity = activity }
        }

        /**
         * Detaches the given [Activity] from its [ActivityHolder] if it is the one attached.
         */
        fun detach(activity: Activity) {
            // Clears only when this same instance is attached, so a late detach of an old activity
            // leaves a newer one in place.
            withActivityProvider(activity) { holder ->
                if (holder.activity === activity) {
                    holder.activity = null
                }
            }
        }
    }

    /**
     * Runs [block] on the attached activity; throws if no activity is attached.
     */
    fun <T> withActivity(block: Activity.() -> T): T {
        // Throws IllegalStateException before attach or after detach.
        val activity = activity ?: error("Don't call this after the activity is finished!")
        return activity.block()
    }
}
