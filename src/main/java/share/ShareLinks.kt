package share

import account.UserRepository
import links.DeepLinkBuilder

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class ShareLinks(private val userRepository: UserRepository, private val deepLinkBuilder: DeepLinkBuilder)
