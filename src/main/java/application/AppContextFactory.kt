package application

import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider

/** Provides the application context from the provider of the application context module. */
object AppContextFactory {
    @JvmStatic
    fun provideContext(appModule: Provider<*>): Context =
        ApplicationContextModule_ProvideContextFactory.provideContext(appModule.get() as ApplicationContextModule)
}
