/*
 * Launches a story share. It picks the first strategy whose target class equals the config's
 * runtime class and asks it for share data. It then grants the target package read access to the
 * file URIs and starts the intent from the config's activity. Exceptions from createShareData
 * reach the caller.
 */
package app.share

import android.content.Intent

class ShareStoryLauncher {

    /**
     * List order only matters if two strategies claim the same class; here each claims a different
     * one.
     */
    private val strategies: List<ShareStoryStrategy> = listOf(
        FacebookStoryStrategy(),
        InstagramStoryStrategy(),
        InstagramVideoStrategy()
    )

    fun launch(config: ShareStoryConfig) {
        // This is an exact class match, so a subclass of a config finds no strategy and nothing
        // launches.
        val strategy = strategies.firstOrNull {
            it.supports(config::class)
        }

        when(strategy) {
            is InstagramVideoStrategy -> {
                // The cast holds because buildVideoShareData always returns
                // ShareObtaNorStrategyData.
                val shareVideoData = (strategy.createShareData(config) as ShareObtaNorStrategyData)
                config.activity.grantUriPermission(shareVideoData.targetPackage, shareVideoData.stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                config.activity.grantUriPermission(shareVideoData.targetPackage, shareVideoData.videoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                config.activity.startActivity(shareVideoData.intent)
            }
            else -> strategy?.createShareData(config)?.let {
                config.activity.grantUriPermission(it.targetPackage, it.stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                config.activity.startActivity(it.intent)
            }

        }
    }
}
