package app.actions

// The names under which the password-reset module provides the forgot-password screen's parts.

/** The screen's interactor, which takes its events. */
typealias ForgotPasswordPresenter = EventSink<ScreenEvent>

/** Where the screen goes when it is done. */
typealias ForgotPasswordRouter = Action

typealias ForgotPasswordRouterImpl = DefaultAction

/** Asks the gateway to send a password-reset email to an address. */
typealias ForgotPasswordUseCase = Resolver<String, Boolean>

typealias SafeForgotPasswordUseCase = NetworkCachedFetcher
