/*
 * Hilt module that provides the app's FirebaseAnalytics. It is built from the application context
 * and scoped @Singleton, so Hilt creates it at most once and every injection point shares it.
 */
package app.di2

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(
        @ApplicationContext applicationContext: Context,
    ): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(applicationContext)
    }
}
