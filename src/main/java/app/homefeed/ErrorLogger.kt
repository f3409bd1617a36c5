/*
 * Records a playback failure through the card router's tracking, then logs the error at debug
 * level under the interactor's tag.
 */
package app.homefeed

import app.homefeed2.TrackingEvent
import logging.Logger
import outcome.AppError

class ErrorLogger(
    private val interactor: HomeFeedCardInteractor,
) {
    suspend fun invokeTyped(error: AppError) {
        interactor.cardRouter().trackEvent(TrackingEvent.PLAYBACK_FAILED)
        Logger.forest.tag("HomeFeedCardInteractor").debug(
            error.toString(),
            error
        )
    }
}
