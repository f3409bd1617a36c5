/*
 * Exception whose message and cause, both nullable, pass unchanged to Exception.
 */
package com.pelmerel.app.core.network

class NetworkException(message: String?, cause: Throwable?) : Exception(message, cause)
