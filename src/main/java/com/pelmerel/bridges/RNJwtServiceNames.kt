package com.pelmerel.bridges

import app.authorization.AuthenticationManager
import outcome.Either

// The authentication manager's token calls under the names the React Native JWT service uses.

/** The stored access token, or null. */
fun AuthenticationManager.getJwt(): String? = accessToken

/** Stores the token; an empty one logs the session out. */
fun AuthenticationManager.setJwt(token: String) = saveAccessToken(token)

/** Refreshes the token; [onResult] gets the new one or the failure's error code. */
fun AuthenticationManager.testJwt(onResult: (Either<String, String>) -> Unit) = refreshAuthorizationResult(onResult)
