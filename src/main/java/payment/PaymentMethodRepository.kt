package payment

import account.UserSession
import app.downloads.DownloadManager
import com.pelmerel.app.player.PlayableContentLoader
import common.Clock
import content.ContentRepository

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class PaymentMethodRepository internal constructor(private val contentRepository: ContentRepository, private val userSession: UserSession, private val downloadManager: DownloadManager, private val clock: Clock, private val playableContentLoader: PlayableContentLoader)
