/*
 * Contract for preparing Cast, observing its state as a Flow, getting the CastPlayer and releasing
 * the session.
 */
package app.cast

import android.content.Context
import androidx.media3.cast.CastPlayer
import kotlinx.coroutines.flow.Flow

interface CastController {
    fun prepareCast(context: Context, isReady: () -> Unit = {})
    fun getCastState(): Flow<CastState>
    fun getCastPlayer(): CastPlayer?
    fun release()
}
