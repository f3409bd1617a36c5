package servicelistener

/** The media service's notification provider, under the name the service builds it by. */
typealias MediaServiceListener = app.notification.MediaNotificationProvider
