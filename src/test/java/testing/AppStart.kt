package testing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContentProvider
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.buildhost.HostType
import app.datastore.AppStateProvider
import app.datastore.ConfigProvider
import app.datastore.SessionProvider2
import app.datastore.provideDataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import app.di6.NetworkModule
import app.di.TabNavigator
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command (README): runs the app under Robolectric as Android starts it. Not a test of
 * the suite (its name matches no test pattern); it runs only when asked for:
 *
 *     mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.seconds=10] [-Dstart.link=pelmerel://...]
 *
 * It starts the GraphQL gateway stand-in when nothing answers on its port, stores the host type
 * LOCALHOST through the app's own host setting (as the dev menu's saveHost(type, false) stores it)
 * before the app starts, creates the manifest's Application, starts the launcher activity with the
 * launcher intent (or with a VIEW intent for start.link), follows the activities that are started,
 * runs the main looper for start.seconds, prints each activity and fragment that comes up and the
 * texts on screen, and writes a PNG of the last screen. All it prints also goes to
 * target/start/report.txt, the PNG to target/start/last-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val outDir = File(System.getProperty("basedir") ?: System.getProperty("user.dir"), "target/start").apply { mkdirs() }
    private val report = PrintStream(FileOutputStream(File(outDir, "report.txt")), true)
    private val running = mutableListOf<ActivityController<out Activity>>()
    private val seenFragments = mutableSetOf<String>()

    private fun say(line: String) {
        println(line)
        report.println(line)
    }

    @Test
    fun start() {
        val seconds = (System.getProperty("start.seconds") ?: "10").toLong()
        val link = System.getProperty("start.link")?.takeIf { it.isNotBlank() }

        val gateway = URL(GatewayStandIn.GRAPHQL_URL)
        if (!answers(gateway)) {
            GatewayStandIn.start()
            say("gateway stand-in started on ${GatewayStandIn.GRAPHQL_URL}")
        } else {
            say("gateway answering on ${GatewayStandIn.GRAPHQL_URL}")
        }
        say("stored host type ${storeHostType(HostType.LOCALHOST)}")
        val app: Application = try {
            RuntimeEnvironment.getApplication()
        } catch (e: RuntimeException) {
            say("the manifest's Application could not be created: ${e.cause ?: e}")
            throw e
        }
        say("application ${app.javaClass.name} created")

        val intent = if (link == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        }
        launch(app, intent)

        val step = Duration.ofMillis(100)
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            // Work off the main thread (network, disk) runs in real time.
            Thread.sleep(step.toMillis())
            generateSequence { shadowOf(app).nextStartedActivity }.toList().forEach { launch(app, it) }
            running.toList().forEach { controller ->
                val activity = controller.get()
                if (activity.isFinishing) {
                    running.remove(controller)
                    runCatching { controller.pause().stop().destroy() }
                    say("activity finished: ${activity.javaClass.name}")
                } else {
                    fragmentsOf(activity)
                }
            }
        }

        val last = running.lastOrNull()?.get()
        if (last == null) {
            say("no activity on screen after $seconds s")
        } else {
            say("screen after $seconds s: ${last.javaClass.name}")
            val windows = windowsOf(last)
            windows.flatMap { textsOf(it) }.forEach { say("  text: $it") }
            writePng(windows, File(outDir, "last-screen.png"))
        }
        running.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        report.close()
    }

    private fun answers(url: URL): Boolean = try {
        Socket().use { it.connect(InetSocketAddress(url.host, url.port), 500) }
        true
    } catch (e: java.io.IOException) {
        false
    }

    companion object {
        /**
         * Stores the host type before the Application exists, in the files the app will open: the
         * app's settings store over its DataStore, in the data folder Robolectric gives the package.
         */
        fun storeHostType(type: HostType): HostType {
            val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.pelmerel-dataDir").toFile()
            val context = object : ContextWrapper(null) {
                override fun getApplicationContext(): Context = this
                override fun getFilesDir(): File = File(dataDir, "files").apply { mkdirs() }

                // Android's own file-backed preferences, which the DataStore's migration reads.
                override fun getSharedPreferences(name: String, mode: Int): SharedPreferences =
                    Class.forName("android.app.SharedPreferencesImpl").getDeclaredConstructor(File::class.java, Int::class.java)
                        .apply { isAccessible = true }
                        .newInstance(File(dataDir, "shared_prefs/$name.xml"), mode) as SharedPreferences
            }
            // A new install, as a new process has it: the DataStore is one per process and outlives a test.
            runBlocking { provideDataStore(context).edit { it.clear() } }
            val settings = settingsPair(AppStateProvider.provideAppState(ConfigProvider.provideConfig(context), SessionProvider2.provideSession(context)))
            val hostSettings = NetworkModule.createSettingsStore(settings)
            hostSettings.saveHostCodeLocally(type.code)
            return HostType.fromCode(hostSettings.getSelectedHostCode())
        }
    }

    /**
     * As Android starts the app's process: once the Application is attached, and before its onCreate, the
     * manifest's content providers are created in their init order (Firebase's start-up provider among them).
     */
    @Implements(Application::class)
    class ProcessStart : ShadowApplication() {
        @RealObject private lateinit var app: Application

        override fun callAttach(context: Context) {
            super.callAttach(context)
            // Android's runtime gives each process a default handler of uncaught exceptions before the app starts;
            // the JVM has none, and Crashlytics, finding none behind its own, ends the JVM (System.exit(1)) with no
            // trace. This one prints the crash, as the JVM does for a thread without a handler.
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Exception in thread \"${thread.name}\""); e.printStackTrace() }
            }
            // The system's own Application is attached first; it has no package of its own.
            val providers = try {
                app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers.orEmpty()
            } catch (e: PackageManager.NameNotFoundException) {
                return
            }
            // A new process has no activities; those that earlier tests left alive stay in AppCompatDelegate's
            // static list, and MainApplication's night mode would recreate them under their own test graphs.
            forgetAppCompatActivities()
            // Nor tab screens or listeners: TabNavigator (an object) still holds earlier tests' screens, which their graphs
            // injected, and their activities' listeners; setupTabs keeps a tab's existing root.
            ReflectionHelpers.getStaticField<MutableMap<*, *>>(TabNavigator::class.java, "screensByTab").clear()
            ReflectionHelpers.getStaticField<MutableList<*>>(TabNavigator::class.java, "backStack").clear()
            ReflectionHelpers.setStaticField(TabNavigator::class.java, "selectedTab", null)
            listOf("tabListeners", "changeListeners", "tabSwitchListeners", "screenListeners").forEach {
                ReflectionHelpers.getStaticField<MutableList<*>>(TabNavigator::class.java, it).clear()
            }
            // What the package manager gives an installed app and Robolectric leaves unset: its native library folder.
            app.applicationInfo.nativeLibraryDir = File(app.applicationInfo.dataDir, "lib").apply { mkdirs() }.path
            // Robolectric hands the package its Application a little later; Android has done so by now.
            ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(app.baseContext, "mPackageInfo"), "mApplication", app)
            // A new process has no Firebase app: an earlier test's one (a static) would stay bound to that test's Application.
            com.google.firebase.FirebaseApp.clearInstancesForTest()
            providers.sortedByDescending { it.initOrder }.forEach { info ->
                (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, info)
            }
        }
    }

    private fun launch(app: Application, intent: Intent) {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let {
            android.content.ComponentName(it.packageName, it.name)
        }
        if (component == null || component.packageName != app.packageName) {
            say("intent not for the app: $intent")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = try {
            Class.forName(component.className) as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            say("activity ${component.className} is not in the build")
            return
        }
        say("activity starting: ${component.className} <- $intent")
        try {
            running += Robolectric.buildActivity(type, intent.setComponent(component)).setup()
            say("activity up: ${component.className}")
        } catch (e: Throwable) {
            say("activity failed: ${component.className}: $e")
            e.stackTrace.take(8).forEach { say("    at $it") }
        }
    }

    private fun fragmentsOf(activity: Activity) {
        fun walk(fragments: List<Fragment>) {
            fragments.forEach { f ->
                val name = "${f.javaClass.name}@${System.identityHashCode(f)}"
                if (f.isAdded && seenFragments.add(name)) say("fragment up: ${f.javaClass.name} in ${activity.javaClass.simpleName}")
                walk(f.childFragmentManager.fragments)
            }
        }
        if (activity is FragmentActivity) walk(activity.supportFragmentManager.fragments)
    }

    private fun textsOf(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = when (view) {
            is ViewRootForTest -> semanticsTexts(view.semanticsOwner.rootSemanticsNode)
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            else -> emptyList()
        }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { textsOf(group.getChildAt(it)) } }
        return own + children.orEmpty()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap { semanticsTexts(it) }

    /** The activity's window and, above it, the windows of its dialogs (a dialog fragment's among them). */
    private fun windowsOf(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val dialogs = ReflectionHelpers.getField<List<View>>(global, "mViews").filter { view ->
            view !== activity.window.decorView && generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }
        return listOf(activity.window.decorView) + dialogs
    }

    private fun writePng(windows: List<View>, file: File) {
        val view = windows.first()
        if (view.width == 0 || view.height == 0) {
            say("last screen has no size; no PNG")
            return
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // A dialog's window is centred over the activity's, as the default dialog gravity places it.
        windows.drop(1).filter { it.visibility == View.VISIBLE }.forEach { dialog ->
            canvas.save()
            canvas.translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        say("last screen written to $file")
    }
}
