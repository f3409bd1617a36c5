package start

/** The same interactor under the name the graph's provider returns. */
interface StartFlowInteractor : startflow.StartViewModelFactory
