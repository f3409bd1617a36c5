package app.media.service

/**
 * Makes sure the media service plays with a valid session, checking the stored token when online.
 */
interface MediaServiceAuthenticator {
    fun authenticate()
}
