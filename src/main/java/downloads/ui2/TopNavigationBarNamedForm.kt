package downloads.ui2

import androidx.compose.runtime.Composable

/** [TopNavigationBar] with the parameter name its e-mail authentication caller uses. */
@Composable
fun TopNavigationBar(state: app.ads.factory.TopNavigationBarState, listener: Callback2) = TopNavigationBar(state, callbacks = listener)
