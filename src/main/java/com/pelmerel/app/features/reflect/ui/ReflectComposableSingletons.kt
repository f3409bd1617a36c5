/*
 * Keeps two composable lambdas in an object so each is created once and reused: a close icon with
 * an empty content description, and a Reflect container built from a sample state.
 */
package com.pelmerel.app.features.reflect.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pelmerel.R
import app.reflect.ui.ReflectLifecycle
import app.story.WrapUpPage
import wrapup.toUiItems
import com.pelmerel.app.features.reflect.ui.ReflectState as ReflectUIState

object ReflectComposableSingletons {
    private var lambda1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close_regular),
            ""
        )
    }

    @get:Composable
    val `lambda-1`
        get() = lambda1

    /**
     * Sample state is one IntroPage(false) mapped through toUiItems; the listener overrides
     * nothing, so it compiles only if every ReflectLifecycle member has a default.
     */
    private var lambda2: @Composable () -> Unit = {
        ReflectContainer(
            ReflectUIState.Default(listOf(WrapUpPage.IntroPage(false)).toUiItems()),
            object : ReflectLifecycle {},
        )
    }

    @get:Composable
    val `lambda-2`
        get() = lambda2
}
