package media.browser

import android.content.Context
import android.util.Log
import com.pelmerel.R
import java.util.NoSuchElementException

/**
 * Implements the session source resolving media tree contents to an allowlisted browsers
 */
class AllowlistedMediaTreeResolver(
    context: Context,
    private val mediaItemTreeMap: Map<String, SessionFutureApi>,
    private val defaultMediaItemTree: SessionFutureApi,
) : SessionCommandSource {

    private val allowedCallers =
        CallerAllowlist(context, R.xml.allowed_media_browser_callers)

    companion object {
        private val TAG = AllowlistedMediaTreeResolver::class.java.name
    }

    /**
     * Returns the media item tree for the given package name and UID.
     * 1. null if caller is not allowed by the configured allow list.
     *
     * 2. Otherwise the media item tree mapped to the package name, or null if the package name is not found in the mediaItemTreeMap.
     *
     * @param browserPackageName the package name of the browser
     * @param uid the UID of the caller
     * @return the media item tree, or null
     */
    private fun getAllowedTree(
        browserPackageName: String,
        uid: Int
    ): SessionFutureApi? {
        try {
            // An allowed caller with no entry in mediaItemTreeMap still yields null.
            if (allowedCallers.isAllowed(browserPackageName, uid)) {
                val mediaItemTree: SessionFutureApi? =
                    mediaItemTreeMap.get(browserPackageName)
                return mediaItemTree
            } else {
                return null
            }
        } catch (e: NoSuchElementException) {
            // A failed allow-list lookup is logged and treated the same as a disallowed caller.
            Log.e(TAG, e.message, e)
            return null
        }
    }

    override fun openSession(
        browserPackageName: String,
        uid: Int
    ): SessionFutureApi {
        // Never returns null: disallowed or unmapped callers both get the default tree.
        return getAllowedTree(browserPackageName, uid) ?: defaultMediaItemTree
    }

    override fun canHandle(
        browserPackageName: String,
        uid: Int
    ): Boolean {
        // True only for callers that are both allowed and mapped to a specific tree.
        return getAllowedTree(browserPackageName, uid) != null
    }
}
