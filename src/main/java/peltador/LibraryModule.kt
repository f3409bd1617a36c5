package peltador

import app.library2.LibraryInteractor
import app.library2.LibraryNavigator
import app.library2.LibraryRouterImpl
import app.library2.LibraryScreen

/**
 * Provides the library feature's dependencies.
 */
object LibraryModule {
    
    /**
     * Provides a LibraryNavigator instance.
     */
    fun provideLibraryRouter(): LibraryNavigator {
        // Builds a new router on every call; nothing is cached here.
        return LibraryRouterImpl()
    }
    
    /**
     * Provides a LibraryScreen interactor.
     */
    fun provideLibraryNavigator(
        libraryRouter: LibraryNavigator
    ): LibraryScreen {
        // Returns a LibraryInteractor that wraps the given navigator, typed as LibraryScreen.
        return LibraryInteractor(libraryRouter)
    }
}
