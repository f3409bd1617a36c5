package authtesting

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.facebook.FacebookActivity
import org.robolectric.Shadows.shadowOf

/**
 * The manifest entries that the sign-in SDKs' own manifests add to an app's (this build merges no
 * library manifests): Play services' version meta-data and Facebook's login activity.
 */
fun ComponentActivity.withSignInManifestEntries(): ComponentActivity = also {
    shadowOf(packageManager).getInternalMutablePackageInfo(packageName).applicationInfo!!.metaData =
        Bundle().apply { putInt("com.google.android.gms.version", resources.getInteger(com.pelmerel.R.integer.google_play_services_version)) }
    shadowOf(packageManager).addOrUpdateActivity(ActivityInfo().apply {
        packageName = this@withSignInManifestEntries.packageName
        name = FacebookActivity::class.java.name
    })
}
