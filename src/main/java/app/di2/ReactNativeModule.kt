/*
 * Hilt module that exposes the ReactNativeHost owned by the application object; it is read on
 * first request and then cached as a singleton.
 */
package app.di2

import android.content.Context
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ReactNativeModule {
    @Provides
    @Singleton
    fun provideReactNativeHost(
        @ApplicationContext applicationContext: Context,
    ): ReactNativeHost {
        // The cast throws ClassCastException unless the Application class implements
        // ReactApplication.
        return (applicationContext as ReactApplication).reactNativeHost
    }
}
