package startflow

/** The start flow's interactor as the graph hands it to the start fragment. */
interface StartViewModelFactory : app.start.AppComponentImpl
