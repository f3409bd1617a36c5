package com.pelmerel

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import app.branch.BranchValue
import app.buildhost.HostType
import com.braze.Braze
import com.pelmerel.app.features.location.selector.ui.LocationSelectorDialogFragment
import com.pelmerel.app.startup.NewMainActivity
import com.pelmerel.app.startup.start.ui.StartFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import testing.AppStart
import testing.GatewayStandIn

/**
 * Jobs 1 to 3, cold start, link forwarding and the native start-up decision: the app starts from its manifest as the
 * start command starts it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class ColdStartTest {
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * The activities a test brought up go down with it, their windows with them; the Braze SDK the app started, a
     * static that outlives the test, is stopped and forgotten (its internal calls, for a later test's own Braze).
     */
    @After
    fun tearDown() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
        listOf("stopInstance\$android_sdk_base_release", "clearInstance\$android_sdk_base_release").forEach {
            Braze.Companion::class.java.getMethod(it).invoke(Braze.Companion)
        }
    }

    private fun start(): MainApplication {
        GatewayStandIn.start()
        // As a new process has it: earlier tests published remote config templates to the stand-in's static instance.
        ReflectionHelpers.setStaticField(FirebaseRemoteConfig::class.java, "instance", null)
        AppStart.storeHostType(HostType.LOCALHOST)
        return RuntimeEnvironment.getApplication() as MainApplication
    }

    @Test
    fun theLauncherIntentRunsMainApplicationAndItsGraphThenForwardsToTheStart() {
        // The manifest's Application, its onCreate run whole: the graph injected it and it published itself.
        val app = start()
        assertSame(app, MainApplication.instance)
        assertTrue(app.appLifecycleObserver.javaClass.name, app.appLifecycleObserver is app.audio.limiter.AppLifecycleObserver)

        // The launcher intent reaches the forwarding activity, which hands on to the native start.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val forwarding = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
        assertEquals(IntentForwardingActivity::class.java.name, forwarding)
        val (_, next) = forward(app, launcher.setClassName(app, forwarding))
        assertEquals(NewMainActivity::class.java.name, next?.component?.className)

        val start = Robolectric.buildActivity(NewMainActivity::class.java, next).setup().also { started += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = start.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        assertTrue(fragments.toString(), fragments.any { it is StartFragment })
    }

    /** The activity the forwarding activity starts: on a new install it asks Branch first, on its own threads. */
    private fun forward(app: MainApplication, intent: Intent): Pair<IntentForwardingActivity, Intent?> {
        val activity = Robolectric.buildActivity(IntentForwardingActivity::class.java, intent).setup().also { started += it }.get()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 15_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            next = shadowOf(app).nextStartedActivity
        }
        return activity to next
    }

    @Test
    fun aLaterLinkIsHandedToTheGraphsDeeplinksManagerAndRelaunchesIntoTheStart() {
        val app = start()
        val (first, _) = forward(app, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, IntentForwardingActivity::class.java.name))
        // Links after the first reach the app's deeplinks manager's listeners (JS among them).
        val later = CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.UNDISPATCHED) { first.deeplinksManager.state.first() }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pelmerel://episode/7")).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val forwarding = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(IntentForwardingActivity::class.java.name, forwarding)

        val (activity, next) = forward(app, link.setClassName(app, forwarding))

        assertEquals(NewMainActivity::class.java.name, next?.component?.className)
        assertEquals(link.data, next?.data)
        assertTrue(activity.isFinishing)
        assertSame(first.deeplinksManager, activity.deeplinksManager)
        assertEquals(BranchValue.NormalValue("pelmerel://episode/7"), runBlocking { withTimeout(5_000) { later.await() } })
    }

    @Test
    fun aNewUserWhoseCountryIsNotOfferedIsAskedForOneOnTheNativeStart() {
        val app = start()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("SE")
        val (_, next) = forward(app, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, IntentForwardingActivity::class.java.name))
        val start = Robolectric.buildActivity(NewMainActivity::class.java, next).setup().also { started += it }.get()

        // The start screen waits for the feature toggles (from the gateway stand-in), then checks the country.
        val deadline = System.currentTimeMillis() + 20_000
        fun shown() = start.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .any { it is LocationSelectorDialogFragment && it.isAdded }
        while (!shown() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        assertTrue(shown())
    }
}
