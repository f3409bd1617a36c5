/*
 * Turns a billing failure into an alert dialog on the UI thread. For Google-type errors it checks
 * Play services first: if they are not ready, it tracks the case to analytics when the user can
 * resolve it and shows the Play services dialog; otherwise the response code picks the message.
 * Custom errors map their code to a message resource. Every alert title names the code through a
 * reflective lookup of a constant with that value.
 */
package com.pelmerel.app.core.billing

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.pelmerel.R
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.trackEvent
import app.di2.AppComponent
import dagger.hilt.android.EntryPointAccessors
import kotlin.reflect.typeOf

object BillingErrorPresenter {

    fun showError(activity: Activity?, billingResponseErrorException: BillingResponseErrorException) {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so callers on any thread get the dialog built there; a null activity skips
        // everything.
        activity?.runOnUiThread {
            dispatchError(billingResponseErrorException, activity)
        }
    }

    private fun dispatchError(error: BillingResponseErrorException, activity: Activity) {
        when (error) {
            is BillingResponseErrorException.BillingGoogleResponseErrorException -> {
                // Play services are checked before the response code, so a device without working
                // services gets the Play services dialog instead of a billing message.
                val statusCode =
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
                if (statusCode != ConnectionResult.SUCCESS) {
                    logUserResolvableError(activity, statusCode, error.message, error.responseCode)
                    // The status code also serves as the request code that the dialog reports back
                    // to the activity.
                    GoogleApiAvailability.getInstance()
                        .showErrorDialogFragment(activity, statusCode, statusCode)
                } else {
                    // Codes in the first branch share the generic message and 3 has its own; a
                    // code matching neither branch shows no dialog.
                    when (error.responseCode) {
                        -3, -2, -1, 1, 2, 4, 5, 6, 7, 8 -> {
                            showGoogleResponseError(activity, error.responseCode, R.string.billingErrorGenericMessage)
                        }

                        3 -> {
                            showGoogleResponseError(
                                activity,
                                error.responseCode,
                                R.string.billingError3Message
                            )
                        }
                    }
                }
            }

            is BillingResponseErrorException.BillingCustomResponseErrorException -> {
                // The result is never null, because unmapped codes fall back to the generic
                // message.
                val messageResource: Int? = getCustomErrorMessageRes(error)
                showCustomResponseError(activity, error.responseCode, messageResource)
            }
        }
    }

    private fun showCustomResponseError(
        context: Context,
        responseCode: Int,
        messageKey: Int?,
    ) {

        // name of the error as text
        val name = BillingCustomResponseCode.Companion::class
            .members
            .filter {
                // Keeps members with no parameters and an Int type, then takes the first whose
                // value equals the code, with underscores turned into spaces: a constant FOO_BAR
                // gives FOO BAR. With no match, the name is null.
                it.returnType == typeOf<Int>() && it.parameters.isEmpty()
            }.firstOrNull {
                it.call() == responseCode
            }?.name?.replace("_", " ")

        // The title reads "<error>. <responseCode>: 12 - FOO BAR"; a null name is appended as the
        // text null.
        val message = StringBuilder()
        message.append(context.getString(R.string.error))
            .append(". ")
            .append(context.getString(R.string.responseCode))
            .append(": ")
            .append(responseCode)
            .append(" - ")
            .append(name)

        val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
        dialog.setTitle(message.toString())
        messageKey?.let { dialog.setMessage(messageKey) }
        dialog.setPositiveButton(context.getText(R.string.close), NoOpDialogClickListener.INSTANCE)
        dialog.show()
    }

    private fun showGoogleResponseError(
        context: Context,
        responseCode: Int,
        messageKey: Int?,
    ) {

        // name of the error as text
        val name = BillingClient.BillingResponseCode::class
            .members
            .filter {
                // This is the same lookup as for custom codes, run over
                // BillingClient.BillingResponseCode, so the title carries the library's constant
                // name.
                it.returnType == typeOf<Int>() && it.parameters.isEmpty()
            }.firstOrNull {
                it.call() == responseCode
            }?.name?.replace("_", " ")

        val message = StringBuilder()
        message.append(context.getString(R.string.error))
            .append(". ")
            .append(context.getString(R.string.responseCode))
            .append(": ")
            .append(responseCode)
            .append(" - ")
            .append(name)

        val dialogA = AlertDialog.Builder(context)
        dialogA.setTitle(message.toString())
        messageKey?.let { dialogA.setMessage(messageKey) }
        dialogA.setPositiveButton(context.getText(R.string.close), NoOpDialogClickListener.INSTANCE)
        dialogA.show()
    }

    /**
     * 12 and 18 have their own messages; any other code gets the generic one.
     */
    private fun getCustomErrorMessageRes(error: BillingResponseErrorException.BillingCustomResponseErrorException): Int {
        return when (error.responseCode) {
            12 -> R.string.billingPurchaseNotAllowedMessage
            18 -> R.string.billingErrorUpdateMessage
            else -> R.string.billingErrorGenericMessage
        }
    }

    private fun logUserResolvableError(
        activity: Activity,
        statusCode: Int,
        billingErrorMessage: String?,
        billingErrorCode: Int,
    ) {
        // Only statuses that Play services reports as user-resolvable are tracked, and
        // dispatchError shows the dialog either way.
        val isUSerResolvable =
            GoogleApiAvailability.getInstance().isUserResolvableError(statusCode)
        if (isUSerResolvable) {
            val eventsService = getEventsService(activity.applicationContext)
            eventsService.trackEvent(
                eventName = AnalyticsEvent.BILLING_USER_ERROR_RESOLVE,
                params = mapOf(
                    "googleApiConnectionResultCode" to statusCode,
                    "billingErrorMessage" to billingErrorMessage,
                    "billingErrorCode" to billingErrorCode,
                )
            )
        }
    }

    /**
     * Gets the analytics bridge from the application's Hilt entry point, because this object has
     * no injected fields.
     */
    private fun getEventsService(applicationContext: Context): AnalyticsBridge {
        return EntryPointAccessors.fromApplication(
            applicationContext,
            AppComponent::class.java
        ).getEventsService()
    }
}
