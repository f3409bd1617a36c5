package app.player.events

/**
 * The interactor of the e-mail sign-up step.
 */
interface EmailSignUpInteractor : MediaPlayerListener
