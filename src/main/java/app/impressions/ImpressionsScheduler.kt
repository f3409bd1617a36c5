package app.impressions

/** Starts the background upload of the impressions stored on the device. */
interface ImpressionsScheduler {
    fun enqueueUploadWork()
}
