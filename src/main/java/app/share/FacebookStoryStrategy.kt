/*
 * Builds the Facebook add-to-story intent. It rejects a failed render, tags the intent with the
 * app ID string resource, lets prepareIntent attach the image and colours, and targets the
 * Facebook app package.
 */
package app.share

import com.pelmerel.app.share.StoryImageCreationException
import android.content.Intent
import com.pelmerel.R

class FacebookStoryStrategy : ShareStoryStrategy(FacebookStoryConfig::class) {

    override fun createShareData(shareStoryConfig: ShareStoryConfig): ShareData {
        // This cast only holds because the launcher calls this strategy just for an exact
        // FacebookStoryConfig; any other config would throw ClassCastException.
        shareStoryConfig as FacebookStoryConfig
        // Failing here gives a named error before prepareIntent's getOrThrow would rethrow the raw
        // failure.
        if (shareStoryConfig.asset.isFailure) {
            throw (StoryImageCreationException("Facebook image load failed."))
        }
        val intent = Intent("com.facebook.stories.ADD_TO_STORY").apply {
            putExtra(
                "com.facebook.platform.extra.APPLICATION_ID",
                shareStoryConfig.activity.getString(R.string.FACEBOOK_APP_ID)
            )
        }
        val (updatedIntent, fileUri) = prepareIntent(
            intent = intent,
            shareStoryConfig = shareStoryConfig,
        )
        return ShareData(updatedIntent, "com.facebook.katana", fileUri)
    }
}
