package start

/** The start interactor type under the name the start fragment injects. */
typealias AppComponentImpl = app.start.AppComponentImpl

/** The same interactor under the name the graph's provider returns. */
interface StartFlowInteractor : startflow.StartViewModelFactory
