package location.selector

/** Reports the outcome of the location selector against the country code the app detected. */
interface EventsPublisher {
    fun onSelectionResult(selectionResult: LocationSelectorResult, detectedCode: String)

    /** The report under the name the start flow's interactor calls. */
    fun publish(selectionResult: LocationSelectorResult, detectedCode: String) =
        onSelectionResult(selectionResult, detectedCode)
}

/** The start flow's country decision under the name the interactor implements. */
typealias MediaDownloadsHelper = CountryCodeInteractor
