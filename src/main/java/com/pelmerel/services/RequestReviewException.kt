/*
 * Error for a failed review request, carrying a fixed message and a generic nested cause.
 */
package com.pelmerel.services

class RequestReviewException :
    Exception(
        "request_review_error",
        Throwable("something went wrong"),
    )
