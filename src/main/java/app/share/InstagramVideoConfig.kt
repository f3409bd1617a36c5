/*
 * Share input for Instagram video stories: the downloaded file is the video, and asset supplies
 * the sticker image.
 */
package app.share

import android.app.Activity
import java.io.File

class InstagramVideoConfig(
    override val activity: Activity,
    override val asset: Result<StoryCardRenderer.ResultData>,
    override val contentUrl: String,
    val downloadedFile: File,
) : ShareStoryConfig
