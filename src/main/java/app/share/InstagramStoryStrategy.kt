/*
 * Builds the Instagram add-to-story intent for an image. A failed render is rejected first.
 * prepareIntent then adds the image URI, link and background colours, and the result targets the
 * Instagram package.
 */
package app.share

import com.pelmerel.app.share.StoryImageCreationException
import android.content.Intent

class InstagramStoryStrategy : ShareStoryStrategy(InstagramStoryConfig::class) {

    override fun createShareData(shareStoryConfig: ShareStoryConfig): ShareData {
        shareStoryConfig as InstagramStoryConfig
        if (shareStoryConfig.asset.isFailure) {
            throw (StoryImageCreationException("Instagram image load failed."))
        }

        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        val (updatedIntent, fileUri) = prepareIntent(intent = intent, shareStoryConfig = shareStoryConfig)

        return ShareData(updatedIntent, "com.instagram.android", fileUri)
    }
}
