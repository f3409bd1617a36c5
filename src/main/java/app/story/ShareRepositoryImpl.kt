/*
 * Sends finished story content to Android share flows through whichever activity ActivityHolder
 * provides. Image sharing runs in the app's main coroutine scope, while text sharing and closing
 * call the activity directly.
 */
package app.story

import android.content.Intent
import android.graphics.Bitmap
import app.dispatchers.AppScope
import app.flow.ActivityHolder
import app.share3.ShareHelper
import kotlinx.coroutines.launch

class ShareRepositoryImpl(
    private val activityProvider: ActivityHolder,
    private val appScope: AppScope,
) : WrappedStoryRenderer {

    override fun renderImage(bitmap: Bitmap) {
        activityProvider.withActivity {
            appScope.mainScope.launch {
                // saveImage may return no uri, and in that case nothing is shared.
                ShareHelper.saveImage(bitmap, this@withActivity)?.let { uri ->
                    ShareHelper.shareImage(this@withActivity, uri)
                }
            }
        }
    }

    override fun renderText(referralLink: String) {
        activityProvider.withActivity {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, referralLink)
                type = "text/plain"
            }
            // A chooser with no title lets the user pick the target app for the plain-text link.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }

    override fun close() {
        activityProvider.withActivity {
            onBackPressed()
        }
    }
}
