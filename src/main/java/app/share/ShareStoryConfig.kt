package app.share

import android.app.Activity

/**
 * What a share strategy needs: the activity that starts the target app, the rendered story image
 * and the link shown with it. Each target has its own config class.
 */
interface ShareStoryConfig {
    val activity: Activity
    val asset: Result<StoryCardRenderer.ResultData>
    val contentUrl: String
}
