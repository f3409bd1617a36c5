package app.util

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Device checks made before the Cast framework is started.
 */
object MediaDownloadsHelper {

    /** Cast runs on phones and tablets; Android Automotive and TV devices have no sender role. */
    fun isCompatibleDevice(context: Context): Boolean {
        val packageManager = context.packageManager
        return !packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) &&
            !packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    fun isPlayServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
