package com.pelmerel

import android.content.Intent
import android.os.Looper
import app.buildhost.HostType
import com.pelmerel.app.startup.NewMainActivity
import com.pelmerel.app.startup.start.ui.StartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.GatewayStandIn

/** Job 1, cold start: the app starts from its manifest as the start command starts it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class ColdStartTest {
    @Test
    fun theLauncherIntentRunsMainApplicationAndItsGraphThenForwardsToTheStart() {
        GatewayStandIn.start()
        AppStart.storeHostType(HostType.LOCALHOST)

        // The manifest's Application, its onCreate run whole: the graph injected it and it published itself.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        assertSame(app, MainApplication.instance)
        assertTrue(app.appLifecycleObserver.javaClass.name, app.appLifecycleObserver is app.audio.limiter.AppLifecycleObserver)

        // The launcher intent reaches the forwarding activity, which hands on to the native start.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val forwarding = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
        assertEquals(IntentForwardingActivity::class.java.name, forwarding)
        Robolectric.buildActivity(IntentForwardingActivity::class.java, launcher.setClassName(app, forwarding)).setup()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(NewMainActivity::class.java.name, next.component?.className)

        val start = Robolectric.buildActivity(NewMainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = start.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        assertTrue(fragments.toString(), fragments.any { it is StartFragment })
    }
}
