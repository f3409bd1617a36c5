/*
 * Gson fills both fields from the annotated JSON keys; EMPTY is one shared instance.
 */
package app.session

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @field:SerializedName("value") val value: String,
    @field:SerializedName("refreshToken") val refreshToken: String
) {
    companion object {
        val EMPTY = AccessToken("", "")
    }
}
