package testing

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts Firebase in the test's app process as Android does: the component registrars that the
 * Firebase libraries' own manifests declare (this build merges no library manifests) are put on
 * ComponentDiscoveryService, then FirebaseInitProvider is created, which starts the default app
 * from the app's google_app_id resources.
 */
object FirebaseProcess {
    private val registrars = listOf(
        "com.google.firebase.FirebaseCommonKtxRegistrar",
        "com.google.firebase.crashlytics.CrashlyticsRegistrar",
        "com.google.firebase.sessions.FirebaseSessionsRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
        "com.google.firebase.datatransport.TransportRegistrar",
        "com.google.firebase.messaging.FirebaseMessagingRegistrar",
        "com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar",
    )

    fun start(context: Context) {
        FirebaseApp.clearInstancesForTest()
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                registrars.forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        })
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
    }

    /** What Crashlytics has written for the session (its log, recorded events), once it holds all [awaited]. */
    fun crashlyticsText(context: Context, vararg awaited: String): String {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            val written = File(context.filesDir, ".crashlytics.v3").walkTopDown().filter { it.isFile }
                .joinToString("\n") { it.readBytes().toString(Charsets.ISO_8859_1) }
            if (awaited.all { it in written } || System.currentTimeMillis() > deadline) return written
            Thread.sleep(50)
        }
    }
}
