package start

/** The start interactor type under the name the start fragment injects. */
typealias AppComponentImpl = app.start.AppComponentImpl
