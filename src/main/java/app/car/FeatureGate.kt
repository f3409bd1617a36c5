package app.car

import android.content.Context

interface FeatureGate {

    val isEnabled: Boolean

    fun enable()

    /**
     * configure receives a one-argument Kotlin callback together with the Context.
     */
    fun configure(context: Context, callback: (Int) -> Unit)

    /** The media service's name for [configure]: starts watching the car connection. */
    fun observe(context: Context, callback: (Int) -> Unit) = configure(context, callback)

    /** The media service's name for [isEnabled]. */
    fun isConnected(): Boolean = isEnabled

    /** The media service's name for [enable], which stops watching. */
    fun stopObserving() = enable()
}
