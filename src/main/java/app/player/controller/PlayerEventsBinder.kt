package app.player.controller

import androidx.lifecycle.DefaultLifecycleObserver

/** The app's lifecycle observer that connects the player when the app starts and lets it go when it stops. */
interface PlayerEventsBinder : DefaultLifecycleObserver
