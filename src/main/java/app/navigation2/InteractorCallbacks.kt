package app.navigation2

/**
 * What the video downloader screen can ask of its view model.
 */
interface InteractorCallbacks {
    fun onCancel()
}
