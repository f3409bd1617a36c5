package platform

import android.content.Context
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmerel.persistence.database.AppDatabase
import com.pelmerel.persistence.database.AsyncStorageDatabase

// Provide the platform's services (databases, analytics, the React Native host) to the app's object graph.

object AppDatabaseFactory {
    @JvmStatic
    fun provideAppDatabase(context: Context): AppDatabase = AppDatabase.create(context)
}

object AsyncStorageDatabaseFactory {
    @JvmStatic
    fun provideAsyncStorageDatabase(context: Context): AsyncStorageDatabase = AsyncStorageDatabase.create(context)
}

object FirebaseAnalyticsFactory {
    @JvmStatic
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}

/** The application's React Native host, which the application itself holds. */
object ReactNativeHostFactory {
    @JvmStatic
    fun provideReactNativeHost(context: Context): ReactNativeHost =
        (context.applicationContext as ReactApplication).reactNativeHost
}
