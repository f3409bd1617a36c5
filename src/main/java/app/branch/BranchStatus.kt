/*
 * Pairs a JSON payload with an optional Error. A failure carries an empty JSONObject together with
 * its message and code.
 */
package app.branch

import org.json.JSONObject

data class BranchStatus(
    val data: JSONObject,
    private val error: Error?,
) {
    data class Error(val message: String, val code: Int)

    companion object {
        fun success(data: JSONObject) = BranchStatus(data, null)

        fun failure(message: String, code: Int) = BranchStatus(JSONObject(), Error(message, code))
    }
}
