package app.cast.hilt

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import app.util.MediaDownloadsHelper
import com.google.android.gms.cast.framework.CastButtonFactory

/**
 * The player's cast button: a media route button that the Cast framework serves with its route
 * selector, where the device and Google Play services can give it a Cast context.
 */
class CastContextView(context: Context) : MediaRouteButton(context) {
    init {
        if (MediaDownloadsHelper.isCompatibleDevice(context) && MediaDownloadsHelper.isPlayServicesAvailable(context)) {
            CastButtonFactory.setUpMediaRouteButton(context.applicationContext, this)
        }
    }
}
