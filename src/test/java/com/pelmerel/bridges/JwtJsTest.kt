package com.pelmerel.bridges

import app.authorization.SessionState
import authtesting.AuthGateway
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.graph
import testing.askModule
import testing.reactModule
import testing.startApp

/**
 * Job 15: JS hands the session's token to native code (RNJWTService.setJWT, from MainApplication's React packages),
 * tests it with the backend (the gateway stand-in), which refreshes it, and reads back the refreshed one, which the
 * graph's authentication manager now holds; a token the backend doesn't know is refused.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class JwtJsTest {
    @Test
    fun jsTestsTheTokenItSetAndReadsTheRefreshedOne() {
        val app = startApp()
        val module = app.reactModule(RNJwtService::class.java)
        // A guest token as the backend issues it to the app's start.
        val guestToken = AuthGateway().apply { guestClient() }.token!!.removePrefix("Bearer ")

        module.setJWT(guestToken)
        assertEquals(guestToken, askModule(module, "getJWT").value)
        val refreshed = askModule(module, "testJWT").value as String
        assertNotEquals(guestToken, refreshed)
        assertEquals(refreshed, askModule(module, "getJWT").value)
        val manager = app.graph.authenticationManager
        assertEquals(refreshed, manager.accessToken)
        assertTrue(manager.sessionState.value is SessionState.SignedIn)

        module.setJWT("not-a-token")
        val refused = askModule(module, "testJWT")
        assertFalse(refused.isResolved)
        assertEquals("Auth Failure", refused.message)
    }
}
