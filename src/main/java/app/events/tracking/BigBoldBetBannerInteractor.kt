package app.events.tracking

/** The big bold bet banner's interactor as the home feed's header takes it (HomeBannerInteractor is the app's). */
typealias BigBoldBetBannerInteractor = HomeBannerContract
