package app.analytics4

/** The download events reporter under the name the factory builds it by. */
typealias DefaultAudioEventSender = DownloadEventsReporter
