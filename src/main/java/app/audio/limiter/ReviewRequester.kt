package app.audio.limiter

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.pelmerel.services.RequestReviewException

class ReviewRequester (private val applicationContext: Context) {


    /**
     * Function for when the review info request has completed
     *
     * @param reviewManager ReviewManager instance
     * @param activity Current Activity
     * @param callback Receives the result
     */
    private fun onReviewInfoReceived(
        reviewManager: ReviewManager,
        activity: Activity,
        callback: (Result<Double>) -> Unit,
        task: Task<*>
    ) {

        if (task.isSuccessful) {
            val startTimeStamp = System.currentTimeMillis()

            // The result is read only after a successful task.
            val reviewInfo = task.result as ReviewInfo
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener {
                onReviewFlowFinished(startTimeStamp, callback, it)
            }
        } else {
            callback(Result.failure(RequestReviewException()))
        }
    }

    /**
     * Function for when the in-app review flow has finished
     *
     * @param startTimeStamp Time the review flow was launched
     * @param callback Receives the elapsed time in seconds
     */
    private fun onReviewFlowFinished(
        startTimeStamp: Long,
        callback: (Result<Double>) -> Unit,
        it: Task<*>
    ) {
        // The start time is taken when the flow launches, so the delta covers only the review
        // flow.
        if (it.isSuccessful) {
            val endTimeStamp = System.currentTimeMillis()

            // time between the start and the end of the flow
            val timeDelta = endTimeStamp - startTimeStamp

            // elapsed time in whole seconds
            val dateDelta = timeDelta / 1000
            // Integer division truncates. 2500 ms becomes 2, reported as 2.0 seconds.
            callback(Result.success(dateDelta.toDouble()))
        } else {
            callback(Result.failure(RequestReviewException()))
        }
    }

    /**
     * Request Google Play in-app Review flow
     *
     * @param activity Current Activity
     */
    fun requestReview(activity: Activity, result: (Result<Double>) -> Unit) {

        val googleApiAvailability = GoogleApiAvailability.getInstance()

        // check for Google Play Services
        val availability = googleApiAvailability.isGooglePlayServicesAvailable(applicationContext)
        // Without Play Services the caller gets a failure and no ReviewManager is created.
        if (availability != ConnectionResult.SUCCESS) {
            result(Result.failure(RequestReviewException()))
            return
        }

        // Every path below ends in exactly one call to result: success or failure.
        val manager = ReviewManagerFactory.create(applicationContext)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener {
            onReviewInfoReceived(manager, activity, result, it)
        }
    }



}
