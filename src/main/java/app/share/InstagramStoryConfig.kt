/*
 * Share input for Instagram image stories; its exact class selects InstagramStoryStrategy.
 */
package app.share

import android.app.Activity

class InstagramStoryConfig(
    override val activity: Activity,
    override val asset: Result<StoryCardRenderer.ResultData>,
    override val contentUrl: String,
) : ShareStoryConfig
