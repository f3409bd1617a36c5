/*
 * Builds an Instagram story intent that pairs a downloaded video with a rendered sticker image.
 * Both files become FileProvider URIs, and the video URI is set as the intent data. The result is
 * the video subclass, so the launcher can grant read access on both URIs.
 */
package app.share

import com.pelmerel.app.share.StoryImageCreationException
import android.content.Intent
import androidx.core.content.FileProvider
import com.pelmerel.R

class InstagramVideoStrategy : ShareStoryStrategy(InstagramVideoConfig::class) {

    private fun buildVideoShareData(config: InstagramVideoConfig): ShareObtaNorStrategyData {
        // This relies on createShareData having rejected a failed asset; the !! throws if the file
        // is still null.
        val stickerFile = config.asset.getOrNull()?.file!!
        val stickerUri = FileProvider.getUriForFile(
            config.activity,
            "com.pelmerel.provider",
            stickerFile
        )
        val videoUri = FileProvider.getUriForFile(
            config.activity,
            "com.pelmerel.provider",
            config.downloadedFile
        )

        // Unlike the image strategies, this skips prepareIntent, so no content link or background
        // colours are sent.
        val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            putExtra(
                "source_application",
                config.activity.getString(R.string.FACEBOOK_APP_ID)
            )
            setDataAndType(videoUri, "video/*")
            putExtra("interactive_asset_uri", stickerUri)
            // Assigning flags replaces any set earlier. The launcher also grants Instagram read
            // access to both URIs explicitly.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        return ShareObtaNorStrategyData(
            intent = intent,
            targetPackage = "com.instagram.android",
            stickerUri = stickerUri,
            videoUri = videoUri
        )
    }

    override fun createShareData(shareStoryConfig: ShareStoryConfig): ShareData {
        shareStoryConfig as InstagramVideoConfig
        if (shareStoryConfig.asset.isFailure) {
            throw (StoryImageCreationException("Instagram image load failed."))
        }

        // The cast repeats the one above, which has already failed for any other type.
        return buildVideoShareData(shareStoryConfig as InstagramVideoConfig)
    }
}
