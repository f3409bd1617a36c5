package app.ads

/** The event channel the audio recommendation screen's view model observes and sends to. */
typealias DorteVoInteractor = AudioAdEventSink
