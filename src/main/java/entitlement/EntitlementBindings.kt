package entitlement

import com.pelmerel.app.player.PlayableContentLoader
import streaming.StreamQuality

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class AudiobookPlaybackHelper(private val streamQuality: StreamQuality, private val playableContentLoader: PlayableContentLoader)

interface EntitlementCache

interface EntitlementChecker

interface EntitlementRepository
