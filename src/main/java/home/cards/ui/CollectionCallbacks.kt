package home.cards.ui

/** What a home feed card hands on (its items' taps and actions, dialog answers, pages, dismissal), under the name the card view model implements it by. */
typealias CollectionCallbacks = OnboardingEventHandler
