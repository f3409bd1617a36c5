package graceperiod

import app.banner.graceperiod.Events

/** The grace-period banner's events as the home feed's view model names them. */
object GracePeriodEvent {
    /** The feed loaded: the banner loads its payment details link. */
    val Load: Events = Events.OnResume

    /** The user dismissed the banner: it goes away. */
    val Dismissed: Events = Events.OnScroll

    /** The user pressed the banner's button: the payment details open. */
    val Shown: Events = Events.OnShow
}
