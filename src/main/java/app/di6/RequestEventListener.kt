package app.di6

import java.io.IOException
import logging.Logger
import okhttp3.Call
import okhttp3.EventListener

/**
 * Logs the calls of the long-request client that fail, for example when its call timeout ends them.
 */
class RequestEventListener : EventListener() {
    override fun callFailed(call: Call, ioe: IOException) {
        Logger.tag("RequestEventListener").warn("Network request failed: ${call.request().url}", ioe)
    }
}
