/*
 * Registers a result contract and callback with the activity's result registry under a fresh key,
 * and returns the launcher that starts the request.
 */
package app.flow

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import java.util.UUID

/**
 * Registers [contract] and [onResult] with this activity's result registry under a random key.
 */
fun <I, O> ComponentActivity.registerActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: ActivityResultCallback<O>
) : ActivityResultLauncher<I> {
    val prefix = "activity_rq#"
    // The random UUID suffix gives each call its own key, so repeated registrations don't collide.
    val requestKey = prefix + UUID.randomUUID()

    val activityRegistry = activityResultRegistry
    return activityRegistry.register(requestKey, contract, onResult)
}
