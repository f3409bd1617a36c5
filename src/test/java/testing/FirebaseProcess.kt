package testing

import android.content.Context
import java.io.File

/** The Firebase the app's process starts (AppStart.ProcessStart), as a test reads what it wrote. */
object FirebaseProcess {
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
