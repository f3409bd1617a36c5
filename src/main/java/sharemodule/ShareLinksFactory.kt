package sharemodule

import account.UserRepository
import links.DeepLinkBuilder
import share.ShareLinks

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object ShareLinksFactory {
    @JvmStatic fun create(userRepository: UserRepository, deepLinkBuilder: DeepLinkBuilder): ShareLinks = ShareLinks(userRepository, deepLinkBuilder)
}
